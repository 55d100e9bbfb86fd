/*
 * Handles account changes and password recovery: renaming, sending SMS codes, changing the phone
 * number or password, resetting a forgotten password and binding an Alipay account. Each method
 * builds a parameter map, sends it through RetrofitHelper's API and registers the request with
 * addDisposable. On success it either notifies the view with the value the caller submitted or,
 * for Alipay binding, acts on the activity directly.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.ChangeContract;
import com.quavifen.chengxuan.util.ToastUtil;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.HashMap;

public class ChangePresenter extends ChangeContract.Presenter {

    @Override
    public void getData() {

    }

    @Override
    public void getUserName(final String userName) {

        HashMap<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("userName", userName);
        addDisposable(RetrofitHelper.getApi().getSaveUserName(key), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {

                // The response data is ignored; the view is given the name that was submitted.
                getView().onChangeNameSuccess(userName);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only delegates to the base observer's failure handling; no view callback runs
                // here when the rename fails.
                super.onFailure(code, msg);
            }
        });
    }

    @Override
    public void sendSmsCode(String phone, final int type) {
        addDisposable(RetrofitHelper.getApi().getSmsCode(phone), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object o, String msg) {
                // The type is echoed back so the view can tell which code request this was.
                getView().sendCodeSuccess(type);
            }
        });
    }

    @Override
    public void getSavePhone(String phone, final String newPhone, String code, String newCode) {
        // Both the current number with its code and the new number with its own code are sent, so
        // a change needs a code for each number.
        HashMap<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("phone", phone);
        key.put("newPhone", newPhone);
        key.put("code", code);
        key.put("newCode", newCode);
        addDisposable(RetrofitHelper.getApi().getSavePhone(key), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object o, String msg) {
                getView().onChangePhoneSuccess(newPhone);
            }
        });
    }

    @Override
    public void getSavePassword(String phone, String code, String password, String password2) {
        HashMap<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("phone", phone);
        key.put("code", code);
        key.put("password", password);
        key.put("password2", password2);
        addDisposable(RetrofitHelper.getApi().getSavePassword(key), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object o, String msg) {
                // The server's message becomes the toast text before the view is told the change
                // succeeded.
                ToastUtil.showShort(getActivity(),msg);
                getView().onChangePwdSuccess();
            }
        });
    }

    @Override
    public void getResetForm(String phone, String code, String password) {
        // Unlike getSavePassword, no uId is sent, so the account is identified only by the phone
        // number and its SMS code.
        HashMap<String, String> key = new HashMap<>();
        key.put("phone", phone);
        key.put("code", code);
        key.put("password", password);
        addDisposable(RetrofitHelper.getApi().getResetForm(key), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object o, String msg) {
                ToastUtil.showShort(getActivity(),msg);
                getView().onChangePwdSuccess();
            }
        });
    }

    @Override
    public void bindAlipay(String account, String userName) {

        HashMap<String, String> key = new HashMap<>();
        key.put("uId", App.getUId());
        key.put("account", account);
        key.put("userName", userName);
        addDisposable(RetrofitHelper.getApi().setBindAlipay(key), new BaseObserver(getActivity()) {
            @Override
            public void onSuccess(Object data, String msg) {
                // This success path bypasses the view: it shows a fixed toast, posts
                // RefreshEvent(5, null) on the shared RxBus so subscribers can reload, and closes
                // the current activity.
                ToastUtil.showShort(getActivity(),"支付宝账号绑定成功！");
                RxBus.getDefault().post(new RefreshEvent(5, null));
                getActivity().finish();
            }
        });
    }
}
