/*
 * Presenter behind an order's detail screen. getData fetches one order by id and hands it to the
 * view. The other methods either call an order action endpoint or start the activity for a
 * follow-up step, passing the ids it needs as intent extras.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.content.Intent;
import android.util.Log;

import com.quavifen.chengxuan.bean.OrderCommentBean;
import com.quavifen.chengxuan.bean.OrderDetailsBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.home.ShoppingCartActivity;
import com.quavifen.chengxuan.ui.activity.order.AfterSaleApplyActivity;
import com.quavifen.chengxuan.ui.activity.order.CommentCommitActivity;
import com.quavifen.chengxuan.ui.activity.order.LogisticsActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderAfterSaleActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderCommentActivity;
import com.quavifen.chengxuan.ui.activity.order.PayActivity;
import com.quavifen.chengxuan.ui.mvpcontract.OrderDetailsContract;
import com.quavifen.chengxuan.util.ToastUtil;
import com.luck.picture.lib.rxbus2.RxBus;

/**
 * Loads one order and opens follow-up screens. Status changes are broadcast on RxBus, and the
 * order is loaded again after a cancel or a receipt.
 */
public class OrderDetailsPresenter extends OrderDetailsContract.Presenter {
    @Override
    public void getData(int id) {
        // Logs the requested id at error level under the tag retrofit on every load.
        Log.e("retrofit", "id:" + id);
        addDisposable(RetrofitHelper.getApi().getOrderDetails(id), new BaseObserver<OrderDetailsBean>(getActivity()) {
            @Override
            public void onSuccess(OrderDetailsBean bean, String msg) {
                getView().setData(bean);
            }
        });
    }

    public void cancelOrder(int orderId, int pos) {
        // On success shows the server message, posts RefreshEvent(11, 0) on the default RxBus and
        // loads the order again, so the screen shows its new state.
        addDisposable(RetrofitHelper.getApi().setCancelOrder(orderId + ""), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.showShort(getActivity(), msg);
                RxBus.getDefault().post(new RefreshEvent<>(11, 0));
                getData(orderId);
            }
        });
    }

    /**
     * Shows the server message and reloads the order, as cancelOrder does. It posts
     * RefreshEvent(11, 2) only when the reply carries a non-null body, but the reload happens
     * either way.
     */
    public void receiptOrder(int orderId, int pos) {
        addDisposable(RetrofitHelper.getApi().setReceiptOrder(orderId + ""), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.showShort(getActivity(), msg);
                if (data!=null){
                    RxBus.getDefault().post(new RefreshEvent<>(11, 2));
                }
                getData(orderId);

            }
        });
    }

    /**
     * orderId and type go as int extras, so the receiving screen must read them with getIntExtra.
     */
    public void applyAfterSale(int orderId, int type) {
        getActivity().startActivity(new Intent(getActivity(), OrderAfterSaleActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("type",type));
    }

    /**
     * number, orderId and orderItemId are turned into text by appending an empty string, so
     * AfterSaleApplyActivity must read them with getStringExtra, unlike the int extras the other
     * launchers send.
     */
    public void afterSaleApplyActivity(int orderId, OrderDetailsBean.ProductDataBean data) {
        getActivity().startActivity(new Intent(getActivity(), AfterSaleApplyActivity.class)
                .putExtra("productImg", data.getProductImg())
                .putExtra("productName", data.getProductName())
                .putExtra("productPrice", data.getProductPrice())
                .putExtra("skuName", data.getSkuName())
                .putExtra("number", data.getNumber() + "")
                .putExtra("orderId", orderId + "")
                .putExtra("orderItemId", data.getOrderItemId() + ""));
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

    /**
     * Copies the display fields of one product line into an OrderCommentBean and sends the whole
     * bean as one extra. putExtra accepts it only because the bean type is Serializable or
     * Parcelable.
     */
    public void commentCommitActivity(OrderDetailsBean.ProductDataBean data) {
        OrderCommentBean bean = new OrderCommentBean();
        bean.setProductImg(data.getProductImg());
        bean.setProductName(data.getProductName());
        bean.setProductPrice(data.getProductPrice());
        bean.setSkuName(data.getSkuName());
        bean.setNumber(data.getNumber());
        // Integer.valueOf converts the item id to the Integer the bean setter takes.
        bean.setOrderItemId(Integer.valueOf(data.getOrderItemId()));
        getActivity().startActivity(new Intent(getActivity(), CommentCommitActivity.class)
                .putExtra("OrderCommentBean", bean));
    }

    /**
     * The cart opens only inside onSuccess, after the server message is shown.
     */
    public void againBuy(int orderId) {
        addDisposable(RetrofitHelper.getApi().setAgainBuy(orderId + ""), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.showShort(getActivity(), msg);
                getActivity().startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
            }
        });
    }
}
