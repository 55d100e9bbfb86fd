/*
 * Form for creating or editing a delivery address. When started with a "bean" extra, it fills the
 * fields and region ids from that address and sends its id on save; without the extra, it creates
 * a new address. setAddress builds three parallel option lists (provinces, cities per province,
 * areas per city) from region data cached in SharedPreUtil, or from assets/address.json when the
 * cache is empty. The picker shows these lists, and getCityCode maps the chosen indices back to
 * region ids. commitData checks the fields and posts them to compileAddress, while the analysis
 * button sends free text to a server parser and copies the result into the form through getInfo.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.bean.AddressListBean;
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

public class AddressCompileActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.et_analysis_address)
    EditText etAnalysisAddress;
    /**
     * Replaced in onCreate by the intent extra, which may be null; non-null means edit mode.
     */
    AddressListBean mBean = new AddressListBean();

    /**
     * The three lists must line up by index: options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) holds the areas of city c in that province.
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Stays 0 for a new address, and then no addressId is sent.
     */
    private int addressId;
    /**
     * Region ids sent as provinceId, cityId and areaId; they are set by getInfo or by the picker
     * through getCityCode.
     */
    private String code1, code2, code3;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;

    /**
     * Region tree the option lists were built from, kept so getCityCode can turn picker indices
     * into ids.
     */
    List<AddressBean.Child> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_compile);
        ButterKnife.bind(this);
        setTitle("编辑地址");
        mBean = (AddressListBean) getIntent().getSerializableExtra("bean");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitData();
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setAddress runs synchronously in onCreate, so this list is empty only when no
                // region data could be loaded.
                if (options1Items == null || options1Items.size() == 0) {
                    ToastUtil.showShort(mContext, "是在获取城市信息，请稍后选择！");
                    return;
                }
                showCityDialog();
            }
        });
        // Only edit mode fills the form; a new address has null region ids until a region is
        // picked.
        if (mBean != null) {
            addressId = mBean.getAddressId();
            getInfo();
        }
        setAddress();
    }

    private void setAddress() {
        beans = SharedPreUtil.getDataList("address_list", AddressBean.Child.class);
        // Cached region data is preferred, and the bundled asset is parsed only when the cache is
        // null or empty.
        if (Utils.isNullOrEmpty(beans)) {
            String str = GsonUtil.getInstance().getGsonFromAssets(mContext, "address.json");
            AddressBean bean = new Gson().fromJson(str, AddressBean.class);
            beans = bean.getData();
        }
        if (beans == null || beans.size() == 0) return;
        for (int i = 0; i < beans.size(); i++) {//遍历省份
            options1Items.add(beans.get(i).getValue());//省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // A province without cities still gets one empty city holding one empty area, so every
            // province keeps an entry at all three levels and the picker's index lookups stay in
            // range.
            if (beans.get(i).getChilds() == null || beans.get(i).getChilds().size() == 0) {
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                CityList.add("");
                City_AreaList.add("");
                Province_AreaList.add(City_AreaList);
            } else {
                for (int c = 0; c < beans.get(i).getChilds().size(); c++) {//遍历该省份的所有城市
                    String CityName = beans.get(i).getChilds().get(c).getValue();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (beans.get(i).getChilds().get(c).getChilds() == null || beans.get(i).getChilds().get(c).getChilds().size() == 0) {
                        City_AreaList.add("");
                    } else {
                        for (int ar = 0; ar < beans.get(i).getChilds().get(c).getChilds().size(); ar++) {//该城市对应地区所有数据
                            String AreaName = beans.get(i).getChilds().get(c).getChilds().get(ar).getValue();
                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * 提交地址
     */
    private void commitData() {
        String name = tvName.getText().toString();
        String phone = tvPhone.getText().toString();
        String city = tvCity.getText().toString();
        String str = edAddress.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(mContext, "请输入收件人姓名！");
            return;
        }
        // Only the length is checked: any 11 characters pass.
        if (phone.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtil.showShort(mContext, "请选择省市区！");
            return;
        }
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showShort(mContext, "请填写详细地址！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // A non-zero addressId makes the request update that address rather than create one.
        if (addressId != 0) map.put("addressId", addressId + "");
        map.put("uId", SharedPreUtil.getUid());
        map.put("userName", name);
        map.put("userPhone", phone);
        map.put("provinceId", code1);
        // cityId and areaId are sent only when non-empty, so a region picked without cities or
        // areas leaves them out.
        if (!TextUtils.isEmpty(code2)) map.put("cityId", code2);
        if (!TextUtils.isEmpty(code3)) map.put("areaId", code3);
        map.put("detailedAddress", str);
        map.put("isDefault", checkbox.isChecked() ? "1" : "0");
        LogUtil.showParam(map);
        addDisposable(RetrofitHelper.getApi().compileAddress(map),
                new BaseObserver<Object>(AddressCompileActivity.this) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        // On success, shows the server's message and closes; the list screen
                        // reloads in onResume.
                        ToastUtil.showShort(mContext, message);
                        finish();
                    }
                });
    }

    private void getInfo() {
        tvName.setText(mBean.getUserName());
        tvPhone.setText(mBean.getUserPhone());
        // The region text is built the same way as in the list, with no separators.
        tvCity.setText(mBean.getProvince() + mBean.getCity() + mBean.getArea());
        edAddress.setText(mBean.getDetailedAddress());
        // Any isDefault value other than 0 ticks the box.
        checkbox.setChecked(mBean.getIsDefault() == 0 ? false : true);
        // Storing the bean's ids as strings lets a save without reopening the picker resend the
        // existing region.
        code1 = mBean.getProvinceId() + "";
        code2 = mBean.getCityId() + "";
        code3 = mBean.getAreaId() + "";
    }

    /**
     * 城市选择
     */
    private void showCityDialog() {//条件选择器初始化
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each level adds an empty string when its list is empty; for a province whose
                // only city is "", the text is just the province name. For example, indices (0, 1,
                // 2) give province 0, city 1 of that province and area 2 of that city, joined.
                String tx = options1Items.size() > 0 ? options1Items.get(options1) : "";
                tx += options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";
                tx += options3Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0
                        ? options3Items.get(options1).get(option2).get(options3) : "";
                tvCity.setText(tx);
                // The same indices are applied to beans, which is valid because the option lists
                // were built from beans in the same order.
                getCityCode(beans, options1, option2, options3);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(0, 0, 0)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Walks the region tree by the picked indices. When a level has no children, it stops and sets
     * the lower ids to "", so commitData leaves cityId or areaId out.
     */
    public void getCityCode(List<AddressBean.Child> list, int options1, int option2, int options3) {
        code1 = list.get(options1).getId();
        if (list.get(options1).getChilds() == null || list.get(options1).getChilds().size() == 0) {
            code2 = "";
            code3 = "";
            return;
        }
        code2 = list.get(options1).getChilds().get(option2).getId();
        if (list.get(options1).getChilds().get(option2).getChilds() == null ||
                list.get(options1).getChilds().get(option2).getChilds().size() == 0) {
            code3 = "";
            return;
        }
        code3 = list.get(options1).getChilds().get(option2).getChilds().get(options3).getId();
    }

    @OnClick(R.id.tv_analysis)
    public void onViewClicked() {
        String address = etAnalysisAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShort(this, "请输入要解析的地址信息");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The text is sent under the key "Address".
        map.put("Address", address);
        addDisposable(RetrofitHelper.getApi().getAddressPars(map), new BaseObserver<AddressListBean>(this) {
            @Override
            public void onSuccess(AddressListBean bean, String message) {
                if (bean != null) {
                    // Overwrites every form field and region id with the parsed values; addressId
                    // is untouched, so while editing, a save still updates the same address.
                    mBean = bean;
                    getInfo();
                }
            }
        });
    }
}
