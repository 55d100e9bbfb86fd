/*
 * Shows points-redeemable products in a RecyclerView, one item_group_goods_list row per
 * IntegralListBean. setList replaces the adapter's own copy of the list and addList appends to it,
 * and both trigger a full refresh. onBindViewHolder fills each row from its bean and hides the
 * group-count and end-time views that the layout carries. A tap on the row opens
 * GoodsDetailActivity with the item's id and a type of 4. The activity passed to the constructor
 * is used both for tag rendering and for starting that activity.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.IntegralListBean;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {
    /**
     * Owned by the adapter, because callers' items are copied in. Later changes to a caller's list
     * do not reach the rows until setList or addList runs again.
     */
    private List<IntegralListBean> dataList = new ArrayList<>();
    /**
     * Serves as the Context for starting GoodsDetailActivity and for StringUtil.setTag.
     */
    private FragmentActivity mContext;
    private LinearLayout.LayoutParams layoutParams;


    /**
     * A null list clears the rows. The list is emptied and the view refreshed in either case.
     */
    public void setList(List<IntegralListBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Null is ignored and causes no refresh. Otherwise the items are appended after the current
     * ones, duplicates included, and the whole list is redrawn.
     */
    public void addList(List<IntegralListBean> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public IntegralAdapter(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot set to false gives the row layout params from
        // the RecyclerView without adding it to the parent here.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group_goods_list, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(5, 0, 0, 0);
        }
        IntegralListBean bean = dataList.get(position);
        holder.tvName.setText(bean.getProductName());
        FrescoUtil.loadHead(bean.getProductCover(), holder.dvCover);
        StringUtil.setTag(mContext, holder.layTag, bean.getTag());
        // The points value is formatted by StringUtil.zeroDis and then followed by the points
        // label.
        holder.tvPrice.setText(StringUtil.zeroDis(bean.getIntegral()) + "积分");
        holder.tvOldPrice.setText(StringUtil.priceDis(bean.getSalePrice()));
        // Sets the flags outright rather than OR-ing them onto the current ones. The sale price is
        // therefore drawn struck through and antialiased whatever the view had before.
        holder.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // These two views are hidden on every bind, so a recycled holder never shows them for
        // these items.
        holder.tvGroupNum.setVisibility(View.GONE);
        holder.tvEndTime.setVisibility(View.GONE);

        holder.button.setText("去兑换");
        // Each bind sets a new listener that replaces the one from the holder's previous item, so
        // a click always uses the bean captured for this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                .putExtra("id", bean.getIntergralProductId()).putExtra("type", 4));
            }
        });


    }

    /**
     * Holds the row's views. The ButterKnife.bind call in the constructor fills the annotated
     * fields by id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
