/*
 * Defines the shop listing screen's contract: a View that receives banners, classifications,
 * areas, pages of stores and like results, and a Presenter bound to that View through
 * BasePresenter that issues the matching requests. Refresh and load-more completion are reported
 * separately through closeRefresh and closeLoadMore.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.AreaBean;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.bean.StoreList;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

public interface ShopContract {
    interface View extends IBaseView {
        void setBanner(List<MainBannerBean> list);
        void setClassifyBean(List<ClassifyBean> list);
        void setData(List<StoreList> data);
        void closeRefresh(boolean success);
        void closeLoadMore(boolean hasMore);
        void onStoreLike(boolean isLike, int position);
        void setArea(List<AreaBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getArea(String pid);
        public abstract void getBanner();
        public abstract void getClassify();
        /**
         * The position argument lets the result be reported back through onStoreLike for the same
         * list row.
         */
        public abstract void getStoreLike(String StoreId, boolean isRefresh, int position);
        public abstract void getStoreLikeDel(String StoreId, boolean isRefresh, int position);
        public abstract void getData(boolean isRefresh, String type, String classifyType, String areaType, String keyWord, String min, String max, String PageIndex, String PageSize);
    }
}
