/*
 * Runs the store-joining application form: contact name and phone, a province/city/area chosen in
 * a three-level picker, a street address, a store photo and a license photo. The picker lists are
 * built once from cached or bundled address data, and the chosen indexes are mapped back to region
 * ids. Each photo is base64-encoded and uploaded through the presenter, and the URL that comes
 * back is kept for submission. Submitting checks every field, geocodes the region text plus the
 * street address, and sends the application with the coordinates it gets. When the user's store
 * flag is -1, an earlier application is fetched and used to fill in the form.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.bean.StoreAuditResult;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.mvpcontract.ApplyShopContract;
import com.quavifen.chengxuan.ui.mvppresenter.ApplyShopPresenter;
import com.quavifen.chengxuan.util.GsonUtil;
import com.quavifen.chengxuan.util.ImageToBase64;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view. The presenter reports back through onUpImgSuccess, onSuccess and
 * onCheckApplyStore, and those callbacks write to the same fields the submit handler reads.
 */
public class ApplyShopActivity extends BaseMvpActivity<ApplyShopPresenter> implements ApplyShopContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.et_address_content)
    EditText etAddressContent;
    @BindView(R.id.rl_md)
    RelativeLayout rlMd;
    @BindView(R.id.rl_yyzz)
    RelativeLayout rlYyzz;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_md)
    ImageView ivMd;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.ll_img1)
    LinearLayout llImg1;
    @BindView(R.id.ll_img2)
    LinearLayout llImg2;
    @BindView(R.id.cb_isAgree)
    CheckBox cbIsAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * These hold the image paths the server returned, or the ones prefilled from an earlier
     * application. Submit refuses to send while either one is empty.
     */
    String mdImg;
    String yyzzImg;
    /**
     * These are the province, city and area ids for the chosen region. Only code1 is required;
     * code2 and code3 become "" when the chosen level has no children.
     */
    private String code1, code2, code3;
    /**
     * This is the concatenated region text shown in tvAddressCity. It is also the prefix of the
     * geocoding query.
     */
    String city;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    GeocodeSearch geocodeSearch;
    GeocodeQuery geocodeQuery;
    /**
     * These start at 0.0 and are overwritten only by a geocode result with at least one address.
     */
    double latitude, longititude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop);
        ButterKnife.bind(this);
        setTitle("申请门店加盟");
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        // This must run before anything reads beans or the option lists, including the picker and
        // the prefill in onCheckApplyStore.
        setAddress();
        cbIsAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cbIsAgree.setChecked(isChecked);
            }
        });
        // Only this store flag value triggers a lookup of an earlier application; the answer
        // arrives in onCheckApplyStore.
        if (UserComm.userInfo.getIsStore()==-1){
            mPresenter.checkApplyStore();
        }
    }

    /**
     * Loads the region tree from the "address_list" cache, or parses assets/address.json when the
     * cache is null or empty. It then fills three lists that run parallel to beans: province
     * names, city names per province, and area names per city. A level without children gets a
     * single "" entry, so every index the picker can return exists. For example, a province with
     * no cities yields a city list [""] and an area list [[""]].
     */
    private void setAddress() {
        beans = SharedPreUtil.getDataList("address_list", AddressBean.Child.class);
        if (Utils.isNullOrEmpty(beans)) {
            String gsonFromAssets = GsonUtil.getInstance().getGsonFromAssets(mContext, "address.json");
            Gson gson = new Gson();
            AddressBean addressBean = gson.fromJson(gsonFromAssets, AddressBean.class);
            beans = addressBean.getData();

        }
        // If no data could be loaded, the lists stay empty and tapping the region field only shows
        // a wait toast.
        if (beans != null && beans.size() != 0) {
            for (int i = 0; i < beans.size(); i++) {//遍历省份
                options1Items.add(beans.get(i).getValue());//省份的名字

                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）

                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                if (beans.get(i).getChilds() == null || beans.get(i).getChilds().size() == 0) {
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    cityList.add("");
                    city_AreaList.add("");
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                } else {
                    for (int c = 0; c < beans.get(i).getChilds().size(); c++) {//遍历该省份的所有城市
                        cityList.add(beans.get(i).getChilds().get(c).getValue());//添加城市
                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                        if (beans.get(i).getChilds().get(c).getChilds() == null || beans.get(i).getChilds().get(c).getChilds().size() == 0) {
                            city_AreaList.add("");
                        } else {
                            for (int j = 0; j < beans.get(i).getChilds().get(c).getChilds().size(); j++) {
                                String AreaName = beans.get(i).getChilds().get(c).getChilds().get(j).getValue();
                                city_AreaList.add(AreaName);
                            }
                        }
                        province_AreaList.add(city_AreaList);
                    }
                }

                /**
                 * 添加城市数据
                 */
                options2Items.add(cityList);

                /**
                 * 添加地区数据
                 */
                options3Items.add(province_AreaList);
            }
        }
    }

    /**
     * Starts an AMap client in high-accuracy mode that asks for address details and repeats every
     * 2000 ms. The listener reads the fix but only logs it; no field of this activity is set from
     * it.
     */
    private void getLocation() {
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // An error code of 0 marks a usable fix. Any other code is logged with its
                    // error info.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位结果来源
                        amapLocation.getLocationType();
                        //纬度
                        amapLocation.getLatitude();
                        //经度
                        amapLocation.getLongitude();
                        //精度
                        amapLocation.getAccuracy();
                        //定位时间
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        format.format(new Date(amapLocation.getTime()));
                        //地址信息
                        amapLocation.getAddress();
                        //国家信息
                        amapLocation.getCountry();
                        //省信息
                        amapLocation.getProvince();
                        //城市信息
                        amapLocation.getCity();
                        //区县信息
                        amapLocation.getDistrict();
                        //街道信息
                        amapLocation.getStreet();
                        //街道门牌号信息
                        amapLocation.getStreetNum();
                        //城市编码
                        amapLocation.getCityCode();
                        //地区编码
                        amapLocation.getAdCode();
                        //AOI信息
                        amapLocation.getAoiName();
                        LogUtil.e("retrofit", "定位：：" + amapLocation.toStr());

                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Geocodes the region text plus street address. The result arrives later in the listener, is
     * written to latitude and longititude, and the application in map is sent with them.
     */
    private void getLatlon(String city, final HashMap<String, String> map) {
        // A new GeocodeSearch and listener are created on every call, so each submit carries its
        // own map into the callback.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only result code 1000 gives a position; with any other code the application goes
                // with the last one, without a message.
                if (i == 1000) {
                    // A 1000 result with no addresses shows the address-error toast, yet the code
                    // after this block still sends the application.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        latitude = address.getLatLonPoint().getLatitude();//纬度
                        longititude = address.getLatLonPoint().getLongitude();//经度
                        String adcode = address.getAdcode();//地理编码
                        LogUtil.e("retrofit", "lgq地理编码" + adcode);
                        LogUtil.e("retrofit", "lgq纬度latitude" + latitude);
                        LogUtil.e("retrofit", "lgq经度longititude" + longititude);

                    } else {
                        ToastUtil.showShort(ApplyShopActivity.this, "地址错误");
                    }
                }
                // These puts sit outside the result checks, so every geocode callback ends in
                // exactly one sendStoreApplication with whatever coordinates are current.
                map.put("lng", String.valueOf(longititude));
                map.put("lat", String.valueOf(latitude));
                mPresenter.sendStoreApplication(map);
            }
        });

        // Blank space around the joined text is trimmed. The call is asynchronous, so this method
        // returns before the application is sent.
        geocodeQuery = new GeocodeQuery(city.trim(), "29");//第二个参数为查询范围
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * Picker request codes, also the cases in onActivityResult.
     */
    final int selectTypeMD = 10011;
    final int selectTypeYYZZ = 10012;

    /**
     * One handler dispatches by view id for the two photo slots, the region field, the agreement
     * link and the submit button.
     */
    @OnClick({R.id.rl_md, R.id.rl_yyzz, R.id.tv_address_city, R.id.tv_submit, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_md:
                initSelectPhoto(selectTypeMD);
                break;
            case R.id.rl_yyzz:
                initSelectPhoto(selectTypeYYZZ);
                break;
            case R.id.tv_address_city:
                // The options list is empty only when setAddress found no address data, so the
                // picker is not opened with nothing in it.
                if (options1Items == null || options1Items.size() == 0) {
                    ToastUtil.showShort(mContext, "是在获取城市信息，请稍后选择！");
                    return;
                }
                showCityDialog();
                break;
            case R.id.tv_agreement:
                // Opening the agreement ticks the box first, so returning from the web page leaves
                // the user already agreed.
                cbIsAgree.setChecked(true);
                startActivity(new Intent(ApplyShopActivity.this, WebActivity.class)
                        .putExtra("web_title", "用户授权协议")
                        .putExtra("web_url", "https://shop.example/Mobile/Protocol/17")
                );
                break;
            case R.id.tv_submit:
                // The checks run in this order: agreement, name, phone, region, street address,
                // store photo, license photo. The first failure shows its toast and stops the
                // submit.
                if (!cbIsAgree.isChecked()) {
                    ToastUtil.showShort(this, "请阅读并同意授权协议");
                    return;
                }
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String detailAddress = etAddressContent.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(this, "请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(this, "请输入联系人电话");
                    return;
                }
                if (TextUtils.isEmpty(code1)) {
                    ToastUtil.showShort(this, "请选择门店所在省市区");
                    return;
                }

                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtil.showShort(this, "请输入门店详细地址");
                    return;
                }
                if (TextUtils.isEmpty(mdImg)) {
                    ToastUtil.showShort(this, "请选择门店图片");
                    return;
                }
                if (TextUtils.isEmpty(yyzzImg)) {
                    ToastUtil.showShort(this, "请选择营业执照图片");
                    return;
                }
                // The picker's region names are not sent; only the ids go out. cityId and areaId
                // may be "" for regions without lower levels.
                HashMap<String, String> map = new HashMap<>();
                map.put("uId", App.getUId());
                map.put("storeName", name);
                map.put("storePhone", phone);
                map.put("imgPath", mdImg);
                map.put("license", yyzzImg);
                map.put("provinceId", code1);
                map.put("cityId", code2);
                map.put("areaId", code3);
                map.put("detailedAddress", detailAddress);
                // The region text from the picker is joined with the street address to form the
                // geocoding query; the application is sent once its answer is in.
                getLatlon(city + detailAddress, map);
                break;
        }
    }

    /**
     * Builds a fresh picker on each tap, preselected at op1..op3, which hold the last pick or the
     * prefilled region. The selection handler writes the display text, the city field and the
     * three region codes together.
     */
    private void showCityDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // Each level is read only if its list is non-empty. The "" placeholders make tx2
                // and tx3 empty for childless regions, so the text is then just the province name.
                // For example, indexes (0,1,2) give options1Items[0] + options2Items[0][1] +
                // options3Items[0][1][2].
                if (options1Items.size() > 0)
                    tx = options1Items.get(options1);
                op1 = options1;
                op2 = options2;
                op3 = options3;
                String tx2 = "";
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0)
                    tx2 = options2Items.get(options1).get(options2);
                String tx3 = "";
                if (options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    tx3 = options3Items.get(options1).get(options2).get(options3);
                }
                tvAddressCity.setText(tx + tx2 + tx3);
                city = tx + tx2 + tx3;
                // The picker indexes are valid positions in beans because the option lists were
                // built from beans in the same order.
                getCityCode(beans, options1, options2, options3);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(op1, op2, op3)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * These are the picker positions to reopen at. They are set both by a selection and by
     * onCheckApplyStore.
     */
    private int op1 = 0;
    private int op2 = 0;
    private int op3 = 0;
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//联动数据时
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//联动数据时
    List<AddressBean.Child> beans = new ArrayList<>();

    /**
     * 获取城市和区的code
     */
    public void getCityCode(List<AddressBean.Child> datas, int o1, int o2, int o3) {
        code1 = datas.get(o1).getId();
        //防止数据加载不全  导致报空指针
        if (datas.get(o1).getChilds() == null || datas.get(o1).getChilds().size() == 0) {
            code2 = "";
            code3 = "";
            return;
        } else {
            code2 = datas.get(o1).getChilds().get(o2).getId();
            if (datas.get(o1).getChilds().get(o2).getChilds() == null || datas.get(o1).getChilds().get(o2).getChilds().size() == 0) {
                code3 = "";
            } else {
                code3 = datas.get(o1).getChilds().get(o2).getChilds().get(o3).getId();
            }
        }
    }

    /**
     * 图片选择
     *
     * @param requestCode
     */
    private void initSelectPhoto(int requestCode) {
        // Opens a single-image gallery with a camera option and compression on. The request code
        // comes back unchanged in onActivityResult, and that is how a store photo is told apart
        // from a license.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .compress(true)
                .cropCompressQuality(90)
                .minimumCompressSize(50)//大于多少kb的图片才开启压缩
                .synOrAsy(true)//设置true ? 同步 : 异步
                .cropWH(400, 400)
                .scaleEnabled(true)
                .forResult(requestCode);
    }

    /**
     * These are the local compressed files from the last pick. onUpImgSuccess previews from them,
     * so the image shown is the file on disk rather than the uploaded URL.
     */
    List<LocalMedia> selectList;
    File mdFile, yyzzFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing; any earlier image and URL stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The store photo is uploaded as type "1" and the license as type "2".
                // onUpImgSuccess maps these types back to the matching view.
                case selectTypeMD:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The compressed path is used because compression is switched on in the
                    // picker.
                    mdFile = new File(selectList.get(0).getCompressPath());
                    mPresenter.upImg("data:image/jpeg;base64," + ImageToBase64.imageToBase64(selectList.get(0).getCompressPath()), "1");
                    break;
                case selectTypeYYZZ:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    yyzzFile = new File(selectList.get(0).getCompressPath());
                    mPresenter.upImg("data:image/jpeg;base64," + ImageToBase64.imageToBase64(selectList.get(0).getCompressPath()), "2");
                    break;
            }
        }
    }

    @Override
    public void onUpImgSuccess(String imgUrl, String type) {
        // An empty URL leaves the placeholder layout visible and the field empty, so submit will
        // stop at the image check.
        switch (type) {
            case "1":
                mdImg = imgUrl;
                if (!TextUtils.isEmpty(mdImg)) {
                    llImg1.setVisibility(View.GONE);
                    ivMd.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(mdFile)
                            .into(ivMd);
                }
                break;
            case "2":
                yyzzImg = imgUrl;
                if (!TextUtils.isEmpty(yyzzImg)) {
                    llImg2.setVisibility(View.GONE);
                    ivYyzz.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(yyzzFile)
                            .into(ivYyzz);
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Sets the local store flag to 2 and posts a RefreshEvent of type 5 with no payload before
        // closing, so subscribers elsewhere can refresh.
        ToastUtil.showShort(this, "上传成功，等待审核！");
        UserComm.userInfo.setIsStore(2);
        RxBus.getDefault().post(new RefreshEvent<>(5, null));
        finish();
    }

    @Override
    public void onCheckApplyStore(StoreAuditResult storeAuditResult) {
        // A null result leaves the form as it was.
        if (storeAuditResult==null){
            return;
        }
        etName.setText(storeAuditResult.getStoreName());
        etPhone.setText(storeAuditResult.getStorePhone());
        // The ids are taken as stored on the server, even when no match for them exists in beans.
        code1=storeAuditResult.getProvinceId();
        code2=storeAuditResult.getCityId();
        code3=storeAuditResult.getAreaId();
        etAddressContent.setText(storeAuditResult.getDetailedAddress());
        String prov="";
        String city="";
        String area="";
        // Searches the tree for the saved ids to recover their names and picker positions. If an
        // id is not found, its name stays "" and its op index keeps its previous value, 0 at
        // first.
        for (int i=0;i<beans.size();i++){
            if (beans.get(i).getId().equals(code1)){
                prov=beans.get(i).getValue();
                op1=i;
                for (int c=0;beans.get(i).getChilds()!=null && c<beans.get(i).getChilds().size();c++){
                    if (beans.get(i).getChilds().get(c).getId().equals(code2)){
                        city=beans.get(i).getChilds().get(c).getValue();
                        op2=c;
                        for (int j=0;beans.get(i).getChilds().get(c).getChilds()!=null && j<beans.get(i).getChilds().get(c).getChilds().size();j++){
                            if (beans.get(i).getChilds().get(c).getChilds().get(j).getId().equals(code3)){
                                area=beans.get(i).getChilds().get(c).getChilds().get(j).getValue();
                                op3=j;
                            }
                        }
                    }
                }
            }
        }
        tvAddressCity.setText(prov+ city+area);
        // The local variable city shadows the field, so the field is written through this.
        this.city = prov + city + area;
        // The stored path goes back unchanged on the next submit; Constant.getImageUrl is used
        // only to display it.
        mdImg=storeAuditResult.getImgPath();
        if (!TextUtils.isEmpty(mdImg)) {
            llImg1.setVisibility(View.GONE);
            ivMd.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(Constant.getImageUrl(mdImg))
                    .into(ivMd);
        }
        yyzzImg=storeAuditResult.getLicense();
        if (!TextUtils.isEmpty(yyzzImg)) {
            llImg2.setVisibility(View.GONE);
            ivYyzz.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(Constant.getImageUrl(yyzzImg))
                    .into(ivYyzz);
        }

    }
}
