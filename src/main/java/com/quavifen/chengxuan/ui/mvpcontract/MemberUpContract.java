/*
 * Contract for a member upgrade product screen: memberProductList takes an isRefresh flag, and the
 * View receives one MemberProduct bean plus refresh and load-more close calls.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.MemberProduct;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface MemberUpContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void memberProductList(boolean isRefresh);

    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        /**
         * Receives one MemberProduct, not a list, even though the request carries an isRefresh
         * flag.
         */
        void onmemberProductSuccess(MemberProduct bean);

    }
}
