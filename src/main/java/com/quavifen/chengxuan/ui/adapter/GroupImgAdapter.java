/*
 * Shows one avatar per member of an open group, loading each user's icon with Glide and marking
 * the leader. convert binds a fresh ViewHolder on the row. It chooses both the fallback image and
 * the label's visibility from the same isLeader flag.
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
import com.quavifen.chengxuan.bean.GoGroupInfoBean;
import com.quavifen.chengxuan.common.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GroupImgAdapter extends BaseQuickAdapter<GoGroupInfoBean.OpenGroupItemDataBean, BaseViewHolder> {
    public GroupImgAdapter(List<GoGroupInfoBean.OpenGroupItemDataBean> data) {
        super(R.layout.item_group_image, data);


    }

    protected void convert(BaseViewHolder helper, GoGroupInfoBean.OpenGroupItemDataBean bean) {
        ViewHolder holder = new ViewHolder(helper.itemView);

        // Only isLeader equal to 1 counts as leader; any other value takes the member branch. The
        // two branches differ only in the error drawable shown when the image fails to load.
        if (bean.getIsLeader() == 1) {
            //团长headIcon
            Glide.with(mContext).load(Constant.getImageUrl(bean.getUserIcon())).error(R.drawable.ic_head).into(holder.dvCover);
        } else {
            //团员headIcon
            Glide.with(mContext).load(Constant.getImageUrl(bean.getUserIcon())).error(R.drawable.ic_group_last).into(holder.dvCover);
        }
        // Set for both outcomes, so a reused row does not keep the label from an earlier leader
        // row.
        holder.isLead.setVisibility(bean.getIsLeader() == 1?View.VISIBLE:View.GONE);
    }

    public class ViewHolder {
        @BindView(R.id.dv_cover)
        RoundedImageView dvCover;
        @BindView(R.id.isLead)
        TextView isLead;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
