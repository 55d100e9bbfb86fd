/*
 * Fills one list row per item line of a member-center order with its image, product name, sku
 * name, price and quantity. BaseQuickAdapter inflates item_my_user_achievement for each row and
 * calls convert with that row's bean. convert binds an inner ViewHolder to the row's view and
 * writes the bean's fields into it.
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
import com.quavifen.chengxuan.bean.UserAchievementBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 会员中心业绩列表
 */
public class UserAcChildAdapter extends BaseQuickAdapter<UserAchievementBean.UserAchievement.Itemdata, BaseViewHolder> {

    public UserAcChildAdapter(List<UserAchievementBean.UserAchievement.Itemdata> beanList) {
        super(R.layout.item_my_user_achievement, beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAchievementBean.UserAchievement.Itemdata bean) {
        // A fresh ViewHolder is bound on every convert call, so its fields always point at the
        // views of the row being filled.
        ViewHolder h = new ViewHolder(helper.itemView);
        // If the image request fails, the small placeholder drawable is shown instead.
        Glide.with(mContext).load(Constant.getImageUrl(bean.getImg())).error(R.drawable.placeholder_small).into(h.riv_logo);//加载图片
        h.tv_title.setText(bean.getProductName());
        h.tv_skuName.setText(bean.getSkuName1());
        // The sale price is passed through StringUtil.zeroDis and shown after a yuan sign.
        h.tv_price.setText("¥" + StringUtil.zeroDis(bean.getSalePrice()));
        h.tv_num.setText("数量：" + bean.getQuantity());
    }

    public class ViewHolder {
        @BindView(R.id.riv_logo)
        RoundedImageView riv_logo;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_skuName)
        TextView tv_skuName;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;

        /**
         * Binding happens in the constructor, so all five fields are set as soon as it returns.
         */
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
