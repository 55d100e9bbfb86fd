/*
 * Binds each EarnBean.EarnList entry into one item_my_earn row. convert wraps the row view in a
 * fresh ButterKnife holder, then writes the time, order number, user and formatted amount, and
 * shows a state label only for settled entries.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.EarnBean;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

public class MyEarnAdapter extends BaseQuickAdapter<EarnBean.EarnList, BaseViewHolder> {
    public MyEarnAdapter(List<EarnBean.EarnList> data) {
        super(R.layout.item_my_earn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnBean.EarnList item) {
        MyEarnAdapter.ViewHolder holder = new MyEarnAdapter.ViewHolder(helper.itemView);
        holder.tv_time.setText(item.getAddTime());
        // 订单编号 is the "order number" label, prefixed to the raw order number.
        holder.tv_orderNum.setText("订单编号：" + item.getOrderNo());
        // E.g. name "abc" and ID code 1024 give "abc (ID:1024)".
        holder.tv_user.setText(item.getUserName() + " (ID:" + item.getUserIdCode() + ")");
        holder.tv_price.setText(StringUtil.zeroDis(item.getMoney()));
        // Only the exact string "1" counts as settled (已结算). Rows are reused, so the else branch
        // must hide the label with GONE, or a previous settled item's label would stay visible.
        if (item.getSetStatus().equals("1")) {
            holder.tv_state.setText("(已结算)");
            holder.tv_state.setVisibility(View.VISIBLE);
        } else {
            holder.tv_state.setVisibility(View.GONE);
        }
    }

    public class ViewHolder {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_orderNum)
        TextView tv_orderNum;
        @BindView(R.id.tv_user)
        TextView tv_user;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
