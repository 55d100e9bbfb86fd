/*
 * Loads the community feed ten items at a time and also fetches the banner, records shares and
 * sends likes, passing each result to the view. getData keeps three fields across calls: the list
 * built up so far, the next page number and a more-data flag. A refresh resets them, and a
 * load-more reuses whatever page the last full response moved to. Each request is registered with
 * addDisposable, and its BaseObserver onSuccess calls back into the view.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.CommunityListBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.CommunityContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunityPresenter extends CommunityContract.Presenter {

    /**
     * The next page to request. It starts at 1 and moves forward only when a response holds a full
     * page of ten.
     */
    private int page = 1;
    /**
     * Set false once an empty page or a page shorter than ten arrives. While false, a successful
     * response is not appended, and the view gets null.
     */
    private boolean hasMoreData = true;
    /**
     * Every page received since the last refresh. The view gets this same list object after each
     * page is appended.
     */
    private List<CommunityListBean> mList = new ArrayList<>();

    @Override
    public void getBanner() {
        // A null or empty banner list leaves the view untouched, so the current banner stays on
        // screen.
        addDisposable(RetrofitHelper.getApi().getBanner(4), new BaseObserver<List<MainBannerBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<MainBannerBean> list, String msg) {
                if (list == null || list.size() == 0) return;
                getView().setBanner(list);
            }
        });
    }

    @Override
    public void getData(boolean isRefresh) {
        // A refresh resets paging before the map is built, so the request asks for page 1.
        if (isRefresh) {
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> map = new HashMap<>();
        // UserId is sent only when logged in, so the feed still loads for anonymous users.
        if (App.isLogin()) {
            map.put("UserId", App.getUId());
        }
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));

        addDisposable(RetrofitHelper.getApi().getCommunityList(map), new BaseObserver<List<CommunityListBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<CommunityListBean> bean, String msg) {
                if (isRefresh) {
                    getView().closeRefresh(true);
                    // The list is cleared in the callback, not before the request, so the old
                    // items stay shown until new data arrives. A failed refresh leaves them as
                    // they were.
                    mList.clear();
                } else {
                    getView().closeLoadMore(hasMoreData);
                }
                // Example: a refresh returns 10 items, so the list holds 10, page becomes 2 and
                // hasMoreData stays true. The next load-more returns 4, so the list holds 14,
                // hasMoreData turns false and page stays at 2.
                if (!Utils.isNullOrEmpty(bean) && hasMoreData) {
                    mList.addAll(bean);
                    //先判断是否加载过则已经display所有数据，如果是第一次加载就判断数据是否够10个
                    if (bean.size() < 10) {
                        hasMoreData = false;
                        getView().closeLoadMore(hasMoreData);
                    } else {
                        hasMoreData = true;
                        page++;
                    }
                    getView().onSuccess(mList);
                } else {//已经display所有数据了
                    hasMoreData = false;
                    getView().closeLoadMore(hasMoreData);
                    // An empty response, or any response after the end was reached, gives the view
                    // null rather than the accumulated list.
                    getView().onSuccess(null);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The base failure handling runs first; then only the refresh or load-more
                // indicator that matches this request is closed.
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
    public void communityShare(String communityId) {
        // The share response is ignored, and the view is not notified either way.
        addDisposable(RetrofitHelper.getApi().communityShare(App.getUId(), communityId), new BaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object data, String message) {

            }
        });
    }

    @Override
    public void getCommunityLike(String communityId, int isLike, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", App.getUId());
        map.put("communityId", communityId);

        addDisposable(RetrofitHelper.getApi().getCommunityLike(map), new BaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object data, String message) {
                // isLike and position are not sent to the server. They are handed back unchanged,
                // so the view decides which row to update and how.
                getView().onLikeSuccess(isLike, position);
            }
        });
    }
}
