/*
 * Lists after-sale records in item_order_aftersale_list rows. For each bound OrderAfterSaleBean,
 * convert binds the row views and writes the product name, the price and a quantity/SKU tag. It
 * loads the cover through FrescoUtil.loadHead, then picks button text and visibility from
 * getStatus and getServiceType. Clicks on button and btn_logistics go to the adapter's child-click
 * listener.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.OrderAfterSaleBean;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderAfterSaleAdapter extends BaseQuickAdapter<OrderAfterSaleBean, BaseViewHolder> {

    public OrderAfterSaleAdapter(List<OrderAfterSaleBean> datas) {
        super(R.layout.item_order_aftersale_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAfterSaleBean item) {
        ViewHolder mHolder = new ViewHolder(helper.itemView);
        mHolder.tvName.setText(item.getProductName());
        mHolder.tvPrice.setText(StringUtil.priceDis(item.getProductPrice()));
        // Number 2 with SKU name X gives the prefix, 2, a comma and X; a null or empty SKU name
        // drops the comma part.
        if (!TextUtils.isEmpty(item.getSkuName())){
            mHolder.tvTag.setText("数量："+item.getNumber()+"," + item.getSkuName());
        }else{
            mHolder.tvTag.setText("数量："+item.getNumber());
        }
        FrescoUtil.loadHead(item.getProductImg(), mHolder.dvCover);
        // btn_logistics is hidden first, so a recycled row shows it only when the case below makes
        // it visible.
        mHolder.btn_logistics.setVisibility(View.GONE);
        // Each listed status makes ll_btn visible and sets the button text. A value outside 0, 1,
        // 2, 99, -1 and -2 leaves both as they were on this view.
        switch (item.getStatus()) {
            case 0:
                mHolder.button.setText("取消售后");
                mHolder.ll_btn.setVisibility(View.VISIBLE);
                break;
            case 1:
                mHolder.button.setText("查看进度");
                mHolder.ll_btn.setVisibility(View.VISIBLE);
                // Only status 1 combined with serviceType 1 shows the logistics button.
                if (item.getServiceType() == 1){
                    mHolder.btn_logistics.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                mHolder.button.setText("已完成");
                mHolder.ll_btn.setVisibility(View.VISIBLE);
                break;
            case 99:
                mHolder.ll_btn.setVisibility(View.VISIBLE);
                mHolder.button.setText("申请售后");
                break;
            case -1:
            case -2:
                mHolder.ll_btn.setVisibility(View.VISIBLE);
                mHolder.button.setText("重新申请");
                break;
        }

        // Registering these ids lets the adapter's child-click listener receive taps on both
        // buttons and tell them apart by view id.
        helper.addOnClickListener(R.id.button);
        helper.addOnClickListener(R.id.btn_logistics);
    }

    public class ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_btn)
        LinearLayout ll_btn;
        @BindView(R.id.btn_logistics)
        TextView btn_logistics;
        @BindView(R.id.button)
        TextView button;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
