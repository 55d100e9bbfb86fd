/*
 * Contract for a profile-style screen: the Presenter's getData takes no arguments, and the View
 * receives one UserInfoBean through setData.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface GroupMyContract {
    interface View extends IBaseView {

        void setData(UserInfoBean bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData();
    }
}
