/*
 * Draws after-sale progress records from AfterSaleInfoBean as a vertical timeline of
 * item_logistics_info rows. Each row has content, a time, a dot, and connector lines above and
 * below. The row at position 0 is highlighted. Depending on the edit flag, that row offers either
 * an edit button that opens CommitLogisticsActivity with serviceId, or a copy button that is
 * reported as a child click. The size of the list decides which row hides its bottom connector.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AfterSaleInfoBean;
import com.quavifen.chengxuan.ui.activity.order.CommitLogisticsActivity;

import java.util.ArrayList;
import java.util.List;

//我要售后的详情
public class AfterDetailsAdapter extends BaseQuickAdapter<AfterSaleInfoBean.ListBean, BaseViewHolder> {
    /**
     * This is the same list passed to super, so the last-row check in convert measures the list
     * being displayed.
     */
    List<AfterSaleInfoBean.ListBean> data = new ArrayList<>();
    /**
     * Applies only to the first row: true shows the edit button, false shows the copy button.
     */
    boolean edit;
    int serviceId;

    public AfterDetailsAdapter(List<AfterSaleInfoBean.ListBean> data, boolean edit, int serviceId) {
        super(R.layout.item_logistics_info, data);
        this.data = data;
        this.edit = edit;
        this.serviceId = serviceId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleInfoBean.ListBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvContent.setText(item.getContent());
        viewHolder.tvTime.setText(item.getTime());
        // Position 0 hides its top connector so the timeline starts at the first dot. With three
        // records, position 0 hides viewTop and position 2 hides viewBom.
        if (helper.getLayoutPosition() == 0) {
            viewHolder.imgDot.setImageResource(R.drawable.ic_logistics_dot_y);
            viewHolder.viewTop.setVisibility(View.INVISIBLE);
            viewHolder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.f338));
            if (edit) {
                viewHolder.tvEditLogistics.setVisibility(View.VISIBLE);
                viewHolder.tvEditLogistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, CommitLogisticsActivity.class)
                                .putExtra("serviceId", serviceId));
                    }
                });
            } else {
                viewHolder.tvCopy.setVisibility(View.VISIBLE);
                // The copy tap is not handled here. It reaches whatever OnItemChildClickListener
                // the host has registered on this adapter.
                helper.addOnClickListener(R.id.tv_copy);
            }
        } else {
            // Other rows are drawn as item_logistics_info lays them out.
            viewHolder.imgDot.setImageResource(R.drawable.img_placeholder_icon);
            // Every other row resets the dot, text colour, top connector and both buttons, because
            // a recycled view may previously have been row 0.
            viewHolder.viewTop.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
            viewHolder.tvEditLogistics.setVisibility(View.GONE);
            viewHolder.tvCopy.setVisibility(View.GONE);
        }
        // With a single record, position 0 is also the last row, so both connectors are hidden and
        // only the dot shows.
        if (helper.getLayoutPosition() == data.size() - 1) {
            viewHolder.viewBom.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.viewBom.setVisibility(View.VISIBLE);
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
        @BindView(R.id.tv_editLogistics)
        TextView tvEditLogistics;
        @BindView(R.id.tv_copy)
        TextView tvCopy;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
