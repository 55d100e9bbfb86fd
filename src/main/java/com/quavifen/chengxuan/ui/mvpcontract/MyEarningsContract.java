/*
 * Contract for an earnings screen: two totals are loaded without arguments and two detail lists
 * with isRefresh and a start and end time; the View gets each result as its own bean type plus
 * refresh and load-more close calls.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.CommissionBean;
import com.quavifen.chengxuan.bean.EarnBean;
import com.quavifen.chengxuan.bean.TotalCommissionBean;
import com.quavifen.chengxuan.bean.TotalEarnBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface MyEarningsContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserTotalEarn();

        /**
         * The detail requests take isRefresh and date range Strings, while the total requests take
         * none.
         */
        public abstract void getEarn(boolean isRefresh, String startTime, String endTime);

        public abstract void getUserTotalCommission();

        public abstract void getUserCommission(boolean isRefresh, String startTime, String endTime);
    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        /**
         * Each of the four callbacks has its own bean type: TotalEarnBean, EarnBean,
         * TotalCommissionBean and CommissionBean.
         */
        void onTotalEarnSuccess(TotalEarnBean bean);

        void onEarnSuccess(EarnBean bean);

        void onTotalCommissionSuccess(TotalCommissionBean bean);

        void onCommissionSuccess(CommissionBean bean);

    }
}
