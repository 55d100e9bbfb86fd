/*
 * Fills item_view_data_center rows from DataCenterBean items, one icon and one title per row. Each
 * convert call binds a new ViewHolder over the row view.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.DataCenterBean;

import java.util.List;

public class DataCenterAdapter extends BaseQuickAdapter<DataCenterBean, BaseViewHolder> {

    public DataCenterAdapter(List<DataCenterBean> data) {
        super(R.layout.item_view_data_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean item) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        // Glide treats an Integer as a resource id, so getIcon must hold that id as decimal text.
        // Text that is not a number makes Integer.valueOf throw NumberFormatException before any
        // load starts.
        Glide.with(mContext).load(Integer.valueOf(item.getIcon())).into(holder.iv_icon);
        holder.tv_title.setText(item.getTitle());
    }

    public class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
