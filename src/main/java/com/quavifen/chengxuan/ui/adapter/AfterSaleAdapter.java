/*
 * Lists after-sale requests in item_aftersale_list rows, each with an order number, a status
 * label, action buttons and a nested list of goods. The status string selects the label, the main
 * button's text and whether the button bar is shown. Both buttons are reported as child clicks, so
 * the host decides what they do. Each bind builds a new CommonAdapter over the request's goods and
 * forwards touches on those goods rows to the outer row.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AfterSaleBean;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

//售后
public class AfterSaleAdapter extends BaseQuickAdapter<AfterSaleBean, BaseViewHolder> {
    public AfterSaleAdapter(List<AfterSaleBean> data) {
        super(R.layout.item_aftersale_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvOrderNum.setText("订单编号：" + item.getOrderNo());
        // The logistics button is hidden again on every bind. On a recycled row, only status "1"
        // with service type 1 can make it visible.
        viewHolder.btn_logistics.setVisibility(View.GONE);
        // getStatus must not be null, because switching on a null String throws
        // NullPointerException. A value that matches none of the five cases sets none of the views
        // below.
        switch (item.getStatus()) {
            // The "-1" and "2" cases hide the whole button bar. The other three cases show the bar
            // with button text specific to their status.
            case "-1":
                viewHolder.tvStatus.setText("不通过");
                viewHolder.ll_btn.setVisibility(View.GONE);
                break;
            case "-2":
                viewHolder.tvStatus.setText("已取消");
                viewHolder.ll_btn.setVisibility(View.VISIBLE);
                viewHolder.button.setText("重新申请");
                break;
            case "0":
                viewHolder.tvStatus.setText("待审核");
                viewHolder.button.setText("取消售后");
                viewHolder.ll_btn.setVisibility(View.VISIBLE);
                break;
            case "1":
                viewHolder.tvStatus.setText("处理中");
                viewHolder.button.setText("查看进度");
                viewHolder.ll_btn.setVisibility(View.VISIBLE);
                if (item.getServiceType() == 1) {
                    viewHolder.btn_logistics.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                viewHolder.tvStatus.setText("已完成");
                viewHolder.ll_btn.setVisibility(View.GONE);
                break;
        }
        // Both ids are registered on every row, even when the button bar is hidden. Taps arrive
        // through the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.button);
        helper.addOnClickListener(R.id.btn_logistics);
        // When item data is null, the nested list is cleared.
        if (item.getItemdata() != null) {
            // A new layout manager and adapter are created on every bind. They replace whatever
            // the recycled row held for its previous item.
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.recyclerView.setHasFixedSize(true);
            viewHolder.recyclerView.setAdapter(new CommonAdapter<AfterSaleBean.ItemdataBean>(mContext, R.layout.item_order_goods_info, item.getItemdata()) {
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, AfterSaleBean.ItemdataBean itemdataBean, int position) {
                    holder.setText(R.id.tv_name, itemdataBean.getProductName());
                    FrescoUtil.loadHead(itemdataBean.getProductImg(), (SimpleDraweeView) holder.getView(R.id.dv_cover));
                    // With a SKU name the tag reads like "数量：2,红色"; without one it is just "数量：2".
                    if (!TextUtils.isEmpty(itemdataBean.getSkuName())) {
                        holder.setText(R.id.tv_tag, "数量：" + itemdataBean.getNumber() + "," + itemdataBean.getSkuName());
                    } else {
                        holder.setText(R.id.tv_tag, "数量：" + itemdataBean.getNumber());
                    }
                    holder.setText(R.id.tv_price, StringUtil.priceDis(itemdataBean.getProductPrice()));
                    // Returning the outer row's onTouchEvent result means a tap on a goods row
                    // presses and clicks the whole after-sale row, rather than being absorbed by
                    // the nested list.
                    holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return helper.itemView.onTouchEvent(motionEvent);
                        }
                    });
                }
            });
        } else {
            viewHolder.recyclerView.setAdapter(null);
        }
    }

    public class ViewHolder {
        @BindView(R.id.tv_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.btn_logistics)
        TextView btn_logistics;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.ll_btn)
        LinearLayout ll_btn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
