/*
 * Turns each MyFansBean into an item_my_fans row showing the avatar, join time, address, name with
 * ID code and VIP level. convert binds a new ButterKnife holder over the row view, loads the
 * avatar through FrescoUtil.loadHead and then fills the text views in turn.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MyFansBean;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyFansAdapter extends BaseQuickAdapter<MyFansBean, BaseViewHolder> {
    public MyFansAdapter(List<MyFansBean> data) {
        super(R.layout.item_my_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansBean item) {
        MyFansAdapter.ViewHolder holder = new MyFansAdapter.ViewHolder(helper.itemView);
        FrescoUtil.loadHead(item.getUserIcon(), holder.dvCover);
        holder.tvTime.setText(item.getAddTime());
        holder.tvCity.setText(item.getAddress());
        // E.g. name "abc" with ID code 42 gives "abc (ID:42)".
        holder.tvName.setText(item.getUserName() + " (ID:" + item.getUserIdCode() + ")");
        // A VIP level of 3 reads "Lv.3".
        holder.tvVipRank.setText("Lv." + item.getVipLevel());
    }

    /**
     * Its fields are filled by MyFansAdapter$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    public class ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_vipRank)
        TextView tvVipRank;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
