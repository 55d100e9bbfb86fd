/*
 * Loads bundled asset files as text through one lazily created shared instance. getInstance is
 * synchronized, so concurrent first calls still create only one instance.
 */
package com.quavifen.chengxuan.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads JSON text bundled in the assets.
 */
public class GsonUtil {
    private static GsonUtil instance;

    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    /**
     * The whole asset file as UTF-8 text, or null when it cannot be read.
     */
    public String getGsonFromAssets(Context context, String fileName) {
        // try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are decoded only after all chunks are read, so a multi-byte character
            // split across two 8 KB reads stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("read asset " + fileName + " failed: " + e.getMessage());
            return null;
        }
    }
}
