/*
 * Wraps the Alibaba Cloud push SDK to configure how push notifications look and sound, and which
 * channel delivers them. Every setter fetches the push service through getCloudPushService and
 * hands it one setting. Resource names are resolved with getIdentifier, where 0 means "not found";
 * misses and undecodable images are logged and nothing is changed. Drawables are converted with
 * drawable2Bitmap before being set as the large icon. The custom-notification builders register a
 * style under an id with the SDK's builder and report the boolean result through an optional
 * Callback.
 */
package com.quavifen.chengxuan.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.AdvancedCustomPushNotification
import com.alibaba.sdk.android.push.notification.BasicCustomPushNotification
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder
import com.just.agentweb.LogUtils

/**
 * 阿里推送设置
 */
object SettingNoticeUtils {

    /**
     * Each setter calls this again instead of caching the service, so the object holds no state of
     * its own.
     */
    fun getCloudPushService(): CloudPushService {
        return PushServiceFactory.getCloudPushService()
    }


    /**
     * 资源编号
     */
    private fun getIdentifier(context: Context, resType: String, resName: String): Int {
        // Resources.getIdentifier returns 0 when no resource of that type and name exists in the
        // app package; every caller checks for 0 before using the id.
        return context.resources.getIdentifier(resName, resType, context.packageName)
    }

    /**
     * raw编号
     */
    private fun getRawIdentifier(context: Context, resName: String): Int {
        return getIdentifier(context, "raw", resName)
    }

    /**
     * drawable编号
     */
    private fun getDrawableIdentifier(context: Context, resName: String): Int {
        return getIdentifier(context, "drawable", resName)
    }


    /**
     * raw路径
     */
    private fun getRawPath(context: Context, identifier: Int): String {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + identifier
    }

    /**
     * Returns the backing bitmap for a BitmapDrawable, renders a NinePatchDrawable into a new
     * bitmap, and returns null for any other drawable type (vector, shape and so on), which
     * callers treat as a missing image.
     */
    fun drawable2Bitmap(drawable: Drawable): Bitmap? {
        var bitmap: Bitmap? = null
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else if (drawable is NinePatchDrawable) {
            // The config follows opacity: a translucent or transparent nine-patch gets ARGB_8888
            // to keep alpha, and only a fully opaque one uses the cheaper RGB_565.
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                if (drawable.opacity != PixelFormat.OPAQUE)
                    Bitmap.Config.ARGB_8888
                else
                    Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap!!)
            // Bounds must be set before draw, or the drawable paints into its default empty bounds
            // and the bitmap stays blank.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
        return bitmap
    }


    /**
     * @param path     自定义raw自定义铃声路径
     * */
    fun setNotifSound(path: String) {
        val cloudPushService = getCloudPushService()
        cloudPushService.setNotificationSoundFilePath(path)//path为路径
    }

    /**
     * @param resName     自定义raw自定义铃声文件名
     * */
    fun setNotifSound(context: Context, resName: String) {

        // The name is looked up in res/raw without an extension, so "ring" matches
        // res/raw/ring.mp3; a miss only logs and keeps whatever sound was set before.
        val identifier = getRawIdentifier(context, resName)
        if (identifier != 0) {
            val rawPath = getRawPath(context, identifier)
            val cloudPushService = getCloudPushService()
            cloudPushService.setNotificationSoundFilePath(rawPath)//path为路径
        } else {
            LogUtils.e("SettingNoticeUtils", "未发现资源: $resName")
        }
    }

    /**
     * @param bitmap     自定义图片
     * */
    fun setNotifIcon(bitmap: Bitmap) {
        val cloudPushService = getCloudPushService()
        cloudPushService.setNotificationLargeIcon(bitmap)
    }

    /**
     * @param drawableResId     自定义图片R.drawable.图片名字
     * */
    fun setNotifIcon(context: Context, drawableResId: Int) {
        // decodeResource returns null when the id is not a decodable bitmap, such as an XML
        // drawable; that case is logged instead of passed to the SDK.
        val bitmap = BitmapFactory.decodeResource(context.resources, drawableResId)
        if (bitmap != null) {
            val cloudPushService = getCloudPushService()
            cloudPushService.setNotificationLargeIcon(bitmap)
        } else {
            LogUtils.e("SettingNoticeUtils", "图片资源不存在: $drawableResId")
        }
    }

