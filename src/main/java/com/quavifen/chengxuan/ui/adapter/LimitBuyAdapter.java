/*
 * Renders flash-sale products with BaseQuickAdapter, which inflates item_limit_list and calls
 * convert once per item to fill the row. convert wraps the row in a ButterKnife ViewHolder and
 * sets the image, name, sale price and struck-through price. It also sets a sold-progress bar, the
 * stock text, and an income line shown only when the commission is non-zero. The label and target
 * of the button follow the remaining stock: with none left it opens GoodsDetailActivity for the
 * product id with type 1, otherwise for the spike id with type 3. mContext comes from the base
 * adapter and is cast to FragmentActivity for tag rendering, so the adapter must run inside one.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.LimitListBean;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LimitBuyAdapter extends BaseQuickAdapter<LimitListBean.ProductDataBean, BaseViewHolder> {


    /**
     * The list is handed to BaseQuickAdapter, which holds it as the adapter data.
     */
    public LimitBuyAdapter(List<LimitListBean.ProductDataBean> data) {
        super(R.layout.item_limit_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LimitListBean.ProductDataBean data) {
        // Binding runs again on each convert call and looks the views up in the recycled row each
        // time. The holder lives only for this call.
        LimitBuyAdapter.ViewHolder holder = new LimitBuyAdapter.ViewHolder(baseViewHolder.itemView);

        FrescoUtil.loadHead(data.getProductImg(), holder.dvCover);
        holder.tvName.setText(data.getProductName());
        holder.tvPrice.setText(StringUtil.priceDis(data.getSpikePrice()));
        holder.tvOldPrice.setText(StringUtil.priceDis(data.getSalePrice()));
        holder.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Income shows only for a non-empty commission that parses to a non-zero float. For
        // example, "0.00" hides it, and "1.5" shows it formatted by priceDis. A non-numeric string
        // makes parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(data.getCommission()) && Float.parseFloat(data.getCommission()) != 0) {
            holder.tvIncome.setVisibility(View.VISIBLE);
            holder.tvIncome.setText(StringUtil.priceDis(data.getCommission()));
        } else {
            holder.tvIncome.setVisibility(View.GONE);
        }
        StringUtil.setTag((FragmentActivity) mContext, holder.layTag, data.getTag());
        // A totalNum of 0 resets the progress to 0. Otherwise progress is the sold count: a total
        // of 50 with 12 left gives 38 of 50.
        if (data.getTotalNum() != 0) {
            // setMax comes before setProgress, so the new progress is not clamped against the
            // previous row's maximum.
            holder.progressBar.setMax(data.getTotalNum());
            holder.progressBar.setProgress(data.getTotalNum() - data.getSurplusNum());

        } else {
            holder.progressBar.setProgress(0);
        }
        // A stock of zero switches the text to sold-out and the button to the original-price
        // label. Any other count, negatives included, is shown through String.format; 12, for
        // example, replaces %s in the remaining-stock text.
        if (data.getSurplusNum() == 0) {
            holder.tvNumber.setText("售罄");
            holder.button.setText("原价买");
        } else {
            holder.tvNumber.setText(String.format("仅剩%s件", data.getSurplusNum()));
            holder.button.setText("马上抢");
        }

        // Sold out opens the regular product page, otherwise the flash-sale page
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock is read when the button is clicked, not when the row is bound. The
                // data read is the item captured in this convert call.
                if (data.getSurplusNum() == 0) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                            .putExtra("id", data.getProductId()).putExtra("type", 1));
                } else {
                    mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                            .putExtra("id", data.getSpikeId()).putExtra("type", 3));
                }
            }
        });

    }


    /**
     * A plain holder, not a RecyclerView.ViewHolder. It only carries the bound views of one row
     * while convert runs.
     */
    public class ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.lay_tag)
        LinearLayout layTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tv_oldPrice)
        TextView tvOldPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.tv_income)
        TextView tvIncome;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
