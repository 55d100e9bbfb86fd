package com.quavifen.chengxuan.widget;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AreaBean;

import java.util.List;

/**
 * Area list of the "nearby" popup (left column) that highlights one chosen row, like
 * widget.popup.RightAdapter does for the distances.
 */
public class NearAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    /**
     * -1 means nothing is chosen, and rows keep the layout's default text colour.
     */
    private int defItem = -1;

    public NearAdapter(List<AreaBean> data) {
        super(R.layout.item_shop_near, data);
    }

    public void setDefSelect(int pos) {
        defItem = pos;
        // Rebinds every row so the previously chosen row loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tv_value, item.getValue());
        if (defItem != -1) {
            helper.setTextColor(R.id.tv_value, Color.parseColor(defItem == helper.getLayoutPosition() ? "#FF4338" : "#333333"));
        }
    }
}
