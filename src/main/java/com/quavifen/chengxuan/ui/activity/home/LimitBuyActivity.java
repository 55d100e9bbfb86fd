/*
 * Shows a paged list of products for one limited-time sale, with a countdown to its end. onCreate
 * reads the sale id, sets up the adapter with an empty view, and attaches a refresh listener:
 * refresh resets page to 1 and load-more increments it. It then loads the first page. getData
 * sends the user id, sale id and page; setData replaces or appends rows by page, and on page 1
 * restarts the countdown in showTime2. The page field is shared by the listeners, getData and
 * setData, and the timer field by showTime2 and onDestroy.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.LimitListBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.LimitBuyAdapter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 限时购列表
 */
public class LimitBuyActivity extends BaseActivity {

  /**
   * A value of 0 means no sale id was passed, and getData then sends no request.
   */
  private int SpikeActId;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;

  private int page = 1;
  LimitBuyAdapter mAdapter;

  CountDownTimer mCountDownTimer;

  @BindView(R.id.time_hour)
  TextView timeHour;
  @BindView(R.id.time_minute)
  TextView timeMinute;
  @BindView(R.id.time_sec)
  TextView timeSec;
  @BindView(R.id.lay_top)
  LinearLayout layTop;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_limit_buy);
    ButterKnife.bind(this);
    setTitle("限时购");
    setBtnRight(R.drawable.ic_limit_search, view -> startActivity(new Intent(mContext, SearchActivity.class)));
    SpikeActId = getIntent().getIntExtra("SpikeActId", 0);


    // Starts with no rows; data arrives later through setNewData or addData.
    mAdapter = new LimitBuyAdapter(null);

    View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
    mAdapter.setEmptyView(emptyView);

    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.setAdapter(mAdapter);

    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request; if it fails, onFailure resets page from
        // Utils.failedPage.
        page = page + 1;
        getData();
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getData();
      }
    });

    getData();
  }

  private void getData() {
    if (0 == SpikeActId) {
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("uId", App.getUId());
    params.put("SpikeActId", SpikeActId + "");
    params.put("pageIndex", page + "");

    addDisposable(RetrofitHelper.getApi().getLimitList(params), new BaseObserver<LimitListBean>(this) {
      @Override
      public void onSuccess(LimitListBean bean, String msg) {
        setData(bean);
      }

      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        // failedPage receives the current page and the refresh layout, and its result becomes the
        // page used by the next request.
        page = Utils.failedPage(page, refresh);
      }
    });
  }

  private void setData(LimitListBean bean) {
    if (null == bean) {
      return;
    }

    // Only first-page results restart the countdown, so loading more pages does not reset it.
    if (page == 1) {
      showTime2(bean.getEndTime());
    }

    // Empty data on page 1 clears the list and hides the top bar; on any page it marks that there
    // is no more data.
    if (bean.getProductData() == null || bean.getProductData().size() <= 0) {
      if (page == 1) {
        refresh.finishRefresh();
        mAdapter.setNewData(null);
        layTop.setVisibility(View.GONE);
      }

      //加载更多没了
      refresh.setNoMoreData(true);

    } else {
      // Page 1 replaces the rows and ends the refresh; later pages append rows and end the
      // load-more.
      if (page == 1) {
        layTop.setVisibility(View.VISIBLE);
        mAdapter.setNewData(bean.getProductData());
        recyclerView.setAdapter(mAdapter);

        refresh.finishRefresh();
      } else {
        mAdapter.addData(bean.getProductData());
        refresh.finishLoadMore();
      }
    }
  }

  private void showTime2(long timeMillis) {

    // An end time of 0 zeroes the display and closes the screen at once.
    if (timeMillis == 0) {
      timeHour.setText("00");
      timeMinute.setText("00");
      timeSec.setText("00");
      finish();
      return;
    }

    // Cancels any earlier timer so a refresh does not leave two timers writing to the same views.
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
    }
    mCountDownTimer = new CountDownTimer(timeMillis, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // E.g. 3725000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, shown as "01", "02",
        // "05".
        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long s = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - min * (60 * 1000)) / 1000;

        long timeH = days * 24 + hours;
        // Hours over 99 show as 99, and zero hours show "00" directly.
        if (timeH > 0) {
          if (timeH > 99) {
            timeHour.setText(twoDigits(99));
          } else {
            timeHour.setText(twoDigits(timeH));
          }
          timeMinute.setText(twoDigits(min));
          timeSec.setText(twoDigits(s));
        } else {
          timeHour.setText("00");
          timeMinute.setText(twoDigits(min));
          timeSec.setText(twoDigits(s));
        }
      }

      @Override
      public void onFinish() {
        timeHour.setText("00");
        timeMinute.setText("00");
        timeSec.setText("00");
        // Closes the screen when the countdown runs out.
        finish();
      }
    }.start();
  }


  /**
   * Pads values below 10 with a leading zero; 7 becomes "07" and 12 stays "12".
   */
  public String twoDigits(long time) {
    if (time < 10) {
      return "0" + time;
    } else {
      return "" + time;
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops further ticks and the finish() call after the activity is destroyed.
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
    }
  }


}
