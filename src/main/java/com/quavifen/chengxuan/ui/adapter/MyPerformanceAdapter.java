/*
 * Shows one order per item_my_achievement row, with a nested list of that order's products. For
 * each bound OrderData, convert binds the row's views and hides the total-price view. It then
 * writes the order number, performance amount and date. Last, it gives the inner RecyclerView a
 * fresh MyPerChildAdapter over that order's ProductData list.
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
import com.quavifen.chengxuan.bean.SupPerformanceBean;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

public class MyPerformanceAdapter extends BaseQuickAdapter<SupPerformanceBean.OrderData,BaseViewHolder> {
    /**
     * Holds the child adapter built by the latest convert call; each bind replaces it.
     */
    MyPerChildAdapter mAdapter;
    public MyPerformanceAdapter(List<SupPerformanceBean.OrderData> datas) {
        super(R.layout.item_my_achievement, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupPerformanceBean.OrderData item) {
        ViewHolder mHolder = new ViewHolder(helper.itemView);
        mHolder.tv_all_price.setVisibility(View.GONE);
        mHolder.tv_orderNum.setText("订单编号："+item.getOrderNo());
        // The discount value passes through StringUtil.zeroDis and is prefixed with a label and
        // the currency sign.
        mHolder.tv_achievement_price.setText("业绩：¥"+ StringUtil.zeroDis(item.getRealDiscount()));
        mHolder.tv_time.setText(item.getOrderDate());

        // A new vertical LinearLayoutManager and a new child adapter are set on every bind, so a
        // recycled row shows only the current order's products.
        mHolder.mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mHolder.mRecycle.setHasFixedSize(true);
        mAdapter = new MyPerChildAdapter(item.getProductData());
        mHolder.mRecycle.setAdapter(mAdapter);
    }
    public class ViewHolder {
        @BindView(R.id.tv_orderNum)
        TextView tv_orderNum;
        @BindView(R.id.tv_achievement_price)
        TextView tv_achievement_price;
        @BindView(R.id.mRecycle)
        RecyclerView mRecycle;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_all_price)
        TextView tv_all_price;
        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
