/*
 * Shows one store per row through BaseQuickAdapter. convert binds the store's logo, name, address,
 * distance, heat and like counts, promotion text and like button. It wraps the row view in a
 * freshly bound ButterKnife holder on each call instead of caching one. Taps on the map, call and
 * like buttons are not handled here; they are registered as child clicks so the base adapter's
 * child click listener receives them.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.StoreList;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<StoreList, BaseViewHolder> {
    public StoreListAdapter(List<StoreList> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreList item) {
        ViewHolder mHolder = new ViewHolder(helper.itemView);
        // Logo URLs are built by Constant.getImageUrl, and the small placeholder is shown when
        // loading fails.
        Glide.with(mContext).load(Constant.getImageUrl(item.getImgPath())).error(R.drawable.placeholder_small).into(mHolder.rivLogo);
        mHolder.tv_shopName.setText(item.getStoreName());
        mHolder.tv_address.setText(item.getAddress());
        // A distance of 1000 or more is shown in kilometres with one decimal. For example, 1530
        // gives round(15.3) = 15, then 15 / 10 = 1.5, shown as "<1.5KM". Below 1000 the original
        // text is shown with an M suffix, and Float.valueOf throws on text that is not a number.
        float v = Float.valueOf(item.getDistance());
        if (v >= 1000) {
            float distance = (float) (Math.round(v / 100)) / 10;
            mHolder.tv_dist.setText("<" + distance + "KM");
        } else {
            mHolder.tv_dist.setText("<" + item.getDistance() + "M");
        }
        mHolder.tv_hot.setText("热度：" + item.getHotNum());
        mHolder.tv_good.setText("点赞：" + item.getLikeNum());
        if (Utils.isNullOrEmpty(item.getItemdata())){
            mHolder.ll_activity.setVisibility(View.GONE);
        }else {
            mHolder.ll_activity.setVisibility(View.VISIBLE);
            String content = "";
            // Promotion contents are joined with commas, and the final comma is cut off, so
            // contents A and B show as "A,B".
            for (int i=0;i<item.getItemdata().size();i++){
                content += item.getItemdata().get(i).getContent() + ",";
            }
            mHolder.tv_activity.setText(content.substring(0,content.length()-1));
        }

        // The filled liked style appears only for a logged-in user on a store marked liked;
        // otherwise the outlined like style is shown.
        if (App.isLogin()){
            if (item.isLike()){
                mHolder.btn_good.setText("取消点赞");
                mHolder.btn_good.setTextColor(mContext.getResources().getColor(R.color.white));
                mHolder.btn_good.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yellow_22));
            }else {
                mHolder.btn_good.setText("点赞");
                mHolder.btn_good.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mHolder.btn_good.setBackground(mContext.getResources().getDrawable(R.drawable.shape_huan_yellow_4));
            }
        }else{
            mHolder.btn_good.setText("点赞");
            mHolder.btn_good.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            mHolder.btn_good.setBackground(mContext.getResources().getDrawable(R.drawable.shape_huan_yellow_4));
        }

        // Registers these ids as child-click targets so the base adapter forwards their taps to
        // its child click listener.
        helper.addOnClickListener(R.id.btn_map);
        helper.addOnClickListener(R.id.btn_call);
        helper.addOnClickListener(R.id.btn_good);
    }

    public class ViewHolder {
        @BindView(R.id.rivLogo)
        RoundedImageView rivLogo;
        @BindView(R.id.tv_shopName)
        TextView tv_shopName;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_dist)
        TextView tv_dist;
        @BindView(R.id.tv_hot)
        TextView tv_hot;
        @BindView(R.id.tv_good)
        TextView tv_good;
        @BindView(R.id.ll_activity)
        LinearLayout ll_activity;
        @BindView(R.id.tv_activity)
        TextView tv_activity;
        @BindView(R.id.btn_map)
        TextView btn_map;
        @BindView(R.id.btn_call)
        TextView btn_call;
        @BindView(R.id.btn_good)
        TextView btn_good;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
