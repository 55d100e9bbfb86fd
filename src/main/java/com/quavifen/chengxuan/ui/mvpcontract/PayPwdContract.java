/*
 * Contract whose Presenter loads by a userId String and whose View receives either a
 * SearchRecordBean list through showHistory or an isEmpty call.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.SearchRecordBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface PayPwdContract {
    interface View extends IBaseView {

        /**
         * isEmpty takes no arguments and carries no list.
         */
        void isEmpty();

        void showHistory(List<SearchRecordBean> goodsList);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(String userId);
    }
}
