package com.quavifen.chengxuan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.quavifen.chengxuan.common.Constant;

/**
 * Fresco loading. loadHead and loadImage take the server's image paths, which go through
 * Constant.getImageUrl; an empty path clears the view.
 */
public class FrescoUtil {

    public static void loadHead(String url, SimpleDraweeView view) {
        if (view == null) return;
        view.setImageURI(toUri(url));
    }

    /**
     * Like loadHead, but animated images (GIF) play on their own.
     */
    public static void loadImage(String url, SimpleDraweeView view) {
        if (view == null) return;
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(toUri(url))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    private static Uri toUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(Constant.getImageUrl(url));
    }

    /**
     * Fetches the image at the full URL (from Fresco's caches or the network) and hands a copy of
     * the bitmap to the callback on the main thread. The callback gets null when the image cannot
     * be had, so the caller can go on without it.
     */
    public static void getFrescoCacheBitmap(Context context, String url, final BitmapCallBack callBack) {
        if (TextUtils.isEmpty(url)) {
            callBack.onBitmap(null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The pipeline recycles its bitmap after this call, so the callback gets a copy.
                if (bitmap == null) {
                    callBack.onBitmap(null);
                } else {
                    Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
                    callBack.onBitmap(bitmap.copy(config, false));
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                callBack.onBitmap(null);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public interface BitmapCallBack {
        void onBitmap(Bitmap bitmap);
    }
}
