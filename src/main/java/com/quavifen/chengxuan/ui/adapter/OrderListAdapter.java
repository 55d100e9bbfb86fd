/*
 * Fills one order card for each OrderListBean. convert picks the button labels and their
 * visibility from the order status, builds a status line and a countdown for group-buy orders,
 * sums the item quantities, and puts a nested product list inside the card. Button taps go to the
 * OnClickListener given to setOnClickListener, with the order status, the order id and the current
 * row position. The countdown ends by hiding its text and calling the CallBack given to
 * setOnCallBack. setOnClickListener must be called before any button can be tapped, because the
 * click handlers call the listener directly.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.OrderListBean;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {


    /**
     * Receives onRefresh when a group-buy countdown reaches zero. It may stay null, and the timer
     * checks for that before calling it.
     */
    private CallBack mCallBack;

    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // A new ViewHolder is bound over the row's itemView on every convert call, so its fields
        // always point at this row's widgets.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvOrderNum.setText(String.format("订单编号：%s", item.getOrderNo()));
        holder.tvStatus.setText(item.getOrderStatusName());
        // The logistics button starts hidden on every bind, and only statuses 3 and 4 show it, so
        // a recycled row never keeps it from an earlier order.
        holder.btnLogistics.setVisibility(View.GONE);
        // The status codes follow the inline labels: -1 cancelled, 0 awaiting payment, 1 awaiting
        // shipment, 2 awaiting receipt, 3 awaiting review, 4 completed and 6 refunded. For any
        // other value neither side button is touched, so both keep the state from this row's last
        // bind.
        switch (item.getOrderStatus()) {
            case -1://取消
                holder.btnLeft.setVisibility(View.GONE);
                holder.btnRight.setVisibility(View.GONE);
                holder.tvStatus.setText("已关闭");
                break;
            case 0://待付款
                holder.btnRight.setText("立即支付");
                holder.btnLeft.setText("取消订单");
                holder.btnLeft.setVisibility(View.VISIBLE);
                holder.btnRight.setVisibility(View.VISIBLE);
                break;
            case 1://待发货
                holder.btnLeft.setText("申请退款");
                holder.btnLeft.setVisibility(View.VISIBLE);
                holder.btnRight.setVisibility(View.GONE);
                break;
            case 2://待收货
                // Counts the products whose return status is neither "0" nor "1", and the
                // confirm-receipt button shows only when at least one exists. Example: return
                // statuses "0" and "2" give status 1, so the button shows; "0" and "1" give 0, so
                // it is hidden.
                int status = 0;
                for (int i = 0; i < item.getProductData().size(); i++) {
                    if (!(item.getProductData().get(i).getReturnStatus().equals("0") || item.getProductData().get(i).getReturnStatus().equals("1"))) {
                        status += 1;
                    }
                }
                if (status > 0) {
                    holder.btnRight.setText("确认收货");
                    holder.btnRight.setVisibility(View.VISIBLE);
                } else {
                    holder.btnRight.setVisibility(View.GONE);
                }
                holder.btnLeft.setText("查看物流");
                holder.btnLeft.setVisibility(View.VISIBLE);
                break;
            case 3://待评价
                holder.btnLogistics.setVisibility(View.VISIBLE);
                holder.btnRight.setText("立即评价");
                holder.btnLeft.setVisibility(View.GONE);
                holder.btnRight.setVisibility(View.VISIBLE);
                break;
            case 4://已完成
                holder.btnLogistics.setVisibility(View.VISIBLE);
                holder.btnRight.setText("再次购买");
                // A comment flag of 0 puts the review button on the left, beside buy-again; any
                // other value hides it.
                if (item.getIsComment() == 0) {
                    holder.btnLeft.setText("立即评价");
                    holder.btnLeft.setVisibility(View.VISIBLE);
                } else {
                    holder.btnLeft.setVisibility(View.GONE);
                }
                holder.btnRight.setVisibility(View.VISIBLE);
                break;
            case 6://已退款
                holder.tvStatus.setText("已退款");
                holder.btnLeft.setVisibility(View.GONE);
                holder.btnRight.setVisibility(View.GONE);
                break;
        }

        // Runs on every bind, before showTime can place a new CountDownTimer in this TextView's
        // tag, whether or not this order has a countdown.
        Utils.cancelTagTimer(holder.tvEndTime);
        // Order type 4 is the group-buy case. The layDis block is hidden, and the status line is
        // rebuilt from the group and payment fields.
        if (item.getOrderType() == 4) {
            holder.layDis.setVisibility(View.GONE);
            if (item.getGroupEndTime() > 0) {
                holder.tvEndTime.setVisibility(View.VISIBLE);
                showTime(item.getGroupEndTime(), holder.tvEndTime);
            } else {
                holder.tvEndTime.setVisibility(View.GONE);
            }
            if (item.getGroupStatus() == -1) {
                holder.tvStatus.setText("已关闭");
            } else if (item.getGroupStatus() == 1) {
                holder.tvStatus.setText(item.getOrderStatusName());
            } else {
                // A group status other than -1 or 1 shows the payment state followed by the group
                // progress. isPay values -1, 0 and 1 map to their own labels, and any other value
                // keeps the refunded label. Example: isPay 1 with 3 joined out of 5 gives
                // "支付成功,待成团(3/5)".
                String s = "已退款";
                if (item.getIsPay() == -1) {
                    s = "未支付";
                } else if (item.getIsPay() == 0) {
                    s = "待支付";
                } else if (item.getIsPay() == 1) {
                    s = "支付成功";
                }
                String s1 = "(" + item.getJoinNumber() + "/" + item.getGroupNumber() + ")";
                holder.tvStatus.setText(s + ",待成团" + s1);
            }

            // Checked last, so a cancelled order reads as closed whatever status text the group
            // fields set above.
            if (item.getOrderStatus() == -1) {
                holder.tvStatus.setText("已关闭");
            }
        } else {
            holder.layDis.setVisibility(View.VISIBLE);
            holder.tvEndTime.setVisibility(View.GONE);
        }


        // Null or empty product data skips the quantities, the counts and the nested list, leaving
        // those views as they were.
        if (item.getProductData() != null && item.getProductData().size() > 0) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            holder.recyclerView.setHasFixedSize(true);
            int one = 0;
            int two = 0;
            // one sums the offline quantities and two sums the cloud quantities over all products.
            // Example: products with (offline 2, cloud 0) and (offline 1, cloud 3) show "x3" in
            // tvNum and "x3" in tvYcNum. If every cloud quantity is 0, the cloud count and its
            // label are hidden.
            for (int i = 0; i < item.getProductData().size(); i++) {
                two += item.getProductData().get(i).getCloudNum();
                one += item.getProductData().get(i).getOffLineNum();
            }
            holder.tvNum.setText("x" + one);

            if (two == 0) {
                holder.tvYcNum.setVisibility(View.GONE);
                holder.text.setVisibility(View.GONE);
            } else {
                holder.tvYcNum.setText("x" + two);
                holder.tvYcNum.setVisibility(View.VISIBLE);
                holder.text.setVisibility(View.VISIBLE);
            }

            // A new nested adapter is set on every bind over the order's product list, with one
            // item_order_goods_info row for each product.
            holder.recyclerView.setAdapter(new CommonAdapter<OrderListBean.ProductDataBean>(mContext, R.layout.item_order_goods_info, item.getProductData()) {
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, OrderListBean.ProductDataBean bean, int i) {
                    holder.setText(R.id.tv_name, bean.getProductName());
                    FrescoUtil.loadHead(bean.getProductImg(), (SimpleDraweeView) holder.getView(R.id.dv_cover));
                    // The tag line shows the quantity alone, or the quantity followed by a comma
                    // and the SKU name when one is present.
                    if (!TextUtils.isEmpty(bean.getSkuName())) {
                        holder.setText(R.id.tv_tag, "数量：" + bean.getNumber() + "," + bean.getSkuName());
                    } else {
                        holder.setText(R.id.tv_tag, "数量：" + bean.getNumber());
                    }
                    holder.setText(R.id.tv_price, StringUtil.priceDis(bean.getProductPrice()));
                    // pass touches on to the order item so the whole card reacts
                    holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // The return value is whatever the card's own touch handling returns,
                            // so the nested row consumes the event only when the card does.
                            return helper.itemView.onTouchEvent(event);
                        }
                    });
                }
            });
        }
        holder.tvAllAmount.setText("订单金额：" + StringUtil.priceDis(item.getRealDiscount()));
        // Each handler reads the layout position at tap time, not at bind time, so the position
        // stays right after rows move. The item, with its status and id, is the one captured in
        // this bind.
        holder.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.setRightOnClick(item.getOrderStatus(), item.getOrderId(), helper.getLayoutPosition());
            }
        });
        holder.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.setLeftOnClick(item.getOrderStatus(), item.getOrderId(), helper.getLayoutPosition());
            }
        });
        holder.btnLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.setLogisticsOnClick(item.getOrderStatus(), item.getOrderId(), helper.getLayoutPosition());
            }
        });

    }

    /**
     * Public, and set only by setOnClickListener. All three button handlers call it directly, so
     * it must be set before the list can be tapped.
     */
    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Each method receives the order status code, the order id and the row's layout position. The
     * left and right buttons stand for different actions depending on the status, so an
     * implementation has to branch on status.
     */
    public interface OnClickListener {
        void setLeftOnClick(int status, int id, int position);

        void setRightOnClick(int status, int id, int position);


        void setLogisticsOnClick(int status, int id, int position);
    }


    public class ViewHolder {
        @BindView(R.id.tv_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_allAmount)
        TextView tvAllAmount;
        @BindView(R.id.btn_left)
        TextView btnLeft;
        @BindView(R.id.btn_right)
        TextView btnRight;
        @BindView(R.id.tv_ycNum)
        TextView tvYcNum;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.layDis)
        LinearLayout layDis;
        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.btn_logistics)
        TextView btnLogistics;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    // counts down to the group-buy end time, capping the hour display at 99
    private void showTime(final long time, final TextView yhTime) {
        // A zero time starts no timer, so no new timer is stored in the tag.
        if (time == 0) {
            return;
        }
        // The timer runs for time milliseconds, ticks once a second and starts at once. It is
        // stored as the TextView's tag, so a later bind can reach it through that tag.
        yhTime.setTag(new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {
                long palude = millisUntilFinished;

                // Splits the remaining milliseconds into days, hours, minutes and seconds, then
                // folds the days back into the hours. Example: 90,061,000 ms gives 1 day, 1 hour,
                // 1 minute and 1 second, so s is 25 and the text reads 25:01:01.
                long day = palude / (24 * 3600 * 1000);

                palude = palude - (day * 24 * 3600 * 1000);
                long hour = palude / (3600 * 1000);
                palude = palude - (hour * 3600 * 1000);
                long minute = palude / (60 * 1000);
                palude = palude - (minute * 60 * 1000);
                long second = palude / 1000;
                long s = hour + (24 * day);
                String h = s < 10 ? "0" + s : s + "";
                String m = minute < 10 ? "0" + minute : minute + "";
                String sec = second < 10 ? "0" + second : second + "";
                // Only the hour part is capped. A total of 120 hours still shows the real minutes
                // and seconds after "99".
                if (s > 99) {
                    h = "99";
                }
                yhTime.setText("距结束：" + h + ":" + m + ":" + sec);

            }

            public void onFinish() {
                // When the countdown finishes, its text is hidden and the owner, if one is
                // registered, is asked to refresh.
                yhTime.setVisibility(View.GONE);
                if (mCallBack != null) {
                    mCallBack.onRefresh();
                }
            }
        }.start());
    }

    public interface CallBack {
        void onRefresh();
    }
}
