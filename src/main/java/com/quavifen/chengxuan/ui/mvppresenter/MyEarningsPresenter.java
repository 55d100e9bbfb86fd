/*
 * Loads two paged lists for a year and month, ten rows per page: earnings and commissions. It also
 * loads the current user's total earnings and total commission. Unlike the achievement paging, the
 * page number here is advanced before each load-more request is sent. Each paged response reaches
 * the view as the raw entity, while the fields keep a running row list. The two total methods
 * override only onSuccess, so their failures go to BaseObserver's default handling with no view
 * callback.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.CommissionBean;
import com.quavifen.chengxuan.bean.EarnBean;
import com.quavifen.chengxuan.bean.TotalCommissionBean;
import com.quavifen.chengxuan.bean.TotalEarnBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MyEarningsContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyEarningsPresenter extends MyEarningsContract.Presenter{

    /**
     * earnPage holds the page number of the most recent request.
     */
    private  int earnPage =1;
    private  boolean earnMoreData=true;
    private List<EarnBean.EarnList> earnList = new ArrayList<>();

    private  int cPage =1;
    private  boolean cMoreData=true;
    private List<CommissionBean.CommissionList> cList = new ArrayList<>();

    /**
     * 我的收益
     * @param refresh
     * @param year
     * @param month
     */
    @Override
    public void getEarn(boolean refresh, String year, String month) {
        // Example: a refresh sends page 1, and each later load-more sends 2, 3 and so on, because
        // the increment happens before the request.
        if (refresh){
            earnPage =1;
            earnMoreData=true;
        }else{
            earnPage++;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        // Year and month are sent exactly as given, with no empty check.
        map.put("year", year);
        map.put("month", month);
        map.put("pageIndex", String.valueOf(earnPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getUserEarn(map), new BaseObserver<EarnBean>(getActivity(),false) {
            @Override
            public void onSuccess(EarnBean entity, String msg) {
                if (refresh) {
                    getView().closeRefresh(true);
                    earnList.clear();
                } else {
                    getView().closeLoadMore(earnMoreData);
                }
                // Once earnMoreData is false, new rows are no longer appended, but the entity
                // still goes to the view. A full page of 10 keeps the flag true.
                if (!Utils.isNullOrEmpty(entity.getList()) && earnMoreData) {
                    earnList.addAll(entity.getList());
                    if (entity.getList().size() < 10) {
                        earnMoreData = false;
                        getView().closeLoadMore(earnMoreData);
                    } else {
                        earnMoreData =true;
                    }
                    // The view receives this page's entity, not the accumulated earnList.
                    getView().onEarnSuccess(entity);
                } else {
                    earnMoreData = false;
                    getView().closeLoadMore(earnMoreData);
                    getView().onEarnSuccess(entity);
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

    /**
     * 获取我的收益详情
     */
    @Override
    public void getUserTotalEarn() {
        // Keyed only by "uId". The result is passed whole to onTotalEarnSuccess.
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        addDisposable(RetrofitHelper.getApi().getUserTotalEarn(map), new BaseObserver<TotalEarnBean>(getActivity(),false) {
            @Override
            public void onSuccess(TotalEarnBean entity, String msg) {
                getView().onTotalEarnSuccess(entity);
            }
        });


    }

    /**
     * 获取我的佣金
     */
    @Override
    public void getUserTotalCommission() {
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        // Keyed only by "uId". The result is passed whole to onTotalCommissionSuccess.
        addDisposable(RetrofitHelper.getApi().getUserTotalCommission(map), new BaseObserver<TotalCommissionBean>(getActivity(),false) {
            @Override
            public void onSuccess(TotalCommissionBean entity, String msg) {
                getView().onTotalCommissionSuccess(entity);
            }
        });
    }

    @Override
    public void getUserCommission(boolean refresh, String year, String month) {
        // Uses the same scheme as getEarn with cPage, cMoreData and cList. A short or empty page
        // clears cMoreData.
        if (refresh){
            cPage =1;
            cMoreData=true;
        }else{
            cPage++;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("year", year);
        map.put("month", month);
        map.put("pageIndex", String.valueOf(cPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getUserCommission(map), new BaseObserver<CommissionBean>(getActivity(),false) {
            @Override
            public void onSuccess(CommissionBean entity, String msg) {
                if (refresh) {
                    getView().closeRefresh(true);
                    cList.clear();
                } else {
                    getView().closeLoadMore(cMoreData);
                }
                if (!Utils.isNullOrEmpty(entity.getList()) && cMoreData) {
                    cList.addAll(entity.getList());
                    if (entity.getList().size() < 10) {
                        cMoreData = false;
                        getView().closeLoadMore(cMoreData);
                    } else {
                        cMoreData =true;
                    }
                    getView().onCommissionSuccess(entity);
                } else {
                    cMoreData = false;
                    getView().closeLoadMore(cMoreData);
                    getView().onCommissionSuccess(entity);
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
