/*
 * Fills item_coupon rows for a coupon list through BaseQuickAdapter, which owns the data and the
 * row views and calls convert for each bean. convert binds a new ViewHolder over the row, resets
 * the common look, and chooses the button text and color from the quantity limit, the claim flag
 * and the stock counts. It then wires the button to getCoupon. getCoupon posts the claim for the
 * current user on an io thread and toasts the server's message on the main thread.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponPopuNewAdapter extends BaseQuickAdapter<GetCouponBean, BaseViewHolder> {

    public CouponPopuNewAdapter(List<GetCouponBean> list) {
        super(R.layout.item_coupon, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCouponBean bean) {
        // A new ViewHolder is made and bound on every convert call. It only gives typed access to
        // the row views and is not kept.
        ViewHolder holder = new ViewHolder(helper.itemView);
        // These defaults are set on every row so a recycled view starts from the same look: yellow
        // button, time range, left background and hidden image.
        holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
        holder.image.setImageResource(R.drawable.ic_coupon_get);
        holder.tvTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
        holder.layLeft.setBackgroundResource(R.drawable.bg_coupon_y);
        holder.button.setText("立即领取");
        holder.image.setVisibility(View.GONE);
        // The checks run in this order. maxNumber 0 always shows 立即领取. Otherwise a claimed coupon
        // (isReceive 1) shows a gray 已领取. Otherwise the remaining stock decides: maxNumber 5,
        // userCouponNum 5 and isReceive 0 give 0, which is not > 0, so the button shows a gray
        // 已被抢光.
        if (bean.getMaxNumber() == 0) {
            //无限数量 红色
            holder.button.setText("立即领取");
            holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
        } else {
            //指定数量
            if (bean.getIsReceive() == 1) {
                //已被领取 灰色
                holder.button.setText("已领取");
                holder.button.setBackgroundResource(R.drawable.shape_gray888_10);
            } else {
                //可以领取
                if (bean.getMaxNumber() - bean.getUserCouponNum() > 0) {
                    //立即领取 红色
                    holder.button.setText("立即领取");
                    holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
                } else {
                    //已被抢光 灰色
                    holder.button.setText("已被抢光");
                    holder.button.setBackgroundResource(R.drawable.shape_gray888_10);
                }
            }
        }




        holder.tvFillAmount.setText("满" + StringUtil.zeroDis(bean.getFullPrice()) + "可用");

        holder.tvAmount.setText(StringUtil.priceDis(bean.getCouponPrice()));


        if (bean.getLevel() == 0) {
            holder.tag2.setText("所有用户");
        } else {
            // A nonzero level is formatted into the text, so level 2 gives LV.2会员.
            holder.tag2.setText(String.format("LV.%s会员", bean.getLevel()));
        }
        holder.tvContent.setText(bean.getCouponName());
        // tag1 visibility is set in both branches so a reused row does not keep the previous
        // state.
        if (bean.getProductTypeId() == 0) {
            holder.tag1.setVisibility(View.GONE);
        } else {
            holder.tag1.setText(bean.getProductTypeName());
            holder.tag1.setVisibility(View.VISIBLE);
        }
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCoupon(bean.getCouponId() + "");
            }
        });
    }


    /**
     * mContext comes from BaseQuickAdapter and is cast to FragmentActivity for BaseObserver, so
     * the list must be shown from a FragmentActivity.
     */
    public void getCoupon(String couponId) {
        RetrofitHelper.getApi().getCoupons(SharedPreUtil.getUid(), couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>((FragmentActivity) mContext) {

                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                });
    }


    /**
     * This holder extends nothing. Its constructor binds all nine fields at once and fails right
     * away if item_coupon lacks one of them.
     */
    public class ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_fillAmount)
        TextView tvFillAmount;
        @BindView(R.id.tag_1)
        TextView tag1;
        @BindView(R.id.tag_2)
        TextView tag2;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.lay_left)
        LinearLayout layLeft;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
