/*
 * Loads supplier-chain stock pages for a pull-to-refresh list, from either of two endpoints, ten
 * rows per page. Each call resets or advances a page counter and sends it with the user id. On
 * reply, the rows are merged into one accumulated list that the view receives, and the view is
 * told whether more pages remain. Both loaders read and write supPage, supMoreData and supList, so
 * calling one after the other without a refresh carries over the other's page number and rows.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.SupplierStockBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MyStockContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 供应链库存
 */
public class MyStockPresenter extends MyStockContract.Presenter {
    /**
     * Page to request next. It is reset to 1 on refresh and incremented before every load-more
     * request, so the first load-more asks for page 2.
     */
    private int supPage = 1;
    /**
     * Turns false once a reply brings fewer than ten rows or none. While it is false, later
     * replies are not appended to supList.
     */
    private boolean supMoreData = true;
    /**
     * Rows of every page loaded since the last refresh. It is cleared only in a refresh's success
     * callback, so the old rows stay visible until the new ones arrive.
     */
    private List<SupplierStockBean> supList = new ArrayList<>();

    @Override
    public void getSupplierStock(boolean refresh) {
        if (refresh) {
            supPage = 1;
            supMoreData = true;
        } else {
            supPage++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("pageIndex", String.valueOf(supPage));//当前页码
        // This 10 must match the size checks in the callbacks, which treat any shorter page as the
        // last one.
        map.put("pageSize", String.valueOf(10));//每页数量
        addDisposable(RetrofitHelper.getApi().supplierStock(map),
                new BaseObserver<List<SupplierStockBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(List<SupplierStockBean> data, String msg) {
                        if (refresh) {
                            getView().closeRefresh(true);
                            supList.clear();
                        } else {
                            // Stops the load-more spinner using the flag as it stood before this
                            // page. It is called again below if this page turns out to be the
                            // last.
                            getView().closeLoadMore(supMoreData);
                        }
                        if (!Utils.isNullOrEmpty(data) && supMoreData) {
                            supList.addAll(data);
                            // Example: a page of 7 rows is appended, the flag turns false and the
                            // footer is closed with no more data. A page of exactly 10 keeps
                            // paging open, so the next request may come back empty and end paging
                            // through the else branch.
                            if (data.size() < 10) {
                                supMoreData = false;
                                getView().closeLoadMore(supMoreData);
                            } else {
                                supMoreData = true;
                            }
                            getView().onSuccess(supList);
                        } else {
                            supMoreData = false;
                            getView().closeLoadMore(supMoreData);
                            getView().onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base observer's failure handling runs first. Then only the indicator
                        // matching this request kind is stopped, with false.
                        super.onFailure(code, msg);
                        if (refresh) {
                            getView().closeRefresh(false);
                        } else {
                            getView().closeLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Same paging as getSupplierStock and the same supPage/supMoreData fields.
     */
    @Override
    public void getCloudStockList(boolean refresh) {
        if (refresh) {
            supPage = 1;
            supMoreData = true;
        } else {
            supPage++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("pageIndex", String.valueOf(supPage));//当前页码
        map.put("pageSize", String.valueOf(10));//每页数量
        addDisposable(RetrofitHelper.getApi().getCloudStockList(map),
                new BaseObserver<List<SupplierStockBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(List<SupplierStockBean> data, String msg) {
                        if (refresh) {
                            getView().closeRefresh(true);
                            supList.clear();
                        } else {
                            getView().closeLoadMore(supMoreData);
                        }
                        if (!Utils.isNullOrEmpty(data) && supMoreData) {
                            supList.addAll(data);
                            if (data.size() < 10) {
                                supMoreData = false;
                                getView().closeLoadMore(supMoreData);
                            } else {
                                supMoreData = true;
                            }
                            getView().onSuccess(supList);
                        } else {
                            supMoreData = false;
                            getView().closeLoadMore(supMoreData);
                            getView().onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (refresh) {
                            getView().closeRefresh(false);
                        } else {
                            getView().closeLoadMore(false);
                        }
                    }
                });
    }
}
