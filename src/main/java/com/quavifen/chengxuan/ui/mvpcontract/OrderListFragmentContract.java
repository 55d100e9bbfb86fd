/*
 * Contract for an order list tab: getData takes a type and a page, and cancelOrder on both the
 * Presenter and the View carries a list position.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.OrderListBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface OrderListFragmentContract {
    interface View extends IBaseView {

        void setData(List<OrderListBean> goodsList);

        void cancelOrder(int position);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(int type, int page);

        /**
         * Takes userId and position, while the View's cancelOrder takes only the position.
         */
        public abstract void cancelOrder(int userId, int position);

    }
}
