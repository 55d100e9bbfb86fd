/*
 * Reads the shop server's data file and returns the data object under GetUserInfo, parsing the
 * file again on each call so that every caller gets its own JsonObject to change. An IOException
 * is rethrown as an unchecked IllegalStateException, and try-with-resources closes the reader on
 * both paths.
 */
package com.quavifen.chengxuan.mine;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;

import shopserver.ShopServer;

/** The sample user of the shop data, as GetUserInfo answers it. */
final class SampleUser {

    private SampleUser() {
    }

    static JsonObject user() {
        try (FileReader r = new FileReader(ShopServer.dataFile())) {
            return new JsonParser().parse(r).getAsJsonObject().getAsJsonObject("GetUserInfo").getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
