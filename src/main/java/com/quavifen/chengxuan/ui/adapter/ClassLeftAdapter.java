/*
 * Renders the category names for a left-hand list. The selected item is drawn with the primary
 * colour, 16sp text and a visible side line. Every other item gets 14sp text, the c33 colour and a
 * hidden line. The selected flag is read from the bean and reset during drawing.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ClassifyBean;

import java.util.List;

public class ClassLeftAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ClassLeftAdapter(List<ClassifyBean> mData) {
        super(R.layout.item_class_type, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName());
        if (item.isSelect == true) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.colorPrimary));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(16);
            helper.setVisible(R.id.left_line, true);
            // The flag is cleared as soon as the item is drawn. If the same item is redrawn later,
            // for example by a refresh or a scroll back, it shows as unselected unless the caller
            // sets isSelect again first.
            item.isSelect=false;
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(14);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.c33));
            helper.setVisible(R.id.left_line, false);

        }
    }

}
