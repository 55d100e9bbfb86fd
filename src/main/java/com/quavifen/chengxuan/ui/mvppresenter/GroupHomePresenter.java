/*
 * Fetches one page of group-buy listings for a given page index and passes the list to the view as
 * it is. The caller keeps track of the page number. The user id and region are added only when a
 * non-empty value is stored.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.text.TextUtils;

import com.quavifen.chengxuan.bean.GroupListBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.GroupHomeContract;
import com.quavifen.chengxuan.util.SharedPreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupHomePresenter extends GroupHomeContract.Presenter {

    @Override
    public void getData(int pageIndex) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharedPreUtil.getUid())) {
            // Anonymous users get the list without a uId key.
            map.put("uId", "" + SharedPreUtil.getUid());
        }
        map.put("pageIndex", pageIndex+"");
        String regionId = SharedPreUtil.getString("regionId", "");
        if (!TextUtils.isEmpty(regionId)) {
            map.put("regionId", regionId);
        }
        addDisposable(RetrofitHelper.getApi().getGroupList(map),
            new BaseObserver<List<GroupListBean>>(getActivity()) {
            @Override
            public void onSuccess(List<GroupListBean> bean, String msg) {
                // Pages are not accumulated here. The view receives each page on its own, whatever
                // the response holds.
                getView().setData(bean);
            }
        });
    }
}
