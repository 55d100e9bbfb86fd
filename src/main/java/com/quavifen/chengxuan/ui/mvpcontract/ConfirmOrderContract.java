/*
 * Contract for an order confirmation screen: getData and commitOrder each take a Map of String
 * fields, and the View receives either a ConfirmOrderBean or a GroupConfrimBean through two
 * separate setters.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.ConfirmOrderBean;
import com.quavifen.chengxuan.bean.GroupConfrimBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.Map;

/**
 * mvp
 */
public interface ConfirmOrderContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(Map<String, String> body);

        /**
         * The body is an untyped Map, so caller and presenter must agree on field names outside
         * this interface.
         */
        public abstract void commitOrder(Map<String, String> body);
    }

    interface View extends IBaseView {

        void setData(ConfirmOrderBean bean);

        void setGroupData(GroupConfrimBean bean);
    }
}
