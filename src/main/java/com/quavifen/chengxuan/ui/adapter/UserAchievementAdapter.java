/*
 * Lists member-center orders, each row showing the order number, date, a description text and a
 * nested list of the order's item lines. convert fills the row's header views. It then gives the
 * row's RecyclerView its own UserAcChildAdapter built from that order's item data, so each row
 * renders its children through the child adapter.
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
import com.quavifen.chengxuan.bean.UserAchievementBean;

import java.util.List;

/**
 * 会员中心业绩列表
 */
public class UserAchievementAdapter extends BaseQuickAdapter<UserAchievementBean.UserAchievement, BaseViewHolder> {
    /**
     * Holds only the child adapter made by the most recent convert call; each row's RecyclerView
     * keeps its own reference.
     */
    UserAcChildAdapter mAdapter;

    public UserAchievementAdapter(List<UserAchievementBean.UserAchievement> beanList) {
        super(R.layout.item_my_achievement, beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAchievementBean.UserAchievement bean) {
        ViewHolder h = new ViewHolder(helper.itemView);
        // The achievement price view is hidden for every row.
        h.tv_achievement_price.setVisibility(View.GONE);
        h.tv_orderNum.setText("订单编号：" + bean.getOrderNo());
        h.tv_time.setText(bean.getOrderDate());
        // tv_all_price shows the order's describe text as given by the bean.
        h.tv_all_price.setText(bean.getDescribe());
        //子列表
        h.mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        h.mRecycle.setHasFixedSize(true);
        // A new child adapter is made on each convert, so a recycled row shows this order's items
        // rather than the previous one's.
        mAdapter = new UserAcChildAdapter(bean.getItemdata());
        h.mRecycle.setAdapter(mAdapter);
    }

    public class ViewHolder {
        @BindView(R.id.tv_orderNum)
        TextView tv_orderNum;
        @BindView(R.id.tv_achievement_price)
        TextView tv_achievement_price;
        @BindView(R.id.mRecycle)
        RecyclerView mRecycle;//子级列表
        @BindView(R.id.tv_time)
        TextView tv_time;//订单时间
        @BindView(R.id.tv_all_price)
        TextView tv_all_price;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
