/*
 * Shows a paged, filterable list of stores for one city, with a banner above it, and lets the user
 * navigate to a store, call it or like it. On start, a background IP lookup picks the city and
 * posts its result to a main-thread Handler, which then starts device location and asks the
 * presenter for that city's areas; the city picker follows the same path. The first location fix
 * that carries an address loads the first page. Every list query goes through initData, which
 * hands the shared fields cityId, lat, lng, storeName, areaId, distance, type and sortType to the
 * presenter, so each filter control sets its field, clears the list and asks for a fresh page. The
 * presenter answers through the ShopContract.View callbacks, which fill the banner, the two filter
 * popups and the list.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.bean.AreaBean;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.bean.StoreList;
import com.quavifen.chengxuan.bean.TaobaoIPResult;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.adapter.StoreListAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.ShopContract;
import com.quavifen.chengxuan.ui.mvppresenter.ShopPresenter;
import com.quavifen.chengxuan.util.AddressPickerHepler;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.MapNavigationUtil;
import com.quavifen.chengxuan.util.TaobaoIPUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.dialog.CustomDialog;
import com.quavifen.chengxuan.widget.popup.NearPopupView;
import com.quavifen.chengxuan.widget.popup.ScreenPopupView;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShopContract.View so the presenter can hand back banners, classifications, areas,
 * store pages and the end of refresh or load-more; initPresenter links mPresenter back to this
 * view.
 */
