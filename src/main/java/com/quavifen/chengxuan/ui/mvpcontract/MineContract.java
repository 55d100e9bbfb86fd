/*
 * Contract for the user's own page: the Presenter loads the profile, unread count, version info
 * and a pop-up, and has argument-free calls for dealer level-up, device id binding and location;
 * the View has callbacks for profile, unread count, level-up, version, pop-up and failure.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.IndexPopUp;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.bean.VersionUpdate;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface MineContract {
    interface View extends IBaseView {

        void setData(UserInfoBean bean);

        /**
         * The unread count arrives as an int.
         */
        void unReadMsg(int num);

        void onUpLevelOnDealer();

        void onVersionUp(VersionUpdate version);

        void onFailure();

        void onIndexPopUp(IndexPopUp indexPopUp);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData();

        public abstract void getUnReadMessage();

        abstract public void sendOneLevelDealer();

        abstract public void getVersion();

        abstract public void bindDeviceId();

        abstract public void getLocation();

        abstract public void getIndexPopUp();
    }
}
