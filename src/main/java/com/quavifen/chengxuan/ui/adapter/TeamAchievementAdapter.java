/*
 * Binds each team member's achievement row: the avatar, the user code, the user name and the
 * achievement amount. Each convert call builds a new ButterKnife holder from the row view.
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
import com.quavifen.chengxuan.bean.TeamAchievementBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TeamAchievementAdapter extends BaseQuickAdapter<TeamAchievementBean.TeamAchievement, BaseViewHolder> {
    public TeamAchievementAdapter(List<TeamAchievementBean.TeamAchievement> data) {
        super(R.layout.item_team_achievement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamAchievementBean.TeamAchievement item) {
        ViewHolder mHolder = new ViewHolder(helper.itemView);
        // A failed avatar load falls back to the ic_head drawable.
        Glide.with(mContext).load(Constant.getImageUrl(item.getUserIcon())).error(R.drawable.ic_head).into(mHolder.riv_logo);
        mHolder.tv_user_id.setText("ID:"+item.getUserIdCode());
        mHolder.tv_user.setText(item.getUserName());
        // The amount is formatted by StringUtil.zeroDis and prefixed with "+ ", and the user code
        // is prefixed with "ID:".
        mHolder.tv_price.setText("+ "+ StringUtil.zeroDis(item.getAchievement()));
    }

    /**
     * A plain holder, not a RecyclerView.ViewHolder; its constructor binds the four fields from
     * the given row view.
     */
    public class ViewHolder {
        @BindView(R.id.tv_user_id)
        TextView tv_user_id;
        @BindView(R.id.tv_user)
        TextView tv_user;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.riv_logo)
        RoundedImageView riv_logo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
