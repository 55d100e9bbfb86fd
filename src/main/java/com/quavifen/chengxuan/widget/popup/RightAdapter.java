/*
 * List adapter for plain strings that marks at most one row as selected by coloring its text.
 * setDefSelect stores the chosen position and redraws every row.
 */
package com.quavifen.chengxuan.widget.popup;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no selection; in that case convert leaves the text color set by the layout.
     */
    private int defItem = -1;

    public RightAdapter(List<String> data) {
        super(R.layout.item_shop_near, data);
    }

    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A new holder is bound on every convert call, so each bind repeats the view lookups.
        RightAdapter.ViewHolder ItemHolder = new RightAdapter.ViewHolder(helper.itemView);
        ItemHolder.tv_value.setText(item);

        if (defItem != -1) {
            // Compares against the row's layout position; after setDefSelect(2), only the third
            // row gets the highlight color and every other row gets the plain one.
            if (defItem == helper.getLayoutPosition()) {
                ItemHolder.tv_value.setTextColor(Color.parseColor("#FF4338"));
            } else {
                ItemHolder.tv_value.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    public class ViewHolder {
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_value)
        TextView tv_value;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
