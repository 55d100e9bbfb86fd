/*
 * Renders a list of growth records, one row per GrowTrackList showing its description, added
 * growth value and time. convert binds a fresh ViewHolder to the row and copies the three values
 * in.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GrowTrackList;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.List;

public class GrowTrackAdapter extends BaseQuickAdapter<GrowTrackList, BaseViewHolder> {

    public GrowTrackAdapter(List<GrowTrackList> data) {
        super(R.layout.item_grow_track, data);
    }

    protected void convert(BaseViewHolder helper, GrowTrackList bean) {
        ViewHolder holder = new ViewHolder(helper.itemView);

        holder.tv_Describe.setText(bean.getDescribe());
        // The value is formatted by StringUtil.zeroDis and prefixed with a plus sign and a space,
        // so the row reads "+ " followed by the formatted number.
        holder.tv_GrowthValue.setText("+ "+ StringUtil.zeroDis(bean.getGrowthValue()));
        // The time string is shown exactly as the bean holds it, with no formatting here.
        holder.tv_AddTime.setText(bean.getAddTime());

    }


    public class ViewHolder {
        @BindView(R.id.tv_Describe)
        TextView tv_Describe;
        @BindView(R.id.tv_GrowthValue)
        TextView tv_GrowthValue;
        @BindView(R.id.tv_AddTime)
        TextView tv_AddTime;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
