/*
 * Contract for a category screen whose Presenter loads classification data by a grade String; both
 * View setters take lists of ClassifyBean.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface ClassContract {
    interface View extends IBaseView {

        /**
         * The category list and the content list share the element type ClassifyBean.
         */
        void setClassifyData(List<ClassifyBean> users);

        void setContentList(List<ClassifyBean> users);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getClassifyData(String grade);
    }
}
