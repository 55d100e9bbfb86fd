/*
 * Contract for a paged FAQ list that can be filtered by a key String; the View has refresh and
 * load-more close calls, a success callback with FaqBean items and an onFailure without arguments.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.FaqBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface HelpCenterContract {
    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        void onFaqSuccess(List<FaqBean> faqList);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * isRefresh and key are passed together on every call.
         */
        public abstract void getFaq(boolean isRefresh, String key);
    }
}
