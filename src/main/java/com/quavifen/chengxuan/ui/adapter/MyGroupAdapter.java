/*
 * Lists the user's group-buy entries as item_group_my_list rows showing product, tag, group and
 * original prices, group size, status, an action button and an end-time countdown. convert picks
 * the status and button text from groupStatus and, when the group has not formed, from payStatus.
 * The button's listener then opens order confirmation, order details or a share dialog. showTime
 * runs the countdown with a CountDownTimer kept in the end-time view's tag, and twoDigits pads its
 * fields.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MyGroupListBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.WeChatShare;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderDetailsActivity;
import com.quavifen.chengxuan.util.Base64Utils;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyGroupAdapter extends BaseQuickAdapter<MyGroupListBean, BaseViewHolder> {
    public MyGroupAdapter(List<MyGroupListBean> data) {
        super(R.layout.item_group_my_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyGroupListBean item) {
        // A new holder per call repeats the ButterKnife lookups on the reused row view.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvName.setText(item.getProductName());
        FrescoUtil.loadHead(item.getProductCover(), holder.dvCover);
        // mContext must be a FragmentActivity here, or the cast throws ClassCastException.
        StringUtil.setTag((FragmentActivity) mContext, holder.layTag, item.getTag());
        holder.tvPrice.setText(StringUtil.priceDis(item.getGroupPrice()));
        holder.tvOldPrice.setText(StringUtil.priceDis(item.getPrice()));
        // setPaintFlags replaces all paint flags, so the original price ends up with only
        // strike-through and anti-aliasing.
        holder.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // E.g. a group number of 3 gives "3人团".
        holder.tvGroupNum.setText(String.format("%s人团", item.getGroupNumber()));
        if (item.getGroupStatus() == 1) {// 成团
            holder.tvStatus.setText("拼团成功");
            holder.button.setText("再拼团");
            holder.tvEndTime.setVisibility(View.GONE);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ConfirmOrderActivity with type 6 and the group id; the -1 and 2 cases
                    // below start the same screen.
                    mContext.startActivity(
                            new Intent(mContext, ConfirmOrderActivity.class).putExtra("type", 6)
                                    .putExtra("GroupId", item.getGroupId()));
                }
            });
        } else { // 未成团
            // payStatus is matched as text. Holding it in a final local lets the click listener
            // reuse the value seen at bind time. Values other than -1, 0, 1 and 2 change neither
            // label, so a reused row keeps its earlier text.
            final String tvPaystatus = String.valueOf(item.getPayStatus());
            holder.tvEndTime.setVisibility(View.VISIBLE);
            // getEndTime is passed to showTime as the countdown length in milliseconds.
            showTime(item.getEndTime(), holder.tvEndTime);
            switch (tvPaystatus) {
                case "-1":
                    holder.tvStatus.setText("拼团失败");
                    holder.button.setText("再拼团");
                    break;
                case "0":
                    holder.tvStatus.setText("去支付拼团");
                    holder.button.setText("去支付");
                    break;
                case "1":
                    // E.g. 2 joined of a 3-person group shows "已支付,待成团(2/3)".
                    holder.tvStatus.setText("已支付,待成团" + "(" + item.getJoinNumber() + "/" + item.getGroupNumber() + ")");
                    holder.button.setText("邀好友");
                    break;
                case "2":
                    holder.tvStatus.setText("未成团，已退款");
                    holder.button.setText("再拼团");
                    break;
            }
            // Set on every bind, so a reused row does not keep the listener of its previous item.
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (tvPaystatus) {
                        case "1":
                            // Status 1 shares an invite. A deep link holding the group id is
                            // encoded by Base64Utils and appended after the product id, then
                            // shared together with the product name, tag and cover image.
                            String url = "shopapp://open_app_detail?id=" + item.getGroupId() + "&type=1&goodtype=2";
                            String invitationUrl = "https://app.shop.example/Mobile/ProductDetail/" + item.getProductId() + "," + Base64Utils.encode(url.getBytes());
                            String img = Constant.getImageUrl(item.getProductCover());
                            WeChatShare.showShareDialog(mContext, invitationUrl, item.getProductName(), item.getTag(), img);
                            break;
                        case "-1":
                        case "2":
                            mContext.startActivity(
                                    new Intent(mContext, ConfirmOrderActivity.class).putExtra("type", 6)
                                            .putExtra("GroupId", item.getGroupId()));
                            break;
                        case "0":
                            // Unpaid (0) opens the order details for the order id; the button
                            // reads 去支付 in this case.
                            mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                                    .putExtra("orderId", item.getOrderId()));
                            break;
                    }
                }
            });
        }

        holder.tvTime.setText(item.getAddTime());
    }

    /**
     * Counts down `time` milliseconds in tv, updating once a second. The running CountDownTimer is
     * kept as tv's tag, and cancelTagTimer is called on tv before a new timer is stored.
     */
    private void showTime(long time, TextView tv) {
        Utils.cancelTagTimer(tv);
        // Zero means there is no end time: the text resets to zeros and the view is hidden without
        // starting a timer.
        if (time == 0) {
            tv.setText("距结束：00:00:00");
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setTag(new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // E.g. with 3,725,000 ms left: day 0, hour 1, min 2, second 5, shown as
                // 距结束：01:02:05.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long min = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000;
                // Days fold into hours, so 1 day and 3 hours gives 27.
                long allHour = day * 24 + hour;
                if (allHour > 0) {
                    StringBuilder sb = new StringBuilder();
                    String str1;
                    // More than 99 hours (e.g. 5 days = 120) is shown as 99, keeping the field at
                    // two digits.
                    if (allHour > 99) {
                        str1 = twoDigits(99);
                    } else {
                        str1 = twoDigits(allHour);
                    }
                    String str2 = twoDigits(min);
                    String str3 = twoDigits(second);
                    sb.append("距结束：").append(str1).append(":").append(str2).append(":").append(str3);
                    tv.setText(sb.toString());
                } else {
                    StringBuilder sb = new StringBuilder();
                    String str2 = twoDigits(min);
                    String str3 = twoDigits(second);
                    sb.append("距结束：").append("00:").append(str2).append(":").append(str3);
                    tv.setText(sb.toString());
                }
            }

            @Override
            public void onFinish() {
                tv.setVisibility(View.GONE);
            }
        }.start());
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 7 gives "07" and 45 stays "45".
     */
    public String twoDigits(long mTime) {
        return mTime < 10 ? "0" + mTime : "" + mTime;
    }

    /**
     * Fields are set by MyGroupAdapter$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    public class ViewHolder {
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.cardview)
        CardView cardview;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.lay_tag)
        LinearLayout layTag;
        @BindView(R.id.tv_oldPrice)
        TextView tvOldPrice;
        @BindView(R.id.tv_groupNum)
        TextView tvGroupNum;
        @BindView(R.id.button)
        TextView button;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
