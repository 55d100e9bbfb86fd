/*
 * Lists the products of one order as item_my_user_achievement rows, one ProductData per row.
 * BaseQuickAdapter calls convert for each bound position. Convert wraps the row in a ViewHolder
 * whose views are filled through its binding class, then writes the image, order id, SKU name and
 * quantity. MyPerformanceAdapter creates one of these for the nested list of each order row.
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
import com.quavifen.chengxuan.bean.SupPerformanceBean;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyPerChildAdapter extends BaseQuickAdapter<SupPerformanceBean.OrderData.ProductData,BaseViewHolder> {
    public MyPerChildAdapter(List<SupPerformanceBean.OrderData.ProductData> datas) {
        super(R.layout.item_my_user_achievement, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupPerformanceBean.OrderData.ProductData item) {
        ViewHolder mHolder = new ViewHolder(helper.itemView);
        // If the load fails, Glide shows placeholder_small. mContext is the context kept by the
        // base adapter.
        Glide.with(mContext).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.placeholder_small).into(mHolder.riv_logo);
        mHolder.tv_title.setText(item.getOrderId());
        mHolder.tv_skuName.setText(item.getSkuName());
        mHolder.tv_price.setText("");
        // The quantity is appended to the label prefix, so number 3 gives the prefix followed by
        // 3.
        mHolder.tv_num.setText("数量："+item.getNumber());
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

        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
