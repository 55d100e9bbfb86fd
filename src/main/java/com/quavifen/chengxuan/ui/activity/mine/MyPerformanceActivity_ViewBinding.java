/*
 * Binds MyPerformanceActivity's views by resource id and routes clicks on the year-month label to
 * onViewClicked, then undoes both in unbind. Each lookup is required, so a layout missing one of
 * these ids fails during construction rather than leaving a null field.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPerformanceActivity_ViewBinding implements Unbinder {
  private MyPerformanceActivity target;

  private View tvChooseYearMonthView;

  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyPerformanceActivity_ViewBinding(final MyPerformanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The view is kept as a plain View so unbind can still remove its listener after the typed
    // field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_choose_year_month, "field 'tvChooseYearMonth' and method 'onViewClicked'");
    target.tvChooseYearMonth = Utils.castView(view, R.id.tv_choose_year_month, "field 'tvChooseYearMonth'", TextView.class);
    tvChooseYearMonthView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPerformanceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvPrice = null;
    target.tvChooseYearMonth = null;
    target.mRecycle = null;
    target.mRefresh = null;

    tvChooseYearMonthView.setOnClickListener(null);
    tvChooseYearMonthView = null;
  }
}
