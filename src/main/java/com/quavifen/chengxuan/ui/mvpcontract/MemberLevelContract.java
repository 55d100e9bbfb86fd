/*
 * Contract for a membership level screen: the Presenter loads a paged growth history with an
 * isRefresh flag and fetches upgrade rules, and the View receives GrowTrackList items, RuleList
 * items and refresh and load-more close calls.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.GrowTrackList;
import com.quavifen.chengxuan.bean.RuleList;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface MemberLevelContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserGrowthTrajectory(boolean isRefresh);

        /**
         * Takes no paging flag, unlike getUserGrowthTrajectory.
         */
        public abstract void getVipUpgradeRules();
    }

    interface View extends IBaseView {
        void closeRefresh(boolean isVisible);

        void closeLoadMore(boolean isVisible);

        void onGrowTrackSuccess(List<GrowTrackList> bean);

        void onRuleSuccess(List<RuleList> ruleLists);
    }
}
