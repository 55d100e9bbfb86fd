package com.quavifen.chengxuan.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageToBase64 {

    /**
     * The file's bytes as one-line Base64, or null when the path is empty or the file cannot be
     * read.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64Utils.encode(out.toByteArray());
        } catch (IOException e) {
            LogUtil.e("read image " + path + " failed: " + e.getMessage());
            return null;
        }
    }
}
