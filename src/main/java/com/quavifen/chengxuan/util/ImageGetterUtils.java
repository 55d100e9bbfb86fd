package com.quavifen.chengxuan.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavifen.chengxuan.common.Constant;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Image loading for HTML shown in text views.
 */
public class ImageGetterUtils {

    /**
     * Gives Html an empty drawable for each img tag and fills it once Glide has loaded the image.
     * The image is scaled to the text view's width, keeping its proportions, and the text is set
     * again so the new size takes effect. Server paths go through Constant.getImageUrl.
     */
    public static class MyImageGetter implements Html.ImageGetter {
        private final Activity activity;
        private final HtmlTextView textView;

        public MyImageGetter(Activity activity, HtmlTextView textView) {
            this.activity = activity;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable drawable = new LevelListDrawable();
            if (TextUtils.isEmpty(source) || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return drawable;
            }
            String url = Constant.getImageUrl(source);
            Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (width <= 0 || resource.getWidth() <= 0) {
                        width = resource.getWidth();
                    }
                    int height = resource.getWidth() <= 0 ? resource.getHeight() : resource.getHeight() * width / resource.getWidth();
                    drawable.addLevel(1, 1, new BitmapDrawable(activity.getResources(), resource));
                    drawable.setLevel(1);
                    drawable.setBounds(0, 0, width, height);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return drawable;
        }
    }
}
