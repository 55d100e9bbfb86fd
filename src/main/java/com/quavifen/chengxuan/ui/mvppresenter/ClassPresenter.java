/*
 * Loads classification data and displays classification banners. getClassifyData sends a parent id
 * and routes the result by that id: "0" fills the top-level classification list, any other id
 * fills the content list. GlideImageLoader draws each banner item with Glide and attaches a click
 * handler that opens a product, an event, the event list, the login screen or a keyword search,
 * depending on the item's type and relation id.
 */
package com.quavifen.chengxuan.ui.mvppresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.ui.mvpcontract.ClassContract;
import com.quavifen.chengxuan.widget.ImageLoader;

import java.util.List;

public class ClassPresenter extends ClassContract.Presenter {

    @Override
    public void getClassifyData(String pid) {
        addDisposable(RetrofitHelper.getApi().getClassify(pid), new BaseObserver<List<ClassifyBean>>(getActivity()) {
            @Override
            public void onSuccess(List<ClassifyBean> data, String msg) {
                // pid must not be null, since equals is called on it; the same endpoint serves
                // both levels.
                if (pid.equals("0")) {
                    getView().setClassifyData(data);
                } else {
                    getView().setContentList(data);
                }
            }
        });
    }

    public static class GlideImageLoader extends ImageLoader {

        int type = 0;

        public void getType(int type) {
            this.type = type;
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }

        @Override
        public void displayImage(final Context context, Object path, ImageView imageView) {
            // FIT_XY stretches the image to the view's bounds regardless of its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // path must be a ClassifyBean.ImgBannerList, or the cast throws ClassCastException.
            final ClassifyBean.ImgBannerList item = (ClassifyBean.ImgBannerList) path;
            if (!TextUtils.isEmpty(item.getProductImg())) {
                // A path containing ".gif" anywhere is loaded as an animated GIF with the
                // transformed resource cached on disk; other paths take a plain load. Both fall
                // back to R.drawable.no_banner on error.
                if (item.getProductImg().contains(".gif")) {
                    Glide.with(context).asGif().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.no_banner).into(imageView);
                } else {
                    Glide.with(context).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.no_banner).into(imageView);
                }
            } else {
                // An empty path takes the same plain load, leaving the no_banner error drawable to
                // cover a failed request.
                Glide.with(context).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.no_banner).into(imageView);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ClassifyBean.ImgBannerList item = (ClassifyBean.ImgBannerList) path;
                    // Type 2 opens the product detail with type 1 only when a relation id is set;
                    // a relation id of 0 leaves the tap without effect.
                    if (item.getType() == 2) {
                        if (item.getRelationId() != 0) {
                            context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", item.getRelationId()).putExtra("type", 1));
                        }
                    } else if (item.getType() == 3) {
                        // Type 3 with relation id 0 opens the event list without a login check; a
                        // specific event needs a logged-in user, otherwise the login screen opens
                        // instead.
                        if (item.getRelationId() == 0) {
                            context.startActivity(new Intent(context, EventsActivity.class));
                        } else {
                            if (!App.isLogin()) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            } else {
                                context.startActivity(new Intent(context, EventsDetailsActivity.class).putExtra("id", item.getRelationId()));
                            }
                        }
                    } else if (item.getType() == 1) {
                        // Type 1 searches by the item's keywords with searchInt 1; empty keywords,
                        // like any other type, leave the tap without effect.
                        if (!TextUtils.isEmpty(item.getKeyWords())) {
                            context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchStr", item.getKeyWords()).putExtra("searchInt", 1));
                        }
                    }
                }
            });
        }

    }
}
