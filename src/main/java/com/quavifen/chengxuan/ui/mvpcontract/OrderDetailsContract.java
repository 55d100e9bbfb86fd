/*
 * Contract for an order detail screen: the Presenter loads by an int orderId, and the View
 * receives one OrderDetailsBean through setData.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.OrderDetailsBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface OrderDetailsContract {
    interface View extends IBaseView {

        void setData(OrderDetailsBean bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(int orderId);
    }
}
