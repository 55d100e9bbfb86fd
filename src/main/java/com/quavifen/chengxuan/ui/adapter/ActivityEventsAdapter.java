/*
 * Shows MainActivityBean entries in item_activityevents rows, each with a cover image, a name and
 * read, like and comment counts. Tapping a row opens EventsDetailsActivity for that entry. Every
 * convert call binds a fresh ViewHolder to the recycled row through ButterKnife and then writes
 * all five views, so no value from an earlier item is left behind.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MainActivityBean;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

//首页
public class ActivityEventsAdapter extends BaseQuickAdapter<MainActivityBean, BaseViewHolder> {
    public ActivityEventsAdapter(List<MainActivityBean> data) {
        super(R.layout.item_activityevents, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainActivityBean item) {
        // The holder is not kept, so ButterKnife.bind looks up the five views again on every bind.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        FrescoUtil.loadImage(item.getFrontCoverImage(), viewHolder.dvCover);
        viewHolder.tvContent.setText(item.getName());
        // Each count is placed directly before its label, so a read count of 12 displays as
        // "12阅读".
        viewHolder.tvReadNum.setText(item.getReadNum() + "阅读");
        viewHolder.tvGoodNum.setText(item.getLikeNum() + "点赞");
        viewHolder.tvCommentNum.setText(item.getCommonNum() + "评论");
        // The listener is replaced on every bind and captures this item. A recycled row therefore
        // opens the entry it now shows, whose id is passed under the "id" extra.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, EventsDetailsActivity.class).putExtra("id", item.getId()));
            }
        });
    }

    public class ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_readNum)
        TextView tvReadNum;
        @BindView(R.id.tv_goodNum)
        TextView tvGoodNum;
        @BindView(R.id.tv_commentNum)
        TextView tvCommentNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
