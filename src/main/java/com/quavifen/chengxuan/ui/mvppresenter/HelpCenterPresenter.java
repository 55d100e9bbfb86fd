/*
 * Loads the help-center FAQ list ten entries per page and collects the pages in userList. getFaq
 * either resets the page fields or moves to the next page, then requests one page of the given
 * type. On a reply it closes the view's refresh or load-more indicator before passing the list on.
 * A failure only closes the indicator.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.bean.FaqBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.HelpCenterContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpCenterPresenter extends HelpCenterContract.Presenter {

    private int userPage = 1;
    /**
     * Cleared once a page comes back with fewer than 10 rows; after that, replies go to the else
     * branch and are not appended to userList.
     */
    private boolean userMoreData = true;

    private List<FaqBean> userList = new ArrayList<>();


    @Override
    public void getFaq(final boolean refresh, String type) {
        if (refresh) {
            userPage = 1;
            userMoreData = true;
        } else {
            userPage += 1;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("pageIndex", String.valueOf(userPage));
        params.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getFAQList(params), new BaseObserver<List<FaqBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<FaqBean> user, String message) {
                // A refresh drops earlier pages only after the first page has arrived, so a failed
                // refresh leaves the old list in place.
                if (refresh) {
                    getView().closeRefresh(true);
                    userList.clear();
                } else {
                    getView().closeLoadMore(userMoreData);
                }
                if (!Utils.isNullOrEmpty(user) && userMoreData) {
                    userList.addAll(user);
                    // Example: 10 rows means another page may exist and paging stays open; 7 rows
                    // marks the last page, so load-more is closed with false.
                    if (user.size() < 10) {
                        userMoreData = false;
                        getView().closeLoadMore(userMoreData);
                    } else {
                        userMoreData = true;
                    }
                    getView().onFaqSuccess(userList);
                } else {
                    userMoreData = false;
                    getView().closeLoadMore(userMoreData);
                    getView().onFaqSuccess(user);

                }
            }


            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (refresh) {
                    getView().closeRefresh(false);
                } else {
                    getView().closeLoadMore(false);

                }
            }
        });
    }

}
