/*
 * savePhoto downloads and decodes the image on a new thread, inserts the Bitmap into MediaStore,
 * then posts the result toast to the main looper, where Android toasts must be shown.
 */
package com.quavifen.chengxuan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a picture from the network into the device's photo gallery.
 */
public class SaveNetPhotoUtils {

    /**
     * Downloads the image on a background thread and adds it to the gallery. A toast says whether
     * it worked.
     */
    public static void savePhoto(Context context, final String url) {
        // The thread keeps only the application context, so a finished activity is not held by the
        // download.
        final Context appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(appContext, "保存失败");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays false when the bytes decode to null, insertImage returns null, or anything
                // throws.
                boolean saved = false;
                try {
                    Bitmap bitmap = download(url);
                    if (bitmap != null) {
                        String uri = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                                "IMG_" + System.currentTimeMillis(), null);
                        saved = uri != null;
                    }
                } catch (Exception e) {
                    LogUtil.e("save photo failed: " + e.getMessage());
                }
                // Copied into a final local so the main-thread Runnable can read it.
                final boolean result = saved;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(appContext, result ? "保存成功" : "保存失败");
                    }
                });
            }
        }).start();
    }

    private static Bitmap download(String url) throws Exception {
        // Ten-second connect and read timeouts bound how long the thread can wait.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // The whole body is read into memory before decoding; try-with-resources closes the stream
        // and finally disconnects even when reading throws.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            byte[] bytes = out.toByteArray();
            // decodeByteArray returns null for bytes that are no image, which savePhoto reports as
            // a failure.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } finally {
            connection.disconnect();
        }
    }
}
