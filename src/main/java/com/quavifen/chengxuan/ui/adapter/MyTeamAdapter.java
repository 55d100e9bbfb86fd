/*
 * Shows team members, one DealerList item per item_my_team row. For each bound item, convert binds
 * the row views and loads the avatar. It then writes the join time with the address, the name with
 * the ID code, and the level.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.DealerList;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<DealerList,BaseViewHolder> {
    public MyTeamAdapter(List<DealerList> datas) {
        super(R.layout.item_my_team, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerList item) {
        ViewHolder mHolder = new ViewHolder(helper.itemView);
        // A failed avatar load shows ic_head instead.
        Glide.with(mContext).load(Constant.getImageUrl(item.getUserIcon())).error(R.drawable.ic_head).into(mHolder.riv_logo);
        // Four spaces separate the time from the address. Java string concatenation turns a null
        // part into the text null.
        mHolder.tv_time.setText(item.getAddTime()+"    "+item.getAddress());
        // Name A with code 12 becomes A（ID:12）, using full-width brackets.
        mHolder.tv_name.setText(item.getUserName()+"（ID:"+item.getUserIdCode()+"）");
        // Level 3 shows as Lv.3.
        mHolder.tv_level.setText("Lv."+item.getVipLevel());
    }

    public class ViewHolder {
        @BindView(R.id.riv_logo)
        RoundedImageView riv_logo;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_level)
        TextView tv_level;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
