package com.quavifen.chengxuan.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommissionBean;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

/**
 * Shows one commission record per row in the item_my_earn layout, like MyEarnAdapter does for
 * earnings; the commission type takes the order number's place.
 */
public class MyCommissionAdapter extends BaseQuickAdapter<CommissionBean.CommissionList, BaseViewHolder> {
    public MyCommissionAdapter(List<CommissionBean.CommissionList> data) {
        super(R.layout.item_my_earn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionBean.CommissionList item) {
        helper.setText(R.id.tv_time, item.getAddTime());
        helper.setText(R.id.tv_orderNum, item.getType());
        helper.setText(R.id.tv_user, item.getUserName() + " (ID:" + item.getUserIdCode() + ")");
        helper.setText(R.id.tv_price, StringUtil.zeroDis(item.getMoney()));
        // Only status "1" shows the settled label; any other value hides it.
        boolean settled = "1".equals(item.getSetStatus());
        helper.setGone(R.id.tv_state, settled);
        if (settled) {
            helper.setText(R.id.tv_state, "(已结算)");
        }
    }
}
