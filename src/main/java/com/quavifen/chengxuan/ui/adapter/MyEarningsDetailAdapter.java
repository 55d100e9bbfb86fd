/*
 * Renders the product lines of an earnings detail as item_my_user_achievement rows showing image,
 * product name, first SKU name, price and quantity. convert builds a new ButterKnife holder over
 * the row on each call and loads the image through Glide.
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
import com.quavifen.chengxuan.bean.EarnDetailBean;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyEarningsDetailAdapter extends BaseQuickAdapter<EarnDetailBean.Itemdata, BaseViewHolder> {

    public MyEarningsDetailAdapter(List<EarnDetailBean.Itemdata> data) {
        super(R.layout.item_my_user_achievement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnDetailBean.Itemdata item) {
        MyEarningsDetailAdapter.ViewHolder holder = new MyEarningsDetailAdapter.ViewHolder(helper.itemView);
        // Constant.getImageUrl turns the stored image path into a loadable address; if loading
        // fails, Glide shows the small placeholder drawable.
        Glide.with(mContext).load(Constant.getImageUrl(item.getImg())).error(R.drawable.placeholder_small).into(holder.riv_logo);
        holder.tv_title.setText(item.getProductName());
        holder.tv_skuName.setText(item.getSkuName1());
        // The price text gets a ¥ prefix, but the next line makes the view INVISIBLE, so it keeps
        // its space in the layout without showing.
        holder.tv_price.setText("¥" + item.getSalePrice());
        holder.tv_price.setVisibility(View.INVISIBLE);
        // 数量 means quantity; the count follows it unchanged.
        holder.tv_num.setText("数量：" + item.getQuantity());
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
