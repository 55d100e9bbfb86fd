/*
 * Fetches each section of the home screen and hands each reply to the view. It also supplies two
 * banner adapters that draw banner images and route taps to other screens. Each get method builds
 * its request, where needed from the user id and the region stored in shared preferences,
 * registers it through addDisposable, and calls one setter on the view. The limit, group and
 * activity lists instead report an empty section with isEmpty(0), isEmpty(1) and isEmpty(2).
 * BannerViewHolder and GlideImageLoader load images with Glide and share the same tap routing by
 * link path, link type and relation id.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.HomeOrderList;
import com.quavifen.chengxuan.bean.MainActivityBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.bean.MainGoodsListBean;
import com.quavifen.chengxuan.bean.MainGroupBean;
import com.quavifen.chengxuan.bean.MainLimitBean;
import com.quavifen.chengxuan.bean.MainTypeBean;
import com.quavifen.chengxuan.bean.NoticeList;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.ui.mvpcontract.HomeContract;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.widget.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends HomeContract.Presenter {
    List<MainTypeBean> typeBean = new ArrayList<>();
    List<MainGroupBean> groupBean = new ArrayList<>();
    List<MainActivityBean> activityBean = new ArrayList<>();
    MainLimitBean limitBean;

    int num = 1;

    /**
     * 获取Banner数据
     */
    @Override
    public void getBanner(final int type) {
        // The banner type goes into the request and is also passed back to setBanner, so the view
        // can tell which banner set the list belongs to.
        addDisposable(RetrofitHelper.getApi().getBanner(type), new BaseObserver<List<MainBannerBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<MainBannerBean> user, String message) {
                // The reply is forwarded without any null or size check.
                getView().setBanner(user, type);
            }
        });
    }

    /**
     * 盛会列表
     */
    @Override
    public void getActivityList(final int type) {
        Map<String, String> map = new HashMap<>();
        // The request always carries type -1 in its form map.
        map.put("type", "-1");
        addDisposable(RetrofitHelper.getApi().getMainActivityList(map), new BaseObserver<List<MainActivityBean>>(getActivity()) {
            @Override
            public void onSuccess(List<MainActivityBean> user, String message) {
                // A null or empty reply reports section 2 as empty instead of calling
                // setActivityList.
                if (user != null && user.size() != 0) {
                    getView().setActivityList(user);
                } else {
                    getView().isEmpty(2);
                }
            }
        });
    }

    @Override
    public void getTypeList(final int type) {
        addDisposable(RetrofitHelper.getApi().getMainType(type), new BaseObserver<List<MainTypeBean>>(getActivity()) {
            @Override
            public void onSuccess(List<MainTypeBean> user, String message) {
                if (user != null && user.size() != 0) {
                    // Only type 0 is capped: with 8 types it shows indices 0 to 4, while any other
                    // type passes all 8. An empty or null reply sets nothing.
                    if (type == 0 && user.size() > 5) {
                        List<MainTypeBean> top = new ArrayList<>();
                        // subList returns a view backed by the reply list, not a copy, so the five
                        // entries share storage with it.
                        top = user.subList(0, 5);
                        getView().setTabList(top, type);
                    } else {
                        getView().setTabList(user, type);
                    }
                }
            }
        });
    }

    @Override
    public void getLimitList() {
        // User id and region id are sent as separate arguments; a missing region is sent as an
        // empty string rather than left out.
        addDisposable(RetrofitHelper.getApi().getMainLimitList(SharedPreUtil.getUid(), SharedPreUtil.getString("regionId", "")), new BaseObserver<MainLimitBean>(getActivity()) {

            @Override
            public void onSuccess(MainLimitBean user, String message) {
                // The list counts as empty when the reply is null or has no product data, which
                // reports section 0 as empty.
                if (user != null && user.getProductData().size() > 0)
                    getView().setLimitList(user);
                else getView().isEmpty(0);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // A failed request also reports section 0 as empty, so the view hears about this
                // section whether the call succeeds or fails.
                getView().isEmpty(0);
            }
        });
    }

    @Override
    public void getGroupList() {
        Map<String, String> map = new HashMap<>();
        // Unlike getLimitList, uId and regionId are left out of the map entirely when they are
        // empty.
        if (!TextUtils.isEmpty(App.getUId()))
            map.put("uId", App.getUId());
        String regionId = SharedPreUtil.getString("regionId", "");
        if (!TextUtils.isEmpty(regionId))
            map.put("regionId", regionId);
        addDisposable(RetrofitHelper.getApi().getMainGroupList(map), new BaseObserver<List<MainGroupBean>>(getActivity()) {
            @Override
            public void onSuccess(List<MainGroupBean> user, String message) {
                if (user != null && user.size() > 0) {
                    getView().setGroupList(user);
                } else {
                    getView().isEmpty(1);
                }
            }
        });
    }

    @Override
    public void getBomGoodsList(int page) {
        // The page number comes from the caller; this presenter keeps no page state for the bottom
        // goods list.
        addDisposable(RetrofitHelper.getApi().getBomGoodsList(page, SharedPreUtil.getUid(), SharedPreUtil.getString("regionId", "")), new BaseObserver<List<MainGoodsListBean>>(getActivity()) {
            @Override
            public void onSuccess(List<MainGoodsListBean> user, String message) {
                getView().setBomGoods(user);
            }
        });
    }

    @Override
    public void getNewOrderList() {
        // The request is sent with an empty map and the reply is forwarded unchecked.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(RetrofitHelper.getApi().getNewOrderList(map), new BaseObserver<List<HomeOrderList>>(getActivity()) {
            @Override
            public void onSuccess(List<HomeOrderList> user, String message) {
                getView().setOrderList(user);
            }
        });
    }

    @Override
    public void getNoticeList() {
        HashMap<String, String> map = new HashMap<>();
        // Like getNewOrderList, this sends an empty map and forwards the reply as it arrives.
        addDisposable(RetrofitHelper.getApi().getNoticeList(map), new BaseObserver<List<NoticeList>>(getActivity()) {
            @Override
            public void onSuccess(List<NoticeList> user, String message) {
                getView().setNoticeList(user);
            }
        });
    }

    /**
     * 首页Banner视图
     */
    public static class BannerViewHolder implements MZViewHolder<MainBannerBean> {
        /**
         * Set in createView and read by onBind, so createView must run on this holder before any
         * bind.
         */
        private RoundedImageView image;

        /**
         * Inflates item_banner_home with a null parent, so the root's layout params are not
         * applied, and keeps its image view for onBind.
         */
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner_home, null);
            image = view.findViewById(R.id.image);
            return view;
        }

        /**
         * Loads the URL built by Constant.getImageUrl into the stored image view and falls back to
         * placeholder_big when loading fails.
         */
        @Override
        public void onBind(final Context context, int position, final MainBannerBean bean) {
            // 数据绑定
            Glide.with(context).load(Constant.getImageUrl(bean.getImgPath())).error(R.drawable.placeholder_big).into(image);
            // Taps are checked in order. A non-empty link path always wins and opens WebActivity
            // with an empty title; otherwise the link type picks the screen. Type 1 with relation
            // id 0, type 0, or any other type opens nothing.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //链接地址不为空为跳转链接  0 无跳转 1 商品 2 活动 3 分类 4 关键字
                    if (!TextUtils.isEmpty(bean.getLinkPath()))
                        context.startActivity(new Intent(context, WebActivity.class).putExtra("web_title", "").putExtra("web_url", bean.getLinkPath()));
                    else if (bean.getLinkType() == 1 && bean.getRelationId() != 0)
                        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", bean.getRelationId()).putExtra("type", 1));
                    else if (bean.getLinkType() == 2) {
                        // Type 2 with relation id 0 opens the event list with no login check. A
                        // specific event needs a logged-in user; otherwise the login screen opens
                        // instead.
                        if (bean.getRelationId() == 0) {
                            context.startActivity(new Intent(context, EventsActivity.class));
                        } else {
                            if (!App.isLogin()) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            } else {
                                context.startActivity(new Intent(context, EventsDetailsActivity.class).putExtra("id", bean.getRelationId()));
                            }
                        }
                    } else if (bean.getLinkType() == 4) {
                        // Type 4 searches by the banner's keyword with searchInt 1, while type 3
                        // passes the relation id as classId2.
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchStr", bean.getKeyword()).putExtra("searchInt", 1));
                    } else if (bean.getLinkType() == 3) {
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("classId2", bean.getRelationId()));
                    }
                }
            });
        }
    }

    /**
     * GlideImageLoader
     */
    public static class GlideImageLoader extends ImageLoader {
        int type = 0;

        public void getType(int type) {
            this.type = type;
        }

        @Override
        public ImageView createImageView(Context context) {
            // Returns a fresh ImageView with default settings; displayImage sets the scaling
            // later.
            return new ImageView(context);
        }

        @Override
        public void displayImage(final Context context, Object path, ImageView imageView) {
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The path object must be a MainBannerBean; any other type throws ClassCastException
            // here.
            final MainBannerBean bean = (MainBannerBean) path;
            // A path containing .gif anywhere loads as an animated GIF with fitCenter and RESOURCE
            // disk caching. Other paths, including an empty one, load as plain images. Example:
            // banner.gif takes the GIF branch and banner.png does not; both fall back to no_banner
            // on error.
            if (!TextUtils.isEmpty(bean.getImgPath()))
                if (bean.getImgPath().contains(".gif"))
                    Glide.with(context).asGif().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(Constant.getImageUrl(bean.getImgPath())).error(R.drawable.no_banner).into(imageView);
                else
                    Glide.with(context).load(Constant.getImageUrl(bean.getImgPath())).error(R.drawable.no_banner).into(imageView);
            else
                Glide.with(context).load(Constant.getImageUrl(bean.getImgPath())).error(R.drawable.no_banner).into(imageView);
            // Uses the same routing as BannerViewHolder.onBind: the link path is checked first,
            // then link types 1 to 4.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //链接地址不为空为跳转链接  0 无跳转 1 商品 2 活动 3 分类 4 关键字
                    if (!TextUtils.isEmpty(bean.getLinkPath()))
                        context.startActivity(new Intent(context, WebActivity.class).putExtra("web_title", "").putExtra("web_url", bean.getLinkPath()));
                    else if (bean.getLinkType() == 1 && bean.getRelationId() != 0)
                        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", bean.getRelationId()).putExtra("type", 1));
                    else if (bean.getLinkType() == 2) {
                        // Event banners without a relation id open the event list; with one, the
                        // user must be logged in first.
                        if (bean.getRelationId() == 0) {
                            context.startActivity(new Intent(context, EventsActivity.class));
                        } else {
                            if (!App.isLogin()) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            } else {
                                context.startActivity(new Intent(context, EventsDetailsActivity.class).putExtra("id", bean.getRelationId()));
                            }
                        }
                    } else if (bean.getLinkType() == 4) {
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchStr", bean.getKeyword()).putExtra("searchInt", 1));
                    } else if (bean.getLinkType() == 3) {
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("classId2", bean.getRelationId()));
                    }
                }
            });
        }
    }

}
