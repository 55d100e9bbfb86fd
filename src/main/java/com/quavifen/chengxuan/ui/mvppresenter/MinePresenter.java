/*
 * Fetches the data behind one user-facing screen: user info, the unread-message value, an upgrade
 * request, a pop-up, app config, an address list, a push device binding and a region id found from
 * the device location. Each method builds one API call through RetrofitHelper and registers it
 * with addDisposable under a BaseObserver bound to the current activity. Results go either to the
 * view through getView() or into SharedPreUtil storage. The methods share no fields, so they can
 * be called in any order. bindDeviceId needs a stored device id, and getRegionId needs a location
 * permission.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.bean.AreaCodeBean;
import com.quavifen.chengxuan.bean.IndexPopUp;
import com.quavifen.chengxuan.bean.UnReadMessage;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.bean.VersionUpdate;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MineContract;
import com.quavifen.chengxuan.util.LocationUtil;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePresenter extends MineContract.Presenter{

    @Override
    public void getData() {
        // The request is keyed only by App.getUId(). On failure the base observer's own handling
        // runs first, and then the view's onFailure is called so the screen can leave its loading
        // state.
        addDisposable(RetrofitHelper.getApi().getUserInfo(App.getUId()), new BaseObserver<UserInfoBean>(getActivity(),false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean, String msg) {
                getView().setData(userInfoBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().onFailure();
            }
        });
    }

    @Override
    public void getUnReadMessage() {
        addDisposable(RetrofitHelper.getApi().getUnReadMessage(App.getUId()), new BaseObserver<UnReadMessage>(getActivity(),false) {
            @Override
            public void onSuccess(UnReadMessage volume, String msg) {
                // A null body leaves the view unchanged. A failure reports 0 to unReadMsg, so any
                // earlier count shown on screen is cleared rather than left in place.
                if (volume != null) {
                    getView().unReadMsg(volume.getExists());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().unReadMsg(0);
            }
        });
    }

    /**
     * 申请升级一级经销商
     */
    @Override
    public void sendOneLevelDealer() {
        // The body carries only "uId". The view's onUpLevelOnDealer is called on any success, and
        // the returned UnReadMessage is never read.
        Map<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        addDisposable(RetrofitHelper.getApi().sendOneLevelDealer(map), new BaseObserver<UnReadMessage>(getActivity(), true) {
            @Override
            public void onSuccess(UnReadMessage data, String msg) {
                getView().onUpLevelOnDealer();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }



    /**
     * 获取弹框
     */
    @Override
    public void getIndexPopUp() {
        // The map is sent empty. The IndexPopUp is passed to the view unchecked, so a null body
        // reaches onIndexPopUp as null.
        HashMap<String,String> map = new HashMap<>();
        addDisposable(RetrofitHelper.getApi().getIndexPopUp(map), new BaseObserver<IndexPopUp>(getActivity(),true) {
            @Override
            public void onSuccess(IndexPopUp data, String msg) {
                getView().onIndexPopUp(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });

    }

    @Override
    public void getVersion() {
        HashMap<String,String> map = new HashMap<>();
        // The only parameter is type "0". The VersionUpdate result is handed to onVersionUp as is,
        // and any comparison with the installed version happens in the view.
        map.put("type","0");
        addDisposable(RetrofitHelper.getApi().getAppConfig(map), new BaseObserver<VersionUpdate>(getActivity(),true) {
            @Override
            public void onSuccess(VersionUpdate data, String msg) {
                getView().onVersionUp(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    @Override
    public void getLocation() {
        addDisposable(RetrofitHelper.getApi().getLocation(), new BaseObserver<List<AddressBean.Child>>(getActivity(),false) {
            @Override
            public void onSuccess(List<AddressBean.Child> children, String msg) {
                // The list is not shown but cached under "address_list" for later readers. A
                // failure writes nothing, so an earlier cached list survives.
                SharedPreUtil.setDataList("address_list",children);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    @Override
    public void bindDeviceId() {
        // The device id is read from shared preferences, with an empty default when none has been
        // saved.
        String DeviceId = SharedPreUtil.getString("device_id","");
        HashMap<String,String> map = new HashMap<String,String>();
        // "UserId" is added only when a user id exists, so a device can be bound before anyone
        // signs in.
        if(!TextUtils.isEmpty(App.getUId())){
            map.put("UserId",App.getUId());
        }
        // With no stored device id the method returns before any request is made, discarding the
        // map built above.
        if(TextUtils.isEmpty(DeviceId)){
            return;
        }
        map.put("DeviceId",DeviceId);
        addDisposable(RetrofitHelper.getApi().bindDeviceId(map), new BaseObserver<Object>(getActivity(),false) {
            @Override
            public void onSuccess(Object object, String msg) {
                LogUtil.d("绑定推送device_id"+msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    public void getRegionId(){
        // On API levels below M nothing happens at all: there is no permission request and no
        // location lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The permission request is made only when both fine and coarse location are denied.
            // If either one is granted, the code goes straight to the location lookup.
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Only fine location is requested, with request code 100; MainActivity starts the
                // lookup again once it is granted.
                getActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            } else {
                // The callback's key is sent as "AreaName", and the returned area code is stored
                // as "regionId". A failed lookup keeps any regionId saved before.
                LocationUtil.getInstance(getActivity(), new LocationUtil.CallBack() {
                    @Override
                    public void callBack(String key) {
                        HashMap<String,String> map = new HashMap<>();
                        map.put("AreaName",key);
                        addDisposable(RetrofitHelper.getApi().getAreaCode(map), new BaseObserver<AreaCodeBean>(getActivity(),false) {
                            @Override
                            public void onSuccess(AreaCodeBean areaCodeBean, String msg) {
                                SharedPreUtil.saveString("regionId",areaCodeBean.getAreaCode());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                            }
                        });
                    }
                }).getLocation();
            }
        }
    }
}
