/*
 * Fills comment rows in a BaseQuickAdapter list. For each CommentBean it shows the comment text
 * and the user name, and loads the user icon through Glide, which falls back to the ic_head
 * drawable if the load fails.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.EventsBean;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EventsCommentAdapter extends BaseQuickAdapter<EventsBean.CommentBean, BaseViewHolder> {
    public EventsCommentAdapter(List<EventsBean.CommentBean> data) {
        super(R.layout.item_events_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventsBean.CommentBean item) {
        // A fresh ButterKnife holder is built on every convert call, so the three views are looked
        // up again each time a row is bound rather than cached with the row.
        ViewHolder holder = new ViewHolder(helper.itemView);

        holder.tvContent.setText(item.getComment());
        holder.tvName.setText(item.getUserName());

        Glide.with(mContext).load(Constant.getImageUrl(item.getUserIcon()))
                .error(R.drawable.ic_head)
                .into(holder.dvCover);
    }

    public class ViewHolder {
        @BindView(R.id.dv_cover)
        RoundedImageView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
