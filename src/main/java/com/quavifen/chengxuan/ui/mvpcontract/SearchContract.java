/*
 * Contract for a search screen's history: getData takes a userId String, and the View receives
 * SearchRecordBean items through showHistory or an argument-free isEmpty.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.SearchRecordBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface SearchContract {
    interface View extends IBaseView {

        void isEmpty();

        void showHistory(List<SearchRecordBean> goodsList);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(String userId);
    }
}
