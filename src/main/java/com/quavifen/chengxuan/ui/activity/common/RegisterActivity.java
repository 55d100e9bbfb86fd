/*
 * Registration screen that collects a phone number, SMS code, a password typed twice, a region and
 * an optional invite code, then posts them to the register API. onCreate binds the views and
 * builds three parallel option lists from cached or bundled address data. The region picker
 * indexes into those lists, and getCityCode maps the chosen indexes back to ids in code1 to code3,
 * which register later reads. The SMS button asks for a code and, on success, starts a 60-second
 * countdown held in smsTimer so onDestroy can cancel it. A successful registration opens
 * RegisterResultActivity and closes this screen.
 */
package com.quavifen.chengxuan.ui.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.GsonUtil;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_smsCode)
    TextView tvSmsCode;
    @BindView(R.id.tv_psd)
    TextView tvPsd;
    @BindView(R.id.tv_psd2)
    TextView tvPsd2;
    @BindView(R.id.lay_getCity)
    LinearLayout layGetCity;
    @BindView(R.id.tv_inviteCode)
    TextView tvInviteCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.cb_isAgree)
    CheckBox isAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_getSmsCode)
    TextView getSmsCode;
    /**
     * Parallel lists for the three picker levels: options2Items.get(i) holds the cities of region
     * i and options3Items.get(i).get(j) the areas of city j. setAddress keeps all three
     * index-aligned with beans.
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Address tree the option lists were built from; getCityCode walks it with the same picker
     * positions, so its order must match the lists.
     */
    List<AddressBean.Child> beans;
    /**
     * Ids of the picked region, city and area, set only by getCityCode and read by register; code2
     * and code3 may be empty strings.
     */
    private String code1,code2,code3;
    private CountDownTimer smsTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        setTitle("注册账号");

        // The option lists are built synchronously here, before any click can open the picker.
        setAddress();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the SMS button after the screen is
        // destroyed.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
        super.onDestroy();
    }

    private void setAddress() {
        // The cached list is preferred; the bundled assets JSON is parsed only when the cache is
        // null or empty.
        beans = SharedPreUtil.getDataList("address_list", AddressBean.Child.class);
        if (Utils.isNullOrEmpty(beans)) {
            String gsonString = GsonUtil.getInstance().getGsonFromAssets(mContext, "address.json");
            AddressBean bean = new Gson().fromJson(gsonString, AddressBean.class);
            beans = bean.getData();
        }
        // With no address data, options1Items stays empty and a lay_getCity click shows a toast
        // instead of opening the picker.
        if (beans == null || beans.size() == 0) return;
        for (int i = 0; i < beans.size(); i++) {
            options1Items.add(beans.get(i).getValue());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> area = new ArrayList<>();
            // A region with no cities gets one "" city holding one "" area, so every level has an
            // entry and indexes stay aligned; for example, a childless region at index 3 gives
            // options2Items[3] = [""] and options3Items[3] = [[""]].
            if (beans.get(i).getChilds() == null || beans.get(i).getChilds().size() == 0) {
                ArrayList<String> areaList = new ArrayList<>();
                cityList.add("");
                areaList.add("");
                area.add(areaList);
            } else {
                for (int j = 0; j < beans.get(i).getChilds().size(); j++) {
                    cityList.add(beans.get(i).getChilds().get(j).getValue());
                    ArrayList<String> areaList = new ArrayList<>();
                    // A city with no areas gets a single "" area for the same reason.
                    if (beans.get(i).getChilds().get(j).getChilds() == null || beans.get(i).getChilds().get(j).getChilds().size() == 0) {
                        areaList.add("");
                    } else {
                        for (int k = 0; k < beans.get(i).getChilds().get(j).getChilds().size(); k++) {
                            String areaName = beans.get(i).getChilds().get(j).getChilds().get(k).getValue();
                            areaList.add(areaName);
                        }
                    }
                    area.add(areaList);
                }
            }
            // Both lists are appended in the same iteration as options1Items, so index i means the
            // same region in all three.
            options2Items.add(cityList);
            options3Items.add(area);
        }
    }

    @OnClick({R.id.lay_getCity, R.id.tv_getSmsCode, R.id.tv_commit, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_getCity:
                if (options1Items == null || options1Items.size() == 0) {
                    ToastUtil.showShort(mContext, "是在获取城市信息，请稍后选择！");
                } else {
                    showCityDialog();
                }
                break;
            case R.id.tv_getSmsCode:
                if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    ToastUtil.showShort(this, "请输入手机号码！");
                    return;
                }
                // Only the length is checked here; the content of the 11 characters is not.
                if (tvPhone.getText().toString().length() != 11) {
                    ToastUtil.showShort(this, "请输入正确的手机号码！");
                    return;
                }
                getSmsCode();
                break;
            case R.id.tv_commit:
                if (isAgree.isChecked()) {
                    register();
                } else {
                    ToastUtil.showShort(this, "请先同意协议！");
                }
                break;
            case R.id.tv_agreement:
                // Opening the agreement also ticks the checkbox.
                isAgree.setChecked(true);
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("web_title", "注册协议")
                        .putExtra("web_url", "https://app.mall.example/Mobile/Protocol/12"));
                break;
        }
    }


    private void getSmsCode() {
        String phone = tvPhone.getText().toString();
        // Only the success path is handled here; the request is tracked through addDisposable.
        addDisposable(RetrofitHelper.getApi().getSmsCode(phone), new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        ToastUtil.showShort(RegisterActivity.this.mContext, msg);
                        // Total 60,000 ms, ticking every 300 ms; the label shows whole seconds by
                        // integer division, so 59,700 ms left reads as 59s and the number changes
                        // about every third tick. The button stays disabled until onFinish
                        // re-enables it.
                        smsTimer = new CountDownTimer(60 * 1000, 300) {
                            @Override
                            public void onTick(long l) {
                                getSmsCode.setText("重新获取(" + (l / 1000) + "s)");
                                getSmsCode.setEnabled(false);
                            }

                            @Override
                            public void onFinish() {
                                getSmsCode.setText("获取验证码");
                                getSmsCode.setEnabled(true);
                            }
                        }.start();
                    }
                });
    }

    private void showCityDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RegisterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Each guard yields "" for an empty level; with the placeholders from setAddress,
                // a region without cities gives only its own name followed by two empty strings.
                String addressText1 = options1Items.size() > 0 ? options1Items.get(options1) : "";
                String addressText2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                String addressText3 = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                // The names are joined with no separator.
                String tx = addressText1 + addressText2 + addressText3;
                tvCity.setText(tx);
                // The picked indexes are turned into ids only after the label is set.
                getCityCode(beans,options1,options2,options3);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(0, 0, 0)//设置默认选中项
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The three lists are handed over together; the picker reads them by the same aligned
        // indexes.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Maps picker indexes back to ids and relies on list having the same order as the option
     * lists. code2 and code3 become "" when the region has no children, and code3 becomes "" when
     * the city has no areas.
     */
    public void getCityCode(List<AddressBean.Child> list ,int options1,int options2,int options3) {
        // Placeholder entries sit at index 0, and the child checks below stop those indexes from
        // being used on missing children.
        code1 = list.get(options1).getId();
        if (list.get(options1).getChilds() == null || list.get(options1).getChilds().size() == 0){
            code2="";
            code3="";
        }else {
            code2 = list.get(options1).getChilds().get(options2).getId();
            if (list.get(options1).getChilds().get(options2).getChilds() == null || list.get(options1).getChilds().get(options2).getChilds().size() == 0){
                code3=("");
            }else {
               code3 =  list.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast; the request map
     * is built only when all pass.
     */
    private void register() {
        String phone = tvPhone.getText().toString();
        String smsCode = tvSmsCode.getText().toString();
        String password = tvPsd.getText().toString();
        String password2 = tvPsd2.getText().toString();
        String cityName = tvCity.getText().toString();
        String inviteCode = tvInviteCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号码！");
            return;
        }

        if (phone.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号码！");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showShort(mContext, "请输入短信验证码！");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(mContext, "请输入密码！");
            return;
        }

        // An empty confirmation fails here whenever a password has been entered.
        if (!password.equals(password2)) {
            ToastUtil.showShort(mContext, "两次密码必须一致！");
            return;
        }

        // This checks the displayed city text, not code1.
        if (TextUtils.isEmpty(cityName)) {
            ToastUtil.showShort(mContext, "请选择所在城市！");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", smsCode);
        map.put("password", password);
        // Optional keys are left out of the map rather than sent empty.
        if (!TextUtils.isEmpty(inviteCode)) {
            map.put("userCode", inviteCode);
        }

        // The region id is always sent, while city and area are sent only when getCityCode found
        // them.
        map.put("region", code1);
        if (!TextUtils.isEmpty(code2)){
            map.put("city", code2);
        }
        if (!TextUtils.isEmpty(code3)){
            map.put("area", code3);
        }
        LogUtil.showParam(map);

        // On success the result screen opens and this one finishes, so going back does not return
        // to the filled form.
        addDisposable(RetrofitHelper.getApi().register(map), new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        startActivity(new Intent(mContext, RegisterResultActivity.class));
                        finish();
                    }
                });
    }
}
