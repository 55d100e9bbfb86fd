/*
 * Drives order confirmation for both normal and group-buy purchases. It first fetches a summary
 * for the view, then submits the order and moves on to payment. Parameter maps go from the caller
 * to the API unchanged. After a successful submit, PayActivity opens with the returned order id,
 * and the current activity is finished so it is removed from the back stack.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.content.Intent;

import com.quavifen.chengxuan.bean.ConfirmOrderBean;
import com.quavifen.chengxuan.bean.GroupConfrimBean;
import com.quavifen.chengxuan.bean.OrderCommitBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.order.PayActivity;
import com.quavifen.chengxuan.ui.mvpcontract.ConfirmOrderContract;

import java.util.Map;

public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {

    @Override
    public void getData(Map<String,String> map) {
        // The caller builds the whole request map. No keys are added or checked here.
        addDisposable(RetrofitHelper.getApi().setConfirmOrder(map),
                new BaseObserver<ConfirmOrderBean>(getActivity()) {
            @Override
            public void onSuccess(ConfirmOrderBean bean, String msg) {
                getView().setData(bean);
            }
        });
    }

    @Override
    public void commitOrder(Map<String, String> map) {
        addDisposable(RetrofitHelper.getApi().setCommitOrder(map),
            new BaseObserver<OrderCommitBean>(getActivity()) {
                @Override
                public void onSuccess(OrderCommitBean orderBean, String msg) {
                    // Navigation happens inside the success callback, so a failed submit keeps the
                    // user on the confirmation screen.
                    getActivity().startActivity(new Intent(getActivity(), PayActivity.class)
                            .putExtra("orderId",orderBean.getOrderId()));
                    getActivity().finish();
                }
        });
    }

    /** 拼团确认订单信息 */
    public void getGroupData(Map<String,String> map) {
        // Group purchases use their own endpoint and their own view callback, setGroupData, so the
        // two summary types never share a view method.
        addDisposable(RetrofitHelper.getApi().getGroupConfirmInfo(map), new BaseObserver<GroupConfrimBean>(getActivity()) {
            @Override
            public void onSuccess(GroupConfrimBean groupConfrimBean, String msg) {
                getView().setGroupData(groupConfrimBean);
            }
        });
    }

    /** 拼团提交订单 */
    public void commitGroupOrder(Map<String, String> map) {
        // The same flow as commitOrder, against the group-order endpoint. The payment screen
        // receives the order id under the same extra key.
        addDisposable(RetrofitHelper.getApi().setCommitGroupOrder(map),
            new BaseObserver<OrderCommitBean>(getActivity()) {
                @Override
                public void onSuccess(OrderCommitBean groupBean, String msg) {
                    getActivity().startActivity(new Intent(getActivity(), PayActivity.class)
                            .putExtra("orderId", groupBean.getOrderId()));
                    getActivity().finish();
                }
            });
    }
}
