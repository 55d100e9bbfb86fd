/*
 * Collects an application form (name, phone, WeChat ID, recommend code and up to four document
 * images) and sends it through the presenter. Tapping an image slot opens a single-image picker
 * with that slot's request code. onActivityResult turns the compressed pick into a base64 data URI
 * and uploads it with type "1" to "4". onUpImgSuccess stores the returned string for that slot and
 * shows the local file as a preview. Submit checks the agreement box, name and phone, then sends
 * only the image strings that are non-empty. When getIsDealer is -1 at creation, onCheckSuccess
 * refills the form from the earlier application.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.DealerAuditResult;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.mvpcontract.ApplyJoinContract;
import com.quavifen.chengxuan.ui.mvppresenter.ApplyJoinPresenter;
import com.quavifen.chengxuan.util.ImageToBase64;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.popup.ApplyJoinPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/*申请成为订货商*/
public class ApplyJoinActivity extends BaseMvpActivity<ApplyJoinPresenter> implements ApplyJoinContract.View {
    /**
     * The view fields are filled by ButterKnife.bind in onCreate. They are null before that call
     * and again after the binding is unbound.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wechat_no)
    EditText etWechatNo;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.et_recommend_code)
    EditText etRecommendCode;
    @BindView(R.id.iv_sfz_zm)
    ImageView ivSfzZm;
    @BindView(R.id.rl_sfz_zm)
    RelativeLayout rlSfzZm;
    @BindView(R.id.iv_sfz_fm)
    ImageView ivSfzFm;
    @BindView(R.id.rl_sfz_fm)
    RelativeLayout rlSfzFm;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.rl_yyzz)
    RelativeLayout rlYyzz;
    @BindView(R.id.iv_sqs)
    ImageView ivSqs;
    @BindView(R.id.rl_sqs)
    RelativeLayout rlSqs;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.cb_isAgree)
    CheckBox cbIsAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * These are the image values sent on submit. Each is set either from an upload result
     * (onUpImgSuccess) or from the earlier application (onCheckSuccess). A null or empty value
     * leaves that key out of the request.
     */
    String zmImg, fmImg, yyzzImg, sqsImg;
    ApplyJoinPopupView popupView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_join);
        // Binding must follow setContentView, because the views are looked up in the content
        // layout. The listener set just below dereferences cbIsAgree, so it must also come after
        // binding.
        ButterKnife.bind(this);
        setTitle("申请成为订货商");
        cbIsAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                cbIsAgree.setChecked(b);
            }
        });
        // Only an isDealer value of -1 triggers the check for an earlier application. Its result
        // arrives in onCheckSuccess, which may overwrite the empty form.
        if (UserComm.userInfo.getIsDealer() == -1) {
            mPresenter.checkApplyJoin();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initPresenter() {
        // Handing this view to the presenter is what lets onUpImgSuccess, onSuccess and
        // onCheckSuccess reach this activity.
        mPresenter.setView(this);
    }

    /**
     * These are picker request codes, also the cases in onActivityResult. Each code maps to an
     * upload type: 10011 to "1", 10012 to "2", 10013 to "3", 10014 to "4".
     */
    final int selectTypeZM = 10011, selectTypeFM = 10012,
            selectTypeYYZZ = 10013, selectTypeSQS = 10014;

    @OnClick({R.id.rl_sfz_fm, R.id.rl_sfz_zm, R.id.rl_sqs, R.id.rl_yyzz, R.id.tv_agreement, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Each image slot passes its own request code, so onActivityResult can tell which slot the
        // picked file belongs to.
        switch (view.getId()) {
            case R.id.rl_sfz_fm://身份证反面
                initSelectPhoto(selectTypeFM);
                break;
            case R.id.rl_sfz_zm:
                initSelectPhoto(selectTypeZM);
                break;
            case R.id.rl_sqs:
                initSelectPhoto(selectTypeSQS);
                break;
            case R.id.rl_yyzz:
                initSelectPhoto(selectTypeYYZZ);
                break;
            case R.id.tv_agreement://协议
                // Tapping the agreement text ticks the box before opening the page, so a later
                // submit passes the agreement check without touching the box.
                cbIsAgree.setChecked(true);
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("web_title", "用户授权协议")
                        .putExtra("web_url", "https://app.example/Mobile/Protocol/12"));
                break;
            case R.id.tv_submit://提交
                // Checks run in order: agreement, then name, then phone. The first one that fails
                // shows a toast and stops. WeChat ID and recommend code may be empty and are still
                // sent, as empty strings.
                if (!cbIsAgree.isChecked()) {
                    ToastUtil.showShort(this, "请阅读并同意授权协议");
                    return;
                }
                final String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String weChatNo = etWechatNo.getText().toString().trim();
                String bankNo = etBankNo.getText().toString().trim();
                String recommendCode = etRecommendCode.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(this, "请输入电话号码");
                    return;
                }
                //提交判断
                HashMap<String, String> map = new HashMap<>();
                // The uId, realname, phone, wxCode and userCode keys are always present. The image
                // keys below are optional.
                map.put("uId", App.getUId());
                map.put("realname", name);
                map.put("phone", phone);
                map.put("wxCode", weChatNo);
                map.put("userCode", recommendCode);
                // For example, if only the ID front was uploaded, the map holds imgFront but no
                // imgBack, license or authorization key.
                if (!TextUtils.isEmpty(zmImg)) map.put("imgFront", zmImg);
                if (!TextUtils.isEmpty(fmImg)) map.put("imgBack", fmImg);
                if (!TextUtils.isEmpty(yyzzImg)) map.put("license", yyzzImg);
                if (!TextUtils.isEmpty(sqsImg)) map.put("authorization", sqsImg);
                // The outcome comes back through onSuccess.
                mPresenter.sendDealerApplication(map);
                break;
        }
    }

    /**
     * Holds the latest picker result and is overwritten by every pick, whichever slot it was for.
     */
    List<LocalMedia> selectList;
    /**
     * Each slot keeps its own picked file, which onUpImgSuccess shows as that slot's preview.
     */
    File zmFile, fmFile, yyzzFile, sqsFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (result not OK) leaves the slot's file and its value unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case selectTypeZM: {
                    // The picker runs in single-selection mode, so index 0 is the only item.
                    // Compression is enabled in initSelectPhoto, so the compressed path is read.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    zmFile = new File(selectList.get(0).getCompressPath());
                    String imgStr = ImageToBase64.imageToBase64(selectList.get(0).getCompressPath());
                    // The prefix labels the data as JPEG whatever the picked file's real format
                    // is.
                    imgStr = "data:image/jpeg;base64," + imgStr;
                    // The type "1" passed here returns as t in onUpImgSuccess, which routes the
                    // result to the ID-front slot.
                    mPresenter.upImg(imgStr, "1");
                }
                break;
                case selectTypeFM: {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    fmFile = new File(selectList.get(0).getCompressPath());
                    String imgStr = ImageToBase64.imageToBase64(selectList.get(0).getCompressPath());
                    imgStr = "data:image/jpeg;base64," + imgStr;
                    mPresenter.upImg(imgStr, "2");
                }
                break;
                case selectTypeYYZZ: {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    yyzzFile = new File(selectList.get(0).getCompressPath());
                    String imgStr = ImageToBase64.imageToBase64(selectList.get(0).getCompressPath());
                    imgStr = "data:image/jpeg;base64," + imgStr;
                    mPresenter.upImg(imgStr, "3");
                }
                break;
                case selectTypeSQS: {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    sqsFile = new File(selectList.get(0).getCompressPath());
                    String imgStr = ImageToBase64.imageToBase64(selectList.get(0).getCompressPath());
                    imgStr = "data:image/jpeg;base64," + imgStr;
                    mPresenter.upImg(imgStr, "4");
                }
                break;
            }
        }
    }

    /**
     * i is the request code. forResult delivers the pick to onActivityResult under that same code.
     */
    private void initSelectPhoto(int i) {
        // The picker is set up for a single image, allows the camera, and compresses the result.
        // Cropping is turned off.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// Whether to preview pictures or not
                .isCamera(true)// 是否打开拍照按钮
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示Gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪后保存图片的质量
                .minimumCompressSize(50)// 小于50k的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(400, 400)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)
                .forResult(i);//结果回调onActivityResult code
    }

    @Override
    public void onUpImgSuccess(String img, String t) {
        // t is the type sent with upImg, and any other value is ignored. If img comes back empty,
        // the slot's value becomes empty, so submit omits it, while the old preview stays on
        // screen.
        switch (t) {
            case "1":
                zmImg = img;
                if (!TextUtils.isEmpty(zmImg)) {
                    llImg1.setVisibility(View.GONE);
                    ivSfzZm.setVisibility(View.VISIBLE);
                    // The preview shows the local file kept for this slot, not the string the
                    // server returned.
                    Glide.with(this).load(zmFile).into(ivSfzZm);
                }
                break;
            case "2":
                fmImg = img;
                if (!TextUtils.isEmpty(fmImg)) {
                    llImg2.setVisibility(View.GONE);
                    ivSfzFm.setVisibility(View.VISIBLE);
                    Glide.with(this).load(fmFile).into(ivSfzFm);
                }
                break;
            case "3":
                yyzzImg = img;
                if (!TextUtils.isEmpty(yyzzImg)) {
                    llImg3.setVisibility(View.GONE);
                    ivYyzz.setVisibility(View.VISIBLE);
                    Glide.with(this).load(yyzzFile).into(ivYyzz);
                }
                break;
            case "4":
                sqsImg = img;
                if (!TextUtils.isEmpty(sqsImg)) {
                    llImg4.setVisibility(View.GONE);
                    ivSqs.setVisibility(View.VISIBLE);
                    Glide.with(this).load(sqsFile).into(ivSqs);
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.showShort(this, "上传成功，等待审核！");
        // The Handler is tied to the current thread's looper, and the event is posted 1.5 s later.
        // By then finish() below has already run, so the event goes out after this screen is
        // closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posts refresh event 5 with no payload, for whichever subscribers listen on the
                // default RxBus.
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
            }
        }, 1500);
        finish();
    }

    /**
     * These are the placeholder layouts shown in each empty image slot. Each is hidden once that
     * slot shows a preview.
     */
    @BindView(R.id.ll_img1)
    LinearLayout llImg1;
    @BindView(R.id.ll_img2)
    LinearLayout llImg2;
    @BindView(R.id.ll_img3)
    LinearLayout llImg3;
    @BindView(R.id.ll_img4)
    LinearLayout llImg4;

    @Override
    public void onCheckSuccess(DealerAuditResult authInfo) {
        // A null result leaves the form exactly as the user left it.
        if (authInfo == null) {
            return;
        }
        etName.setText(authInfo.getRealName());
        etPhone.setText(authInfo.getPhone());
        etWechatNo.setText(authInfo.getWxCode());
        // If the earlier application has no recommend code, the field keeps its current text.
        if (!TextUtils.isEmpty(authInfo.getUserCode())) {
            etRecommendCode.setText(authInfo.getUserCode());
        }
        // The stored value becomes the slot's submit value, so submitting again without re-picking
        // sends it back. The preview loads through Constant.getImageUrl instead of from a local
        // file.
        zmImg = authInfo.getIDCardFront();
        if (!TextUtils.isEmpty(zmImg)) {
            llImg1.setVisibility(View.GONE);
            ivSfzZm.setVisibility(View.VISIBLE);
            Glide.with(this).load(Constant.getImageUrl(zmImg)).into(ivSfzZm);
        }
        fmImg = authInfo.getIDCardBack();
        if (!TextUtils.isEmpty(fmImg)) {
            llImg2.setVisibility(View.GONE);
            ivSfzFm.setVisibility(View.VISIBLE);
            Glide.with(this).load(Constant.getImageUrl(fmImg)).into(ivSfzFm);
        }
        yyzzImg = authInfo.getLicense();
        if (!TextUtils.isEmpty(yyzzImg)) {
            llImg3.setVisibility(View.GONE);
            ivYyzz.setVisibility(View.VISIBLE);
            Glide.with(this).load(Constant.getImageUrl(yyzzImg)).into(ivYyzz);
        }
        sqsImg = authInfo.getAuthorization();
        if (!TextUtils.isEmpty(sqsImg)) {
            llImg4.setVisibility(View.GONE);
            ivSqs.setVisibility(View.VISIBLE);
            Glide.with(this).load(Constant.getImageUrl(sqsImg)).into(ivSqs);
        }
    }
}
