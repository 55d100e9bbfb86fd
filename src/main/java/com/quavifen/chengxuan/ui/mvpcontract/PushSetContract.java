package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.NoticeStateBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 *
 */
public interface PushSetContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getNoticeState();

        /**
         * Both arguments are ints, so swapping type and status compiles.
         */
        public abstract void getNoticeInstall(int type, int status);

    }

    interface View extends IBaseView {
        void onSuccess(NoticeStateBean bean);

    }
}
