/*
 * Lists supplier stock entries in item_my_stock rows. BaseQuickAdapter calls convert for each
 * bound SupplierStockBean. Convert binds the row's views, loads the product image, and writes the
 * product name, SKU name and quantity while keeping the price view invisible.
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
import com.quavifen.chengxuan.bean.SupplierStockBean;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyStockAdapter extends BaseQuickAdapter<SupplierStockBean,BaseViewHolder> {

    public MyStockAdapter(List<SupplierStockBean> datas) {
        super(R.layout.item_my_stock, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierStockBean item) {
        ViewHolder mHolder = new ViewHolder(helper.itemView);
        // A failed image load falls back to placeholder_small.
        Glide.with(mContext).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.placeholder_small).into(mHolder.riv_logo);
        mHolder.tv_title.setText(item.getProductName());
        mHolder.tv_skuName.setText(item.getSkuName());
        // INVISIBLE, unlike GONE, keeps the price view's space in the layout.
        mHolder.tv_price.setVisibility(View.INVISIBLE);
        // For number 5, the text is the label prefix followed by 5.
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
