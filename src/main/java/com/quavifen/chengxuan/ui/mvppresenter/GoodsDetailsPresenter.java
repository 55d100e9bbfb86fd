/*
 * Backs the product detail page. It loads details by product kind along with comments, favourites
 * and a browse record, and drives buying. showChooseSku checks login and opens ChooseSkuPopupView.
 * The popup's callback calls startSale, which checks the quantity with the server and then either
 * adds to the cart through addToCard or opens ConfirmOrderActivity. selectGoods takes a similar
 * route, starting from an SKU lookup. The user id and region come from SharedPreUtil.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.content.Intent;
import android.text.TextUtils;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.bean.CommentBean;
import com.quavifen.chengxuan.bean.GoodsDetailsBean;
import com.quavifen.chengxuan.bean.GoodsSkuBean;
import com.quavifen.chengxuan.bean.GroupDetailsBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.mvpcontract.GoodsDetailsContract;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.popup.ChooseSkuPopupView;
import com.luck.picture.lib.rxbus2.RxBus;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsPresenter extends GoodsDetailsContract.Presenter {
    /***
     * 获取商品信息
     * @param type 1普通 2拼团 3限时 4积分
     * @param id   商品id
     * */
    public void getProductInfo(int type, int id) {
        // Types 1 to 4 pick the loader. Any other value sends no request at all.
        if (type == 1)
            getData(id);
        else if (type == 2)
            getGroupData(id);
        else if (type == 3)
            getLimitData(id);
        else if (type == 4)
            getIntegralData(id);
    }
    @Override
    public void getData(int id) {
        // With no stored region, an empty string is still sent as the region argument.
        addDisposable(RetrofitHelper.getApi().getGoodsDetails(id, SharedPreUtil.getUid(), SharedPreUtil.getString("regionId", "")),
        new BaseObserver<GoodsDetailsBean>(getActivity()) {
                    @Override
                    public void onSuccess(GoodsDetailsBean bean, String msg) {
                            if (null != bean) {
                                getView().setData(bean);
                        }
                    }
                });
    }
    /** 拼团 */
    @Override
    public void getGroupData(int id) {
        // A map is used so that keys can be left out. The other loaders pass every argument
        // positionally.
        Map<String, String> map = new HashMap<>();
        // With no stored uid only GroupId is sent, since the group list opens here without login.
        map.put("GroupId", id + "");
        if (!TextUtils.isEmpty(SharedPreUtil.getUid())) {
            map.put("uId", SharedPreUtil.getUid());
            // The region is added only when a uid is present and a region is stored. Without a
            // uid, it is never sent.
            String regionId = SharedPreUtil.getString("regionId", "");
            if (!TextUtils.isEmpty(regionId)) {
                map.put("regionId", regionId);
            }
        }
        addDisposable(RetrofitHelper.getApi().getGroupGoodsDetails(map), new BaseObserver<GroupDetailsBean>(getActivity()) {
            @Override
            public void onSuccess(GroupDetailsBean groupDetailsBean, String msg) {
                if (null != groupDetailsBean) {
                    getView().setData(groupDetailsBean);
                }
            }
        });
    }

    /** 限时 */
    @Override
    public void getLimitData(int id) {
        addDisposable(RetrofitHelper.getApi().getLimitGoodsDetails(id, SharedPreUtil.getUid(), SharedPreUtil.getString("regionId", "")),
                new BaseObserver<GoodsDetailsBean>(getActivity()) {
                    @Override
                    public void onSuccess(GoodsDetailsBean bean, String msg) {
                            if (null != bean) {
                                getView().setData(bean);
                            }
                        }
                });
    }

    /** 积分 */
    @Override
    public void getIntegralData(int id) {
        // Points products are requested without any region.
        addDisposable(RetrofitHelper.getApi().getIntegralGoodsDetails(id, SharedPreUtil.getUid()),
        new BaseObserver<GoodsDetailsBean>(getActivity()) {
                    @Override
                    public void onSuccess(GoodsDetailsBean bean, String msg) {
                            if (null != bean) {
                                getView().setData(bean);
                            }
                        }
                });
    }

    @Override
    public void getComment(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("ProductId", id + "");
        // Only two comments are asked for, together with the product id.
        map.put("pageSize", "2");
        addDisposable(RetrofitHelper.getApi().getGoodsComment(map), new BaseObserver<CommentBean>(getActivity()) {
            @Override
            public void onSuccess(CommentBean bean, String msg) {
                // The requested id is passed back with the result.
                getView().setCommentList(bean,id);//评论数和评论列表
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // On failure the view is still called, with null and 0 in place of the comments
                // and the id.
                getView().setCommentList(null,0);
            }
        });
    }

    /** 规格的点击事件 */
    @Override
    public void selectGoods(Map<String,String> map ,boolean isAddCart,int upLevelPay) {
        // The map must hold a "Number" entry, because that entry is read again on success as the
        // quantity. A null SKU result does nothing.
        addDisposable(RetrofitHelper.getApi().setGoodsSku(map), new BaseObserver<GoodsSkuBean>(getActivity()) {
            @Override
            public void onSuccess(GoodsSkuBean skuBean, String msg) {
                if (skuBean != null) {
                    if (isAddCart){
                        // No spike id is passed, so the cart request carries no SpikeId key.
                        addToCard(skuBean.getProductId() + "",skuBean.getProductItemId() + ""
                                ,map.get("Number"),null);
                    }else {
                        // Buy-now opens the order screen as type 1, with the product and SKU ids
                        // as strings and the quantity taken from the request map.
                        getActivity().startActivity(
                                new Intent(getActivity(), ConfirmOrderActivity.class).putExtra("type", 1)
                                .putExtra("ProductId", skuBean.getProductId()+"")
                                .putExtra("ProductItemId", skuBean.getProductItemId()+"")
                                .putExtra("upLevelPay", upLevelPay)
                                .putExtra("number",map.get("Number")));
                    }
                }
            }
        });
    }

    /**
     * 限时抢购
     * @param productId  产品ID
     * @param productItemId  商品SkuId
     * @param number 数量
     * @param spikeId 秒杀ID
     * @param isAddCart true：加入购物车
     * @param upLevelPay  升级金额
     */
    public void startSale(String productId, String productItemId, String number,String spikeId, boolean isAddCart, int upLevelPay) {
        // Only ProductId and Number go to the server. The SKU id and spike id are used only after
        // the server accepts.
        Map<String, String> map = new HashMap<>();
        map.put("ProductId", productId);
        map.put("Number", number);
        addDisposable(RetrofitHelper.getApi().startSale(map),
        new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object object, String msg) {
                if (isAddCart) {
                    //加入购物车
                    addToCard(productId + "", productItemId + ""
                            , number, null);
                } else {
                    //立即购买跳转到下单界面
                    getActivity().startActivity(
                            new Intent(getActivity(), ConfirmOrderActivity.class).putExtra("type", 1)
                                    .putExtra("ProductId", String.valueOf(productId))
                                    .putExtra("ProductItemId", String.valueOf(productItemId))
                                    .putExtra("SpikeId", Integer.valueOf(spikeId))
                                    .putExtra("upLevelPay", Integer.valueOf(upLevelPay))
                                    .putExtra("number", number));
                }
            }
        });
    }

    /**加入购物车*/
    @Override
    public void addToCard(String productId,String productItemId,String number,String spikeId) {
        Map<String,String> map = new HashMap<>();
        map.put("uId",SharedPreUtil.getUid());
        map.put("ProductId",productId);
        if (!TextUtils.isEmpty(productItemId)){
            // TextUtils.isEmpty treats null and "" alike, so either value leaves the key out.
            map.put("ProductItemId",productItemId);
        }
        map.put("Number",number);
        if (!TextUtils.isEmpty(spikeId)){
            map.put("SpikeId",spikeId);
        }
        addDisposable(RetrofitHelper.getApi().setAddToCard(map),
        new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object bean, String msg) {
                ToastUtil.showShort(getActivity(),msg);
                // After a successful add, a RefreshEvent with code 10 and no payload is posted on
                // the default RxBus.
                RxBus.getDefault().post(new RefreshEvent<>(10,null));
            }
        });
    }

    /**添加收藏*/
    @Override
    public void addCollect(String productId ,String productItemId) {
        addDisposable(RetrofitHelper.getApi().setAddCollect(SharedPreUtil.getUid(),productId,productItemId),
        new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object bean, String msg) {
                ToastUtil.showShort(getActivity(),"收藏成功");
                // The view's favourite state changes only after the server confirms the add.
                getView().collectShow(true);
            }
        });
    }

    /**取消收藏*/
    @Override
    public void cancelCollect(String productId ,String productItemId) {
        addDisposable(RetrofitHelper.getApi().setCancelCollect(SharedPreUtil.getUid(),productId,productItemId),
        new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object bean, String msg) {
                ToastUtil.showShort(getActivity(),"取消收藏成功");
                // Like addCollect, the view switches back only on success.
                getView().collectShow(false);
            }
        });
    }

    /**记录浏览*/
    @Override
    public void readProduct(String productId) {
        Map<String,String> map = new HashMap<>();
        map.put("uId",SharedPreUtil.getUid());
        map.put("ProductId",productId);

        // The browse record is sent and its result ignored.
        addDisposable(RetrofitHelper.getApi().readProduct(map),
        new BaseObserver<Object>(getActivity(),false) {
            @Override
            public void onSuccess(Object bean, String msg) {
            }
        });
    }

    @Override
    public void getSale(String productId, String number) {
        Map<String, String> map = new HashMap<>();
        map.put("ProductId", productId);
        map.put("Number", number);
        // Hits the same endpoint as startSale but only notifies the view through onSale, with no
        // cart add or navigation.
        addDisposable(RetrofitHelper.getApi().startSale(map), new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object object, String msg) {
                getView().onSale();
            }
        });
    }

    @Override
    public void addOrder(Map<String, String> map) {

    }


    /**
     * 选择规格
     *
     * @param bean
     * @param isAddCart true：加入购物车 false：立即购买
     * @param type      1普通 2拼团 3限时抢购 4积分
     */
    public void showChooseSku(GoodsDetailsBean bean, boolean isAddCart, int type, int upLevelPay) {
        // A user who is not logged in is sent to the login screen, and the popup is not shown.
        if (!App.isLogin()) {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("ProductName", bean.getProductName());
        // Limited-time products (type 3) show the spike price. Every other type shows the regular
        // price.
        map.put("price", type == 3 ? bean.getSpikePrice() : bean.getPrice());
        // Only the first of the comma-separated images is used. A value with no comma is used
        // whole.
        map.put("productImg", bean.getImg().split(",")[0]);
        map.put("ProductId", bean.getProductId() + "");

        new XPopup.Builder(getActivity()).moveUpToKeyboard(true)
                .asCustom(new ChooseSkuPopupView(getActivity(), getActivity(), map,
                        bean.getSkudata1(), bean.getSkudata2(), bean.getSkudata3(), bean.getSpikeId(), bean.getStartNum(),
                        bean.getLimitedNum(), new ChooseSkuPopupView.CallBack() {
                    @Override
                    public void Result(GoodsSkuBean sku) {
                        if (null == sku) return;
                        // The cap is checked only for type 3, and the chosen number is parsed with
                        // Integer.valueOf. Example: with a limit of 2, choosing "3" shows the
                        // toast and sends nothing, while "2" goes on.
                        if (type == 3 && Integer.valueOf(sku.getNumber()) > bean.getLiMitNum()) {//怕买多了，限时活动提醒一下
                            ToastUtil.showLong(getActivity(), "该商品您最多可选择" + bean.getLiMitNum() + "件");
                        } else {
                            // Every type, not just limited-time, goes through startSale, with the
                            // bean's spike id turned into a string.
                            startSale( bean.getProductId() + "", sku.getProductItemId() + "", sku.getNumber(), bean.getSpikeId() + "", isAddCart, upLevelPay);
                        }
                    }
                })).show();
    }

}
