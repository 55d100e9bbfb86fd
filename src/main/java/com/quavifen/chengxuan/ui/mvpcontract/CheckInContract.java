/*
 * Contract for a check-in screen: the Presenter, bound to this View, loads data by a keyword
 * String, and the View receives a CheckInRecordBean or a success signal.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.CheckInRecordBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface CheckInContract {
    interface View extends IBaseView {

        void setIsCheckIn(CheckInRecordBean bean);

        void checkInSuccess();

    }

    /**
     * The qualified CheckInContract.View names the same nested interface as plain View.
     */
    abstract class Presenter extends BasePresenter<CheckInContract.View> {

        public abstract void getData(String keyword);

    }
}
