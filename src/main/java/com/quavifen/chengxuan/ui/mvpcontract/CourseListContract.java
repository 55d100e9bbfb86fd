/*
 * Contract for a paged course list with purchasing: the Presenter loads courses with an isRefresh
 * flag and pays for a course by id and payType, and the View gets the list, loading-state closes
 * and a pay result.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.CourseList;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface CourseListContract {
    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        void onCourseListSuccess(List<CourseList> users);

        /**
         * Receives an int payType, the same type as the payType argument of getCoursePay.
         */
        void onPaySuccess(int payType);
    }

    abstract class Presenter extends BasePresenter<CourseListContract.View> {

        public abstract void getCourseList(boolean isRefresh);

        public abstract void getCoursePay(String courseId, int payType);
    }
}
