/*
 * Loads three paged achievement lists (personal, team and sales) for a year and month, ten records
 * per page. Each list keeps its own page number, more-data flag and accumulated rows in fields
 * that persist across calls. A refresh resets paging to page 1 and clears the rows once the
 * response arrives. A load-more sends the stored page number, which advances only after a full
 * page. The view gets refresh and load-more completion signals, then the server total plus the
 * whole accumulated list. Two calls in flight for the same list would read and change the same
 * fields.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.text.TextUtils;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.SalesAchievementBean;
import com.quavifen.chengxuan.bean.TeamAchievementBean;
import com.quavifen.chengxuan.bean.UserAchievementBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MyAchievementContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAchievementPresenter extends MyAchievementContract.Presenter{

    /**
     * userPage is the next page to ask for and starts at 1. userMoreData turns false once a short
     * or empty page arrives.
     */
    private  int userPage =1;
    private  boolean userMoreData=true;
    private List<UserAchievementBean.UserAchievement> userList = new ArrayList<>();


    private  int teamPage =1;
    private  boolean teamMoreData=true;
    private List<TeamAchievementBean.TeamAchievement> teamList = new ArrayList<>();


    private  int salesPage =1;
    private  boolean salesMoreData=true;
    private List<SalesAchievementBean.SalesAchievement> salesList = new ArrayList<>();

    /**
     * 个人业绩
     * @param refresh
     * @param year
     * @param month
     */
    @Override
    public void getUserAc(boolean refresh, String year,String month) {
        // The reset runs before the year check, so a refresh with an empty year still rewinds
        // paging but sends nothing.
        if (refresh){
            userPage =1;
            userMoreData=true;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        // An empty year ends the call with no request and no view callback, so no refresh or
        // load-more indicator is closed here.
        if (TextUtils.isEmpty(year)){
            return;
        }
        map.put("year", year);
        map.put("month", month);
        map.put("pageIndex", String.valueOf(userPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getUserAchievement(map), new BaseObserver<UserAchievementBean>(getActivity(),false) {
            @Override
            public void onSuccess(UserAchievementBean entity, String msg) {
                // Rows are cleared only here, after a successful refresh, so a failed refresh
                // leaves the old rows in place.
                if (refresh) {
                    getView().closeRefresh(true);
                    userList.clear();
                } else {
                    // A load-more first reports the flag as it stood before this page; the
                    // branches below report it again after updating.
                    getView().closeLoadMore(userMoreData);
                }
                // Example: a refresh returns 10 rows, giving a list of 10, page 2 and more still
                // true. The next load-more requests page 2 and gets 4 rows, so the list holds 14,
                // more becomes false and the page stays 2. A final page of exactly 10 keeps more
                // true, and only the following empty page clears it.
                if (!Utils.isNullOrEmpty(entity.getList()) && userMoreData) {
                    userList.addAll(entity.getList());
                    if (entity.getList().size() < 10) {
                        userMoreData = false;
                        getView().closeLoadMore(userMoreData);
                    } else {
                        userMoreData =true;
                        userPage++;
                        getView().closeLoadMore(userMoreData);
                    }
                } else {
                    userMoreData = false;
                    getView().closeLoadMore(userMoreData);
                }
                // The same userList instance is passed every time, holding all pages loaded since
                // the last refresh.
                getView().onUserSuccess(entity.getTotal(),userList);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failure changes neither page nor flag, so a retry asks for the same page
                // again.
                if (refresh) {
                    getView().closeRefresh(false);
                } else {
                    getView().closeLoadMore(false);
                }
            }
        });
    }

    /**
     * 团队业绩
     * @param refresh
     * @param year
     * @param month
     */
    @Override
    public void getTeamAc(boolean refresh, String year, String month, String CodeId) {
        // Uses the same paging scheme as getUserAc, applied to the team fields and extended with a
        // code-id filter.
        if (refresh){
            teamPage =1;
            teamMoreData=true;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        if (TextUtils.isEmpty(year)){
            return;
        }
        map.put("year", year);
        map.put("month", month);
        // A null or empty CodeId is sent as an empty string, so "userCodeId" is always present in
        // the request.
        if (TextUtils.isEmpty(CodeId)){
            map.put("userCodeId", "");
        }else{
            map.put("userCodeId", CodeId);
        }

        map.put("pageIndex", String.valueOf(teamPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getTeamAchievement(map), new BaseObserver<TeamAchievementBean>(getActivity(),false) {
            @Override
            public void onSuccess(TeamAchievementBean entity, String msg) {
                if (refresh) {
                    getView().closeRefresh(true);
                    teamList.clear();
                } else {
                    getView().closeLoadMore(teamMoreData);
                }
                if (!Utils.isNullOrEmpty(entity.getList()) && teamMoreData) {
                    teamList.addAll(entity.getList());
                    if (entity.getList().size() < 10) {
                        teamMoreData = false;
                        getView().closeLoadMore(teamMoreData);
                    } else {
                        teamMoreData =true;
                        teamPage++;
                        getView().closeLoadMore(teamMoreData);
                    }
                } else {
                    teamMoreData = false;
                    getView().closeLoadMore(teamMoreData);
                }
                getView().onTeamSuccess(entity.getTotal(),teamList);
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

    @Override
    public void getSalesAc(boolean refresh, String year, String month) {
        // Uses the same paging scheme as getUserAc, applied to the sales fields and reported
        // through onSalesSuccess.
        if (refresh){
            salesPage =1;
            salesMoreData=true;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("uId", App.getUId());
        if (TextUtils.isEmpty(year)){
            return;
        }
        map.put("year", year);
        map.put("month", month);
        map.put("pageIndex", String.valueOf(salesPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getSalesAchievement(map), new BaseObserver<SalesAchievementBean>(getActivity(),false) {
            @Override
            public void onSuccess(SalesAchievementBean entity, String msg) {
                if (refresh) {
                    getView().closeRefresh(true);
                    salesList.clear();
                } else {
                    getView().closeLoadMore(salesMoreData);
                }
                if (!Utils.isNullOrEmpty(entity.getList()) && salesMoreData) {
                    salesList.addAll(entity.getList());
                    if (entity.getList().size() < 10) {
                        salesMoreData = false;
                        getView().closeLoadMore(salesMoreData);
                    } else {
                        salesMoreData =true;
                        salesPage++;
                        getView().closeLoadMore(salesMoreData);
                    }
                } else {
                    salesMoreData = false;
                    getView().closeLoadMore(salesMoreData);
                }
                getView().onSalesSuccess(entity.getTotal(),salesList);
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
