/*
 * Binds membership upgrade products into item_member_product cells. For each row, convert loads
 * the cover through Constant.getImageUrl with Glide, falling back to the small placeholder, and
 * sets the name and the price formatted by StringUtil.priceDis.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MemberProduct;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

/**
 * Membership upgrade products: cover, name and price. MemberUpActivity handles the taps.
 */
public class MemberProductAdapter extends BaseQuickAdapter<MemberProduct.ProductData, BaseViewHolder> {

    public MemberProductAdapter(List<MemberProduct.ProductData> data) {
        super(R.layout.item_member_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberProduct.ProductData item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        Glide.with(mContext).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.placeholder_small).into(ivCover);
        helper.setText(R.id.tv_name, item.getProductName());
        // The price comes from getProductPrice, and no click listener is set on the cell here.
        helper.setText(R.id.tv_price, StringUtil.priceDis(item.getProductPrice()));
    }
}
