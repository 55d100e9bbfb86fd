/*
 * Loads the supplier performance orders for one time value, ten per page. The page number,
 * more-data flag and accumulated orders are kept in fields between calls. A load-more advances the
 * page before sending, and a refresh resets to page 1 and clears the orders when its response
 * succeeds. Each response reaches the view whole through onSuccess. The refresh or load-more
 * indicator is closed on both success and failure.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.SupPerformanceBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MyPerformanceContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPerformancePresenter extends MyPerformanceContract.Presenter{

    private  int userPage =1;
    private  boolean userMoreData=true;
    private List<SupPerformanceBean.OrderData> userList = new ArrayList<>();


    /**
     * 供应商业绩
     * @param refresh
     * @param time
     */
    @Override
    public void getSupPerformance(boolean refresh, String time) {
        // Example: a refresh sends page 1 and gets 10 orders, so userMoreData stays true. A
        // load-more then sends page 2 and gets 3 orders, so the flag becomes false.
        if (refresh){
            userPage =1;
            userMoreData=true;
        }else{
            userPage++;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("time", time);
        map.put("pageIndex", String.valueOf(userPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().supplierPerformance(map), new BaseObserver<SupPerformanceBean>(getActivity(),false) {
            @Override
            public void onSuccess(SupPerformanceBean entity, String msg) {
                if (refresh) {
                    getView().closeRefresh(true);
                    userList.clear();
                } else {
                    getView().closeLoadMore(userMoreData);
                }
                // After the flag turns false, orders from later pages are not appended, but each
                // entity is still handed to the view.
                if (!Utils.isNullOrEmpty(entity.getOrderData()) && userMoreData) {
                    userList.addAll(entity.getOrderData());
                    if (entity.getOrderData().size() < 10) {
                        userMoreData = false;
                        getView().closeLoadMore(userMoreData);
                    } else {
                        userMoreData =true;
                    }
                    getView().onSuccess(entity);
                } else {
                    userMoreData = false;
                    getView().closeLoadMore(userMoreData);
                    getView().onSuccess(entity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (refresh) {
                    getView().closeRefresh(false);
                } else {
                    getView().closeLoadMore(false);
                }
            }
        });
    }
}
