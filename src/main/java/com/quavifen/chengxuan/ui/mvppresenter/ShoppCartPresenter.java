/*
 * Drives the shopping cart screen: it loads the user's cart list, updates one item's quantity and
 * deletes items, each through RetrofitHelper's API with results passed to the view. A successful
 * delete reloads the whole list by calling getData again rather than removing a row locally.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import com.quavifen.chengxuan.bean.CartListBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.mvpcontract.ShoppCartContract;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppCartPresenter extends ShoppCartContract.Presenter {

    @Override
    public void getData() {
        addDisposable(RetrofitHelper.getApi().getShoppingCartList(SharedPreUtil.getUid()), new BaseObserver<List<CartListBean>>(getActivity()) {
            @Override
            public void onSuccess(List<CartListBean> cartListBeans, String msg) {
                // A null list is skipped, but an empty list is still passed to setData.
                if (cartListBeans != null) {
                    getView().setData(cartListBeans);
                }
            }
        });

    }

    /***
     * @param cId           购物车类型
     * @param productItemId 产品Id
     * @param number        数量，大于0时才提交
     * @param position      列表位置
     */
    @Override
    public void update(int cId, int productItemId, int number, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("Cid", cId + "");
        map.put("ProductItemId", productItemId + "");
        // Number is sent only when it is positive; for 0 or less the request carries no Number key
        // at all.
        if (number > 0) {
            map.put("Number", number + "");
        }
        map.put("uId", SharedPreUtil.getString("uid", ""));

        addDisposable(RetrofitHelper.getApi().setUpdateCart(map), new BaseObserver<CartListBean>(getActivity()) {
            @Override
            public void onSuccess(CartListBean bean, String msg) {
                if (bean != null) {
                    // The item returned by the server is passed back together with the caller's
                    // list position.
                    getView().updateSuccess(position,bean);
                }
            }
        });
    }

    @Override
    public void delete(String carId) {
        addDisposable(RetrofitHelper.getApi().setDeleteShoppingCart(carId), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object bean, String msg) {
                ToastUtil.showShort(getActivity(), msg);
                getData();
            }
        });
    }
}
