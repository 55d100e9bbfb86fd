/*
 * Loads the current user's member upgrade product list ten items per page. memberProductList
 * resets or advances growPage, then requests a page. On a reply it appends the page's product data
 * to growList, updates the more-data flag and closes the view's refresh or load-more indicator.
 * The view receives the whole MemberProduct reply in both branches, not growList.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.MemberProduct;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MemberUpContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberUpPresenter extends MemberUpContract.Presenter {
    private int growPage = 1;
    private boolean growMoreData = true;

    /**
     * Holds the product rows of every fetched page and is cleared only when a refresh succeeds.
     */
    private List<MemberProduct.ProductData> growList = new ArrayList<>();


    @Override
    public void memberProductList(final boolean refresh) {
        if (refresh) {
            growPage = 1;
            growMoreData = true;
        } else {
            growPage += 1;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uId", App.getUId());
        params.put("pageIndex", String.valueOf(growPage));
        params.put("pageSize", String.valueOf(10));

        addDisposable(RetrofitHelper.getApi().memberProductList(params), new BaseObserver<MemberProduct>(getActivity(), false) {
            @Override
            public void onSuccess(MemberProduct user, String message) {
                if (refresh) {
                    getView().closeRefresh(true);
                    growList.clear();
                } else {
                    getView().closeLoadMore(growMoreData);
                }
                // An empty product list, or any reply after paging has ended, falls to the else
                // branch and stops load-more.
                if (!Utils.isNullOrEmpty(user.getProductData()) && growMoreData) {
                    growList.addAll(user.getProductData());
                    // With 10 items per page, a reply of 6 marks the last page and closes
                    // load-more with false.
                    if (user.getProductData().size() < 10) {
                        growMoreData = false;
                        getView().closeLoadMore(growMoreData);
                    } else {
                        growMoreData = true;
                    }
                    getView().onmemberProductSuccess(user);
                } else {
                    growMoreData = false;
                    getView().closeLoadMore(growMoreData);
                    getView().onmemberProductSuccess(user);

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
