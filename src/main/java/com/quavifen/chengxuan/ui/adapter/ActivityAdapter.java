/*
 * Binds each MainBannerBean in the list to an item_activity row by loading its image into
 * iv_activity_1 with Glide. Constant.getImageUrl turns the image path into the URL to load. A path
 * containing ".gif" is loaded as an animation, and any other path, including an empty one, is
 * loaded as a still image. If loading fails, ic_main_b is shown instead.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.common.Constant;

import java.util.List;

//热门活动
public class ActivityAdapter extends BaseQuickAdapter<MainBannerBean, BaseViewHolder> {
    public ActivityAdapter(List<MainBannerBean> data) {
        super(R.layout.item_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBannerBean item) {
        ImageView imageView = helper.getView(R.id.iv_activity_1);
        // A null or empty path skips the ".gif" test and takes the same still-image load as a
        // normal path.
        if (!TextUtils.isEmpty(item.getImgPath())) {
            // The test is a substring match anywhere in the path, so "img/a.gif" and "a.gif?v=2"
            // both take the animated branch. RESOURCE stores the decoded, transformed result on
            // disk rather than the fetched source data.
            if (item.getImgPath().contains(".gif")) {
                Glide.with(mContext).asGif().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .load(Constant.getImageUrl(item.getImgPath()))
                        .error(R.drawable.ic_main_b)
                        .into(imageView);
            } else {
                Glide.with(mContext)
                        .load(Constant.getImageUrl(item.getImgPath()))
                        .error(R.drawable.ic_main_b)
                        .into(imageView);
            }
        } else {
            Glide.with(mContext)
                    .load(Constant.getImageUrl(item.getImgPath()))
                    .error(R.drawable.ic_main_b)
                    .into(imageView);
        }
    }
}
