/*
 * Contract for an achievement screen with team, personal and sales views: each Presenter call
 * takes isRefresh and a start and end time String, the team call also a type, and each View
 * callback gets a total String and a list of the matching nested bean type.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.SalesAchievementBean;
import com.quavifen.chengxuan.bean.TeamAchievementBean;
import com.quavifen.chengxuan.bean.UserAchievementBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface MyAchievementContract {
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Times are Strings, and this interface does not fix their format.
         */
        public abstract void getTeamAc(boolean isRefresh, String type, String startTime, String endTime);

        public abstract void getUserAc(boolean isRefresh, String startTime, String endTime);

        public abstract void getSalesAc(boolean isRefresh, String startTime, String endTime);

    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        /**
         * total is a String rather than a number.
         */
        void onTeamSuccess(String total, List<TeamAchievementBean.TeamAchievement> list);

        void onUserSuccess(String total, List<UserAchievementBean.UserAchievement> list);

        void onSalesSuccess(String total, List<SalesAchievementBean.SalesAchievement> list);

        /**
         * Takes no arguments, so it does not say which of the three requests failed.
         */
        void onFailure();

    }
}
