/*
 * Shows the logged-in user's account settings (avatar, name, phone, bank-card and Alipay binding,
 * cache size, floating-window switch, app version) and sends taps on each row to another screen, a
 * confirm dialog or a network call. initData fills the views from the shared UserComm.userInfo and
 * a stored preference flag, and runs again on every resume. Picking an avatar goes through the
 * image picker, returns in onActivityResult, is sent as base64 and then reloaded on success. The
 * version row asks the server for app config and compares version codes. The static instance
 * points at the live screen so dialog callbacks can use it as the Context.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.VersionUpdate;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;
import com.quavifen.chengxuan.util.CleanCacheHelper;
import com.quavifen.chengxuan.util.ImageToBase64;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.SystemUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.dialog.CustomDialog;
import com.quavifen.chengxuan.widget.popup.UpdataVersionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 账号安全
 */

public class SetActivity extends BaseActivity {


    @BindView(R.id.dv_head)
    RoundedImageView dvHead;
    @BindView(R.id.lay_head)
    LinearLayout layHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lay_name)
    LinearLayout layName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.lay_phone)
    LinearLayout layPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.lay_verify)
    LinearLayout layVerify;
    @BindView(R.id.tv_clear_num)
    TextView tvClearNum;
    @BindView(R.id.lay_clear)
    LinearLayout layClear;
    @BindView(R.id.lay_bdzfb)
    LinearLayout layBdzfb;
    @BindView(R.id.tv_qyrw)
    TextView tvQyrw;
    @BindView(R.id.lay_qyrw)
    LinearLayout layQyrw;
    @BindView(R.id.tv_fpgl)
    TextView tvFpgl;
    @BindView(R.id.lay_fpgl)
    LinearLayout layFpgl;
    @BindView(R.id.tv_loginOut)
    TextView tvLoginOut;
    @BindView(R.id.lay_version)
    LinearLayout layVersion;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.lay_ystk)
    LinearLayout layYstk;
    @BindView(R.id.lay_zx_servier)
    LinearLayout layZxServier;
    @BindView(R.id.tv_ystk)
    TextView tvYstk;
    @BindView(R.id.tv_psd)
    TextView tvPsd;
    @BindView(R.id.lay_psd)
    LinearLayout layPsd;
    @BindView(R.id.lay_pay_psd)
    LinearLayout layPayPsd;
    @BindView(R.id.tv_bindCard)
    TextView tvBindCard;
    @BindView(R.id.lay_bindCard)
    LinearLayout layBindCard;
    @BindView(R.id.lay_window)
    LinearLayout layWindow;
    @BindView(R.id.tv_window)
    TextView tvWindow;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.lay_push_set)
    LinearLayout layPushSet;
    /**
     * Set in onCreate and cleared in onDestroy. The cache-clear confirm callback uses it as its
     * Context.
     */
    public static SetActivity instance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        setTitle("账号安全");
        initData();
        instance = this;
        // The cache size is computed only here and after a confirmed clear, not in onResume, so
        // the label can go stale if other screens add to the cache.
        tvClearNum.setText(CleanCacheHelper.getTotalCacheSize(this));
    }

    @Override
    protected void onDestroy() {
        // The guard matters if a newer SetActivity has already stored itself here: an older
        // instance being destroyed must not null out the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // userInfo is static shared state, so reloading on each resume shows values that changed
        // while this screen was hidden.
        initData();
    }

    /**
     * Does nothing when logged out, leaving the layout's default texts. If userInfo is null, the
     * profile fields and version label are skipped but the floating-window label is still set.
     */
    public void initData() {
        if (App.isLogin()) {
            if(UserComm.userInfo!=null){
                Glide.with(mContext)
                        .load(Constant.getImageUrl(UserComm.userInfo.getUserIcon()))
                        .error(R.drawable.ic_head)
                        .into(dvHead);
                tvName.setText(UserComm.userInfo.getUserName());
                tvPhone.setText(UserComm.userInfo.getPhone());
                // An empty or null bank name counts as unbound. Only the bound branch changes the
                // text colour.
                if (!TextUtils.isEmpty(UserComm.userInfo.getBankName()))
                {
                    tvBindCard.setText("已绑定");
                    tvBindCard.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvBindCard.setText("未绑定");
                }
                tvVersion.setText("v " + SystemUtil.getAPPLocalVersionName(this));
            }

            // The Alipay label is only overwritten when an account is present, so an empty account
            // keeps whatever text the view already had.
            if (UserComm.userInfo != null && !TextUtils.isEmpty(UserComm.userInfo.getAlipayAccount())) {
                tvZfb.setText(UserComm.userInfo.getAlipayAccount());
            }
            // The label names the action a tap would take, not the current state. A stored true
            // shows "关闭" and false shows "开启". The lay_window case reads the same key.
            boolean isOpen = SharedPreUtil.getBoolean("openWindow", false);
            tvWindow.setText(isOpen ? "关闭" : "开启");


        }

    }


    /**
     * One handler serves every bound row. The ChangeActivity rows are told apart by the "type"
     * extra: name 1, phone 2, verify 3, login password 4, Alipay binding 6.
     */
    @OnClick({R.id.lay_head, R.id.lay_name, R.id.lay_phone, R.id.lay_verify, R.id.lay_bdzfb,
            R.id.lay_clear, R.id.lay_qyrw, R.id.lay_zx_servier, R.id.lay_psd, R.id.lay_pay_psd, R.id.tv_loginOut, R.id.lay_ystk,
            R.id.lay_fpgl, R.id.lay_version,R.id.lay_window,R.id.lay_push_set, R.id.lay_bindCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_head:
                // 10011 must match the request code checked in onActivityResult, or the picked
                // image is never uploaded.
                initSelectPhoto(10011);
                break;
            case R.id.lay_name:
                startActivity(new Intent(this, ChangeActivity.class).putExtra("type", 1));
                break;
            case R.id.lay_phone:
                startActivity(new Intent(this, ChangeActivity.class).putExtra("type", 2));
                break;
            case R.id.lay_verify:
                startActivity(new Intent(this, ChangeActivity.class).putExtra("type", 3));
                break;
            case R.id.lay_psd:
                startActivity(new Intent(this, ChangeActivity.class).putExtra("type", 4));
                break;
            case R.id.lay_pay_psd:
                startActivity(new Intent(this, PayPwdOneActivity.class));
                break;
            case R.id.lay_bdzfb:
                startActivity(new Intent(this, ChangeActivity.class).putExtra("type", 6));
                break;
            case R.id.lay_clear:
                CustomDialog dialog = new CustomDialog(this);
                dialog.content("是否清理缓存？");
                dialog.show();
                dialog.setOnCallBack(new CustomDialog.OnCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // After clearing, the size is read again so the label shows what is left.
                        CleanCacheHelper.clearAllCache(instance);
                        tvClearNum.setText(CleanCacheHelper.getTotalCacheSize(instance));
                    }
                });
                break;
            case R.id.lay_qyrw:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("web_title", "E账通签约接口")
                        .putExtra("web_url", "https://app.shop.example/Mobile/SignFront/" + SharedPreUtil.getUid()));
                break;
            case R.id.lay_zx_servier:
                startActivity(new Intent(this, LogoffServerActivity.class));
                break;
            case R.id.lay_fpgl:
                startActivity(new Intent(this, InvoiceActivity.class));
                break;
            case R.id.tv_loginOut:
                CustomDialog dialog2 = new CustomDialog(this);
                dialog2.content("是否确定退出登录？");
                dialog2.show();
                dialog2.setOnCallBack(new CustomDialog.OnCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The order is: drop the login state, open the login screen, close this
                        // one, then post RefreshEvent code 1 so subscribers elsewhere can react to
                        // the logout.
                        App.outLogin();
                        startActivity(new Intent(SetActivity.this, LoginActivity.class));
                        finish();
                        RxBus.getDefault().post(new RefreshEvent(1, null));
                    }
                });
                break;
            case R.id.lay_version:
                getVersion();
                break;
            case R.id.lay_window://小悬浮窗
                // isOpen is captured when the dialog is built. On confirm its negation is saved
                // and initData redraws the label. For example, stored false shows "是否打开客服悬浮窗？",
                // and confirming saves true so the label becomes "关闭".
                boolean isOpen = SharedPreUtil.getBoolean("openWindow", false);
                String msg = isOpen ? "关闭" : "打开";
                CustomDialog dialog1 = new CustomDialog(this);
                dialog1.content(String.format("是否%s客服悬浮窗？", msg));
                dialog1.show();
                dialog1.setOnCallBack(new CustomDialog.OnCallBack() {
                    @Override
                    public void onConfirm() {
                        SharedPreUtil.saveBoolean("openWindow", !isOpen);
                        initData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.lay_push_set://推送设置
                startActivity(new Intent(this, PushSetActivity.class));
                break;
            case R.id.lay_ystk:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("web_title", "隐私条款")
                        .putExtra("web_url", "https://app.shop.example/Mobile/Protocol/16"));

                break;
            default:
                break;
        }
    }


    /**
     * 获取版本号检查
     */
    public void getVersion() {
        // The request carries only type "0" to getAppConfig.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "0");
        BaseObserver<VersionUpdate> observer = new BaseObserver<VersionUpdate>(SetActivity.this, true) {

            @Override
            public void onSuccess(VersionUpdate data, String msg) {
                int currVersion = SystemUtil.getAPPLocalVersionCode(SetActivity.this);
                SharedPreUtil.getString("SHOW_V_TIME", "");
                // Versions are compared only when isOnline is "1"; no newer version, or any other
                // value, shows the "already latest" toast. isOnline, version and isForceUpdate must
                // be non-null, and version must be a whole-number string, since Integer.valueOf
                // throws NumberFormatException on a value like "1.2".
                if (data.getIsOnline().equals("1")) {
                    // For example, a local version code of 12 with server "13" opens the update
                    // popup, while server "12" or "11" shows the latest-version toast.
                    int newVersion = Integer.valueOf(data.getVersion());
                    if (currVersion < newVersion) {// 有版本更新

                        new XPopup.Builder(SetActivity.this.mContext) // 是否可以关闭
                                .dismissOnBackPressed(data.getIsForceUpdate().equals("1") ? false : true)
                                .dismissOnTouchOutside(data.getIsForceUpdate().equals("1") ? false : true)
                                .asCustom(new UpdataVersionPopupView(SetActivity.this.mContext, data))
                                .show();
                    } else {
                        ToastUtil.showShort(SetActivity.this, "当前已是最新版本");
                    }
                } else {
                    ToastUtil.showShort(SetActivity.this, "当前已是最新版本");
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        };

        // The config request and its observer are registered through the base class's
        // addDisposable, as is the avatar upload below.
        addDisposable(RetrofitHelper.getApi().getAppConfig(hashMap), observer);

    }


    /**
     * These hold the result of the most recent avatar pick and are overwritten on each one.
     */
    File file;
    List<LocalMedia> selectList;

    //初始化选择图片
    private void initSelectPhoto(int codeId) {
        // The picker is set to a single image from the gallery or camera, with a square 1:1 crop
        // at 400x400, and compresses the result. Per the inline note, images under 50 KB are left
        // uncompressed. The outcome arrives in onActivityResult under codeId.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)//是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(400, 400)// 裁剪宽高
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(codeId);//结果回调onActivityResult code


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick is ignored.
        if (resultCode == -1) {
            if (requestCode == 10011) {
                // In SINGLE mode the list holds the one chosen item. get(0) requires at least one
                // entry. Because cropping is enabled, the crop output path is used instead of the
                // original file.
                selectList = PictureSelector.obtainMultipleResult(data);
                file = new File(selectList.get(0).getCutPath());
                //转成base64
                String img_base64 = ImageToBase64.imageToBase64(selectList.get(0).getCutPath());
                // The prefix always declares JPEG, whatever the picked file's format, so the
                // server receives a data URI.
                String img_str = "data:image/jpeg;base64," + img_base64;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("uId", App.getUId());
                hashMap.put("img", img_str);
                // The upload sends the user id and the data URI. On success the returned string is
                // treated as the stored icon path: it is resolved through Constant.getImageUrl and
                // loaded into the avatar, falling back to ic_head on error. RefreshEvent code 5 is
                // then posted for other subscribers.
                addDisposable(RetrofitHelper.getApi().getSaveUserIcon(hashMap), new BaseObserver<String>(SetActivity.this, true) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Glide.with(SetActivity.this.mContext)
                                .load(Constant.getImageUrl(data))
                                .error(R.drawable.ic_head)
                                .into(dvHead);
                        RxBus.getDefault().post(new RefreshEvent(5, null));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }
                });

            }

        }

    }
}
