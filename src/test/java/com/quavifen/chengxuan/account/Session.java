/*
 * Builds the signed-in state these tests need. login() first calls Shop.login(), then reads
 * ShopServer's data file as JSON and parses the "data" object under "GetUserInfo" into
 * UserComm.userInfo. An IOException while reading is rethrown as IllegalStateException.
 */
package com.quavifen.chengxuan.account;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.UserComm;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import shopserver.ShopServer;

/** The signed-in state the app has after login: the sample user's id and profile (the stand-in's GetUserInfo). */
final class Session {

    private Session() {
    }

    static void login() {
        Shop.login();
        try (Reader in = new FileReader(ShopServer.dataFile())) {
            JsonObject shop = new JsonParser().parse(in).getAsJsonObject();
            UserComm.userInfo = new Gson().fromJson(shop.getAsJsonObject("GetUserInfo").get("data"), UserInfoBean.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
