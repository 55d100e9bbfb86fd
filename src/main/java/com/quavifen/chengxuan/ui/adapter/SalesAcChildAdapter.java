/*
 * Lists the products of one sales-achievement entry, showing image, name, SKU name and quantity on
 * each row. BaseQuickAdapter inflates item_my_user_achievement and calls convert for each item.
 * convert binds a fresh ViewHolder to the row view and fills it. SalesAchievementAdapter creates
 * one of these adapters per outer row for its nested list.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.SalesAchievementBean;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SalesAcChildAdapter extends BaseQuickAdapter<SalesAchievementBean.SalesAchievement.Itemdata, BaseViewHolder> {

    public SalesAcChildAdapter(List<SalesAchievementBean.SalesAchievement.Itemdata> data) {
        super(R.layout.item_my_user_achievement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesAchievementBean.SalesAchievement.Itemdata item) {
        // A new holder is bound on every convert call, so the ButterKnife lookups repeat each time
        // a row is rebound.
        ViewHolder holder = new SalesAcChildAdapter.ViewHolder(helper.itemView);

        // If the image fails to load, Glide shows the small placeholder instead.
        Glide.with(mContext)
                .load(Constant.getImageUrl(item.getProductImg()))
                .error(R.drawable.placeholder_small)
                .into(holder.riv_logo);
        holder.tv_title.setText(item.getProductName());
        holder.tv_skuName.setText(item.getSkuName());
        holder.tv_price.setText("");
        holder.tv_num.setText("数量："+item.getNumber());


    }

    public class ViewHolder {
        @BindView(R.id.riv_logo)
        RoundedImageView riv_logo;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_skuName)
        TextView tv_skuName;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
