/*
 * Fills item_course_list rows from CourseList items. It loads the course image with Glide, shows
 * the title, the required level, the price and an action label, and registers tv_commit as a child
 * click target. Taps on tv_commit then go through BaseQuickAdapter's child click listener to
 * whoever set it.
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
import com.quavifen.chengxuan.bean.CourseList;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseList, BaseViewHolder> {

    public CourseListAdapter(List<CourseList> list) {
        super(R.layout.item_course_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseList item) {
        // A new ViewHolder is bound to the row on each convert call and is used only for typed
        // access to the views.
        ViewHolder holder = new ViewHolder(helper.itemView);
        //课程logo
        Glide.with(mContext).load(Constant.getImageUrl(item.getImgPath()))
                .error(R.drawable.placeholder_small)
                .into(holder.riv_logo);
        //课程标题
        holder.tv_title.setText(item.getTitle());
        //课程限制等级
        holder.tv_level.setText("仅限会员等级Lv." + item.getLevel());
        //课程价格
        holder.tv_price.setText("¥" + StringUtil.zeroDis(item.getPrice()));
        //课程兑换状态
        if (item.isBuyed()) {
            // A bought course shows 看课程 and any other shows 去兑换. Both branches set the text, so a
            // recycled row never keeps an old label.
            holder.tv_commit.setText("看课程");
        } else {
            holder.tv_commit.setText("去兑换");
        }
        // Only tv_commit is registered, so taps on other parts of the row do not reach the child
        // click listener.
        helper.addOnClickListener(R.id.tv_commit);
    }

    public class ViewHolder {
        @BindView(R.id.riv_logo)
        RoundedImageView riv_logo;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_commit)
        TextView tv_commit;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
