/*
 * Fills each product row of the order-confirmation list. For products whose isJoinCloud is 1, it
 * also lets the user choose how many units go to cloud. The chosen count is written onto the item,
 * and each change calls setFreightAmount on the context, so the context must be a
 * ConfirmOrderActivity or the cast throws. The price shows as money or as points depending on the
 * type passed to the constructor.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ConfirmOrderBean;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<ConfirmOrderBean.ProductDataBean, BaseViewHolder> {
    List<String> listNum = new ArrayList<>();
    /**
     * Type 4 switches the price column to points. Every other value shows a money price.
     */
    int type;

    public OrderGoodsAdapter(List<ConfirmOrderBean.ProductDataBean> data, int type) {
        super(R.layout.item_order_goods, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.ProductDataBean item) {
        // A new holder is bound on each call and is not stored, so its listeners capture only this
        // item.
        OrderGoodsAdapter.ViewHolder holder = new OrderGoodsAdapter.ViewHolder(helper.itemView);
        FrescoUtil.loadHead(item.getProductImg(), holder.dvCover);
        holder.tvName.setText(item.getProductName());
        // For example, number 2 with sku "Red" gives "数量：2,Red". An empty or null sku gives
        // "数量：2".
        if (!TextUtils.isEmpty(item.getSkuName())) {
            holder.tvTag.setText("数量：" + item.getNumber() + "," + item.getSkuName());
        } else {
            holder.tvTag.setText("数量：" + item.getNumber());
        }
        if (type != 4) {
            holder.tvPrice.setText(StringUtil.priceDis(item.getProductPrice()));
        } else {
            // The points value goes through zeroDis and gets the "积分" suffix instead of the money
            // format.
            holder.tvPrice.setText(StringUtil.zeroDis(item.getProductIntegral()) + "积分");
        }
        // Only items with isJoinCloud 1 get the add-to-cloud controls. The checkbox and count
        // show the item's stored cloud count on each bind.
        if (item.getIsJoinCloud() == 1) {
            holder.layAddYc.setVisibility(View.VISIBLE);
            // The old listener is cleared before setChecked so that restoring state does not fire
            // it. Firing it would write onto the item of a previous bind and recompute freight.
            holder.checkboxYc.setOnCheckedChangeListener(null);
            holder.checkboxYc.setChecked(item.getAddYcNum() > 0);
            holder.layoutEdNum.setVisibility(item.getAddYcNum() > 0 ? View.VISIBLE : View.GONE);
            // A one-element array lets the lambdas change the count. It starts at the stored
            // count, or at 1 when nothing is stored. So an unchecked row still shows "1", and
            // checking it stores 1.
            final int[] ycNum = {Math.max(1, item.getAddYcNum())};
            holder.tvYcNum.setText(ycNum[0] + "");
            // Checking stores the row's current count on the item and unchecking stores 0. Each
            // change asks the activity to recompute freight.
            holder.checkboxYc.setOnCheckedChangeListener((buttonView, isChecked) -> {
                holder.layoutEdNum.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                item.setAddYcNum(isChecked ? ycNum[0] : 0);
                ((ConfirmOrderActivity) mContext).setFreightAmount();
            });
            holder.imgSub.setOnClickListener(view -> {
                // The minus button stops at 1. Only unchecking ever stores 0 on the item.
                if (ycNum[0] != 1) {
                    ycNum[0]--;
                    holder.tvYcNum.setText(ycNum[0] + "");
                    item.setAddYcNum(ycNum[0]);
                    ((ConfirmOrderActivity) mContext).setFreightAmount();
                }
            });
            holder.imgAdd.setOnClickListener(view -> {
                // The count cannot exceed the item's quantity. For example, with number 3 and
                // count 3, the plus button does nothing.
                if (ycNum[0] >= item.getNumber()) {
                    return;
                }
                ycNum[0]++;
                holder.tvYcNum.setText(ycNum[0] + "");
                item.setAddYcNum(ycNum[0]);
                ((ConfirmOrderActivity) mContext).setFreightAmount();
            });
        } else {
            // Hiding the whole block keeps the cloud controls off items that cannot join cloud.
            holder.layAddYc.setVisibility(View.GONE);
        }
    }


    /**
     * Its fields are filled by ButterKnife.bind through the matching binding class, by the id in
     * each annotation.
     */
    public class ViewHolder {

        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.checkbox_yc)
        CheckBox checkboxYc;
        @BindView(R.id.img_sub)
        ImageView imgSub;
        @BindView(R.id.tv_ycNum)
        TextView tvYcNum;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.layout_edNum)
        LinearLayout layoutEdNum;
        @BindView(R.id.lay_addYc)
        LinearLayout layAddYc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
