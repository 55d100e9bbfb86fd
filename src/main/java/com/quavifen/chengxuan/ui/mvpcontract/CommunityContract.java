/*
 * Contract for a community feed with a banner: the Presenter loads the feed and the banner and
 * sends likes and shares, and the View receives lists, loading-state closes and a like result tied
 * to a list position.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.CommunityListBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 *
 */
public interface CommunityContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData(boolean showLoading);

        /**
         * Takes a likeType and a positon int; onLikeSuccess also takes a position and a status
         * int, so the view can update one row.
         */
        public abstract void getCommunityLike(String forumId, int likeType, int positon);

        public abstract void communityShare(String forumId);

        public abstract void getBanner();
    }

    interface View extends IBaseView {
        void closeLoadMore(boolean isLoadingMore);

        void closeRefresh(boolean isRefresh);

        void onSuccess(List<CommunityListBean> likeMessages);

        void setBanner(List<MainBannerBean> bean);

        void onLikeSuccess(int currentPosition, int likeStatus);
    }
}
