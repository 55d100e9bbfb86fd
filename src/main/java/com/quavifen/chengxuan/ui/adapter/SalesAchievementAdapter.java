/*
 * Lists sales-achievement entries, each showing an order number, amount and time, plus a nested
 * list of its products. For every row, convert binds a fresh ViewHolder and fills in the texts. It
 * then gives the nested RecyclerView a vertical LinearLayoutManager and a new SalesAcChildAdapter
 * built from the entry's item data.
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
import com.quavifen.chengxuan.bean.SalesAchievementBean;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

public class SalesAchievementAdapter extends BaseQuickAdapter<SalesAchievementBean.SalesAchievement, BaseViewHolder> {
    /**
     * Holds only the child adapter of the most recently bound row, since convert replaces it each
     * time.
     */
    SalesAcChildAdapter mAdapter;

    public SalesAchievementAdapter(List<SalesAchievementBean.SalesAchievement> data) {
        super(R.layout.item_my_achievement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesAchievementBean.SalesAchievement item) {
        ViewHolder holder = new SalesAchievementAdapter.ViewHolder(helper.itemView);
        // The total-price view is hidden in every row, so only the per-order amount is shown.
        holder.tv_all_price.setVisibility(View.GONE);
        holder.tv_orderNum.setText("订单编号："+item.getOrderNo());
        holder.tv_achievement_price.setText("业绩：¥"+ StringUtil.zeroDis(item.getTotalSale()));
        holder.tv_time.setText(item.getTime());
        // A new layout manager and a new adapter are set on every bind, so a recycled row never
        // keeps the previous entry's products.
        holder.mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecycle.setHasFixedSize(true);//优化
        mAdapter = new SalesAcChildAdapter(item.getItemdata());
        holder.mRecycle.setAdapter(mAdapter);

    }

    public class ViewHolder {
        @BindView(R.id.tv_orderNum)
        TextView tv_orderNum;
        @BindView(R.id.tv_achievement_price)
        TextView tv_achievement_price;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_all_price)
        TextView tv_all_price;
        @BindView(R.id.mRecycle)
        RecyclerView mRecycle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
