/*
 * Declares the cart screen's contract: the Presenter loads, updates and deletes cart entries, and
 * the View receives the list, the updated entry with its list position, or the deleted cart id.
 */
package com.quavifen.chengxuan.ui.mvpcontract;

import com.quavifen.chengxuan.bean.CartListBean;
import com.quavifen.chengxuan.common.BasePresenter;
import com.quavifen.chengxuan.common.IBaseView;

import java.util.List;

public interface ShoppCartContract {

    interface View extends IBaseView {
        void setData(List<CartListBean> data);
        void updateSuccess(int position, CartListBean bean);
        void deleteSuccess(String CartId);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData();
        public abstract void delete(String CartId);
        public abstract void update(int products, int CartId, int number, int position);
    }
}
