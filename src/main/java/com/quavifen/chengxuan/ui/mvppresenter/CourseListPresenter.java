/*
 * Pages through the course list ten per request and records course purchases. The page counter,
 * the more-data flag and the accumulated list live across calls. A refresh resets them, while a
 * load-more advances the page before its request goes out. Results and purchase outcomes are
 * reported to the view through its callbacks.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.CourseList;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.CourseListContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseListPresenter extends CourseListContract.Presenter {

    /**
     * The page of the most recent request. It increments on every load-more call, before any
     * response is seen.
     */
    private int mPage = 1;
    /**
     * Set false once a short or empty page arrives. After that, responses are not appended.
     */
    private boolean mMoreData = true;

    private List<CourseList> mList = new ArrayList<>();

    @Override
    public void getCourseList(boolean isRefresh) {
        // Example: a refresh requests page 1, and two load-more calls then request pages 2 and 3,
        // whatever page 2 returned.
        if (isRefresh) {
            mPage = 1;
            mMoreData = true;
        } else
            mPage++;
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getCourseList(map), new BaseObserver<List<CourseList>>(getActivity(), true) {
            @Override
            public void onSuccess(List<CourseList> courseList, String msg) {
                if (isRefresh) {
                    getView().closeRefresh(true);
                    mList.clear();
                } else {
                    getView().closeLoadMore(mMoreData);
                }
                // A page of fewer than ten items is still appended, then marks the end. Example:
                // 10 + 10 + 3 items gives a list of 23, and the flag turns false.
                if (!Utils.isNullOrEmpty(courseList) && mMoreData) {//真正会有加载更多的接口
                    mList.addAll(courseList);
                    if (courseList.size() < 10) {
                        mMoreData = false;
                        getView().closeLoadMore(mMoreData);//加载到底了
                    } else {
                        mMoreData = true;
                    }
                    getView().onCourseListSuccess(mList);
                } else {//加载到底了
                    mMoreData = false;
                    getView().closeLoadMore(mMoreData);
                    // At the end, the view gets the raw response, which may be null or empty,
                    // instead of the accumulated list.
                    getView().onCourseListSuccess(courseList);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (isRefresh) {
                    getView().closeRefresh(false);
                } else {
                    getView().closeLoadMore(false);
                }
            }
        });

    }

    @Override
    public void getCoursePay(String faqId, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("faqId", faqId);

        // The response data is ignored. Only the row position goes back so the view can update
        // that item.
        addDisposable(RetrofitHelper.getApi().getCoursePay(map), new BaseObserver(getActivity(), true) {
            @Override
            public void onSuccess(Object data, String message) {
                getView().onPaySuccess(position);
            }
        });
    }
}
