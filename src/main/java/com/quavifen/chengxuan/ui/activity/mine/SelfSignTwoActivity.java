/*
 * Runs the second step of a self-service merchant signing form. It collects the shop name, the
 * province/city/county address, street details, a license number, ID-card and license dates, an
 * industry code and a sex choice, and it uploads attachment photos. initView reads regMerType and
 * saved UnionUserInfo from the Intent, init shows or hides sections by regMerType, and setData
 * copies the saved values into the views and the state fields. Each photo tap starts
 * PictureSelector with its own request code; onActivityResult maps that code to an image-type
 * code, setUpImg sends the upload to the presenter, and onUpImgSuccess records the result in
 * imgData. Next either validates and submits the form through submitOne with step "2", after which
 * onSuccess opens SelfSignThreeActivity, or, when the saved apply status is not editable, jumps
 * straight to that activity.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.bean.BranchBankList;
import com.quavifen.chengxuan.bean.UnionIndustry;
import com.quavifen.chengxuan.bean.UnionPayImg;
import com.quavifen.chengxuan.bean.UnionUserInfo;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.ui.mvpcontract.SelfSignContract;
import com.quavifen.chengxuan.ui.mvppresenter.SelfSignPresenter;
import com.quavifen.chengxuan.util.AddressPickerHepler;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.widget.ChildClickableLinearLayout;
import com.quavifen.chengxuan.widget.popup.ChooseDayPopupView;
import com.quavifen.chengxuan.widget.popup.SexPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelfSignTwoActivity extends BaseMvpActivity<SelfSignPresenter> implements SelfSignContract.View {
    @BindView(R.id.ll_yyzz)
    LinearLayout llYyzz;
    @BindView(R.id.ll_khxkz)
    LinearLayout llKhxkz;
    @BindView(R.id.ll_zp)
    LinearLayout llZp;

    /**
     * Two check boxes that act as a single choice: showCheckBox always clears both before checking
     * one, and licenseType() turns the state into 0, 1 or 2 for the submit map.
     */
    @BindView(R.id.cb_dhy)
    CheckBox cbDhy;
    @BindView(R.id.cb_pt)
    CheckBox cbPt;

    /**
     * Frames for the tax and organisation-code photos; for regMerType "00" and "01" showCheckBox
     * hides them while cbDhy is checked and shows them otherwise.
     */
    @BindView(R.id.fl_shswdjz)
    FrameLayout flShswdjz;
    @BindView(R.id.fl_zzjgdmz)
    FrameLayout flZzjgdmz;
    @BindView(R.id.ed_ShopName)
    EditText edShopName;

    @BindView(R.id.tv_yyzz_title)
    TextView tvYyzzTitle;
    @BindView(R.id.tv_khxkz_title)
    TextView tvKhxkzTitle;
    @BindView(R.id.ed_ShopHouseNo)
    EditText edShopHouseNo;
    @BindView(R.id.ed_ShopRoad)
    EditText edShopRoad;
    @BindView(R.id.ed_ShopLic)
    EditText edShopLic;
    @BindView(R.id.ed_legalCardBegindate)
    TextView edLegalCardBegindate;
    @BindView(R.id.ed_legalCardDeadline)
    TextView edLegalCardDeadline;
    @BindView(R.id.ed_licenseBegindate)
    TextView edLicenseBegindate;
    @BindView(R.id.ed_licenseDeadline)
    TextView edLicenseDeadline;
    @BindView(R.id.ed_registerAddress)
    EditText edRegisterAddress;
    @BindView(R.id.tv_mcccode)
    TextView tvMcccode;
    @BindView(R.id.img_yyzz)
    ImageView imgYyzz;
    @BindView(R.id.img_shswdjz)
    ImageView imgShswdjz;
    @BindView(R.id.img_zzjgdmz)
    ImageView imgZzjgdmz;
    @BindView(R.id.img_dwzp)
    ImageView imgDwzp;
    @BindView(R.id.img_dnzp)
    ImageView imgDnzp;
    @BindView(R.id.img_khxkz)
    ImageView imgKhxkz;
    @BindView(R.id.img_fzzmcl1)
    ImageView imgFzzmcl1;
    @BindView(R.id.img_fzzmcl2)
    ImageView imgFzzmcl2;
    @BindView(R.id.img_fzzmcl3)
    ImageView imgFzzmcl3;
    @BindView(R.id.img_idCardZP)
    ImageView imgIdCardZP;

    /**
     * Container of the form's controls; initView sets its child-clickable flag to true first and
     * switches it to false only when the saved apply status is not editable.
     */
    @BindView(R.id.layout_btn)
    ChildClickableLinearLayout layout_btn;
    @BindView(R.id.tv_Next)
    TextView tvNext;
    @BindView(R.id.tv_Up)
    TextView tvUp;
    @BindView(R.id.ed_ShopAddrExt)
    EditText edShopAddrExt;
    @BindView(R.id.ll_MccCode)
    LinearLayout llMccCode;
    @BindView(R.id.img_zlxy)
    ImageView imgZlxy;//暂住证
    @BindView(R.id.img_cqzm)
    ImageView imgCqzm;//出勤证明
    @BindView(R.id.img_zyzzzz)
    ImageView imgZyzzzz;//自由职业证明		0018
    @BindView(R.id.img_dsfzm)
    ImageView imgDsfzm;//第三方证明		0019
    @BindView(R.id.img_qtzmcl)
    ImageView imgQtzmcl;//其他证明材料		0020
    @BindView(R.id.img_jycp)
    ImageView imgJycp;//经营场所照片	0021
    @BindView(R.id.ll_xwshzmcl)
    LinearLayout llXwshzmcl;
    @BindView(R.id.ll_jyspzp)
    LinearLayout llJyspzp;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_ShopProvince)
    LinearLayout llShopProvince;
    @BindView(R.id.tv_ShopProvince)
    TextView tvShopProvince;
    /**
     * Saved application read from the Intent in initView; null means a new applicant, which
     * changes the Next path and adds the image check in commit.
     */
    private UnionUserInfo userInfo;

    /**
     * 营业执照
     */
    private String yyzzCode = "0002";
    /**
     * 税务登记证
     */
    private String shswdjzCode = "0003";
    /**
     * 组织机构代码证
     */
    private String zzjgdmzCode = "0004";
    /**
     * 店外照片
     */
    private String dwCode = "0005";
    /**
     * 店内照片
     */
    private String dnCode = "0015";
    /**
     * 开户许可证
     */
    private String khxkzCode = "0006";
    /**
     * 身份证照片
     */
    private String zpzCode = "0007";
    /**
     * 辅助证明材料1
     */
    private String fzcl1Code = "0008";
    /**
     * 辅助证明材料2
     */
    private String fzcl2Code = "0013";
    /**
     * 辅助证明材料3
     */
    private String fzcl3Code = "0014";
    private String qtCode = "0099";

    private String sqzsCode = "0012";
    /**
     * 暂住证
     */
    private String zlxyCode = "0016";
    /**
     * 出勤证明
     */
    private String cqzmCode = "0017";
    /**
     * 自由职业证明
     */
    private String zyzzzmzCode = "0018";
    /**
     * 第三方证明
     */
    private String dsfzmCode = "0019";
    /**
     * 其他证明材料
     */
    private String qtxwshzmclCode = "0020";
    /**
     * 经营场所照片
     */
    private String jyspzpCode = "0021";

    /**
     * Drives every layout and validation branch; init, showCheckBox and commit call equals on it,
     * so it must be non-null before any of them run.
     */
    private String regMerType;
    /**
     * Holds the latest picker result; only its first entry is used, because the picker runs in
     * single-selection mode.
     */
    List<LocalMedia> selectList;
    /**
     * Points at the latest created instance. It is assigned in onCreate and cleared in onDestroy.
     */
    public static SelfSignTwoActivity instance;

    /**
     * Views must be bound before any bound field is touched, so ButterKnife.bind runs right after
     * setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sign_identity_two);
        ButterKnife.bind(this);
        setTitle("自主签约");
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onBranchBankList(List<BranchBankList> bankLists) {

    }

    @Override
    public void onSmsCode() {

    }

    /**
     * Switches sections per regMerType; a value other than "00", "01" or "02" leaves the layout
     * unchanged and loads no saved data. For "00" and "01" the saved licenseType picks the check
     * box (0 gives cbDhy, 1 gives cbPt, 2 changes neither), then setData fills the form; without
     * saved info cbDhy is chosen.
     */
    public void init() {
        if (regMerType.equals("00")) {
            edShopName.setHint("请填写营业执照上的商户名称");
            llKhxkz.setVisibility(View.VISIBLE);
            llCheck.setVisibility(View.VISIBLE);
            llYyzz.setVisibility(View.VISIBLE);
            llZp.setVisibility(View.GONE);
            llXwshzmcl.setVisibility(View.GONE);
            llJyspzp.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            edShopLic.setVisibility(View.VISIBLE);
            tvYyzzTitle.setVisibility(View.VISIBLE);

            if (userInfo != null) {
                // Assumes getUnionInfo() is non-null whenever userInfo is present; the same
                // assumption runs through setData and the Next handler.
                if (userInfo.getUnionInfo().getLicenseType() == 0) {
                    showCheckBox(cbDhy);
                } else if (userInfo.getUnionInfo().getLicenseType() == 1) {
                    showCheckBox(cbPt);
                } else if (userInfo.getUnionInfo().getLicenseType() == 2) {

                }
                setData();
            } else {
                showCheckBox(cbDhy);
            }

        } else if (regMerType.equals("01")) {
            edShopName.setHint("请填写营业执照上的商户名称");
            llKhxkz.setVisibility(View.GONE);
            llXwshzmcl.setVisibility(View.GONE);
            llJyspzp.setVisibility(View.GONE);
            llCheck.setVisibility(View.VISIBLE);
            llYyzz.setVisibility(View.VISIBLE);
            llZp.setVisibility(View.VISIBLE);
            llSex.setVisibility(View.GONE);
            edShopLic.setVisibility(View.VISIBLE);
            tvYyzzTitle.setVisibility(View.VISIBLE);
            if (userInfo != null) {
                if (userInfo.getUnionInfo().getLicenseType() == 0) {
                    showCheckBox(cbDhy);
                } else if (userInfo.getUnionInfo().getLicenseType() == 1) {
                    showCheckBox(cbPt);
                } else if (userInfo.getUnionInfo().getLicenseType() == 2) {

                }
                setData();
            } else {
                showCheckBox(cbDhy);
            }
        } else if (regMerType.equals("02")) {
            // The license date and register-address views are hidden, yet their hints are still
            // set to the optional wording, so any later display of them shows the optional texts.
            edShopName.setHint("请填写对外经营名称或招牌名称");
            edLicenseBegindate.setVisibility(View.GONE);
            edLicenseDeadline.setVisibility(View.GONE);
            edRegisterAddress.setVisibility(View.GONE);
            edLicenseBegindate.setHint("请选择营业执照开始日期（例：2009-09-09 选填）");
            edLicenseDeadline.setHint("请选择营业执照结束日期（例：2019-09-09 选填）");
            edRegisterAddress.setHint("请填写商户注册详细地址（选填）");
            llZp.setVisibility(View.VISIBLE);
            llKhxkz.setVisibility(View.VISIBLE);
            llCheck.setVisibility(View.GONE);
            llYyzz.setVisibility(View.GONE);
            llXwshzmcl.setVisibility(View.VISIBLE);
            llJyspzp.setVisibility(View.VISIBLE);
            llSex.setVisibility(View.VISIBLE);
            edShopLic.setVisibility(View.GONE);
            tvYyzzTitle.setVisibility(View.GONE);
            // The sex popup is created only on this branch, so the ll_sex tap has no effect for
            // the other merchant types.
            if (popupView == null) popupView = new SexPopupView(this);

            if (userInfo != null) {
                setData();
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Reads regMerType before userInfo because init depends on it. An empty, "04" or "00" apply
     * status keeps the form editable and uses the Intent's regMerType; any other status locks the
     * controls and replaces regMerType with the saved one before init.
     */
    @Override
    protected void initView() {
        layout_btn.setChildClickable(true);
        pickerHepler = AddressPickerHepler.getInstance(this);
        regMerType = getIntent().getStringExtra("regMerType");

        userInfo = (UnionUserInfo) getIntent().getSerializableExtra("userInfo");

        if (userInfo == null) {
            init();
        } else {
            if (TextUtils.isEmpty(userInfo.getUnionInfo().getApplyStatus())
                    ||userInfo.getUnionInfo().getApplyStatus().equals("04")
                    ||userInfo.getUnionInfo().getApplyStatus().equals("00")) {
                init();
            } else {
                layout_btn.setChildClickable(false);
                if (!TextUtils.isEmpty(userInfo.getUnionInfo().getRegMerType())) {
                    regMerType = userInfo.getUnionInfo().getRegMerType();
                    init();
                    // init already called setData for the three known types, so this call writes
                    // the same saved values a second time.
                    setData();
                } else {
                    // With no saved regMerType, init is skipped, so the sections keep their layout
                    // defaults and only the check box is set; showCheckBox still reads regMerType
                    // from the Intent here.
                    showCheckBox(cbDhy);
                }
            }
        }


    }

    /**
     * Copies saved fields into views and into the state fields that commit reads, so a returning
     * applicant passes validation without picking dates or an industry again. Each value is
     * written only when non-empty, which keeps any text already in the view.
     */
    public void setData() {
        edShopName.setText(userInfo.getUnionInfo().getShopName());
        // Province, city and county IDs are restored only when a province ID exists; commit
        // refuses to submit without shopProvinceId. The label joins the three names with single
        // spaces, e.g. "A B C".
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getShopProvinceId())) {
            tvShopProvince.setText(userInfo.getUnionInfo().getShopProvinceName()+" "+userInfo.getUnionInfo().getShopCityName()+" "+userInfo.getUnionInfo().getShopCountryName());
            shopProvinceId = userInfo.getUnionInfo().getShopProvinceId();
            shopCityId = userInfo.getUnionInfo().getShopCityId();
            shopCountryId = userInfo.getUnionInfo().getShopCountryId();
        }

        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getShopRoad())) {
            edShopRoad.setText(userInfo.getUnionInfo().getShopRoad());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getShopHouseNo())) {
            edShopHouseNo.setText(userInfo.getUnionInfo().getShopHouseNo());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getShopAddrExt())) {
            edShopAddrExt.setText(userInfo.getUnionInfo().getShopAddrExt());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getShopLic())) {
            edShopLic.setText(userInfo.getUnionInfo().getShopLic());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getLegalCardBegindate())) {
            idCardStartTime = userInfo.getUnionInfo().getLegalCardBegindate();
            edLegalCardBegindate.setText(userInfo.getUnionInfo().getLegalCardBegindate());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getLegalCardDeadline())) {
            idCardEndTime = userInfo.getUnionInfo().getLegalCardDeadline();
            edLegalCardDeadline.setText(userInfo.getUnionInfo().getLegalCardDeadline());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getLicenseBegindate())) {
            licenseStartTime = userInfo.getUnionInfo().getLicenseBegindate();
            edLicenseBegindate.setText(userInfo.getUnionInfo().getLicenseBegindate());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getLicenseDeadline())) {
            licenseEndTime = userInfo.getUnionInfo().getLicenseDeadline();
            edLicenseDeadline.setText(userInfo.getUnionInfo().getLicenseDeadline());
        }
        if (!TextUtils.isEmpty(userInfo.getUnionInfo().getRegisterAddress())) {
            edRegisterAddress.setText(userInfo.getUnionInfo().getRegisterAddress());
        }
        if(!TextUtils.isEmpty(userInfo.getUnionInfo().getMccCode())){
            tvMcccode.setText(userInfo.getUnionInfo().getMccName());
            mccCode=userInfo.getUnionInfo().getMccCode();
        }
        // Tests the saved regMerType rather than the field; Sex 1 shows 男 and 2 shows 女, and any
        // other value leaves the label untouched while Sex still takes the saved value.
        if ("02".equals(userInfo.getUnionInfo().getRegMerType())) {
            Sex=userInfo.getUnionInfo().getLegalSex();
            if (Sex == 1) {
                tvSex.setText("男");
            } else if (Sex == 2) {
                tvSex.setText("女");
            }
        }

        // Saved attachments are only displayed here; they are not added to imgData, so a later
        // re-upload of the same type sends no imgId.
        List<UnionUserInfo.AttachDataBean> attachData = userInfo.getAttachData();
        if (!Utils.isNullOrEmpty(attachData)) {
            for (int i = 0; i < attachData.size(); i++) {
                setImgData(attachData.get(i).getImgType(),attachData.get(i).getImgUrl());
            }
        }
    }

    /**
     * Routes a URL to its ImageView by comparing imgType with each code in turn; the first match
     * wins and an unknown type loads nothing. The URL passes through Constant.getImageUrl before
     * Glide loads it, and a null imgType would throw on equals.
     */
    public void setImgData(String imgType,String imgUrl){
        if (imgType.equals(yyzzCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgYyzz);
        } else if (imgType.equals(shswdjzCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgShswdjz);
        } else if (imgType.equals(zzjgdmzCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgZzjgdmz);
        } else if (imgType.equals(dwCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgDwzp);
        } else if (imgType.equals(dnCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgDnzp);
        } else if (imgType.equals(khxkzCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgKhxkz);
        } else if (imgType.equals(fzcl1Code)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgFzzmcl1);
        } else if (imgType.equals(fzcl2Code)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgFzzmcl2);
        } else if (imgType.equals(fzcl3Code)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgFzzmcl3);
        } else if (imgType.equals(zpzCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgIdCardZP);
        }else if (imgType.equals(zlxyCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgZlxy);
        }else if (imgType.equals(cqzmCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgCqzm);
        }else if (imgType.equals(zyzzzmzCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgZyzzzz);
        }else if (imgType.equals(dsfzmCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgDsfzm);
        }else if (imgType.equals(qtxwshzmclCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgQtzmcl);
        }else if (imgType.equals(jyspzpCode)) {
            Glide.with(this).load(Constant.getImageUrl(imgUrl)).into(imgJycp);
        }
    }

    /**
     * Indexes of the last address choice, passed to setSelectOptions so the picker reopens on the
     * previous selection; they start at 0.
     */
    int opt1, opt2, opt3;
    private AddressPickerHepler pickerHepler;
    /**
     * A new date popup is built on every selectTime call, so this only holds the latest one.
     */
    ChooseDayPopupView dayPopupView;
    SexPopupView popupView;

    /**
     * Every image view passes a request code that must match a case in onActivityResult, e.g.
     * img_dwzp uses 5, which case 5 maps to dwCode "0005". The date views pass a selectTime type:
     * 1 ID end, 2 ID start, 3 license start, 4 license end.
     */
    @OnClick({R.id.cb_dhy, R.id.cb_pt, R.id.tv_Next, R.id.tv_Up, R.id.ed_legalCardDeadline,
            R.id.img_idCardZP,  R.id.img_zzjgdmz,
            R.id.img_khxkz,
            R.id.img_zlxy, R.id.img_cqzm, R.id.img_zyzzzz,
            R.id.img_qtzmcl, R.id.img_jycp, R.id.ed_licenseDeadline, R.id.ed_licenseBegindate, R.id.ed_legalCardBegindate
            , R.id.ll_MccCode, R.id.img_dsfzm
            , R.id.img_shswdjz, R.id.img_yyzz, R.id.img_fzzmcl2, R.id.img_fzzmcl3, R.id.img_dwzp, R.id.img_dnzp,R.id.ll_sex,R.id.img_fzzmcl1,R.id.ll_ShopProvince})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Up:
                finish();
                break;
            case R.id.cb_dhy:
                showCheckBox(cbDhy);
                break;
            case R.id.cb_pt:
                showCheckBox(cbPt);
                break;
            case R.id.ed_legalCardBegindate:
                selectTime(2);
                break;
            case R.id.ed_legalCardDeadline:
                selectTime(1);
                break;
            case R.id.img_fzzmcl1:
                initSelectPhoto(8888);
                break;
            case R.id.img_idCardZP:
                initSelectPhoto(7);
                break;
            case R.id.img_zzjgdmz:
                initSelectPhoto(4);
                break;
            case R.id.img_khxkz:
                initSelectPhoto(6);
                break;
            case R.id.img_shswdjz:
                initSelectPhoto(3);
                break;
            case R.id.img_yyzz:
                initSelectPhoto(2);
                break;
            case R.id.img_fzzmcl2:
                initSelectPhoto(11);
                break;
            case R.id.img_fzzmcl3:
                initSelectPhoto(12);
                break;
            case R.id.img_dwzp:
                initSelectPhoto(5);
                break;
            case R.id.img_dnzp:
                initSelectPhoto(13);
                break;
            case R.id.img_zlxy:
                initSelectPhoto(14);
                break;
            case R.id.img_cqzm:
                initSelectPhoto(15);
                break;
            case R.id.img_zyzzzz:
                initSelectPhoto(1238);
                break;
            case R.id.img_dsfzm:
                initSelectPhoto(1239);
                break;
            case R.id.img_qtzmcl:
                initSelectPhoto(16);
                break;
            case R.id.img_jycp:
                initSelectPhoto(17);
                break;
            case R.id.ed_licenseBegindate:
                selectTime(3);
                break;
            case R.id.ed_licenseDeadline:
                selectTime(4);
                break;
            // The industry list returns through onActivityResult with request 1011 and result code
            // 10112; for regMerType "02" it also receives type "1".
            case R.id.ll_MccCode:
                Intent intent = new Intent(mContext, UnionIndustryActivity.class);
                if (regMerType.equals("02")) {
                    intent.putExtra("type", "1");
                }
                startActivityForResult(intent, 1011);
                break;
            case R.id.ll_sex:
                if (popupView != null) {
                    // The callback is replaced on every tap; it stores the chosen value in Sex,
                    // which commit requires to be non-zero for "02", and labels only 1 and 2.
                    popupView.setCallBack(new SexPopupView.CallBack() {
                        @Override
                        public void onCallBack(int sex) {
                            Sex = sex;
                            if (Sex == 1) {
                                tvSex.setText("男");
                            } else if (Sex == 2) {
                                tvSex.setText("女");
                            }
                        }
                    });
                    new XPopup.Builder(mContext)
                            .moveUpToKeyboard(false)
                            .asCustom(popupView)
                            .show();
                }
                break;
            case R.id.ll_ShopProvince:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Each name falls back to "" when its list is empty, so the label can end
                        // in spaces, e.g. "P  " for a province without cities.
                        String province = pickerHepler.getOptions1Items().size() > 0 ? pickerHepler.getOptions1Items().get(options1) : "";
                        String city = pickerHepler.getOptions2Items().size() > 0
                                && pickerHepler.getOptions2Items().get(options1).size() > 0 ?
                                pickerHepler.getOptions2Items().get(options1).get(options2) : "";
                        String county = pickerHepler.getOptions3Items().size() > 0
                                && pickerHepler.getOptions3Items().get(options1).size() > 0
                                && pickerHepler.getOptions3Items().get(options1).get(options2).size() > 0 ?
                                pickerHepler.getOptions3Items().get(options1).get(options2).get(options3) : "";
                        // Saving the indexes here makes the next picker open on this choice
                        // through setSelectOptions.
                        opt1 = options1;
                        opt2 = options2;
                        opt3 = options3;
                        String tx = province + " " + city + " " + county;
                        tvShopProvince.setText(tx);
                        // IDs are read from getBeans() with the same indices as the name lists, so
                        // the beans and option lists must stay in the same order. A level
                        // without children leaves the deeper IDs empty.
                        shopProvinceId = pickerHepler.getBeans().get(options1).getId();
                        List<AddressBean.Child> cities = pickerHepler.getBeans().get(options1).getChilds();
                        List<AddressBean.Child> counties = Utils.isNullOrEmpty(cities) ? null : cities.get(options2).getChilds();
                        shopCityId = Utils.isNullOrEmpty(cities) ? null : cities.get(options2).getId();
                        shopCountryId = Utils.isNullOrEmpty(counties) ? null : counties.get(options3).getId();
                    }
                }).setTitleText("城市选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .setSelectOptions(opt1, opt2, opt3)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                // The three name lists come from the shared AddressPickerHepler, the same source
                // the listener reads from, so the indexes it reports point into those lists.
                pvOptions.setPicker(pickerHepler.getOptions1Items(), pickerHepler.getOptions2Items(), pickerHepler.getOptions3Items());
                pvOptions.show();
                break;
            // Uses the same editable-status test as initView: editable or new applications are
            // validated and submitted, while locked ones go straight to step three with the saved
            // data and no request.
            case R.id.tv_Next:
                if (userInfo != null) {
                    if (TextUtils.isEmpty(userInfo.getUnionInfo().getApplyStatus())
                            ||userInfo.getUnionInfo().getApplyStatus().equals("04")
                            || userInfo.getUnionInfo().getApplyStatus().equals("00")) {
                        commit();
                    } else {
                        Intent intent1 = new Intent(this, SelfSignThreeActivity.class);
                        intent1.putExtra("regMerType", regMerType);
                        intent1.putExtra("userInfo", userInfo);
                        startActivity(intent1);
                    }
                } else {
                    commit();
                }

                break;
        }
    }

    /**
     * 性别  1：男 2：女
     */
    int Sex = 0;

    /**
     * Validates in a fixed order and stops at the first gap with a toast: province, name, road,
     * house number, industry, then for non-"02" types the license number, both license dates and
     * the register address, then images, then sex for "02". Only when all pass is the map built
     * and submitted.
     */
    public void commit() {
        String shopName = edShopName.getText().toString().trim();
        String shopRoad = edShopRoad.getText().toString().trim();
        String shopHouseNo = edShopHouseNo.getText().toString().trim();
        String shopAddrExt = edShopAddrExt.getText().toString().trim();//网点名称
        String shopLic = edShopLic.getText().toString().trim();
        if(TextUtils.isEmpty(shopProvinceId)){
            ToastUtil.showShort(this,"请选择省市区");
            return;
        }
        // The message depends on regMerType so it matches the hint set in init.
        if (TextUtils.isEmpty(shopName)) {
            if (!regMerType.equals("02")) {
                ToastUtil.showShort(this, "请填写营业执照上的商户名称");
            } else {
                ToastUtil.showShort(this, "请填写对外经营名称或招牌名称");
            }
            return;
        }
        if (TextUtils.isEmpty(shopRoad)) {
            ToastUtil.showShort(this, "请填写道路");
            return;
        }
        if (TextUtils.isEmpty(shopHouseNo)) {
            ToastUtil.showShort(this, "请填写号/弄");
            return;
        }

        if(TextUtils.isEmpty(mccCode)){
            ToastUtil.showShort(this, "请选择所属行业");
            return;
        }
        if (!regMerType.equals("02")) {
            if (TextUtils.isEmpty(shopLic)) {
                ToastUtil.showShort(this, "请填写社会统一代码");
                return;
            }
            if (TextUtils.isEmpty(licenseStartTime)) {
                ToastUtil.showShort(this, "请选择营业执照开始日期");
                return;
            }
            if (TextUtils.isEmpty(licenseEndTime)) {
                ToastUtil.showShort(this, "请选择营业执照结束日期");
                return;
            }
            if(TextUtils.isEmpty(edRegisterAddress.getText().toString())){
                ToastUtil.showShort(this, "请填写商户注册详细地址");
                return;
            }
        }
        // Only new applicants are checked for images, and any single upload in imgData satisfies
        // the check; it does not test which types were uploaded.
        if (userInfo == null) {
            if (Utils.isNullOrEmpty(imgData)) {
                ToastUtil.showShort(this, "请补全上传图片");
                return;
            }
        }

        if (regMerType.equals("02")) {
            if (Sex == 0) {
                ToastUtil.showShort(this, "请选择性别");
                return;
            }
        }
        // Required keys are always sent; city, county, dates and register address are added only
        // when non-empty, and shopLic only for types other than "02".
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("step", "2");
        map.put("regMerType", regMerType);
        // licenseType() gives 0 for cbDhy, 1 for cbPt and 2 when neither is checked.
        map.put("licenseType", licenseType() + "");
        map.put("shopName", shopName);
        map.put("shopProvinceId", shopProvinceId);
        if(!TextUtils.isEmpty(shopCityId))
        map.put("shopCityId", shopCityId);
        if(!TextUtils.isEmpty(shopCountryId))
            map.put("shopCountryId", shopCountryId);
        map.put("shopRoad",shopRoad);//道路
        map.put("shopHouseNo",shopHouseNo);//号/弄
        map.put("shopAddrExt",shopAddrExt);//网点名称
        if (!regMerType.equals("02")) {
            map.put("shopLic", shopLic);
        }
        if (!TextUtils.isEmpty(idCardStartTime)) {
            map.put("legalCardBegindate", idCardStartTime);//身份证开始时间
        }
        if (!TextUtils.isEmpty(idCardEndTime)) {
            map.put("legalCardDeadline", idCardEndTime);//身份证结束时间
        }
        if (!TextUtils.isEmpty(licenseStartTime)) {
            map.put("licenseBegindate", licenseStartTime);//营业执照开始时间
        }
        if (!TextUtils.isEmpty(licenseEndTime)) {
            map.put("licenseDeadline", licenseEndTime);//营业执照结束时间
        }
        // The register address is sent untrimmed, unlike the other text fields read at the top.
        if(!TextUtils.isEmpty(edRegisterAddress.getText().toString())){
            map.put("registerAddress", edRegisterAddress.getText().toString());//注册地址
        }
        map.put("mccCode", mccCode);
        map.put("legalSex", Sex + "");

        // The reply comes back through the view callbacks; onSuccess then opens step three.
        mPresenter.submitOne(map);
    }

    /**
     * type chooses which label and which date field receive the picked text; both are updated
     * together, and a type outside 1 to 4 discards the pick.
     */
    public void selectTime(int type) {
        dayPopupView = new ChooseDayPopupView(this);
        dayPopupView.setCallBack(new ChooseDayPopupView.CallBack() {
            @Override
            public void onCallBack(String startTime) {
                if (type == 1) {
                    edLegalCardDeadline.setText(startTime);
                    idCardEndTime = startTime;
                } else if (type == 2) {
                    idCardStartTime = startTime;
                    edLegalCardBegindate.setText(startTime);
                } else if (type == 3) {
                    licenseStartTime = startTime;
                    edLicenseBegindate.setText(startTime);
                } else if (type == 4) {
                    licenseEndTime = startTime;
                    edLicenseDeadline.setText(startTime);
                }
            }
        });
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .asCustom(dayPopupView)
                .show();
    }

    /**
     * Non-lenient parsing rejects out-of-range parts, e.g. "2019-02-30" returns false while
     * "2019-02-28" returns true. DateFormat.parse may stop before the end of the text, so trailing
     * characters after a valid date still return true.
     */
    public static boolean isDateStringValid(String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setLenient(false);
        try {
            df.parse(date);
            return true;
        } catch (ParseException pe) {
            return false;
        }
    }

    /**
     * A null result is ignored. Otherwise the image is tagged with its type, shown in its slot,
     * and merged into imgData: entries with the same type take the new id and URL, else it is
     * appended, so uploading "0005" twice leaves one "0005" entry with the latest id.
     */
    @Override
    public void onUpImgSuccess(UnionPayImg unionPayImg, String imgType) {
        if (unionPayImg == null) {
            return;
        }
        unionPayImg.setType(imgType);
        setImgData(imgType,unionPayImg.getImgUrl());
        if (Utils.isNullOrEmpty(imgData)) {
            imgData.add(unionPayImg);
        }else{
            boolean found = false;
            for (int i = 0; i <imgData.size() ; i++) {
                if(imgData.get(i).getType().equals(imgType)){
                    imgData.get(i).setImgId(unionPayImg.getImgId());
                    imgData.get(i).setImgUrl(unionPayImg.getImgUrl());
                    found = true;
                }
            }
            if (!found) {
                imgData.add(unionPayImg);
            }
        }

    }

    /**
     * Filled only by onUpImgSuccess; setUpImg reads it to send the previous imgId, and commit
     * reads it for the image check.
     */
    List<UnionPayImg> imgData = new ArrayList<>();

    /**
     * type and msg are not used; userInfo is passed on as is, which is null for a new applicant.
     */
    @Override
    public void onSuccess(String type, String msg) {
        Intent intent = new Intent(this, SelfSignThreeActivity.class);
        intent.putExtra("regMerType", regMerType);
        intent.putExtra("userInfo", userInfo);
        startActivity(intent);
    }

    @Override
    public void onUnionIndustry(List<UnionIndustry> industries) {

    }

    @Override
    public void onUnionUserInfo(UnionUserInfo userInfo) {

    }

    /**
     * Bound here but used by init to show the license-type choice for "00" and "01" and hide it
     * for "02".
     */
    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    /**
     * Written by setData, the date popup and the industry and address results, and read by commit;
     * an empty value means not chosen.
     */
    String idCardStartTime, idCardEndTime, licenseStartTime, licenseEndTime, mccCode;
    String shopProvinceId;
    String shopCityId;
    String shopCountryId;

    /**
     * Makes the two boxes exclusive: both are cleared and painted c33, then the given one is
     * checked and painted colorPrimary. For "00" and "01", choosing cbDhy hides the tax and
     * org-code photo frames and choosing cbPt shows them; other types leave the frames alone.
     */
    private void showCheckBox(CheckBox checkBox) {
        cbDhy.setChecked(false);
        cbDhy.setTextColor(getResources().getColor(R.color.c33));
        cbPt.setChecked(false);
        cbPt.setTextColor(getResources().getColor(R.color.c33));
        checkBox.setChecked(true);
        checkBox.setTextColor(getResources().getColor(R.color.colorPrimary));
        if (regMerType.equals("00") || regMerType.equals("01")) {
            if (cbDhy.isChecked()) {
                flShswdjz.setVisibility(View.GONE);
                flZzjgdmz.setVisibility(View.GONE);
            } else {
                flShswdjz.setVisibility(View.VISIBLE);
                flZzjgdmz.setVisibility(View.VISIBLE);
            }
        }
    }

    private int licenseType() {
        if (cbDhy.isChecked()) return 0;
        if (cbPt.isChecked()) return 1;
        return 2;
    }

    /**
     * Opens a single-image gallery with a camera option and compression on; the request code comes
     * back unchanged to onActivityResult, which reads the compressed path of the first item.
     */
    private void initSelectPhoto(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 是否可任意裁剪比例
                .circleDimmedLayer(false)
                .compress(true)
                .cropCompressQuality(90)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)
                .cropWH(400, 400)// 自由裁剪大小 如：300,300
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);
    }

    /**
     * The industry screen replies with result code 10112 rather than RESULT_OK, so it is handled
     * in the non-OK branch; its id becomes mccCode as a string and its name is shown. OK results
     * for the photo codes upload the first compressed file under the matching type code, and
     * unknown codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (requestCode == 1011 && resultCode == 10112) {
                industry = (UnionIndustry) data.getSerializableExtra("industry");
                tvMcccode.setText(industry.getName());
                mccCode = String.valueOf(industry.getId());
            }
        } else {
            switch (requestCode) {
                case 2://营业执照
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(yyzzCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 3://税务登记证
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(shswdjzCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 4://组织机构代码证
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(zzjgdmzCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 5://店外照片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(dwCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 6://开户许可证
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(khxkzCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 7://身份证照片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(zpzCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 8888://辅助证明材料
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(fzcl1Code, new File(selectList.get(0).getCompressPath()));
                    break;
                case 11://辅助证明材料
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(fzcl2Code, new File(selectList.get(0).getCompressPath()));
                    break;
                case 12://辅助证明材料
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(fzcl3Code, new File(selectList.get(0).getCompressPath()));
                    break;
                case 13://店内照片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(dnCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 14://暂住证
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(zlxyCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 15://出勤证明
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(cqzmCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 1238://自由职业证明
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(zyzzzmzCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 1239://第三方证明
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(dsfzmCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 16://其他证明材料
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(qtxwshzmclCode, new File(selectList.get(0).getCompressPath()));
                    break;
                case 17://经营场所照片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setUpImg(jyspzpCode, new File(selectList.get(0).getCompressPath()));
                    break;

            }
        }
    }

    /**
     * When imgData already holds an upload of this type, its imgId is added to the request; if
     * several match, the last one wins. The type goes to the presenter with the file, and
     * onUpImgSuccess later receives an imgType to match it against.
     */
    public void setUpImg(String type, File file) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        if (!Utils.isNullOrEmpty(imgData))
            for (int i = 0; i < imgData.size(); i++) {
                if (imgData.get(i).getType().equals(type)) {
                    map.put("imgId", String.valueOf(imgData.get(i).getImgId()));
                }
            }

        map.put("imgType", type);
        mPresenter.unionPayImgUpload(map, type, file);
    }

    /**
     * Last industry chosen in UnionIndustryActivity; only its id and name are used.
     */
    UnionIndustry industry;


}
