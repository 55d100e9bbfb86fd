/*
 * Shows one group-buy offer. onCreate reads the group and open-group ids from the intent, and
 * getData requests the details, adding the stored user id only when one exists. A non-null result
 * goes to setData, which fills the product views, starts a countdown through showTime, builds the
 * member grid and wires the commit button. The open-group id travels from the intent through
 * getData and setData to the order screen. The countdown timer sits in a field so onDestroy can
 * cancel it.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoGroupInfoBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.adapter.GroupImgAdapter;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品拼团详情
 */
public class GroupDetailsActivity extends BaseActivity {

  @BindView(R.id.dv_cover)
  SimpleDraweeView dvCover;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.lay_tag)
  LinearLayout layTag;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_commit)
  TextView tvCommit;
  @BindView(R.id.tv_rule)
  TextView tvRule;
  @BindView(R.id.lay_rule)
  LinearLayout layRule;
  CountDownTimer mCountDownTimer;
  @BindView(R.id.time_hour)
  TextView timeHour;
  @BindView(R.id.tv_lackNum)
  TextView tvLackNum;
  @BindView(R.id.time_minute)
  TextView timeMinute;
  @BindView(R.id.time_sec)
  TextView timeSec;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_details);
    ButterKnife.bind(this);
    setTitle("拼团详情");

    // Missing extras arrive as 0, and a 0 open-group id is then left out of the request.
    getData(getIntent().getIntExtra("groupId", 0), getIntent().getIntExtra("openGroupId", 0));
  }


  private void getData(int id, int openGroupId) {
    Map<String, String> map = new HashMap<>();
    String uId = SharedPreUtil.getUid();
    if (!TextUtils.isEmpty(uId)) {
      map.put("uid", uId);
    }
    map.put("GroupId", "" + id);
    // Only a nonzero openGroupId is sent, so 0 requests the group without a particular open group.
    if (openGroupId != 0) {
      map.put("OpenGroupId", "" + openGroupId);
    }
    addDisposable(RetrofitHelper.getApi().getGroupDetails(map), new BaseObserver<GoGroupInfoBean>(this) {
      @Override
      public void onSuccess(GoGroupInfoBean bean, String msg) {
        // A null body leaves the screen unfilled.
        if (bean != null) {
          setData(bean, openGroupId);
        }
      }
    });
  }


  private void setData(final GoGroupInfoBean bean, int openGroupId) {
    tvName.setText(bean.getProductName());
    tvPrice.setText(StringUtil.priceDis(bean.getGroupPrice()));
    StringUtil.setTag(this, layTag, bean.getTag());
    FrescoUtil.loadHead(bean.getProductImg(), dvCover);
    tvRule.setText(bean.getRule());

    showTime(bean.getEndTime());

    // The lack count is shown inside a colored span that is parsed as HTML.
    tvLackNum.setText(Html.fromHtml("还差<font color = '#FF5669'> " + bean.getLackNum() + " </font>人成团，距结束还剩"));

    List<GoGroupInfoBean.OpenGroupItemDataBean> openGroupItemDataBeans = new ArrayList<>();
    openGroupItemDataBeans.clear();

    // When members exist, they come first and one placeholder per missing person follows, each
    // with a last argument of 0. Otherwise only placeholders are added, and the first gets 1
    // instead of 0; e.g. lackNum 3 yields last arguments 1, 0, 0.
    if (bean.getOpenGroupItemData() != null && bean.getOpenGroupItemData().size() > 0) {
      openGroupItemDataBeans.addAll(bean.getOpenGroupItemData());
      for (int i = 0; i < bean.getLackNum(); i++) {
        openGroupItemDataBeans.add(new GoGroupInfoBean.OpenGroupItemDataBean(0, "", 0));
      }
    } else {
      for (int i = 0; i < bean.getLackNum(); i++) {
        if (i == 0) {
          openGroupItemDataBeans.add(new GoGroupInfoBean.OpenGroupItemDataBean(0, "", 1));
        } else {
          openGroupItemDataBeans.add(new GoGroupInfoBean.OpenGroupItemDataBean(0, "", 0));
        }
      }
    }

    // There are three columns when the grid has more than two cells, else two; e.g. two members
    // plus one missing person gives three cells and three columns.
    recyclerView.setLayoutManager(new GridLayoutManager(this, openGroupItemDataBeans.size() > 2 ? 3 : 2));

    recyclerView.setAdapter(new GroupImgAdapter(openGroupItemDataBeans));

    tvCommit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An isJoin of 0 opens the order screen with type 6 and both group ids; any other value
        // only shows a toast.
        if (bean.getIsJoin() == 0) {
          //未参团
          startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                  .putExtra("type", 6)
                  .putExtra("GroupId", bean.getGroupId())
                  .putExtra("OpenGroupId", openGroupId));

        } else {
          //已参团
          ToastUtil.showShort(mContext, "你已经参加了该团，不能再参加了");
        }

      }
    });
  }

  private void showTime(long endTime) {
    // A value of 0 skips the timer, leaving the time views as the layout set them.
    if (endTime == 0) {
      return;
    }
    // endTime is used as the countdown length in milliseconds, with one tick per second.
    mCountDownTimer = new CountDownTimer(endTime, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Splits the remaining ms into days, hours, minutes and seconds, then folds days into
        // hours; e.g. 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as "25", "01",
        // "01".
        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long s = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - min * (60 * 1000)) / 1000;
        long totalHours = days * 24 + hours;
        String h = totalHours < 10 ? "0" + totalHours : "" + totalHours;
        // Hours above 99 are capped at "99" so the field keeps two digits.
        if (totalHours > 99) {
          h = "99";
        }
        String mm = s < 10 ? "0" + s : "" + s;
        String m = min < 10 ? "0" + min : "" + min;
        timeHour.setText(h);
        timeMinute.setText(m);
        timeSec.setText(mm);
      }

      @Override
      public void onFinish() {
        timeHour.setText("00");
        timeMinute.setText("00");
        timeSec.setText("00");
      }
    }.start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops ticks from writing to views after the activity is gone; the field stays
    // null when showTime returned early.
    if (null != mCountDownTimer) {
      mCountDownTimer.cancel();
    }
  }
}
