/*
 * Contract for a group-buy listing: the Presenter loads by an int goodsId, and the View receives
 * either a GroupListBean list or an isEmpty call.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.GroupListBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface GroupHomeContract {
    interface View extends IBaseView {

        void setData(List<GroupListBean> users);

        void isEmpty();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(int goodsId);
    }
}
