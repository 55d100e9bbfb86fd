/*
 * Contract for a paged cloud-order list: getCloudOrderList takes an isRefresh flag, and the View
 * has closeRefresh and closeLoadMore for the two loading states plus onSuccess with CloudOrderList
 * items.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.CloudOrderList;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface CloudOrderContract {
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Page tracking is not part of this signature and is left to the implementing presenter.
         */
        public abstract void getCloudOrderList(boolean isRefresh);
    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        void onSuccess(List<CloudOrderList> categories);

    }
}
