/*
 * Shows a list of time labels, one row per CheckTimeBean. Each row's background and text colour
 * reflect the bean's selected flag. Selection lives only in the beans, and the adapter only reads
 * it. To change which row looks selected, callers must update the bean flags and then refresh the
 * adapter.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CheckTimeBean;

import java.util.List;

public class CheckTimeAdapter extends BaseQuickAdapter<CheckTimeBean, BaseViewHolder> {
    public CheckTimeAdapter(List<CheckTimeBean> data) {
        super(R.layout.item_checkin_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckTimeBean item) {
        // A new ViewHolder is created and bound to the row view on every convert call, so the
        // lookup of the time view repeats each time a row is drawn.
        final ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.time.setText(item.getTime());
        // Both branches set the background and the text colour. This matters because a recycled
        // row that was drawn as selected would otherwise keep the yellow style when it shows an
        // unselected item.
        if(item.getIsSelect()){
            viewHolder.time.setBackgroundResource(R.drawable.shape_dot_yellow);
            viewHolder.time.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }else{
            viewHolder.time.setBackgroundResource(R.drawable.shape_dot_gray);
            viewHolder.time.setTextColor(ContextCompat.getColor(mContext,R.color.c33));
        }
    }

    public class ViewHolder {
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