public class ShopActivity extends BaseMvpActivity<ShopPresenter> implements ShopContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.ll_near)
    LinearLayout llNear;
    @BindView(R.id.iv_near)
    ImageView ivNear;
    @BindView(R.id.tv_near)
    TextView tvNear;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.iv_hot)
    ImageView ivHot;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.ll_screening)
    LinearLayout ll_screening;
    /**
     * Built in initView on the mData list object, so clearing mData and notifying empties the
     * visible rows until setData hands in a new list.
     */
    StoreListAdapter mAdapter;
    /**
     * setData replaces this reference with each non-empty list the presenter returns, so the
     * positions that onStoreLike receives index whichever list is held at that moment.
     */
    List<StoreList> mData = new ArrayList<>();
    private AddressPickerHepler pickerHepler;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.lay_changeData)
    LinearLayout layChangeData;
    /**
     * Both popups stay null until the presenter delivers a non-empty list, and the screening and
     * nearby buttons do nothing before that.
     */
    ScreenPopupView screenPopupView;
    NearPopupView popupView;

    /**
     * Holds the nearby popup once it is shown, so a second tap on ll_near can find it open and
     * dismiss it.
     */
    BasePopupView basePopupView;




    /**
     * Sent with every query as the sort key; initView starts it at "0", and the hot and good
     * buttons switch it among "1" to "4".
     */
    String sortType;
    /**
     * Each flag sets the value picked by the next tap on its button: true picks "1" (hot) or "2"
     * (good) and turns false, false picks "3" or "4" and turns true again. The two flags are
     * independent, so after a tap on hot only the good flag decides what a tap on good picks.
     */
    boolean hotType,goodType;

    /**
     * 根据IP定位结果处理城市
     */
    public static final int UPDATE_TEXT = 1;
    /**
     * The what codes that getLocalCity posts to the handler below; the handler's switch ignores
     * any other value.
     */
    public static final int UPDATE_ERROR = 2;
    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity.
     * Messages sent from the lookup thread in getLocalCity therefore run on the main thread, where
     * views may be changed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TEXT://IP定位成功
                    // On UPDATE_TEXT the obj is always the lookup result, since getLocalCity
                    // attaches it only on that code.
                    TaobaoIPResult result = (TaobaoIPResult) msg.obj;
                    tvCity.setText(result.getCity());
                    cityId = result.getCity_id();
                    // Rows from the previous city are dropped before the new city's location and
                    // areas are requested.
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(cityId)) {
                        getLocation();
                        mPresenter.getArea(cityId);
                    } else {
                        LogUtil.e("定位失败");
                        // With an empty city id, both dialog buttons rerun the IP lookup, so the
                        // dialog comes back for as long as the lookup answers without an id.
                        CustomDialog dialog = new CustomDialog(ShopActivity.this);
                        dialog.content("是否定位到当前所在城市？");
                        dialog.show();
                        dialog.setOnCallBack(new CustomDialog.OnCallBack() {
                            @Override
                            public void onCancel() {
                                getLocalCity();
                            }

                            @Override
                            public void onConfirm() {
                                getLocalCity();
                            }
                        });
                    }
                    break;
                case UPDATE_ERROR://IP定位失败，使用默认城市
                    // cityId gets the fixed fallback only while tvCity is still bound; otherwise
                    // getArea below is sent with whatever cityId held before.
                    if (tvCity != null) {
                        tvCity.setText("杭州");
                        cityId = "330100";
                    }
                    getLocation();
                    mPresenter.getArea(cityId);
                    break;
            }
        }
    };
    /**
     * Runs the blocking IP lookup off the main thread. Code 0 posts UPDATE_TEXT with the result
     * attached, and any other code posts UPDATE_ERROR. An exception, including one from a null
     * result, is only printed, so no message is posted and the shown city stays as it was.
     */
    public void getLocalCity() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TaobaoIPResult taobaoIPResult = TaobaoIPUtil.getResult("myip");
                    Message message = new Message();
                    if (taobaoIPResult.getCode() == 0) {
                        message.what = UPDATE_TEXT;
                        message.obj = taobaoIPResult;
                        handler.sendMessage(message);
                    } else {
                        message.what = UPDATE_ERROR;
                        handler.sendMessage(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set and bound before StatusBarUtils pads layoutTop, because the
        // padding is applied to the bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        hideTitle();
        StatusBarUtils.setPaddingSmart(this, layoutTop);
        pickerHepler = AddressPickerHepler.getInstance(this);
    }

    /**
     * Only the latest client is kept in this field; getLocation replaces it on each call and
     * onDestroy stops and releases it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Creates a new client on every call, from the handler and from the city picker, and destroys
     * the one before it. Updates repeat every 2000 ms until a fix carries a non-empty address. That
     * fix loads the first page and stops the updates.
     */
    private void getLocation() {
        // The old client is released before the field is overwritten, since afterwards no
        // reference to it would remain to release it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // Without addresses, getAddress would carry no text, and the stop condition below waits
        // for a non-empty address.
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 marks a usable fix; any other code is only logged, and updates
                    // continue at the set interval.
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        int locationType = amapLocation.getLocationType();
                        // lat and lng are refreshed on every good fix, even one without an
                        // address, so later queries and navigation use the latest position.
                        lat = String.valueOf(amapLocation.getLatitude());
                        lng = String.valueOf(amapLocation.getLongitude());
                        double accuracy = amapLocation.getAccuracy();//获取精度信息
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                        Date date = new Date(amapLocation.getTime());
                        df.format(date);
                        String address = amapLocation.getAddress();
                        String country = amapLocation.getCountry();
                        String province = amapLocation.getProvince();
                        String city = amapLocation.getCity();
                        String district = amapLocation.getDistrict();
                        String street = amapLocation.getStreet();
                        String streetNum = amapLocation.getStreetNum();
                        String cityCode = amapLocation.getCityCode();
                        String adCode = amapLocation.getAdCode();
                        String aoiName = amapLocation.getAoiName();
                        // Fixes without an address keep the updates running. initData is called
                        // before sAddress is assigned, which is harmless because sAddress is read
                        // only for navigation, not by the query.
                        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(amapLocation.getAddress())) {
                            initData(true);
                            sAddress = amapLocation.getAddress();
                            // Stopping here makes the first addressed fix the only one that loads
                            // a page; a new city calls getLocation again to restart the cycle.
                            mlocationClient.stopLocation();
                        }
                        LogUtil.e("retrofit", "定位：：" + amapLocation.toStr());
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // With updates every 2000 ms, a fix that lacks an address is retried two seconds later.
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The location listener is an anonymous class that reaches this activity's fields, so the
     * client is stopped and released before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }
    /**
     * Handles only request code 100 from initView and reads only the first result, which is the
     * fine-location permission requested there. An empty result array counts as denied and shows
     * the toast; a grant starts the IP lookup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocalCity();
            } else {
                // Permission Denied
                ToastUtil.showShort(this, "请打开定位权限！");
            }
        }
    }

    /**
     * Shared query fields read by initData at call time. lat and lng stay null until the first
     * good fix, and storeName, areaId and type stay null until the user sets them.
     */
    String cityId, storeName, areaId, type, lat, lng;

    /**
     * Geocodes a free-text address and, on a match, opens navigation from the current fix to it.
     * Results arrive asynchronously in the two listener methods, and each call replaces the
     * geocodeSearch and geocodeQuery fields.
     */
    private void getLatlon(String address) {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only result code 1000 is handled; any other code is dropped without a message.
                if (i == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        String cityCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                        tvCity.setText(regeocodeResult.getRegeocodeAddress().getCity());
                        cityId = "330100";
                        initData(true);
                        LogUtil.e("retrofit", "dev地理编码" + cityCode);
                        LogUtil.e("retrofit", "dev纬度latitude" + lat);
                        LogUtil.e("retrofit", "dev经度longititude" + lng);
                        LogUtil.e("retrofit", "地址" + regeocodeResult.getRegeocodeAddress().getCityCode());
                        LogUtil.e("retrofit", "地址" + regeocodeResult.getRegeocodeAddress().toString());
                    } else {
                        ToastUtil.showShort(ShopActivity.this, "地址错误");
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first match becomes the destination; the d-prefixed fields keep
                        // it after navigation opens.
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        dlat = String.valueOf(address.getLatLonPoint().getLatitude());
                        dlng = String.valueOf(address.getLatLonPoint().getLongitude());
                        dAddress = address.getFormatAddress();
                        // Map apps are tried in a fixed order and the first installed one wins.
                        // The first app and the browser also get the origin from lat, lng and
                        // sAddress, while the other two get only the destination; the browser is
                        // used when none is installed.
                        if (MapNavigationUtil.haveGaodeMap(ShopActivity.this)) {
                            MapNavigationUtil.openGaodeMap(ShopActivity.this, lat, lng, sAddress, dlat, dlng, dAddress);

                        } else if (MapNavigationUtil.haveBaiduMap(ShopActivity.this)) {
                            MapNavigationUtil.openBaiduMap(ShopActivity.this, dlat, dlng, dAddress);

                        } else if (MapNavigationUtil.haveTencentMap(ShopActivity.this)) {
                            MapNavigationUtil.openTentcentMap(ShopActivity.this, dlat, dlng, dAddress);

                        } else {
                            MapNavigationUtil.openBrowserMap(ShopActivity.this, lat, lng, sAddress, dlat, dlng, dAddress);
                        }
                        LogUtil.e("retrofit", "dev地理编码" + address.getAdcode());
                        LogUtil.e("retrofit", "dev地理编码" + address.toString());
                        LogUtil.e("retrofit", "dev纬度latitude" + lat);
                        LogUtil.e("retrofit", "dev经度longititude" + lng);
                    } else {
                        ToastUtil.showShort(ShopActivity.this, "地址错误");
                    }
                }
            }

        });

        // address must be non-null, or trim throws before any search starts.
        geocodeQuery = new GeocodeQuery(address.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    @Override
    protected void initPresenter() {
        // Must run before any presenter call that reports back, since the presenter answers
        // through the view set here.
        mPresenter.setView(this);
    }

    /**
     * Starts the banner and classification loads, then the location chain through the permission
     * check, then sets up the list, its empty view and its listeners.
     */
    @Override
    protected void initView() {
        back.setOnClickListener(v -> {
            finish();
        });

        // Default sort and toggle state: the first tap on hot or on good picks its
        // ascending-numbered value ("1" or "2").
        sortType = "0";
        hotType= true;
        goodType= true;
        mPresenter.getBanner();
        mPresenter.getClassify();
        // The prompt appears only when both fine and coarse location are denied. Holding either
        // one, or an API level below 23, starts the IP lookup at once. Request code 100 must match
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);

            } else {
                getLocalCity();
            }
        } else {
            getLocalCity();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size is allowed because the list fills the area given to it by the layout instead
        // of sizing itself from its rows.
        recyclerView.setHasFixedSize(true);

        mAdapter = new StoreListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        // Shown whenever the adapter holds no rows, such as between a clear and the next page.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        mRefresh.setEnableLoadMore(true);

        // Pull-to-refresh reloads the banner and classifications as well as the first page, and
        // keeps every current filter.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBanner();
                mPresenter.getClassify();
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        // Asks for the next page with unchanged filters; closeLoadMore ends the spinner when the
        // presenter answers.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(false);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs only when no KeyEvent comes with the callback, as with the soft keyboard's
                // action button; a key event returns false and is left to default handling. An
                // empty box sets storeName to "" and so searches with no name filter.
                if (event == null) {
                    storeName = et_search.getText().toString().trim();
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    initData(true);
                    hideInput();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Navigates to the tapped store's coordinates with the same app order as
                    // getLatlon. Before the first fix, lat, lng and sAddress are still null when
                    // passed on.
                    case R.id.btn_map:
                        dlat = mAdapter.getData().get(position).getLat();
                        dlng = mAdapter.getData().get(position).getLng();
                        dAddress = mAdapter.getData().get(position).getAddress();
                        if (MapNavigationUtil.haveGaodeMap(ShopActivity.this)) {
                            MapNavigationUtil.openGaodeMap(ShopActivity.this, lat, lng, sAddress, dlat, dlng, dAddress);

                        } else if (MapNavigationUtil.haveBaiduMap(ShopActivity.this)) {
                            MapNavigationUtil.openBaiduMap(ShopActivity.this, dlat, dlng, dAddress);

                        } else if (MapNavigationUtil.haveTencentMap(ShopActivity.this)) {
                            MapNavigationUtil.openTentcentMap(ShopActivity.this, dlat, dlng, dAddress);

                        } else {
                            MapNavigationUtil.openBrowserMap(ShopActivity.this, lat, lng, sAddress, dlat, dlng, dAddress);
                        }
                        break;
                    case R.id.btn_call:
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is involved; a store without a phone does nothing.
                        if (!TextUtils.isEmpty(mAdapter.getData().get(position).getStorePhone())) {
                            Uri data = Uri.parse("tel:" + mAdapter.getData().get(position).getStorePhone());
                            Intent intent = new Intent(Intent.ACTION_DIAL, data);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        break;
                    case R.id.btn_good:
                        // Guests are sent to login instead. For users who are logged in, the
                        // current isLike picks unlike or like, and the presenter reports back
                        // through onStoreLike with the same position.
                        if (App.isLogin()) {
                            if (mAdapter.getData().get(position).isLike()) {
                                mPresenter.getStoreLikeDel(mAdapter.getData().get(position).getStoreId(), false, position);
                            } else {
                                mPresenter.getStoreLike(mAdapter.getData().get(position).getStoreId(), true, position);
                            }
                        } else {
                            startActivity(new Intent(ShopActivity.this,LoginActivity.class));
                        }
                        break;
                }
            }
        });

    }

    /**
     * sAddress is the current fix's address; dAddress, dlat and dlng hold the chosen destination;
     * distance is set by the nearby popup and sent with each query.
     */
    GeocodeSearch geocodeSearch;
    GeocodeQuery geocodeQuery;
    String sAddress, dAddress, dlat, dlng, distance;

    /**
     * true comes from refresh, search and filter changes, false only from load-more. Every filter
     * is read from its field at call time, so callers set the field first.
     */
    public void initData(boolean isRefresh) {
        mPresenter.getData(isRefresh, cityId, lng, lat, storeName, areaId, distance, type, sortType);
    }

    @Override
    public void setBanner(List<MainBannerBean> data) {
        // A null or empty list leaves the pages already shown in place.
        if (!Utils.isNullOrEmpty(data)) {
            banner.setPages(data, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Auto-play starts only with two or more pages; a single page stays still.
            if (data.size() > 1) {
                banner.start();
            }
        }
    }

    @Override
    public void setData(List<StoreList> data) {
        // A non-empty page replaces both mData and the adapter's rows. An empty or null page is
        // applied only when nothing is held, so an empty answer after loaded rows keeps those
        // rows.
        if (!Utils.isNullOrEmpty(data)) {
            mData = data;
            mAdapter.setNewData(data);
        } else {
            if (Utils.isNullOrEmpty(mData)) {
                mAdapter.setNewData(data);
            }
        }
    }

    /**
     * opt1 and opt2 keep the picker's last province and city index so it reopens on them; pos
     * keeps the last row chosen in the nearby popup and survives a city change.
     */
    int opt1, opt2, opt3, pos = 0;

    @Override
    public void setArea(List<AreaBean> data) {
        // Rebuilt on every getArea answer, that is after each city change, so the popup lists the
        // current city's areas; an empty answer keeps the previous popup.
        if (!Utils.isNullOrEmpty(data)) {
            popupView = new NearPopupView(this, data);
        }

    }

    @Override
    public void setClassifyBean(List<ClassifyBean> data) {
        // Built once per classification answer, including each pull-to-refresh; an empty answer
        // keeps the previous popup.
        if (!Utils.isNullOrEmpty(data)) {
            screenPopupView = new ScreenPopupView(this, data);
        }
    }

    @Override
    public void closeRefresh(boolean b) {
        if (mRefresh != null) {
            // b is passed on as finishRefresh's success flag.
            mRefresh.finishRefresh(b);
        }
    }


    @Override
    public void closeLoadMore(boolean b) {
        // b false also marks that there is no more data, so load-more is no longer offered; b true
        // only ends the spinner.
        if (mRefresh != null) {
            mRefresh.finishLoadMore();
            if (!b) {
                mRefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onStoreLike(boolean isLike, int pos) {
        mData.get(pos).setHotNum(mData.get(pos).getHotNum() + 1);
        if (isLike) {
            mData.get(pos).setLikeNum(mData.get(pos).getLikeNum() + 1);
            mData.get(pos).setLike(true);
            mAdapter.notifyItemChanged(pos, mData);
        } else {
            mData.get(pos).setLikeNum(mData.get(pos).getLikeNum() - 1);
            mData.get(pos).setLike(false);
            mAdapter.notifyItemChanged(pos, mData);

        }
    }

    /**
     * Static, so it holds no reference to the activity and uses only the context that the banner
     * passes in. The creator in setBanner makes a new holder for each page, so the image field
     * belongs to one page.
     */
    public static class BannerViewHolder implements MZViewHolder<MainBannerBean> {
        private RoundedImageView image;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_banner, null);
            image = view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBind(final Context context, int i, MainBannerBean bean) {
            // The stored path goes through Constant.getImageUrl before Glide loads it.
            Glide.with(context).load(Constant.getImageUrl(bean.getImgPath())).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty link path always wins and opens the web page with an empty
                    // title. Otherwise link type 1 opens goods detail only for a non-zero relation
                    // id, link type 2 opens the events list for id 0 and one event otherwise, and
                    // any other type does nothing.
                    if (!TextUtils.isEmpty(bean.getLinkPath())) {
                        context.startActivity(new Intent(context, WebActivity.class).putExtra("web_title", "").putExtra("web_url", bean.getLinkPath()));
                    } else {
                        if (bean.getLinkType() == 1) {
                            if (bean.getRelationId() != 0) {
                                context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", bean.getRelationId()).putExtra("type", 1));

                            }
                        } else if (bean.getLinkType() == 2) {
                            if (bean.getRelationId() == 0) {
                                context.startActivity(new Intent(context, EventsActivity.class));
                            } else {
                                context.startActivity(new Intent(context, EventsDetailsActivity.class).putExtra("id", bean.getRelationId()));
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Only ll_near and ll_screening depend on presenter data; the sort buttons and the city picker
     * work at once.
     */
    @OnClick({R.id.ll_good, R.id.ll_hot, R.id.ll_near, R.id.ll_screening,R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // opt1 and opt2 reopen the picker on the last choice. city and cityId are empty
                // when the province has no cities. After a pick, location and areas are reloaded
                // for the new cityId.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String province = "";
                        String city = "";
                        if (pickerHepler.getOptions1Items().size() > 0) {
                            province = pickerHepler.getOptions1Items().get(options1);
                        }
                        // Both size checks keep get from throwing when the lists are empty or the
                        // chosen province has no cities; city then stays "" and the label is
                        // cleared.
                        if (pickerHepler.getOptions2Items().size() > 0 && pickerHepler.getOptions2Items().get(options1).size() > 0) {
                            city = pickerHepler.getOptions2Items().get(options1).get(options2);
                        }
                        opt1 = options1;
                        opt2 = options2;
                        // The id is read from the beans, not the label lists, so the beans and the
                        // label lists must share indexing by options1 and options2.
                        List<AddressBean.Child> cities = pickerHepler.getBeans().get(options1).getChilds();
                        cityId = Utils.isNullOrEmpty(cities) ? "" : cities.get(options2).getId();
                        tvCity.setText(city);
                        getLocation();
                        mPresenter.getArea(cityId);
                    }
                }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).setSelectOptions(opt1, opt2).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
                // Two levels only, so options3 is always ignored in the callback above.
                pvOptions.setPicker(pickerHepler.getOptions1Items(), pickerHepler.getOptions2Items());
                pvOptions.show();
                break;
            case R.id.ll_screening:
                if (screenPopupView != null) {
                    screenPopupView.setOnCallBack(new ScreenPopupView.CallBack() {
                        @Override
                        public void onCheckedClick(String id) {
                            // Both branches reload the same way; an empty id clears the
                            // classification filter by setting type to "".
                            if (TextUtils.isEmpty(id)) {
                                type = "";
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                                initData(true);
                            } else {
                                type = id;
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                                initData(true);
                            }
                        }
                    });
                    new XPopup.Builder(this)
                            .popupPosition(PopupPosition.Right) //右边
                            .hasStatusBarShadow(false) //不显示状态栏阴影
                            .asCustom(screenPopupView)
                            .show();
                }
                break;
            case R.id.ll_good:
                // Example: the first tap sets "2" and the selected icon, the second sets "4" and
                // the top icon, the third sets "2" again. The label colours below then mark good
                // as the active sort.
                if (goodType){
                    sortType ="2";
                    goodType = false;
                    Glide.with(this).load(R.drawable.ic_shop_true).into(ivGood);
                }else {
                    sortType ="4";
                    goodType = true;
                    Glide.with(this).load(R.drawable.ic_search_top).into(ivGood);
                }

                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
                tvNear.setTextColor(getResources().getColor(R.color.c33));
                Glide.with(this).load(R.drawable.ic_shop_false_bom).into(ivNear);
                tvHot.setTextColor(getResources().getColor(R.color.c33));
                Glide.with(this).load(R.drawable.ic_shop_false).into(ivHot);
                tvGood.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case R.id.ll_hot:
                // Same toggle as good: the first tap sets "1", the next "3", and so on.
                if (hotType){
                    sortType ="1";
                    hotType = false;
                    Glide.with(this).load(R.drawable.ic_shop_true).into(ivHot);

                }else {
                    sortType ="3";
                    hotType = true;
                    Glide.with(this).load(R.drawable.ic_search_top).into(ivHot);
                }
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
                tvNear.setTextColor(getResources().getColor(R.color.c33));
                Glide.with(this).load(R.drawable.ic_shop_false_bom).into(ivNear);
                tvHot.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvGood.setTextColor(getResources().getColor(R.color.c33));
                Glide.with(this).load(R.drawable.ic_shop_false).into(ivGood);
                break;
            case R.id.ll_near:
                if (popupView != null) {
                    // Collapses the header first so the popup, anchored under layChangeData, opens
                    // on a list that has scrolled up.
                    scrollToTop(false);
                    // A tap while the popup is open only dismisses it, returning before the
                    // highlight or the callback changes.
                    if (basePopupView != null && basePopupView.isShow()){
                        basePopupView.dismiss();
                        return;
                    }
                    tvNear.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Glide.with(this).load(R.drawable.ic_shop_true_bom).into(ivNear);
                    tvHot.setTextColor(getResources().getColor(R.color.c33));
                    Glide.with(this).load(R.drawable.ic_shop_false).into(ivHot);
                    tvGood.setTextColor(getResources().getColor(R.color.c33));
                    Glide.with(this).load(R.drawable.ic_shop_false).into(ivGood);

                    // Restores the row picked last time; the callback below saves the new choice
                    // into the activity's pos, which the parameter of the same name shadows.
                    popupView.setPos(pos);
                    popupView.setCallBack(new NearPopupView.CallBack() {
                        @Override
                        public void callBack(String id, int kind, int pos,String name) {
                            ShopActivity.this.pos = pos;
                            tvNear.setText(name);
                            // Labels longer than four characters after trimming end in an ellipsis
                            // and shorter ones use marquee; for example, a six-character name is
                            // cut at the end.
                            if (tvNear.getText().toString().trim().length()>4){
                                tvNear.setEllipsize(TextUtils.TruncateAt.END);
                            }else{
                                tvNear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            }
                            // Kind 1 sets areaId and clears distance; any other kind sets distance
                            // and clears areaId, so each query carries at most one of the two.
                            if (kind == 1) {
                                areaId = id;
                                distance = "";
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                                initData(true);

                            } else {
                                areaId = "";
                                distance = id;
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                                initData(true);

                            }
                        }
                    });
                    // Kept in basePopupView so the next ll_near tap can tell the popup is open.
                    basePopupView=new XPopup.Builder(this)
                            .hasShadowBg(true) //显示阴影背景
                            .atView(layChangeData)
                            .popupPosition(PopupPosition.Bottom)
                            .asCustom(popupView)
                            .show();
                }
                break;

        }
    }
    /**
     * 设置头部折叠状态
     *
     * @param index true将头部完全展开，false将头部全部隐藏
     */
    public void scrollToTop(boolean index) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Only AppBarLayout.Behavior offers setTopAndBottomOffset; with any other behavior the
        // header is left as it is.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (index) {
                appBarBehavior.setTopAndBottomOffset(0);
            } else {
                // An offset of minus the bar height moves the bar fully out of view; a 600 px bar
                // gets -600.
                appBarBehavior.setTopAndBottomOffset(-appBar.getHeight());
                mAdapter.notifyDataSetChanged();

            }
        }

    }
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, and then nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
