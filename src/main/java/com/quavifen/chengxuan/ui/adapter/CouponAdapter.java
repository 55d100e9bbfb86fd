/*
 * Shows coupons in a RecyclerView in one of four modes chosen by the type given at construction.
 * Type 0 rows have a use button that opens a product search. Types 1 and 2 are greyed rows with a
 * status image and no button. Type 3 rows show a claim button whose label depends on the claim
 * counts. Tapping it asks CouponHomeFragment to claim the coupon. The amount, minimum spend,
 * member-level tag and product-type tag are filled for every mode.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.ui.fragment.CouponHomeFragment;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    /**
     * A fragment, not a Context. It is used for starting activities, for colors through
     * getActivity(), and, in type 3, it must be a CouponHomeFragment.
     */
    private BaseFragment mContext;
    private List<GetCouponBean> dataList = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime. As a result, properties one case sets, such as a hidden
     * button, are never undone for another case in the same list. Values other than 0 to 3 skip
     * the switch and only fill the shared fields.
     */
    private int type;

    public CouponAdapter(BaseFragment context,int type) {
        mContext = context;
        this.type = type;
    }

    /**
     * Replaces the whole list. A null list leaves it empty.
     */
    public void setList(List<GetCouponBean> list) {
        dataList.clear();
        if (null != list)
            dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page; a null page changes nothing and triggers no refresh.
     */
    public void addList(List<GetCouponBean> list){
        if (null != list) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public CouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponAdapter.ViewHolder holder, int position) {
        GetCouponBean bean = dataList.get(position);
        switch (type) {
            case 0:
                holder.button.setText("立即使用");
                holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
                holder.image.setImageResource(R.drawable.ic_coupon_get);
                holder.tvTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
                holder.layLeft.setBackgroundResource(R.drawable.bg_coupon_y);
                holder.button.setOnClickListener(view -> {
                    Intent it = new Intent(mContext.getActivity(), SearchResultActivity.class);
                    // A product type id of 0 means no type, so the search opens with no classId1
                    // extra.
                    if (bean.getProductTypeId() != 0){
                        it.putExtra("classId1",bean.getProductTypeId());
                    }
                    mContext.startActivity(it);
                });
                break;
            case 1:
                holder.image.setImageResource(R.drawable.ic_coupon_used);
                holder.tvTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
                holder.button.setVisibility(View.GONE);
                holder.layLeft.setBackgroundResource(R.drawable.bg_coupon_n);
                holder.tag1.setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.c88));
                holder.tag1.setBackgroundResource(R.drawable.shape_huan_gray_10);
                holder.tag2.setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.c88));
                holder.tag2.setBackgroundResource(R.drawable.shape_huan_gray_10);
                break;
            case 2:
                holder.image.setImageResource(R.drawable.ic_coupon_due);
                holder.tvTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
                holder.button.setVisibility(View.GONE);
                holder.layLeft.setBackgroundResource(R.drawable.bg_coupon_n);
                holder.tag1.setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.c88));
                holder.tag1.setBackgroundResource(R.drawable.shape_huan_gray_10);
                holder.tag2.setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.c88));
                holder.tag2.setBackgroundResource(R.drawable.shape_huan_gray_10);
                break;
            case 3:
                holder.layLeft.setBackgroundResource(R.drawable.bg_coupon_y);
                // Example: a max of 0 shows claim, a max of 3 with 3 claimed shows claimed, 3 with
                // 1 claimed gives 2 > 0 and shows claim, and 2 with 5 claimed gives -3 and shows
                // sold out.
                if (bean.getMaxNumber() == 0){
                    holder.button.setText("立即领取");
                    holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
                }else if (bean.getMaxNumber() == bean.getUserCouponNum()){
                    holder.button.setText("已领取");
                    holder.button.setBackgroundResource(R.drawable.shape_gray888_10);
                }else {
                    if (bean.getMaxNumber() - bean.getUserCouponNum()> 0){
                        holder.button.setText("立即领取");
                        holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
                    }else {
                        holder.button.setText("已被抢光");
                        holder.button.setBackgroundResource(R.drawable.shape_gray888_10);
                    }
                }
                holder.image.setVisibility(View.GONE);
                // The cast throws ClassCastException if the adapter was built with any other
                // fragment type.
                holder.button.setOnClickListener(view -> {
                    ((CouponHomeFragment) mContext).getCoupon(""+bean.getCouponId());
                });
                holder.tvTime.setText(bean.getStartTime()+"-"+bean.getEndTime());
                break;
        }

        // Shows the minimum spend as "满X可用", where X is the full price formatted by
        // StringUtil.zeroDis.
        holder.tvFillAmount.setText("满" + StringUtil.zeroDis(bean.getFullPrice()) + "可用");
        holder.tvAmount.setText(StringUtil.priceDis(bean.getCouponPrice()));
        // Level 0 shows an all-users tag; any other level shows "LV.n会员".
        if (bean.getLevel() == 0)
            holder.tag2.setText("所有用户");
        else
            holder.tag2.setText(String.format("LV.%s会员",bean.getLevel()));

        holder.tvContent.setText(bean.getCouponName());
        // The product-type tag is hidden for type id 0 and otherwise shows the type name;
        // visibility is set both ways because rows are reused.
        if (bean.getProductTypeId() == 0)
            holder.tag1.setVisibility(View.GONE);
        else {
            holder.tag1.setText(bean.getProductTypeName());
            holder.tag1.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Bound once per created row by ButterKnife, so the lookups happen only in onCreateViewHolder,
     * not on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_fillAmount)
        TextView tvFillAmount;
        @BindView(R.id.tag_1)
        TextView tag1;
        @BindView(R.id.tag_2)
        TextView tag2;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.lay_left)
        LinearLayout layLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
