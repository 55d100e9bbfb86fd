/*
 * Runs the third step of a self-sign flow: bank account type, account number and name, bank
 * province and city, branch and bound phone are collected, validated and sent to the presenter as
 * step "3". initView reads regMerType and an optional UnionUserInfo from the intent. Without
 * userInfo the form starts empty. With it, setData fills the form, and the apply status decides
 * whether it stays editable or becomes read-only. The city picker sets the province and city ids,
 * and the branch comes back from BranchBankListActivity. When the presenter reports success, the
 * earlier step screens are closed through their static instance fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.bean.BranchBankList;
import com.quavifen.chengxuan.bean.UnionIndustry;
import com.quavifen.chengxuan.bean.UnionPayImg;
import com.quavifen.chengxuan.bean.UnionUserInfo;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.mvpcontract.SelfSignContract;
import com.quavifen.chengxuan.ui.mvppresenter.SelfSignPresenter;
import com.quavifen.chengxuan.util.AddressPickerHepler;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.widget.ChildClickableLinearLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 自主签约页面-第三步
 */
public class SelfSignThreeActivity extends BaseMvpActivity<SelfSignPresenter> implements SelfSignContract.View{

  @BindView(R.id.tv_Up)
  TextView tvUp;
  @BindView(R.id.layout_btn)
  ChildClickableLinearLayout layout_btn;
  @BindView(R.id.tv_Commit)
  TextView tvCommit;
  @BindView(R.id.cb_gr)
  CheckBox cbGr;
  @BindView(R.id.cb_gs)
  CheckBox cbGs;
  @BindView(R.id.ed_bankAcctNo)
  EditText edBankAcctNo;
  @BindView(R.id.ed_bankAcctName)
  EditText edBankAcctName;
  @BindView(R.id.ll_backProvince)
  LinearLayout llBackProvince;
  @BindView(R.id.tv_backProvince)
  TextView tvBackProvince;
  @BindView(R.id.ll_bankBranchName)
  LinearLayout llBankBranchName;
  @BindView(R.id.tv_bankBranchName)
  TextView tvBankBranchName;
  @BindView(R.id.ed_phone)
  EditText edPhone;

