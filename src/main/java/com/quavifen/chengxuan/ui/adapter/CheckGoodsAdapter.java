/*
 * Shows CheckGoodsBean records in item_check_record rows, each with a description, a time, an
 * optional image and a claim button. The sign type decides whether the image appears, and the
 * isReceive flag decides how the button looks. Every branch sets all the views it touches, so a
 * recycled row keeps no state from an earlier record.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CheckGoodsBean;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CheckGoodsAdapter extends BaseQuickAdapter<CheckGoodsBean, BaseViewHolder> {
    public CheckGoodsAdapter(List<CheckGoodsBean> data) {
        super(R.layout.item_check_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckGoodsBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvName.setText(item.getDescribe());
        viewHolder.tvTime.setText(item.getAddTime());
        // Only sign type 3 loads and shows the cover image; any other type hides it. imgAddCart is
        // hidden in both branches.
        if (item.getSignType() == 3) {
            FrescoUtil.loadHead(item.getImg(), viewHolder.dvCover);
            viewHolder.dvCover.setVisibility(View.VISIBLE);
            viewHolder.imgAddCart.setVisibility(View.GONE);
        } else {
            viewHolder.dvCover.setVisibility(View.GONE);
            viewHolder.imgAddCart.setVisibility(View.GONE);
        }
        // An isReceive of 0 gives the "立即领取" button with white text on shape_f338_22. Any other
        // value, such as 1, gives "已领取" with c88 text on shape_white_frame_gray_radio_25.
        if (item.getIsReceive() == 0) {
            viewHolder.tvBtn.setText("立即领取");
            viewHolder.tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvBtn.setBackgroundResource(R.drawable.shape_f338_22);
        } else {
            viewHolder.tvBtn.setText("已领取");
            viewHolder.tvBtn.setTextColor(mContext.getResources().getColor(R.color.c88));
            viewHolder.tvBtn.setBackgroundResource(R.drawable.shape_white_frame_gray_radio_25);
        }
    }

    public class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_addCart)
        ImageView imgAddCart;
        @BindView(R.id.tv_btn)
        TextView tvBtn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
