/*
 * Contract for a stock screen whose Presenter has two loaders, supplier stock and cloud stock,
 * each taking isRefresh; the View has one onSuccess that takes a SupplierStockBean list.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.SupplierStockBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface MyStockContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSupplierStock(boolean isRefresh);

        public abstract void getCloudStockList(boolean isRefresh);

    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean hasMore);

        /**
         * Both loaders share this one callback and element type, so the callback itself does not
         * show which loader answered.
         */
        void onSuccess(List<SupplierStockBean> list);

    }
}
