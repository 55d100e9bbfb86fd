package com.quavifen.chengxuan.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading for video covers.
 */
public class GlideUtils {

    /**
     * Shows a frame one second into the video at the URL as its cover.
     */
    public static void loadCover(ImageView imageView, String url, Context context) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().frame(1000000).centerCrop())
                .into(imageView);
    }
}
