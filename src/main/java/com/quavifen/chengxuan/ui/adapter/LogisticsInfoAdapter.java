/*
 * Draws a logistics tracking timeline with BaseQuickAdapter, one item_logistics_info row per
 * status entry. Each row holds text, a time, a dot, and connector lines above and below. convert
 * styles each row by its layout position. The top row gets the highlighted dot and colour with its
 * upper line hidden, and the last row hides its lower line, so the lines form one vertical track
 * from the first dot to the last.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.LogisticsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticsDetailsBean.DataBean, BaseViewHolder> {
    /**
     * Kept beside the base adapter's list only to find the last index. The constructor points it
     * at the same list passed to super.
     */
    List<LogisticsDetailsBean.DataBean> data = new ArrayList<>();


    public LogisticsInfoAdapter(List<LogisticsDetailsBean.DataBean> data) {
        super(R.layout.item_logistics_info, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsDetailsBean.DataBean data) {
        ViewHolder holder = new ViewHolder(baseViewHolder.itemView);
        holder.tvContent.setText(data.getContext());
        holder.tvTime.setText(data.getTime());
        // First entry is the latest status: highlighted dot, no line above
        if (baseViewHolder.getLayoutPosition() == 0) {
            holder.imgDot.setImageResource(R.drawable.ic_logistics_dot_y);
            holder.viewTop.setVisibility(View.INVISIBLE);
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.f338));
        } else {
            // Other rows are drawn as item_logistics_info lays them out.
            holder.imgDot.setImageResource(R.drawable.img_placeholder_icon);
            holder.viewTop.setVisibility(View.VISIBLE);
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        }
        // With 4 entries, position 3 hides its bottom line. With a single entry, position 0 hides
        // both lines.
        if (baseViewHolder.getLayoutPosition() == this.data.size() - 1) {
            holder.viewBom.setVisibility(View.INVISIBLE);
        } else {
            holder.viewBom.setVisibility(View.VISIBLE);
        }
    }


    public class ViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.view_bom)
        View viewBom;
        @BindView(R.id.img_dot)
        ImageView imgDot;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * Not a RecyclerView.ViewHolder. It only gives names to the row's views while convert
         * runs.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
