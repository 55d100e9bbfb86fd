/*
 * Runs the first step of a self-signing flow. The user picks one of three registration types,
 * enters a legal name, phone, email, SMS code and ID number, and uploads front and back ID photos.
 * At start the presenter loads any existing union info. onUnionUserInfo fills the form from it
 * and, for some apply statuses, locks the inputs or jumps to SignComActivity. Photos move from the
 * gallery through onActivityResult to the presenter's upload, and onUpImgSuccess records each
 * image id in imgData so that a later upload of the same side carries it. Submitting sends a
 * step-1 map, and onSuccess opens SelfSignTwoActivity with the selected type code.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.BranchBankList;
import com.quavifen.chengxuan.bean.UnionIndustry;
import com.quavifen.chengxuan.bean.UnionPayImg;
import com.quavifen.chengxuan.bean.UnionUserInfo;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.ui.mvpcontract.SelfSignContract;
import com.quavifen.chengxuan.ui.mvppresenter.SelfSignPresenter;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelfSignOneActivity extends BaseMvpActivity<SelfSignPresenter> implements SelfSignContract.View {


    @BindView(R.id.ed_legalName)
    EditText edLegalName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ed_smsCode)
    EditText edSmsCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.cb_isAgree)
    CheckBox cbIsAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ed_idCardNo)
    EditText edIdCardNo;
    @BindView(R.id.img_idCardFront)
    ImageView imgIdCardFront;
    @BindView(R.id.img_idCardBack)
    ImageView imgIdCardBack;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * The three type boxes act as one radio group because every selection goes through
     * showCheckBox.
     */
    @BindView(R.id.cb_qy)
    CheckBox cbQy;
    @BindView(R.id.cb_gr)
    CheckBox cbGr;
    @BindView(R.id.cb_xw)
    CheckBox cbXw;

    /**
     * Drives the resend countdown on tvGetCode; onDestroy cancels it.
     */
    CountDownTimer downTimer;

    /**
     * The compressed files last picked for the front and back; each stays null until a pick
     * succeeds.
     */
    private File zmFile,fmFile;
    /**
     * Image type codes, sent as imgType on upload and compared against upload results and attach
     * data to decide whether an image belongs on the front or the back view.
     */
    String zmCode="0001",fmCode="0011";
    /**
     * Upload results merged by type in onUpImgSuccess, so each type has at most one entry; the
     * entry's id is sent as imgId when the same side is uploaded again.
     */
    List<UnionPayImg> imgData=new ArrayList<>();
    /**
     * Set only when the loaded result has non-null union info. It decides which branch submit
     * takes and whether photos are required.
     */
    private UnionUserInfo userInfo;
    /**
     * Static handle on the live screen; onDestroy clears it only if it still points to this
     * activity.
     */
    public static SelfSignOneActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sign_identity);
        // Binding must happen before any field is touched, including in initView.
        ButterKnife.bind(this);
        setTitle("自主签约");
        instance = this;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }


    @Override
    protected void initView() {
        // Preselects cbQy so a type code is defined before any tap, then requests union info for
        // the current user; the answer arrives in onUnionUserInfo.
        showCheckBox(cbQy);
        mPresenter.unionUserInfo(App.getUId());
    }


    @OnClick({R.id.tv_getCode, R.id.img_idCardFront, R.id.img_idCardBack, R.id.cb_qy, R.id.cb_gr, R.id.cb_xw, R.id.cb_isAgree, R.id.tv_agreement, R.id.tv_commit})
    public void onViewClicked(View view) {
            switch (view.getId()) {
                // A CheckBox flips its own state before this handler runs, so showCheckBox forces
                // the tapped box back to checked; tapping the already selected box therefore
                // cannot clear the selection.
                case R.id.cb_qy:
                    showCheckBox(cbQy);
                    break;
                case R.id.cb_gr:
                    showCheckBox(cbGr);
                    break;
                case R.id.cb_xw:
                    showCheckBox(cbXw);
                    break;
                // Only a non-empty phone is required here; the countdown starts later, in
                // onSmsCode, and only when the presenter reports success.
                case R.id.tv_getCode:
                    String phone = edPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShort(this,"请填写手机号");
                        return;
                    }
                    mPresenter.getSmsCode(phone);
                    break;
                case R.id.tv_agreement:

                    break;
                case R.id.img_idCardFront:
                    // Request codes 1 and 9 tell onActivityResult which side was picked.
                    initSelectPhoto(1);
                    break;
                case R.id.img_idCardBack:
                    initSelectPhoto(9);
                    break;
                // If the loaded info has a non-empty apply status other than "04" and "00", this
                // step skips validation and submission and goes straight to step two with the type
                // and userInfo. In every other case, including no loaded info, commit validates
                // and submits. getUnionInfo is non-null here because userInfo is only ever set
                // with union info present.
                case R.id.tv_commit:
                    if (userInfo!=null){
                        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getApplyStatus())&&!userInfo.getUnionInfo().getApplyStatus().equals("04")&&!userInfo.getUnionInfo().getApplyStatus().equals("00")){
                            Intent intent = new Intent(this, SelfSignTwoActivity.class);
                            intent.putExtra("regMerType", selectCbType());
                            intent.putExtra("userInfo", userInfo);
                            startActivity(intent);
                        }else commit();
                    }else commit();
                    break;
            }
    }

    /**
     * The agreement box and then the fields are checked in order, and the first failure shows a
     * toast and stops. ID photos are required only when no union info was loaded. Photos are
     * uploaded separately, so they are not part of this map.
     */
    public void commit(){
        if (!cbIsAgree.isChecked()) {
            ToastUtil.showShort(this,"请先同意协议！");
            return;
        }
        String legalName = edLegalName.getText().toString().trim();
        String legalMobile = edPhone.getText().toString().trim();
        String code = edSmsCode.getText().toString().trim();
        String legalEmail = edEmail.getText().toString().trim();
        String legalIdCardNo = edIdCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(legalName)) {
            ToastUtil.showShort(this,"请填写法人姓名");
            return;
        }
        if (TextUtils.isEmpty(legalMobile)) {
            ToastUtil.showShort(this,"请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(this,"请填写验证码");
            return;
        }
        if (TextUtils.isEmpty(legalEmail)) {
            ToastUtil.showShort(this,"请填写邮箱");
            return;
        }
        if (TextUtils.isEmpty(legalIdCardNo)) {
            ToastUtil.showShort(this,"请填写法人身份证号");
            return;
        }
        // Only the length is checked: 17 characters is rejected, and 18 or more passes.
        if (legalIdCardNo.length() < 18) {
            ToastUtil.showShort(this,"法人身份证号有误,请重新输入");
            return;
        }
        if (TextUtils.isEmpty(legalName)) {
            ToastUtil.showShort(this,"请填写法人姓名");
            return;
        }
        // Photo presence is judged by the picked files, not by a finished upload, so a pick whose
        // upload has not yet returned still passes.
        if (userInfo==null){
            if (zmFile == null) {
                ToastUtil.showShort(this,"请上传身份证正面照");
                return;
            }
            if (fmFile == null) {
                ToastUtil.showShort(this,"请上传身份证反面照");
                return;
            }
        }

        // The step value "1" marks this as the first-step submission; the presenter's reply
        // arrives in onSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("step","1");
        map.put("legalName", legalName);
        map.put("legalMobile", legalMobile);
        map.put("code", code);
        map.put("legalEmail", legalEmail);
        map.put("legalIdCardNo", legalIdCardNo);
        mPresenter.submitOne(map);
    }

    /**
     * 选中商户注册类型
     */
    private void showCheckBox(CheckBox cb){
        // All three boxes are unchecked and set to the plain color before the chosen one is
        // checked and highlighted, so exactly one box is checked afterwards.
        cbQy.setChecked(false);
        cbQy.setTextColor(getResources().getColor(R.color.c33));
        cbGr.setChecked(false);
        cbGr.setTextColor(getResources().getColor(R.color.c33));
        cbXw.setChecked(false);
        cbXw.setTextColor(getResources().getColor(R.color.c33));

        cb.setChecked(true);
        cb.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private String selectCbType(){
        // Maps the checked box to a code: cbQy gives "00", cbGr "01", cbXw "02", and "00" if none
        // is checked. This is the reverse of the mapping in onUnionUserInfo.
        String value="00";
        if (cbQy.isChecked()){
            value="00";
        }else if (cbGr.isChecked()){
            value="01";
        }else if (cbXw.isChecked()){
            value="02";
        }
        return value;
    }


    @Override
    public void onBranchBankList(List<BranchBankList> result) {

    }

    @Override
    public void onUnionIndustry(List<UnionIndustry> list) {

    }

    @Override
    public void onUpImgSuccess(UnionPayImg result,String type) {
        // A null result is ignored, leaving both the image views and imgData unchanged.
        if (result==null)return;
        // Stamps the type on the result so that entries in imgData can be matched by getType
        // later.
        result.setType(type);
        if (type.equals(zmCode)){
            Glide.with(this).load(Constant.getImageUrl(result.getImgUrl())).into(imgIdCardFront);
        }else if (type.equals(fmCode)){
            Glide.with(this).load(Constant.getImageUrl(result.getImgUrl())).into(imgIdCardBack);
        }
        // An empty list just gets the result. Otherwise every entry of the same type takes the new
        // id and url, and the result is added only if none matched. For example, uploading the
        // front twice leaves one front entry holding the second upload's id.
        if (Utils.isNullOrEmpty(imgData)){
            imgData.add(result);
        }else {
            boolean found = false;
            for (int i = 0; i < imgData.size(); i++) {
                if (imgData.get(i).getType().equals(type)){
                    imgData.get(i).setImgId(result.getImgId());
                    imgData.get(i).setImgUrl(result.getImgUrl());
                    found = true;
                }
            }
            if (!found) imgData.add(result);
        }
    }

    @Override
    public void onSuccess(String content, String msg) {
        // Opens step two with the currently selected type code, and adds userInfo only when one
        // was loaded.
        Intent intent = new Intent(this, SelfSignTwoActivity.class);
        intent.putExtra("regMerType", selectCbType());
        if (userInfo!=null){
            intent.putExtra("userInfo", userInfo);
        }
        startActivity(intent);
    }
    @Override
    public void onUnionUserInfo(UnionUserInfo result) {
        // With no result, or no union info inside it, userInfo stays null, so the form stays empty
        // and commit requires both photos.
        if (result==null)return;
        if (result.getUnionInfo()!=null){
            userInfo=result;
            edLegalName.setText(userInfo.getUnionInfo().getLegalName());
            edPhone.setText(userInfo.getUnionInfo().getLegalMobile());
            edEmail.setText(userInfo.getUnionInfo().getLegalEmail());
            edIdCardNo.setText(userInfo.getUnionInfo().getLegalIdCardNo());
            // "00" selects cbQy and "01" selects cbGr; any other non-empty value selects cbXw.
            if (!TextUtils.isEmpty(userInfo.getUnionInfo().getRegMerType())){
                if (userInfo.getUnionInfo().getRegMerType().equals("00")){
                    showCheckBox(cbQy);
                }else if (userInfo.getUnionInfo().getRegMerType().equals("01")){
                    showCheckBox(cbGr);
                }else showCheckBox(cbXw);
            }
            // Saved images are only displayed, not added to imgData, so the first new upload after
            // loading sends no imgId.
            if (!Utils.isNullOrEmpty(result.getAttachData())){
                for (int i = 0; i < result.getAttachData().size(); i++) {
                    if (result.getAttachData().get(i).getImgType().equals(zmCode)){
                        Glide.with(this).load(Constant.getImageUrl(result.getAttachData().get(i).getImgUrl())).into(imgIdCardFront);
                    }else if (result.getAttachData().get(i).getImgType().equals(fmCode)){
                        Glide.with(this).load(Constant.getImageUrl(result.getAttachData().get(i).getImgUrl())).into(imgIdCardBack);
                    }
                }
            }
            // This is the same status test as the commit branch. Status "05" opens SignComActivity
            // and finishes, but finish does not return, so the locking below still runs on the
            // finishing screen.
            if (!TextUtils.isEmpty(userInfo.getUnionInfo().getApplyStatus())&&!userInfo.getUnionInfo().getApplyStatus().equals("04")&&!userInfo.getUnionInfo().getApplyStatus().equals("00")){
                if (userInfo.getUnionInfo().getApplyStatus().equals("05")){
                    startActivity(new Intent(this,SignComActivity.class));
                    finish();
                }
                // Unlike the earlier selection, an unrecognised type here leaves the current
                // selection unchanged.
                if (!TextUtils.isEmpty(userInfo.getUnionInfo().getRegMerType())){
                    if (userInfo.getUnionInfo().getRegMerType().equals("00")){
                        showCheckBox(cbQy);
                    }else if (userInfo.getUnionInfo().getRegMerType().equals("01")){
                        showCheckBox(cbGr);
                    }else if (userInfo.getUnionInfo().getRegMerType().equals("02")){
                        showCheckBox(cbXw);
                    }
                }

                // Locks every input, so a tap on tv_commit can only forward to step two.
                edLegalName.setEnabled(false);
                edPhone.setEnabled(false);
                edEmail.setEnabled(false);
                edIdCardNo.setEnabled(false);
                tvGetCode.setEnabled(false);
                edSmsCode.setEnabled(false);
                imgIdCardBack.setEnabled(false);
                imgIdCardFront.setEnabled(false);
                cbQy.setEnabled(false);
                cbGr.setEnabled(false);
                cbXw.setEnabled(false);
            }
        }
    }
    @Override
    public void onSmsCode() {
        // A 60-second countdown that ticks every 300 ms. Seconds are truncated by integer
        // division, so 59700 ms left shows 59s. The button stays disabled during ticks and is
        // re-enabled in onFinish.
        downTimer=new CountDownTimer(60000, 300) {
            public void onTick(long l) {
                tvGetCode.setText("重新获取(" + l / 1000 + "s)");
                tvGetCode.setEnabled(false);
            }
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating tvGetCode after the screen is gone.
        if (downTimer!=null)downTimer.cancel();
        // The check keeps a newer instance from being cleared by an older one being destroyed.
        if (instance == this) instance = null;
    }


    /**
     * The result of the last photo pick; only its first item is used.
     */
    List<LocalMedia> selectList;

    /**
     * 初始化选择照片
     *
     * @param requestCode 请求码
     */
    private void initSelectPhoto(int requestCode) {
        // Opens a single-image gallery with the camera allowed, cropping off and compression on.
        // The result returns to onActivityResult under the given request code, and the compressed
        // path is read there.
        PictureSelector.create(SelfSignOneActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3) //显示列数
                .hideBottomControls(true)   //是否显示底部功能菜单
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true) //开启缩放动画
                .sizeMultiplier(0.5f)
                .enableCrop(false)  //开启打开剪切模式
                .showCropFrame(true) // 是否显示裁剪框
                .withAspectRatio(1,1)   //裁剪的比例
                .isGif(false) // 是否显示gif图片
                .freeStyleCropEnabled(true) //裁剪框是否可以拖拽
                .circleDimmedLayer(false)
                .compress(true)  //是否压缩照片
                .cropCompressQuality(90)
                .minimumCompressSize(50) //小于50k的不压缩
                .synOrAsy(true) //同步或者异步压缩
                .cropWH(400,400)
                .scaleEnabled(true)
                .forResult(requestCode);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the earlier file and image stay in place.
        if (resultCode != RESULT_OK) return;
        HashMap<String,String> map =new HashMap<>();
        map.put("uId",App.getUId());
        switch (requestCode) {
            case 1:
                selectList = PictureSelector.obtainMultipleResult(data);
                // Uses the compressed path because the picker was set to compress, and takes the
                // first item because selection is single.
                zmFile = new File(selectList.get(0).getCompressPath());
                // If an upload of this side is already recorded, its id is sent as imgId;
                // otherwise the key is left out of the map.
                if (!Utils.isNullOrEmpty(imgData)){
                    for (int i = 0; i < imgData.size(); i++) {
                        if (imgData.get(i).getType().equals(zmCode)){
                            map.put("imgId", String.valueOf(imgData.get(i).getImgId()));
                        }
                    }
                }
                map.put("imgType",zmCode);
                // The type code passed here comes back to onUpImgSuccess, which uses it to pick
                // the image view and the imgData entry.
                mPresenter.unionPayImgUpload(map,zmCode,zmFile);
                break;
            case 9:
                selectList = PictureSelector.obtainMultipleResult(data);
                fmFile = new File(selectList.get(0).getCompressPath());
                if (!Utils.isNullOrEmpty(imgData)){
                    for (int i = 0; i < imgData.size(); i++) {
                        if (imgData.get(i).getType().equals(fmCode)){
                            map.put("imgId", String.valueOf(imgData.get(i).getImgId()));
                        }
                    }
                }
                // The back photo follows the same steps as the front, keyed by fmCode instead of
                // zmCode.
                map.put("imgType",fmCode);
                mPresenter.unionPayImgUpload(map,fmCode,fmFile);
                break;
        }
    }
}
