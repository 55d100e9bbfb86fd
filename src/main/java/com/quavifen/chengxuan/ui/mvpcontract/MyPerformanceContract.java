/*
 * Contract for a monthly performance screen: getSupPerformance takes isRefresh and a month String,
 * and the View receives a SupPerformanceBean, refresh and load-more close calls and onFailure.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.SupPerformanceBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface MyPerformanceContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSupPerformance(boolean isRefresh, String month);

    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        /**
         * The boolean is named hasMore here, where several other contracts name it isVisible.
         */
        void closeLoadMore(boolean hasMore);

        void onSuccess(SupPerformanceBean bean);

        void onFailure();

    }
}
