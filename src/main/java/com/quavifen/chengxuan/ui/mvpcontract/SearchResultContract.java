/*
 * Contract for search results: the Presenter's getData takes category, user, keyword, sort field,
 * a start and end freight String and an order type, and the View receives one GoodsListBean.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.GoodsListBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

/**
 * mvp
 */
public interface SearchResultContract {
    interface View extends IBaseView {

        void setData(GoodsListBean goodsList);

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The freight bounds and keyword are Strings and the ids ints, so arguments of the same
         * type must be passed in exactly this order.
         */
        public abstract void getData(int categoryId, int userId, String skey, String orderFiled, String freightStrStart, String freightStrEnd, int orderType);

    }
}
