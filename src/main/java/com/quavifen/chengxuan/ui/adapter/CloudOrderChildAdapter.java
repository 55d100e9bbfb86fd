/*
 * Renders a single product line inside a cloud order, fed by the item data list that
 * CloudOrderAdapter passes in. Each bind loads the product image through Glide using a URL built
 * by Constant.getImageUrl. It then fills in the title, the SKU name, the sale price with a "¥"
 * prefix and the quantity.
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
import com.quavifen.chengxuan.bean.CloudOrderList;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CloudOrderChildAdapter extends BaseQuickAdapter<CloudOrderList.Itemdata, BaseViewHolder> {
    public CloudOrderChildAdapter(List<CloudOrderList.Itemdata> data) {
        super(R.layout.item_view_cloud_order_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudOrderList.Itemdata item) {
        final ViewHolder viewHolder = new ViewHolder(helper.itemView);
        // Unlike ClassifyAdapter, this load sets no error drawable. A failed load therefore falls
        // back to Glide's default behaviour for the view.
        Glide.with(mContext).load(Constant.getImageUrl(item.getProductImg())).into(viewHolder.rivLogo);
        viewHolder.tvTitle.setText(item.getProductName());
        viewHolder.tvSkuName.setText(item.getSkuName());
        // The sale price goes through StringUtil.zeroDis before the "¥" prefix is added, the same
        // formatting the parent adapter uses for the order total.
        viewHolder.tvPrice.setText("¥" + StringUtil.zeroDis(item.getSalePrice()));
        // The label "数量：" is followed directly by the item number, joined as a plain string.
        viewHolder.tvNum.setText("数量：" + item.getNumber());
    }

    public class ViewHolder {
        @BindView(R.id.riv_logo)
        RoundedImageView rivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_skuName)
        TextView tvSkuName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
