/*
 * Contract for an account settings screen covering nickname, password, phone, reset, payment
 * account binding and SMS codes; the Presenter is typed to this View, whose callbacks carry a user
 * bean, a server message or an SMS type.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface ChangeContract {
    interface View extends IBaseView {

        void setData(UserInfoBean bean);

        void onChangeNameSuccess(String message);

        void onChangePhoneSuccess(String message);

        void onChangePwdSuccess();

        /**
         * Takes an int type like the second argument of sendSmsCode, so the view can tell which
         * flow a code was sent for.
         */
        void sendCodeSuccess(int type);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData();

        public abstract void getUserName(String nickName);

        /**
         * Takes the current password, the new one, its confirmation and an SMS code, all as
         * Strings and in that order.
         */
        public abstract void getSavePassword(String pass, String newPass, String confirmPass, String code);

        /**
         * dialingCode is passed apart from the phone number, and type is a String here, not an int
         * as in sendSmsCode.
         */
        public abstract void getSavePhone(String dialingCode, String phone, String code, String type);

        public abstract void getResetForm(String dialingCode, String phone, String code);

        public abstract void sendSmsCode(String mobile, final int type);

        public abstract void bindAlipay(String account, String name);
    }
}
