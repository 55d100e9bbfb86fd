/*
 * Fills each row of a group-buy product list from a GroupListBean: name, cover image, tags, group
 * price, struck-through original price, group size, an optional commission label and a marker
 * image. BaseQuickAdapter calls convert for every row it binds. convert wraps the row's view in a
 * ButterKnife-bound ViewHolder and writes every field, setting visibility on both branches so that
 * a reused row keeps no state from an earlier item. Tapping either the row or its button opens
 * GoodsDetailActivity with the item's group id and type 2.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GroupListBean;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GroupHomeAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {
    /**
     * Passed to StringUtil.setTag when building the tag views; starting activities uses the base
     * adapter's mContext instead.
     */
    FragmentActivity activity;

    public GroupHomeAdapter(List<GroupListBean> data, FragmentActivity activity) {
        super(R.layout.item_group_goods_list, data);
        this.activity = activity;
    }

    protected void convert(BaseViewHolder helper, GroupListBean bean) {
        // A new holder is bound on each call, so every convert repeats the view lookups for the
        // row.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvName.setText(bean.getProductName());
        FrescoUtil.loadHead(bean.getProductCover(), holder.dvCover);
        StringUtil.setTag(activity, holder.layTag, bean.getTag());
        holder.tvPrice.setText(StringUtil.priceDis(bean.getGroupPrice()));
        holder.tvOldPrice.setText(StringUtil.priceDis(bean.getPrice()));
        // Replaces the paint flags outright, so any other flag on this view is dropped; the
        // strike-through marks the original price.
        holder.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // For example, a group number of 3 gives "3人团".
        holder.tvGroupNum.setText(String.format("%s人团", bean.getGroupNumber()));
        // The row layout contains an end-time view, but this list always hides it.
        holder.tvEndTime.setVisibility(View.GONE);
        // Only a strictly positive commission shows the label; zero or negative values hide it.
        if (bean.getCommission() > 0) {
            holder.tvIncome.setVisibility(View.VISIBLE);
            holder.tvIncome.setText("赚佣金" + bean.getCommission());
        } else {
            holder.tvIncome.setVisibility(View.GONE);
        }
        //根据productTypes判断是否显示img_isYj
        if(bean.getProductTypes().equals("0")||bean.getProductTypes().equals("1")){
            holder.img_isYj.setVisibility(View.VISIBLE);
        } else {
            holder.img_isYj.setVisibility(View.GONE);
        }
        holder.button.setText("去拼团");
        // The button and the whole row open the same screen with identical extras. Both listeners
        // capture this call's bean and are replaced on each bind, so a reused row opens its
        // current item.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", bean.getGroupId()).putExtra("type", 2));
            }
        });

        helper.itemView.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", bean.getGroupId()).putExtra("type", 2)));
    }

    public class ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.lay_tag)
        LinearLayout layTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_groupNum)
        TextView tvGroupNum;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.tv_oldPrice)
        TextView tvOldPrice;
        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.img_isYj)
        ImageView img_isYj;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
