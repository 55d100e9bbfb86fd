/*
 * Renders a list of category entries as tag cells and highlights at most one of them. setDefSelect
 * stores the chosen position and redraws every row. convert then paints a row red when its layout
 * position equals that stored index, and grey otherwise.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ClassifyBean;

import java.util.List;

public class ScreenPopupAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected; any other value is compared against each row's layout
     * position.
     */
    private int defItem = -1;

    public ScreenPopupAdapter(List<ClassifyBean> data) {
        super(R.layout.item_shop_class, data);
    }


    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        // A fresh holder is built and bound on every convert call, so the view lookup runs each
        // time a row is redrawn.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvTag.setText(item.getName());
        // The no-selection branch and the non-matching branch apply the same grey style, which
        // resets recycled rows that were painted red before.
        if (defItem != -1) {
            if (defItem == helper.getLayoutPosition()) {
                holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.f338));
                holder.tvTag.setBackgroundResource(R.drawable.shape_huan_red_15);
            } else {
                holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
                holder.tvTag.setBackgroundResource(R.drawable.shape_gray_15);
            }
        } else {
            holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
            holder.tvTag.setBackgroundResource(R.drawable.shape_gray_15);
        }

    }


    public class ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
