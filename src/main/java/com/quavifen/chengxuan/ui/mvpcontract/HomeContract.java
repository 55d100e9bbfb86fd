/*
 * Contract for a home page built from several sections: each Presenter loader has a View setter
 * that takes the matching bean type, for banners, category tabs, notices, group buys, limited-time
 * goods, recent orders, bottom goods and activities.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.HomeOrderList;
import com.quavifen.chengxuan.bean.MainActivityBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.bean.MainGoodsListBean;
import com.quavifen.chengxuan.bean.MainGroupBean;
import com.quavifen.chengxuan.bean.MainLimitBean;
import com.quavifen.chengxuan.bean.MainTypeBean;
import com.quavifen.chengxuan.bean.NoticeList;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

/**
 * mvp
 */
public interface HomeContract {
    interface View extends IBaseView {

        /**
         * getBanner takes an int type, and the view gets an int bannerType with each list.
         */
        void setBanner(List<MainBannerBean> list, int bannerType);

        void setTabList(List<MainTypeBean> list, int tabId);

        void setNoticeList(List<NoticeList> list);

        void setGroupList(List<MainGroupBean> list);

        /**
         * Unlike the other setters, setLimitList takes one MainLimitBean rather than a List.
         */
        void setLimitList(MainLimitBean limit);

        void setOrderList(List<HomeOrderList> list);

        void setBomGoods(List<MainGoodsListBean> list);

        void setActivityList(List<MainActivityBean> list);

        /**
         * Takes an int key, so one callback serves several sections; the key values are not fixed
         * here.
         */
        void isEmpty(int key);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getBanner(int type);

        /**
         * getTypeList, getBomGoodsList and getActivityList take a categoryId, while getNoticeList,
         * getLimitList, getGroupList and getNewOrderList take none.
         */
        public abstract void getTypeList(int categoryId);

        public abstract void getNoticeList();

        public abstract void getLimitList();

        public abstract void getGroupList();

        public abstract void getNewOrderList();

        public abstract void getBomGoodsList(int categoryId);

        public abstract void getActivityList(int categoryId);
    }
}
