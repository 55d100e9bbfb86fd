/*
 * Builds the query for one page of goods search results from the chosen type, category, brands,
 * keyword and sort, then passes the reply to the view.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.text.TextUtils;

import com.quavifen.chengxuan.bean.GoodsListBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.SearchResultContract;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;

import java.util.HashMap;
import java.util.Map;

public class SearchResultPresenter extends SearchResultContract.Presenter {
    @Override
    public void getData(int typeId, int classifyId, String brandIds, String s, String sortType,
                        String sort, int page) {
        // TypeId and pageIndex are always sent, and every other key is added only when it has a
        // value. For example, classifyId 0 with an empty keyword and no sort or brands sends just
        // TypeId and pageIndex, plus uId and regionId if they are stored.
        Map<String, String> map = new HashMap<>();
        map.put("TypeId", typeId + "");
        if (classifyId != 0) {
            map.put("CategoryId", classifyId + "");
        }
        if (!TextUtils.isEmpty(s)) {
            map.put("KeyWord", s);
        }
        if (!TextUtils.isEmpty(sortType)) {
            map.put("SortType", sortType);
        }
        if (!TextUtils.isEmpty(sort)) {
            map.put("Sort", sort);
        }
        if (!TextUtils.isEmpty(brandIds)) {
            map.put("BrandIds", brandIds);
        }
        map.put("pageIndex", page + "");
        // uId and regionId come from shared preferences and are left out when empty or not stored.
        String uid = SharedPreUtil.getUid();
        if (!TextUtils.isEmpty(uid)){
            map.put("uId",uid);
        }
        String regionId = SharedPreUtil.getString("regionId", "");
        if (!TextUtils.isEmpty(regionId)){
            map.put("regionId",regionId);
        }
        // Logs the final parameter map before the request is sent.
        LogUtil.showParam(map);
        addDisposable(RetrofitHelper.getApi().getGoodsList(map), new BaseObserver<GoodsListBean>(getActivity()) {
            @Override
            public void onSuccess(GoodsListBean data, String msg) {
                getView().setData(data);
            }
        });
    }
}
