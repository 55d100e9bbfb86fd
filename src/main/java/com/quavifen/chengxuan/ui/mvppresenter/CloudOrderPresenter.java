/*
 * Pages through the current user's cloud orders ten at a time, keeping the page number, a has-more
 * flag and the accumulated list across calls. A refresh restarts at page 1 and replaces the list;
 * a load-more fetches the next page and appends to it. Non-empty results hand the view the same
 * accumulated list instance each time.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.CloudOrderList;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.CloudOrderContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudOrderPresenter extends CloudOrderContract.Presenter{

    private int page = 1;
    private boolean hasMoreData = true;
    private List<CloudOrderList> mList = new ArrayList<>();

    @Override
    public void getCloudOrderList(final boolean refresh) {

        // The page counter moves before the request, so the first load-more after a refresh asks
        // for page 2.
        if (refresh) {
            page = 1;
            hasMoreData = true;
        } else {
            page += 1;
        }

        HashMap<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("pageIndex", String.valueOf(page));
        // This page size must match the 10 checked below, which detects the last page.
        key.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getCloudOrderList(key), new BaseObserver<List<CloudOrderList>>(getActivity(), false) {
            @Override
            public void onSuccess(List<CloudOrderList> data, String msg) {
                if (refresh) {
                    getView().closeRefresh(true);
                    mList.clear();
                } else
                    getView().closeLoadMore(hasMoreData);

                // A page of 10 items keeps hasMoreData true, and a page of 4 is appended and turns
                // it false; an empty or null page, or any page arriving after the flag turned
                // false, is dropped and the view gets onSuccess(null).
                if (!Utils.isNullOrEmpty(data) && hasMoreData) {
                    mList.addAll(data);
                    if (data.size() < 10) {
                        //如果数量小于分页数量，说明没有更多数据
                        hasMoreData = false;
                        getView().closeLoadMore(hasMoreData);
                    } else {
                        hasMoreData = true;
                    }
                } else {
                    hasMoreData = false;
                    getView().closeLoadMore(hasMoreData);
                    getView().onSuccess(null);
                    return;
                }
                getView().onSuccess(mList);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (refresh) getView().closeRefresh(false);
                else getView().closeLoadMore(false);
            }
        });

    }
}
