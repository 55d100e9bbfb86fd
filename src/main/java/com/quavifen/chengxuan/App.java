package com.quavifen.chengxuan;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bugtags.library.Bugtags;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.luck.picture.lib.rxbus2.RxBus;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.util.SettingNoticeUtils;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: starts the image pipeline and the outside services, and answers the login state
 * that LoginActivity stores (SharedPreUtil "uid").
 */
public class App extends Application {

    // The shop's own keys are not in the tree; the stand-ins accept any key.
    private static final String MEIQIA_APP_KEY = "meiqia-app-key";
    private static final String BUGTAGS_APP_KEY = "bugtags-app-key";

    private static final String TAG = "App";

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SharedPreUtil reads its preferences through this instance.
        instance = this;
        // Fresco without native code, so SimpleDraweeView works where the .so files are absent.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
        Bugtags.start(BUGTAGS_APP_KEY, this, Bugtags.BTGInvocationEventNone);
        MQConfig.init(this, MEIQIA_APP_KEY, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                Log.d(TAG, "美洽初始化成功 " + clientId);
            }

            @Override
            public void onFailure(int code, String message) {
                Log.d(TAG, "美洽初始化失败 " + code + " " + message);
            }
        });
        initPush();
        // WeChat's answers (the wxapi entry activities' part): a share that went out is reported as RxBus 18.
        WXAPIFactory.setEventHandler(new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    RxBus.getDefault().post(new RefreshEvent<Object>(18, null));
                }
            }
        });
    }

    /**
     * Registers with Aliyun push and keeps the device id under "device_id", where
     * MinePresenter.bindDeviceId reads it.
     */
    private void initPush() {
        PushServiceFactory.init(this);
        final CloudPushService pushService = SettingNoticeUtils.INSTANCE.getCloudPushService();
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                SharedPreUtil.saveString("device_id", pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "推送注册失败 " + errorCode + " " + errorMessage);
            }
        });
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUId());
    }

    public static String getUId() {
        return SharedPreUtil.getString("uid", "");
    }

    /**
     * The unread message count MainActivity stores under "MSG_NUM".
     */
    public static int isUnMsgNum() {
        return SharedPreUtil.getInt("MSG_NUM", 0);
    }

    public static void outLogin() {
        SharedPreUtil.saveString("uid", "");
        SharedPreUtil.saveInt("MSG_NUM", 0);
        UserComm.userInfo = null;
    }
}
