/*
 * Shares web pages or single images to WeChat friends or moments. Both dialog methods first show a
 * SharePopupView. After the user picks a target, they load the image with Glide and build a
 * WXMediaMessage inside the load callback. They hand it to send, which picks the scene and shows a
 * toast when the request does not reach WeChat. Image loading is asynchronous, so the actual share
 * happens after the dialog method has returned. Popup type 1 maps to friends and any other type to
 * moments. Thumbnails are scaled to a fixed width and JPEG-compressed.
 */
package com.quavifen.chengxuan.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.quavifen.chengxuan.widget.popup.SharePopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Shares to WeChat friends (session) or moments (timeline) through the WeChat open SDK. The
 * dialogs let the user pick the target in SharePopupView (1 friends, 2 moments).
 */
public class WeChatShare {

    /**
     * Thumbnail width in pixels; the height is derived from the source's aspect ratio in
     * thumbData.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Shares a web page.
     *
     * @param timeline true for moments, false for friends
     */
    public static void share(Context context, boolean timeline, String title, String description, Bitmap thumb, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The thumbnail is optional: with a null bitmap the page is still shared, just without
            // thumbData.
            message.thumbData = thumbData(thumb);
        }
        send(context, "webpage", message, timeline);
    }

    /**
     * Asks for the target, then shares the page with the image at imageUrl as its thumbnail.
     */
    public static void showShareDialog(Context context, String url, String title, String description, String imageUrl) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new SharePopupView(context, new SharePopupView.CallBack() {
                    @Override
                    public void onCallBack(int type) {
                        // Any type other than 1 shares to moments. A failed image load hands null
                        // to share, so the page goes out without a thumbnail instead of being
                        // dropped.
                        loadBitmap(context, imageUrl, bitmap -> share(context, type != 1, title, description, bitmap, url));
                    }
                }))
                .show();
    }

    /**
     * Asks for the target, then shares the first of the images (the SDK sends one image per
     * message).
     */
    public static void showShareImgDialog(Context context, List<String> imageUrls) {
        // With no image there is nothing to share, so no dialog is shown at all.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new SharePopupView(context, new SharePopupView.CallBack() {
                    @Override
                    public void onCallBack(int type) {
                        loadBitmap(context, imageUrls.get(0), bitmap -> {
                            // Unlike the page share, an image share cannot go without its bitmap,
                            // so a failed load only shows a toast and sends nothing.
                            if (bitmap == null) {
                                Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The same bitmap is both the shared image and, scaled down, its
                            // thumbnail.
                            WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
                            message.thumbData = thumbData(bitmap);
                            send(context, "img", message, type != 1);
                        });
                    }
                }))
                .show();
    }

    private static void send(Context context, String type, WXMediaMessage message, boolean timeline) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the type prefix followed by the current millisecond time, so
        // requests made at different moments get distinct tags.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // sendReq returns false when the request did not reach WeChat; that is the only feedback
        // given here.
        if (!api.sendReq(req)) {
            Toast.makeText(context, "无法打开微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A small JPEG of the bitmap, as WeChat wants for thumbnails.
     */
    private static byte[] thumbData(Bitmap bitmap) {
        // Width is fixed at 150 and height keeps the ratio: a 600x400 source gives 150*400/600 =
        // 100. The inner max guards a zero width against division by zero. The outer max keeps
        // very wide images valid: 1000x1 gives 150*1/1000 = 0, raised to 1.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 85 trades size for clarity; WeChat limits how large thumbData may be.
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    /**
     * Loads the image; the callback gets null when it cannot be loaded.
     */
    private static void loadBitmap(Context context, String url, BitmapCallback callback) {
        // The no-argument CustomTarget asks Glide for the image at its original size.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onBitmap(null);
            }

            // Nothing here holds the bitmap after the callback, so there is nothing to release
            // when Glide clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Receives the loaded bitmap, or null when loading failed.
     */
    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
