/*
 * Shows one row per cloud order, with its number, time and total price. Each row also holds a
 * vertical child list of that order's items. On every bind, the row's inner RecyclerView gets a
 * fresh layout manager and a new CloudOrderChildAdapter built from the order's item data.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CloudOrderList;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

public class CloudOrderAdapter extends BaseQuickAdapter<CloudOrderList, BaseViewHolder> {

    /**
     * This field is replaced on every convert call, so it only ever refers to the child adapter of
     * the row bound most recently.
     */
    CloudOrderChildAdapter mAdapter;

    public CloudOrderAdapter(List<CloudOrderList> data) {
        super(R.layout.item_view_cloud_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudOrderList item) {
        final ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvOrderNum.setText("订单编号：" + item.getOrderNo());
        viewHolder.tvTime.setText(item.getTime());
        // The total is shown with a "¥" prefix. StringUtil.zeroDis formats the number before it is
        // added.
        viewHolder.tvPrice.setText("¥" + StringUtil.zeroDis(item.getTotalPrice()));

        // The layout manager and adapter are set again on each bind. This way a recycled row never
        // keeps the item list of the order it showed before.
        viewHolder.mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.mRecycle.setHasFixedSize(true);
        mAdapter = new CloudOrderChildAdapter(item.getItemdata());
        viewHolder.mRecycle.setAdapter(mAdapter);

    }

    public class ViewHolder {
        @BindView(R.id.tv_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price1)
        TextView tvPrice;
        @BindView(R.id.mRecycle)
        RecyclerView mRecycle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