    /**
     * @param drawable     自定义图片
     * */
    fun setNotifIcon(drawable: Drawable) {
        val bitmap = drawable2Bitmap(drawable)
        if (bitmap != null) {
            val cloudPushService = getCloudPushService()
            cloudPushService.setNotificationLargeIcon(bitmap)
        } else {
            LogUtils.e("SettingNoticeUtils", "图片资源不存在")
        }
    }

    /**
     * @param resName     自定义图片名字
     * */
    fun setNotifIcon(context: Context, resName: String) {
        val drawableIdentifier = getDrawableIdentifier(context, resName)
        if (drawableIdentifier != 0) {
            // A vector or shape drawable resolves here but then yields a null bitmap from
            // drawable2Bitmap, so it reaches the inner else and is logged.
            val drawable = context.resources.getDrawable(drawableIdentifier)

            val bitmap = drawable2Bitmap(drawable)
            if (bitmap != null) {
                val cloudPushService = getCloudPushService()
                cloudPushService.setNotificationLargeIcon(bitmap)
            } else {
                LogUtils.e("SettingNoticeUtils", "图片资源不存在: $resName")
            }

        } else {
            LogUtils.e("SettingNoticeUtils", "图片资源不存在: $resName")
        }
    }

    /**
     * @param resName     自定义图片名字
     * */
    fun setNotifSmallIcon(context: Context, resName: String) {
        // The small icon takes the resource id itself rather than a bitmap, so no decoding happens
        // and only the name lookup can fail.
        val drawableIdentifier = getDrawableIdentifier(context, resName)
        if (drawableIdentifier != 0) {
            val cloudPushService = getCloudPushService()
            cloudPushService.setNotificationSmallIcon(drawableIdentifier)
        } else {
            LogUtils.e("SettingNoticeUtils", "图片资源不存在: $resName")
        }
    }

    /**
     * 设置推送notification自定义样式1|2 (安卓)
     * @param drawableResId     自定义本地图片R.drawable.图片名字
     * @param remindType        显示样式(1：标题+详细内容模式     2：详细内容模式)
     * @param notifiId          notificationId(不能重复)
     * @param isBuildWhenAppInForeground    是否在应用内弹出消息(true是 false否)
     * @param isServerOptionFirst           服务端优先(true是 false否)
     * */
    fun setBasicCusNotif(
        drawableResId: Int,
        remindType: Int,
        notifiId: Int,
        isBuildWhenAppInForeground: Boolean,
        isServerOptionFirst: Boolean,
        callback: Callback?
    ) {
        // Configures a basic style with a status-bar icon, a remind type, a foreground flag and a
        // server-priority flag, then registers it under notifiId. Registering another style with
        // the same id goes to the SDK again, and the parameter notes say ids must not repeat.
        val basicCustomPushNotification = BasicCustomPushNotification()

        //设置状态栏中的小图片，尺寸一般建议在24×24，这里建议使用纯白透明ICON
        basicCustomPushNotification.setStatusBarDrawable(drawableResId)
        //设置显示样式，2：详细内容模式
        basicCustomPushNotification.remindType = remindType
        //设置是否在应用内弹出消息(true是 false否)
        basicCustomPushNotification.isBuildWhenAppInForeground = isBuildWhenAppInForeground
        //是否服务端优先(true是 false否)
        basicCustomPushNotification.isServerOptionFirst = isServerOptionFirst
        //注册兼容模式
        val setCustomNotification =
            CustomNotificationBuilder.getInstance()
                .setCustomNotification(notifiId, basicCustomPushNotification)
        // The builder's boolean result reaches the caller only through the callback; with a null
        // callback it is discarded.
        if (callback != null) {
            callback.isSuccess(setCustomNotification)
        }

    }