  /**
   * Taken from the intent. It is compared against "00", "01" and "02" to decide which account-type
   * checkbox is allowed.
   */
  private String regMerType;
  /**
   * Null means a new sign-up. Otherwise it holds an existing record that is shown for editing or
   * viewing.
   */
  private UnionUserInfo userInfo;
  private AddressPickerHepler pickerHepler;  //地区选择



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_sign_identity_three);
    ButterKnife.bind(this);
    setTitle("自主签约");
  }

  @Override
  protected void initPresenter() {
    mPresenter.setView(this);
  }

  @Override
  protected void initView() {
    // Children start clickable; only the read-only branch below turns them off.
    layout_btn.setChildClickable(true);

    pickerHepler = AddressPickerHepler.getInstance(this);
    regMerType = getIntent().getStringExtra("regMerType");
    userInfo = (UnionUserInfo)getIntent().getSerializableExtra("userInfo");
    // New sign-up: "00" preselects cbGs, and every other value preselects cbGr.
    if(userInfo==null){  //新
      if(regMerType.equals("00")){
        showCheckBox(cbGs);
      }else if(regMerType.equals("02")){
        showCheckBox(cbGr);
      }else {
        showCheckBox(cbGr);
      }
    }else {  //修改
      setData();

      // An empty status, "04" or "00" keeps the form editable. Here only "00" and "02" preselect a
      // checkbox; any other regMerType leaves both as setData and the layout left them.
      if(TextUtils.isEmpty(userInfo.getUnionInfo().getApplyStatus())
              ||userInfo.getUnionInfo().getApplyStatus().equals("04") || userInfo.getUnionInfo().getApplyStatus().equals("00")){  //可以修改
        if(regMerType.equals("00")){
          showCheckBox(cbGs);
        }else if(regMerType.equals("02")){
          showCheckBox(cbGr);
        }
      }else {  //只读
        // Read-only: setChildClickable(false) is passed to the button container, and the checkbox
        // follows the stored bankAcctType (0 gives cbGr, 1 gives cbGs, and other values change
        // nothing).
        layout_btn.setChildClickable(false);

        if(userInfo.getUnionInfo().getBankAcctType()==0){  //银行卡类型 0-对私 1-对公
          showCheckBox(cbGr);
        }else if(userInfo.getUnionInfo().getBankAcctType()==1){
          showCheckBox(cbGs);
        }
      }
    }
  }

  /**
   * Prefills the form from userInfo. The location and branch fields are filled only when their
   * names are non-empty, so commit's checks pass without the user picking them again.
   */
  public void setData(){
    //银行账户信息
    edBankAcctNo.setText(userInfo.getUnionInfo().getBankAcctNo());
    edBankAcctName.setText(userInfo.getUnionInfo().getBankAcctName());

    if(!TextUtils.isEmpty(userInfo.getUnionInfo().getAccountBindPhone())){
      edPhone.setText(userInfo.getUnionInfo().getAccountBindPhone());
    }

    //开户所在地区选择
    if(!TextUtils.isEmpty(userInfo.getUnionInfo().getBankProvinceName())){
      // The stored ids are copied into fields so that commit can send them without the picker
      // being reopened.
      backProvinceId = userInfo.getUnionInfo().getBankProvinceId();
      backCityId = userInfo.getUnionInfo().getBankCityId();
      // Shown as "province city", separated by a space.
      tvBackProvince.setText(userInfo.getUnionInfo().getBankProvinceName()+" "+userInfo.getUnionInfo().getBankCityName());
    }

    if(!TextUtils.isEmpty(userInfo.getUnionInfo().getBankBranchName())){
      bankBranchName = userInfo.getUnionInfo().getBankBranchName();
      tvBankBranchName.setText(bankBranchName);
      bankNo = userInfo.getUnionInfo().getBankNo();
    }

  }

  /**
   * Makes the two checkboxes act as one choice: both are unchecked and recoloured, then the given
   * one is checked and highlighted.
   */
  private void showCheckBox(CheckBox checkBox) {
    cbGr.setChecked(false);
    cbGr.setTextColor(getResources().getColor(R.color.c33));

    cbGs.setChecked(false);
    cbGs.setTextColor(getResources().getColor(R.color.c33));

    checkBox.setChecked(true);
    checkBox.setTextColor(getResources().getColor(R.color.colorPrimary));
  }

  //获取选择的对私或对公
  private int selectCbType(){
    // Returns 0 when cbGr is checked, and 1 only when cbGs alone is checked. When neither is
    // checked, it also falls back to 0.
    if(cbGr.isChecked()){
      return 0;
    }else if(cbGs.isChecked()){
      return 1;
    }
    return 0;
  }

  @Override
  public void onSuccess(String msg, String webviewLink) {
    // Finishes the earlier steps through their static instance fields, each only while it is still
    // open.
    if (SetActivity.instance != null) SetActivity.instance.finish();
    if (SelfSignOneActivity.instance != null) SelfSignOneActivity.instance.finish();
    if (SelfSignTwoActivity.instance != null) SelfSignTwoActivity.instance.finish();

    LogUtil.d("retrofit","返回："+msg);
    // Any message containing "1402" opens SignWebActivity with webviewLink. This screen finishes
    // in either case.
    if (msg.contains("1402")){
      msg.substring(msg.indexOf(",")+1);
      Intent intent=new Intent(this, SignWebActivity.class);
      intent.putExtra("url",webviewLink);
      startActivity(intent);
    }

    finish();
  }

  @Override
  public void onUpImgSuccess(UnionPayImg unionPayImg, String imgUrl) {

  }

  @Override
  public void onUnionUserInfo(UnionUserInfo unionUserInfo) {

  }

  @Override
  public void onUnionIndustry(List<UnionIndustry> unionIndustry) {

  }

  @Override
  public void onSmsCode() {

  }

  @Override
  public void onBranchBankList(List<BranchBankList> list) {

  }

  /**
   * One handler for all clicks, which dispatches on the view id.
   */
  @OnClick({R.id.cb_gr, R.id.cb_gs, R.id.ll_backProvince,R.id.ll_bankBranchName, R.id.tv_Up, R.id.tv_Commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_Up:
        finish();
        break;
      case R.id.cb_gr:
        // For regMerType "00", a tap on cbGr (which has already toggled itself) is undone by
        // reselecting cbGs, and a toast is shown.
        if(regMerType.equals("00")){
          showCheckBox(cbGs);
          ToastUtil.showShort(this,"企业商户不能选择个人账户");
          return;
        }

        showCheckBox(cbGr);
        break;
      case R.id.cb_gs:
        // Likewise, "01" and "02" cannot keep cbGs, so the tap is reverted to cbGr.
        if(regMerType.equals("02") || regMerType.equals("01")){
          showCheckBox(cbGr);
          ToastUtil.showShort(this,"个体商户和小微商户不能选择公司账户");
          return;
        }
        showCheckBox(cbGs);
        break;
      //换行模式 底部弹出居中选项 选择城市
      case R.id.ll_backProvince:
        OptionsPickerView pvCustomCityWrap = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            String option1tx = pickerHepler.getOptions1Items().size() > 0 ? pickerHepler.getOptions1Items().get(options1) : "";
            String option2tx = pickerHepler.getOptions2Items().size() > 0 && pickerHepler.getOptions2Items().get(options1).size() > 0 ? pickerHepler.getOptions2Items().get(options1).get(options2) : "";

            // Remembered so that setSelectOptions reopens the picker at the last choice.
            opt1 = options1;
            opt2 = options2;

            String tx = option1tx + " " + option2tx + " ";
            tvBackProvince.setText(tx);

            backProvinceId = pickerHepler.getBeans().get(options1).getId();
            List<AddressBean.Child> cities = pickerHepler.getBeans().get(options1).getChilds();
            // A province with no cities yields a null city id, and the branch check at click time
            // then refuses to open the branch list. If the city changes from A to B, the chosen
            // branch is cleared; picking A again keeps it.
            String newCityId = Utils.isNullOrEmpty(cities) ? null : cities.get(options2).getId();
            if(!TextUtils.equals(newCityId, backCityId)){
              bankNo = null;
              bankBranchName = null;
              tvBankBranchName.setText("");
            }
            backCityId = newCityId;
          }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(opt1, opt2)
                .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvCustomCityWrap.setPicker(pickerHepler.getOptions1Items(), pickerHepler.getOptions2Items());
        pvCustomCityWrap.show();
        break;

      case R.id.ll_bankBranchName:  //支行名称
        // A branch can only be chosen after a city, since the branch list is queried by
        // backCityId.
        if(TextUtils.isEmpty(backCityId)){
          ToastUtil.showShort(this,"请选择开户所在地的省市");
          return;
        }

        Intent intent = new Intent(mContext, BranchBankListActivity.class);
        intent.putExtra("backCityId",backCityId);
        // Request code 1012 must match the check in onActivityResult.
        startActivityForResult(intent,1012);
        break;

      case R.id.tv_Commit:
        // New records are always submitted. Existing ones are submitted only while editable;
        // otherwise the button just closes the whole flow without sending anything.
        if(userInfo==null){
          commit();
        }else {
          if(TextUtils.isEmpty(userInfo.getUnionInfo().getApplyStatus())
                  ||userInfo.getUnionInfo().getApplyStatus().equals("04") || userInfo.getUnionInfo().getApplyStatus().equals("00")){  //可以修改
            commit();
          }else {
            if (SetActivity.instance != null) SetActivity.instance.finish();
            if (SelfSignOneActivity.instance != null) SelfSignOneActivity.instance.finish();
            if (SelfSignTwoActivity.instance != null) SelfSignTwoActivity.instance.finish();
            finish();
          }
        }
        break;
    }
  }

  /**
   * Filled by setData, the city picker or onActivityResult, and read by commit.
   */
  private String backProvinceId;
  private String backCityId;
  /**
   * Picker positions from the last selection, starting at the first province and city.
   */
  int opt1 = 0, opt2 = 0;
  private String bankNo;
  private String bankBranchName;
  /**
   * Validates the fields in order: the first failure shows a toast and returns. The phone number
   * is not checked and may be sent as an empty string.
   */
  public void commit(){
    String bankAcctNo = edBankAcctNo.getText().toString().trim();
    String bankAcctName = edBankAcctName.getText().toString().trim();
    String phone = edPhone.getText().toString().trim();

    if(TextUtils.isEmpty(bankAcctNo)){
      ToastUtil.showShort(this,"请输入开户行账号");
      return;
    }

    if(TextUtils.isEmpty(bankAcctName)){
      ToastUtil.showShort(this,"请输入开户账号名称");
      return;
    }

    if(TextUtils.isEmpty(backProvinceId)){
      ToastUtil.showShort(this,"请选择开户所在地的省市");
      return;
    }

    if(TextUtils.isEmpty(bankBranchName)){
      ToastUtil.showShort(this,"请选择开户支行");
      return;
    }

    HashMap<String, String> map = new HashMap<>();
    map.put("uId", App.getUId());
    map.put("step","3");  //第三步
    // Sent as "0" or "1", taken from selectCbType.
    map.put("bankAcctType",String.valueOf(selectCbType()));  //对私对公类型 0-对私 1-对公
    map.put("bankAcctNo",bankAcctNo);
    map.put("backProvinceId",backProvinceId);
    map.put("backCityId",backCityId);
    map.put("bankBranchName",bankBranchName);
    map.put("bankNo",bankNo);
    map.put("bankAcctName", bankAcctName);
    map.put("accountBindPhone",phone);

    // The result comes back through onSuccess, which closes the flow.
    mPresenter.submitOne(map);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only result code 10113 updates the branch; any other result leaves the current branch
    // unchanged.
    if(requestCode==1012 && resultCode==10113){
      bankNo = data.getStringExtra("bankCode");
      bankBranchName = data.getStringExtra("bankBranchName");
      tvBankBranchName.setText(bankBranchName);
    }
  }
}
