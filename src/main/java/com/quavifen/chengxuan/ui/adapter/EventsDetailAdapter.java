/*
 * Binds product rows for an events detail list from ProductData items: image, name, sale price,
 * tag chips, sales count and a struck-through cost price. Both prices pass through
 * StringUtil.priceDis before they are shown.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.EventsBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EventsDetailAdapter extends BaseQuickAdapter<EventsBean.ProductData, BaseViewHolder> {
    /**
     * Used only in convert, where StringUtil.setTag receives it together with the tag layout and
     * the item's tag value.
     */
    FragmentActivity activity;

    public EventsDetailAdapter(List<EventsBean.ProductData> data, FragmentActivity activity) {
        super(R.layout.item_events_detail_goods, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventsBean.ProductData item) {
        RoundedImageView ivLogo = helper.getView(R.id.riv_logo);
        Glide.with(mContext).load(Constant.getImageUrl(item.getProductImg())).error(R.drawable.placeholder_small).into(ivLogo);
        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_price, StringUtil.priceDis(item.getSalePrice()));
        LinearLayout layTag = helper.getView(R.id.lay_tag);
        StringUtil.setTag(activity, layTag, item.getTag());
        // Prefixes the raw sale count with a fixed label; the count is not formatted.
        helper.setText(R.id.tv_sales_num, "销量：" + item.getSaleNum());
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        helper.setText(R.id.tv_old_price, StringUtil.priceDis(item.getCostPrice()));
        // setFlags replaces the paint's whole flag set, so the old price keeps only strike-through
        // and anti-aliasing and loses any other flag it had.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
