/*
 * convert fills one reused row from a CommentDataBean. It collects the review's picture paths into
 * a new list and shows the nested grid only when that list has entries. The reply line appears
 * only when at least one reply exists.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommentBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One product review per row: reviewer, stars, time, SKU, text, its pictures (CommunityImgAdapter
 * grid with preview) and the first reply.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean.CommentDataBean, BaseViewHolder> {

    public CommentAdapter(List<CommentBean.CommentDataBean> data) {
        super(R.layout.item_goods_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.CommentDataBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        // The avatar path goes through Constant.getImageUrl; ic_head appears if the load fails.
        Glide.with(mContext).load(Constant.getImageUrl(item.getUserIcon())).error(R.drawable.ic_head).into(ivHead);
        helper.setText(R.id.tv_name, item.getUserName());
        // commentTime is shown when present; otherwise dateStr is used.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getCommentTime()) ? item.getDateStr() : item.getCommentTime());
        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        ratingBar.setRating(item.getCommentStar());
        // setGone with true makes the view visible, so the SKU line shows only when skuName is
        // non-empty.
        helper.setGone(R.id.tv_sku, !TextUtils.isEmpty(item.getSkuName()));
        helper.setText(R.id.tv_sku, item.getSkuName());
        helper.setText(R.id.tv_content, item.getCommentContent());

        // A new list per bind stops reused rows from sharing picture lists.
        List<String> images = new ArrayList<>();
        if (!Utils.isNullOrEmpty(item.getImgData())) {
            for (CommentBean.CommentDataBean.ImgDataBean img : item.getImgData()) {
                images.add(img.getImg());
            }
        }
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        rvImg.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        if (!images.isEmpty()) {
            // A new layout manager and adapter are set on every bind. A reused row would otherwise
            // keep the previous review's pictures.
            rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Nested scrolling is off so drags scroll the outer review list, not the grid.
            rvImg.setNestedScrollingEnabled(false);
            rvImg.setAdapter(new CommunityImgAdapter(images));
        }

        // Only the first reply is shown.
        boolean hasReply = !Utils.isNullOrEmpty(item.getReplyData());
        // Hidden when the reply list is null or empty.
        helper.setGone(R.id.tv_reply, hasReply);
        if (hasReply) {
            helper.setText(R.id.tv_reply, "商家回复：" + item.getReplyData().get(0).getReplyContent());
        }
    }
}
