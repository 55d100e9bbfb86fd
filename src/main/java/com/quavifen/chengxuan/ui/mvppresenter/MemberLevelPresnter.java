/*
 * Drives the member-level screen: a paged growth history for the current user and a one-shot list
 * of upgrade rules. getUserGrowthTrajectory keeps the page number, the more-data flag and the
 * collected rows in fields, and requests ten rows per page. On a reply it closes the view's
 * refresh or load-more indicator before handing over the list. getVipUpgradeRules passes its reply
 * straight to the view.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.GrowTrackList;
import com.quavifen.chengxuan.bean.RuleList;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.MemberLevelContract;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberLevelPresnter extends MemberLevelContract.Presenter {
    private int growPage = 1;
    private boolean growMoreData = true;

    private List<GrowTrackList> growList = new ArrayList<>();

    @Override
    public void getUserGrowthTrajectory(final boolean refresh) {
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
        addDisposable(RetrofitHelper.getApi().getUserGrowthTrajectory(params), new BaseObserver<List<GrowTrackList>>(getActivity(), false) {
            @Override
            public void onSuccess(List<GrowTrackList> user, String message) {
                // A refresh clears the stored rows only on success, so a failed refresh keeps what
                // was already shown.
                if (refresh) {
                    getView().closeRefresh(true);
                    growList.clear();
                } else {
                    getView().closeLoadMore(growMoreData);
                }
                if (!Utils.isNullOrEmpty(user) && growMoreData) {
                    growList.addAll(user);
                    // A short page ends paging: 4 rows against a page size of 10 sets growMoreData
                    // to false and closes load-more.
                    if (user.size() < 10) {
                        growMoreData = false;
                        getView().closeLoadMore(growMoreData);
                    } else {
                        growMoreData = true;
                    }
                    getView().onGrowTrackSuccess(growList);
                } else {
                    // Reached on an empty reply or once paging has ended; in that case the raw
                    // reply, not growList, goes to the view.
                    growMoreData = false;
                    getView().closeLoadMore(growMoreData);
                    getView().onGrowTrackSuccess(user);

                }
            }


            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (refresh) {
                    getView().closeRefresh(false);
                } else {
                    // Undo the increment so the next load-more asks for the same page again; for
                    // example, if page 3 fails, growPage returns to 2.
                    growPage -= 1;
                    getView().closeLoadMore(false);

                }
            }
        });
    }

    @Override
    public void getVipUpgradeRules() {
        addDisposable(RetrofitHelper.getApi().getVipUpgradeRules(), new BaseObserver<List<RuleList>>(getActivity()) {
            @Override
            public void onSuccess(List<RuleList> user, String message) {
                getView().onRuleSuccess(user);
            }
        });
    }

}
