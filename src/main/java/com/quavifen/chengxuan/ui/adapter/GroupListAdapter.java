/*
 * Lists the open groups of a group-buy item, each with the opener's avatar, how many people are
 * still missing, a live countdown and a join or invite button. convert binds each row, and
 * showTime starts a CountDownTimer that it keeps in the countdown view's tag. When a timer runs
 * out, type decides whether only the countdown is hidden or the group is removed from the
 * adapter's data. setShareInfo must run before an invite tap, because the share link, title and
 * image come from the fields it sets.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GroupDetailsBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.WeChatShare;
import com.quavifen.chengxuan.ui.activity.home.GroupDetailsActivity;
import com.quavifen.chengxuan.util.Base64Utils;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupDetailsBean.OpenGroupDataBean, BaseViewHolder> {
    /**
     * Selects the timer-end behaviour in onFinish; 1 keeps expired rows in the list.
     */
    int type;
    /**
     * Holds the layout position of the row bound most recently.
     */
    int pos;
    /**
     * Share details for the invite button. Every row uses the same values, and they stay null
     * until setShareInfo runs.
     */
    String id,imgUrl,title;
    public GroupListAdapter(List<GroupDetailsBean.OpenGroupDataBean> data, int type) {
        super(R.layout.item_group_invite, data);
        this.type = type;
    }
    public void setShareInfo(String id,String imgUrl,String title){
        this.imgUrl = imgUrl;
        this.title = title;
        this.id = id;
    }

    protected void convert(BaseViewHolder helper, GroupDetailsBean.OpenGroupDataBean bean) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        FrescoUtil.loadHead(bean.getUserIcon(), holder.dvCover);
        pos = helper.getLayoutPosition();
        // The missing count is wrapped in a font tag so that Html.fromHtml colours only the
        // number; for example, 2 renders as "还差2人成团" with the 2 in the accent colour.
        holder.tvNum.setText(Html.fromHtml("还差<font color = '#FF5669'>" + bean.getLackNum() + "</font>人成团"));

        // The bean is passed along so that onFinish can remove this exact item.
        showTime(bean.getEndTime(), holder.tvEndTime, bean);

        // isJoin 0 shows the join label and opens the group's detail screen; any other value shows
        // the invite label and opens the share dialog.
        if (bean.getIsJoin() == 0) {
            holder.button.setText("去参团");
        } else {
            holder.button.setText("邀好友");
        }

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsJoin() == 0) {
                    mContext.startActivity(new Intent(mContext, GroupDetailsActivity.class).putExtra("groupId", bean.getGroupId()).putExtra("openGroupId", bean.getOpenGroupId()));
                } else {
                    // The share URL is the product page for the stored id, followed by a comma and
                    // the Base64 of an app deep link for this group.
                    String params1 = "chengxuanapp://open_app_detail?id=" + bean.getGroupId() + "&type=1&goodtype=2";
                    String url = "https://shop.example/Mobile/ProductDetail/" + id;
                    url += "," + Base64Utils.encode(params1.getBytes());
                    // Only the first entry of a comma-separated imgUrl is shared; a null imgUrl
                    // gives an empty image.
                    String img = imgUrl == null ? "" :Constant.getImageUrl(imgUrl.split(",")[0]);
                    WeChatShare.showShareDialog(mContext,url,title,"",img);
                }

            }
        });
    }

    /**
     * Shows the remaining time in tv, or a zeroed text when endTime is 0. endTime is handed to
     * CountDownTimer as the duration in milliseconds, with a tick every second.
     */
    private void showTime(long endTime, TextView tv, GroupDetailsBean.OpenGroupDataBean bean) {
        // Runs before a new timer is created, on the same view whose tag receives each new timer.
        Utils.cancelTagTimer(tv);
        // Made visible again because a type 1 row may have hidden it when an earlier timer
        // finished.
        tv.setVisibility(View.VISIBLE);
        if (endTime == 0) {
            tv.setText("距结束：00:00:00");
        } else {
            //拼团倒计时
            CountDownTimer timer = new CountDownTimer(endTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                    // example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, which is
                    // shown as 25:01:01.
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                    long s = (((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) - min * (60 * 1000)) / (1000);

                    // Days fold into hours, so only hours, minutes and seconds are displayed.
                    long h = day * 24 + hour;
                    //判断小时是否大于0
                    if (h > 0) {
                        String hour2 = "";
                        // Capped at 99 so the hour part never exceeds two digits; for example, 150
                        // hours shows as 99.
                        if (h > 99) {
                            //判断是否大于99小时
                            h = 99;
                            hour2 = twoDigits(h);
                        } else {
                            hour2 = twoDigits(h);
                        }
                        String min2 = twoDigits(min);
                        String s2 = twoDigits(s);
                        tv.setText("距结束：" + hour2 + ":" + min2 + ":" + s2);
                    } else {
                        // 如果小时为0
                        String min2 = twoDigits(min);
                        String s2 = twoDigits(s);
                        tv.setText("距结束：00:" + min2 + ":" + s2);
                    }
                }

                @Override
                public void onFinish() {
                    // Type 1 keeps the row and hides only its countdown. Otherwise the expired group
                    // is removed and the whole list is redrawn.
                    if (type == 1) {
                        tv.setVisibility(View.GONE);
                    } else {
                        // Removes the item from the live list by equality, then redraws all rows,
                        // which runs convert and showTime again for the rows still shown.
                        getData().remove(bean);
                        notifyDataSetChanged();
                    }
                }
            };
            // Kept in the tag of the same view that cancelTagTimer is given at the start of the
            // next showTime for this view.
            tv.setTag(timer);
            timer.start();
        }

    }

    /**
     * Pads values under 10 with a leading zero: 7 gives "07", while 12 stays "12".
     */
    public String twoDigits(long a) {
        if (a < 10) {
            return "0" + a;
        } else return a + "";
    }

    class ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.button)
        TextView button;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
