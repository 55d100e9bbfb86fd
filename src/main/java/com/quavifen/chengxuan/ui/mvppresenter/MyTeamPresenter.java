/*
 * Fetches pages of the user's dealers, filtered by dealer level and search text, ten per page.
 * Each page is handed to the view together with the subordinate, level and screen-level values
 * from the same reply. A refresh resets the page counter to 1 and a load-more advances it. The
 * moreData flag ends paging once a page comes back with fewer than ten rows.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.DealerBean;
import com.quavifen.chengxuan.bean.DealerList;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MyTeamContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTeamPresenter extends MyTeamContract.Presenter {
    /**
     * Next page index. It is incremented before the request on load-more, so it already names the
     * page being fetched when the reply arrives.
     */
    private int page = 1;
    private boolean moreData = true;
    private List<DealerList> mList = new ArrayList<>();

    @Override
    public void getUserDealerList(boolean refresh, int type, String dealerLevel,String text) {
        if (refresh) {
            page = 1;
            moreData = true;
        } else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("dealerLevel", dealerLevel);//经销商等级
        map.put("text", text);//搜索文本
        map.put("pageIndex", String.valueOf(page));//当前页码
        map.put("pageSize", String.valueOf(10));//每页数量

        // Any type other than 0 is sent as 1, so the request carries only "0" or "1".
        if (type == 0){
            map.put("type", "0");
        }else {
            map.put("type", "1");
        }
        addDisposable(RetrofitHelper.getApi().getUserDealerList(map),
                new BaseObserver<DealerBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(DealerBean data, String msg) {

                        if (refresh) {
                            getView().closeRefresh(true);
                            mList.clear();
                        } else {
                            getView().closeLoadMore(moreData);
                        }

                        // mList is assigned the reply's own list rather than extended, so the view
                        // receives this page's rows. A page with fewer than ten rows ends paging.
                        if (!Utils.isNullOrEmpty(data.getList()) && moreData) {
                            mList = data.getList();
                            if (data.getList().size() < 10) {
                                moreData = false;
                                getView().closeLoadMore(moreData);
                            } else {
                                moreData = true;
                            }

                            getView().onSuccess(mList, data.getSubordinate(), data.getLevel(), data.getScreenlevel());
                        } else {
                            // An empty page adds no rows, but its counts are shown.
                            moreData = false;
                            getView().closeLoadMore(moreData);
                            getView().onSuccess(new ArrayList<>(), data.getSubordinate(), data.getLevel(), data.getScreenlevel());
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
