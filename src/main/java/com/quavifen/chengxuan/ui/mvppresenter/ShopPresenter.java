/*
 * Fetches the data for a store listing screen through RetrofitHelper's API and hands each result
 * to the view: banners, areas, categories, like and unlike actions, and a paged store list. Every
 * request is registered with addDisposable together with a BaseObserver, so results arrive in its
 * onSuccess or onFailure callbacks. The paging fields are shared across getData calls, so a
 * refresh has to come first for the accumulated list to start at page one.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.text.TextUtils;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.AreaBean;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.bean.StoreList;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.ShopContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPresenter extends ShopContract.Presenter {
    /**
     * Paging state for getData: the 1-based page to request next, whether the last page came back
     * full, and every store loaded since the last refresh.
     */
    private int earnPage = 1;
    private boolean earnMoreData = true;
    private List<StoreList> earnList = new ArrayList<>();

    @Override
    public void getBanner() {
        // Banners are requested with the fixed argument 3. As in getArea and getClassify, a null
        // or empty response leaves the view untouched rather than clearing it.
        addDisposable(RetrofitHelper.getApi().getBanner(3), new BaseObserver<List<MainBannerBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<MainBannerBean> bean, String msg) {
                if (bean != null && bean.size() != 0) {
                    getView().setBanner(bean);
                }
            }
        });
    }

    @Override
    public void getArea(String type) {
        addDisposable(RetrofitHelper.getApi().getArea(type), new BaseObserver<List<AreaBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<AreaBean> bean, String msg) {
                if (bean != null && bean.size() != 0) {
                    getView().setArea(bean);
                }
            }
        });
    }

    @Override
    public void getClassify() {
        addDisposable(RetrofitHelper.getApi().getClassify("0"), new BaseObserver<List<ClassifyBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<ClassifyBean> bean, String msg) {
                if (bean != null && bean.size() != 0) {
                    getView().setClassifyBean(bean);
                }
            }
        });
    }

    @Override
    public void getStoreLike(String storeId, boolean type, int position) {
        // Sends the current user id from App and the store id. The response body is ignored, and
        // the caller's type and position are passed back unchanged to onStoreLike.
        Map<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("storeId", storeId);
        addDisposable(RetrofitHelper.getApi().getStoreLike(map), new BaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object bean, String msg) {
                getView().onStoreLike(type, position);
            }
        });
    }

    @Override
    public void getStoreLikeDel(String storeId, boolean type, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("storeId", storeId);
        // Removing a like reports back through the same onStoreLike callback as adding one.
        addDisposable(RetrofitHelper.getApi().getStoreLikeDel(map), new BaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object bean, String msg) {
                getView().onStoreLike(type, position);
            }
        });
    }

    @Override
    public void getData(boolean isRefresh, String cityId, String cityLng, String cityLat, String storeName, String areaId, String kmDistance, String type, String sortType) {
        // A refresh resets to page 1 and re-enables loading more. Otherwise the page advances
        // before the request: after a refresh and two load-mores, the request asks for page 3.
        if (isRefresh) {
            earnPage = 1;
            earnMoreData = true;
        } else {
            earnPage += 1;
        }

        final boolean finalIsRefresh = isRefresh;
        HashMap<String, String> map = new HashMap<>();
        if (App.isLogin()) {
            map.put("uId", App.getUId());
        }
        map.put("cityId", cityId);
        map.put("lng", cityLng);
        map.put("lat", cityLat);
        // Optional filters are added only when they are non-null and non-empty, so for an unset
        // filter the server gets no key at all.
        if (!TextUtils.isEmpty(storeName)) {
            map.put("storeName", storeName);
        }
        if (!TextUtils.isEmpty(areaId)) {
            map.put("areaId", areaId);
        }
        if (!TextUtils.isEmpty(kmDistance)) {
            map.put("distance", kmDistance);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(sortType)) {
            map.put("sortType", sortType);
        }
        // pageSize is fixed at 10, the same number onSuccess compares against to decide whether
        // another page exists.
        map.put("pageIndex", String.valueOf(earnPage));
        map.put("pageSize", String.valueOf(10));
        addDisposable(RetrofitHelper.getApi().getStoreList(map),
                new BaseObserver<List<StoreList>>(getActivity(), false) {
                    @Override
                    public void onSuccess(List<StoreList> storeLists, String msg) {
                        // A refresh clears the accumulated list only once the new page has
                        // arrived. A load-more first closes the footer using the flag left by the
                        // previous page.
                        if (finalIsRefresh) {
                            getView().closeRefresh(true);
                            earnList.clear();
                        } else {
                            getView().closeLoadMore(earnMoreData);
                        }

                        // An empty page, or a load-more after the end was reached, marks the end
                        // and sends null to the view instead of the accumulated list.
                        if (Utils.isNullOrEmpty(storeLists) || !earnMoreData) {
                            earnMoreData = false;
                            getView().closeLoadMore(earnMoreData);
                            getView().setData(null);
                        } else {
                            earnList.addAll(storeLists);

                            // A short page means the end: with 7 of 10 items, earnMoreData becomes
                            // false and loading more is closed. Exactly 10 keeps it open for the
                            // next request.
                            if (storeLists.size() < 10) {
                                earnMoreData = false;
                                getView().closeLoadMore(earnMoreData);
                            } else {
                                earnMoreData = true;
                            }
                            getView().setData(earnList);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // After the base class handles the failure, only the indicator this
                        // request started is closed, with false.
                        super.onFailure(code, msg);
                        if (finalIsRefresh) {
                            getView().closeRefresh(false);
                        } else {
                            getView().closeLoadMore(false);
                        }
                    }
                });
    }
}
