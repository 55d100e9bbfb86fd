/*
 * Binds home-page goods from the list passed to the constructor into item_main_bom_goods cells.
 * BaseQuickAdapter calls convert for each row to bind, and convert loads the cover with Glide,
 * fills the name and formatted sale price, and sets the tap handler.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MainGoodsListBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

/**
 * Home page bottom goods grid: cover, name and price; a tap opens the product (type 1).
 */
public class MainBomGoodsAdapter extends BaseQuickAdapter<MainGoodsListBean, BaseViewHolder> {

    public MainBomGoodsAdapter(List<MainGoodsListBean> data) {
        super(R.layout.item_main_bom_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainGoodsListBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        Glide.with(mContext).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.placeholder_small).into(ivCover);
        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_price, StringUtil.priceDis(item.getSalePrice()));
        // The listener is set again on each bind, so a recycled cell opens the product it now
        // shows. The detail screen reads the "id" and "type" extras.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                .putExtra("id", item.getProductId()).putExtra("type", 1)));
    }
}
