/*
 * Contract for a product detail screen serving plain, limited-time, group and integral goods: the
 * Presenter has a separate loader for each kind plus collect, cart, order, comment and selection
 * calls, and the View receives beans, comments, collect state and a sale signal.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.CommentBean;
import com.quavifen.chengxuan.bean.GoodsDetailsBean;
import com.quavifen.chengxuan.bean.GroupDetailsBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.Map;

/**
 * mvp
 */
public interface GoodsDetailsContract {

    interface View extends IBaseView {
        /**
         * setData is overloaded for GoodsDetailsBean and GroupDetailsBean, so the static type of
         * the argument picks the overload at compile time; a bare null argument would be ambiguous
         * and fail to compile.
         */
        void setData(GoodsDetailsBean bean);

        void setData(GroupDetailsBean bean);

        /**
         * Receives the page number with the CommentBean, while getComment takes only a goodsId.
         */
        void setCommentList(CommentBean bean, int page);

        void collectShow(boolean isCollect);

        void onSale();

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Ids are int here but String in getSale, addCollect, cancelCollect, addToCard and
         * readProduct, so callers must convert between the two forms.
         */
        public abstract void getData(int goodsId);

        public abstract void getSale(String userId, String goodsId);

        /**
         * addCollect and cancelCollect both take the token String directly.
         */
        public abstract void addCollect(String goodsId, String token);

        public abstract void cancelCollect(String goodsId, String token);

        public abstract void addToCard(String goodsId, String productId, String quantity, String token);

        public abstract void addOrder(Map<String, String> body);

        public abstract void getComment(int goodsId);

        public abstract void getLimitData(int goodsId);

        public abstract void getGroupData(int productGroupId);

        public abstract void getIntegralData(int goodsId);

        public abstract void readProduct(String productId);

        /**
         * Takes a Map body together with a status flag and an int type.
         */
        public abstract void selectGoods(Map<String, String> body, boolean status, int type);
    }
}