    /**
     * 设置推送notification自定义样式1|2 (安卓)
     * @param drawableResId     自定义本地图片R.drawable.图片名字
     * @param remindType        显示样式(1：标题+详细内容模式     2：详细内容模式)
     * @param notifiId          notificationId(不能重复)
     * @param isBuildWhenAppInForeground    是否在应用内弹出消息(true是 false否)
     * @param isServerOptionFirst           服务端优先(true是 false否)
     * */
    fun setBasicCusNotif(
        drawableResId: Int,
        remindType: Int,
        notifiId: Int,
        isBuildWhenAppInForeground: Boolean,
        isServerOptionFirst: Boolean
    ) {
        // Convenience overload that passes a null callback, so the registration result is not
        // reported.
        setBasicCusNotif(
            drawableResId,
            remindType,
            notifiId,
            isBuildWhenAppInForeground,
            isServerOptionFirst,
            null
        )
    }

    /**
     * 设置推送notification自定义样式3 (安卓)
     * @param layoutResId       自定义 notification布局
     * @param iconResId         推送通知ICON
     * @param titleIdRes        通知标题控件id(layout内)
     * @param contentIdRes      通知内容控件id(layout内)
     * @param isBuildWhenAppInForeground    是否在应用内弹出消息(true是 false否)
     * @param isServerOptionFirst           服务端优先(true是 false否)
     * */
    fun setAdvCusNotf(
        layoutResId: Int, iconResId: Int, titleIdRes: Int, contentIdRes: Int,
        isBuildWhenAppInForeground: Boolean,
        isServerOptionFirst: Boolean, remindType: Int, notifiId: Int, callback: Callback?
    ) {

        // The layout, icon, title view id and content view id are fixed at construction; the
        // remaining options are set afterwards, before registration.
        val notification = AdvancedCustomPushNotification(
            layoutResId,
            iconResId,
            titleIdRes,
            contentIdRes
        )

        //是否服务端优先(true是 false否)
        notification.isServerOptionFirst = isServerOptionFirst
        //设置显示样式，2：详细内容模式
        notification.remindType = remindType
        //设置是否在应用内弹出消息(true是 false否)
        notification.isBuildWhenAppInForeground = isBuildWhenAppInForeground

        //注册兼容模式
        val setCustomNotification =
            CustomNotificationBuilder.getInstance()
                .setCustomNotification(notifiId, notification)
        // As in the basic variant, the success flag from setCustomNotification is delivered only
        // when a callback is supplied.
        if (callback != null) {
            callback.isSuccess(setCustomNotification)
        }
    }

    /**
     * 设置推送notification自定义样式3 (安卓)
     * @param layoutResId       自定义 notification布局
     * @param iconResId         推送通知ICON
     * @param titleIdRes        通知标题控件id(layout内)
     * @param contentIdRes      通知内容控件id(layout内)
     * @param isBuildWhenAppInForeground    是否在应用内弹出消息(true是 false否)
     * @param isServerOptionFirst           服务端优先(true是 false否)
     * */
    fun setAdvCusNotf(
        layoutResId: Int, iconResId: Int, titleIdRes: Int, contentIdRes: Int,
        isBuildWhenAppInForeground: Boolean,
        isServerOptionFirst: Boolean, remindType: Int, notifiId: Int
    ) {
        // Same as the full overload but without a callback, so the caller cannot tell whether
        // registration succeeded.
        setAdvCusNotf(
            layoutResId,
            iconResId,
            titleIdRes,
            contentIdRes,
            isBuildWhenAppInForeground,
            isServerOptionFirst,
            remindType,
            notifiId,
            null
        )
    }

    /**
     * 设置IntentService推送通道
     * */
    fun setIntentService(clazz: Class<out AliyunMessageIntentService>) {
        getCloudPushService().setPushIntentService(clazz)
    }

    /**
     * 调用 setPushIntentService使通道降级为广播接收者通道
     * */
    fun setBroadcastReceiver() {
        // Passing null instead of a service class switches delivery from the IntentService channel
        // back to the broadcast-receiver channel.
        getCloudPushService().setPushIntentService(null)
    }


    /**
     * Receives the boolean returned by the SDK when a custom notification style is registered.
     */
    interface Callback {
        fun isSuccess(isSuccess: Boolean)
    }
}
