/*
 * Presenter for one order list. getData requests one page of orders in a given status, and the
 * caller supplies the page number. Cancel and confirm-receipt call the server and then tell the
 * view the row position they were given. The remaining methods open follow-up screens with int
 * extras.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.content.Intent;

import com.quavifen.chengxuan.bean.OrderListBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.home.ShoppingCartActivity;
import com.quavifen.chengxuan.ui.activity.order.LogisticsActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderAfterSaleActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderCommentActivity;
import com.quavifen.chengxuan.ui.activity.order.PayActivity;
import com.quavifen.chengxuan.ui.mvpcontract.OrderListFragmentContract;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFragmentPresenter extends OrderListFragmentContract.Presenter {
    @Override
    public void getData(int currPage, int orderStatus) {
        Map<String, String> map = new HashMap<>();
        // The user id comes from SharedPreUtil here, and no pageSize is sent, unlike the paged
        // presenters that send 10.
        map.put("uId", SharedPreUtil.getUid());
        map.put("OrderStatus", orderStatus + "");
        map.put("pageIndex", currPage + "");
        addDisposable(RetrofitHelper.getApi().getOrderList(map), new BaseObserver<List<OrderListBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<OrderListBean> data, String msg) {
                // Rows are handed over as received, with no merging, so the view decides whether
                // to append or replace.
                getView().setData(data);
            }
        });
    }

    @Override
    public void cancelOrder(int orderId, int pos) {
        addDisposable(RetrofitHelper.getApi().setCancelOrder(orderId + ""), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.showShort(getActivity(), msg);
                // pos is the position the caller passed in. The view is told only after the server
                // reply reaches onSuccess.
                getView().cancelOrder(pos);
            }
        });
    }

    public void receiptOrder(int orderId, int pos) {
        addDisposable(RetrofitHelper.getApi().setReceiptOrder(orderId + ""), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.showShort(getActivity(), msg);
                // A confirmed receipt reuses the view's cancelOrder callback with the same
                // position.
                getView().cancelOrder(pos);
            }
        });
    }

    public void applyAfterSale(int orderId, int type) {
        getActivity().startActivity(new Intent(getActivity(), OrderAfterSaleActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("type",type));
    }

    public void lookLogistics(int orderId, int orderStatus) {
        getActivity().startActivity(new Intent(getActivity(), LogisticsActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("orderStatus", orderStatus));
    }

    public void commitPay(int orderId) {
        getActivity().startActivity(new Intent(getActivity(), PayActivity.class)
                .putExtra("orderId", orderId));
    }

    public void comment(int orderId, int position) {
        getActivity().startActivity(new Intent(getActivity(), OrderCommentActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("position", position));
    }

    public void againBuy(int orderId) {
        addDisposable(RetrofitHelper.getApi().setAgainBuy(orderId + ""), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                // Unlike the detail screen's againBuy, no toast is shown: the cart opens directly
                // on success.
                getActivity().startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
            }
        });
    }
}
