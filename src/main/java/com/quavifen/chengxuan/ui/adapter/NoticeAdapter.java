/*
 * Lists notices in item_notice rows, each with an optional image, a title and a time, filled
 * through BaseViewHolder lookups by id.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.NoticeList;
import com.quavifen.chengxuan.common.Constant;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeList, BaseViewHolder> {

    public NoticeAdapter(List<NoticeList> datas) {
        super(R.layout.item_notice, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeList item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // TextUtils.isEmpty is true for null or zero length; in that case the image is hidden and
        // nothing is loaded.
        if (TextUtils.isEmpty(item.getPhoto())) {
            imageView.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because a recycled row may still be GONE from an earlier notice
            // that had no photo.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(Constant.getImageUrl(item.getPhoto())).error(R.drawable.placeholder_big).into(imageView);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getAddTime());
    }
}
