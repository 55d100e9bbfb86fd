/*
 * Fills each product row of an order-details list with the image, name, a quantity-and-spec tag,
 * the price and the split between offline and cloud counts. It also shows a refund or comment
 * action chosen by the order status passed to the constructor. The base list adapter calls convert
 * for each item. Each call binds a fresh holder to the row view to reach its children. It then
 * registers the refund and comment views for child clicks, so the adapter's item-child click
 * listener handles what they lead to.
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
import com.quavifen.chengxuan.bean.OrderDetailsBean;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderDatailsGoodsAdapter extends BaseQuickAdapter<OrderDetailsBean.ProductDataBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. Statuses 1 and 2 show the refund label, and 3 and 4 decide
     * the comment view. Any other value changes neither view, so both keep whatever visibility the
     * row view already has.
     */
    int orderStatus;

    public OrderDatailsGoodsAdapter(List<OrderDetailsBean.ProductDataBean> data, int orderStatus) {
        super(R.layout.item_order_datails_goods, data);
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ProductDataBean item) {
        // A new holder is bound on every call and is not kept, so the view lookups repeat for each
        // bind.
        ViewHolder holder = new ViewHolder(helper.itemView);
        FrescoUtil.loadHead(item.getProductImg(), holder.dvCover);
        holder.tvName.setText(item.getProductName());
        // For example, number 2 with sku "Red" gives "数量：2,Red". A null or empty sku gives just
        // "数量：2".
        if (!TextUtils.isEmpty(item.getSkuName())) {
            holder.tvTag.setText("数量：" + item.getNumber() + "," + item.getSkuName());
        } else {
            holder.tvTag.setText("数量：" + item.getNumber());
        }
        holder.tvPrice.setText(StringUtil.priceDis(item.getProductPrice()));
        // The block is hidden only when both counts are zero. Otherwise the offline count is
        // always written, so offline 0 with cloud 3 shows "x0" next to "x3".
        if (item.getOffLineNum() == 0 && item.getCloudNum() == 0) {
            holder.layDis.setVisibility(View.GONE);
        } else {
            holder.layDis.setVisibility(View.VISIBLE);
            holder.tvNum.setText("x" + item.getOffLineNum());
            if (item.getCloudNum() == 0) {
                holder.tvYcNum.setVisibility(View.GONE);
                holder.text.setVisibility(View.GONE);
            } else {
                holder.tvYcNum.setVisibility(View.VISIBLE);
                holder.text.setVisibility(View.VISIBLE);
                holder.tvYcNum.setText("x" + item.getCloudNum());
            }
        }
        // These statuses leave tv_comment untouched. A serviceId of 0, or a returnStatus of -2, -1
        // or 99, gives "申请退款". Any other returnStatus with a nonzero serviceId gives "退款详情".
        if (orderStatus == 2 || orderStatus == 1) {
            holder.tv_refund.setVisibility(View.VISIBLE);
            if (item.getServiceId() == 0) {
                holder.tv_refund.setText("申请退款");
            } else if (item.getReturnStatus() == -2 || item.getReturnStatus() == -1 || item.getReturnStatus() == 99) {
                holder.tv_refund.setText("申请退款");
            } else {
                holder.tv_refund.setText("退款详情");
            }
        } else if (orderStatus == 3) {
            holder.tv_refund.setVisibility(View.GONE);
            if (item.getIsComment() == 0) {
                holder.tv_comment.setVisibility(View.VISIBLE);
            } else {
                holder.tv_comment.setVisibility(View.GONE);
            }
        } else if (orderStatus == 4){
            if (item.getIsComment() == 0) {
                holder.tv_comment.setVisibility(View.VISIBLE);
            } else {
                holder.tv_comment.setVisibility(View.GONE);
            }
            holder.tv_refund.setVisibility(View.GONE);
        }
        // These are registered on every bind, even when the view is hidden, so a click handler
        // must check the item's state itself.
        helper.addOnClickListener(R.id.tv_refund);
        helper.addOnClickListener(R.id.tv_comment);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching binding class, which looks
     * each one up by the id in its annotation.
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
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.tv_ycNum)
        TextView tvYcNum;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_refund)
        TextView tv_refund;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.lay_Dis)
        LinearLayout layDis;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
