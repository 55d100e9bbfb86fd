/*
 * Shows coupons in a RecyclerView, one item_coupon row per GetCouponBean, and lets the user claim
 * a coupon by tapping its button. The adapter keeps its own copy of the data in dataList. setList
 * replaces that copy and addList appends to it, and each refreshes the whole list.
 * onBindViewHolder sets a row's look from the claim flag and the stock counts, then wires the
 * button to getCoupon. getCoupon sends the claim for the current user on an io thread and shows
 * the server's message as a toast on the main thread.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CouponPopuAdapter extends RecyclerView.Adapter<CouponPopuAdapter.ViewHolder> {

    private Context mContext;
    private int type;

    /**
     * The constructor, setList and addList copy items into this list instead of keeping the
     * caller's list. Later changes to the caller's list are not shown until one of them is called
     * again.
     */
    private List<GetCouponBean> dataList = new ArrayList<>();
    private CallBack mCallBack;

    /**
     * A null list leaves the adapter empty. getCoupon casts the context to FragmentActivity, so it
     * must be an activity of that kind.
     */
    public CouponPopuAdapter(Context context, List<GetCouponBean> list, int type) {
        this.mContext = context;
        this.type = type;
        if (list != null)
            dataList.addAll(list);
    }

    /**
     * The list is cleared before copying, so passing null empties it. The refresh runs on every
     * call.
     */
    public void setList(List<GetCouponBean> list) {
        dataList.clear();
        if (list != null)
            dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike setList, a null list here changes nothing and sends no refresh.
     */
    public void addList(List<GetCouponBean> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView without adding it to the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is final because the click listener below captures it.
        final GetCouponBean bean = dataList.get(position);

        //优惠券状态
        if (bean.getIsReceive() == 1) {
            //已领取
            holder.button.setText("立即使用");
            holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
            holder.image.setImageResource(R.drawable.ic_coupon_get);
            holder.tvTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
            holder.layLeft.setBackgroundResource(R.drawable.bg_coupon_y);
            holder.image.setVisibility(View.VISIBLE);

        } else {
            //未领取
            holder.button.setText("立即领取");
            // The unclaimed branch hides the image that the claimed branch shows, so a recycled
            // row does not keep the previous coupon's icon.
            holder.image.setVisibility(View.GONE);
            // item_coupon leaves the time empty and the left part without a background.
            holder.tvTime.setText("");
            holder.layLeft.setBackground(null);
        }

        // These stock checks run after the claim branch and always overwrite the button text and
        // background set there. For example, maxNumber 10 and userCouponNum 3 give 7 > 0, so the
        // button reads 立即领取 in yellow even when isReceive is 1.
        if (bean.getMaxNumber() - bean.getUserCouponNum() > 0) {
            //立即领取 红色
            holder.button.setText("立即领取");
            holder.button.setBackgroundResource(R.drawable.shape_yellow_10);
        } else {
            //已被抢完 灰色
            holder.button.setText("已被抢光");
            holder.button.setBackgroundResource(R.drawable.shape_gray888_10);
        }

        // Equal counts also fail the check above, so this block replaces 已被抢光 with 已领取. For
        // example, maxNumber 5 and userCouponNum 5 end as a gray 已领取. A userCouponNum above
        // maxNumber keeps 已被抢光.
        if (bean.getMaxNumber() == bean.getUserCouponNum()) {
            //已被领取 灰色
            holder.button.setText("已领取");
            holder.button.setBackgroundResource(R.drawable.shape_gray888_10);
        }


        // The minimum spend goes through StringUtil.zeroDis and the discount through
        // StringUtil.priceDis before they are shown.
        holder.tvFillAmount.setText("满" + StringUtil.zeroDis(bean.getFullPrice()) + "可用");

        holder.tvAmount.setText(StringUtil.priceDis(bean.getCouponPrice()));


        // Level 0 shows 所有用户. Any other level is formatted into the text, so level 3 gives LV.3会员.
        if (bean.getLevel() == 0) {
            holder.tag2.setText("所有用户");
        } else {
            holder.tag2.setText(String.format("LV.%s会员", bean.getLevel()));
        }
        holder.tvContent.setText(bean.getCouponName());
        // A product type id of 0 hides tag1. Visibility is set in both branches, so a reused row
        // never keeps the previous state.
        if (bean.getProductTypeId() == 0) {
            holder.tag1.setVisibility(View.GONE);
        } else {
            holder.tag1.setText(bean.getProductTypeName());
            holder.tag1.setVisibility(View.VISIBLE);
        }
        // Each bind sets a new listener that replaces the old one, so a tap claims the coupon of
        // the bean now bound to the row. The click sends a claim whatever text the button shows.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCoupon(bean.getCouponId() + "");
            }
        });
    }

    /**
     * Sends the couponId together with SharedPreUtil.getUid(). subscribeOn puts the request on an
     * io thread, and observeOn returns the result to the main thread so the toast can touch the
     * UI. Only onSuccess is overridden here; other outcomes go to BaseObserver.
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
     * The fields are package-private because the binding class in this package assigns them
     * directly. ButterKnife.bind in the constructor fills all of them when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int type);
    }
}
