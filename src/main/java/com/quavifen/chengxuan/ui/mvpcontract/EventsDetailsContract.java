/*
 * Contract for an event detail screen whose View takes an EventsBean and a comment-success signal;
 * its Presenter declares no methods beyond those of BasePresenter.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.EventsBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface EventsDetailsContract {
    interface View extends IBaseView {
        void setData(EventsBean bean);

        void commentSuccess();

    }

    /**
     * Bound to the qualified EventsDetailsContract.View, which is the same nested interface.
     */
    abstract class Presenter extends BasePresenter<EventsDetailsContract.View> {

    }
}
