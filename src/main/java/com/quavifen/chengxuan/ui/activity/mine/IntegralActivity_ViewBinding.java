/*
 * Wires the points-shop activity's content container and two tab views from the window's decor
 * view by default. Both tabs get a debouncing click listener that forwards to the activity's
 * onViewClicked, so the activity's switch on view id decides which tab was pressed. The tab views
 * are kept in their own fields so unbind can detach those listeners after clearing the activity's
 * fields; unbind throws if called a second time.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.MyLinear;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Kept separately from the activity's fields so unbind can remove the listener even after those
   * fields are nulled.
   */
  private View tabHomeGroupView;
  private View tabMyGroupView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    View view;
    // The lookup throws if the view is missing, and castView throws if it is not a MyLinear.
    view = Utils.findRequiredView(source, R.id.tab_homeGroup, "field 'tabHomeGroup' and method 'onViewClicked'");
    target.tabHomeGroup = Utils.castView(view, R.id.tab_homeGroup, "field 'tabHomeGroup'", MyLinear.class);
    tabHomeGroupView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so one
    // tap triggers one tab change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_myGroup, "field 'tabMyGroup' and method 'onViewClicked'");
    target.tabMyGroup = Utils.castView(view, R.id.tab_myGroup, "field 'tabMyGroup'", MyLinear.class);
    tabMyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.tabHomeGroup = null;
    target.tabMyGroup = null;

    // Listeners are removed so the tab views no longer call into the detached activity.
    tabHomeGroupView.setOnClickListener(null);
    tabHomeGroupView = null;
    tabMyGroupView.setOnClickListener(null);
    tabMyGroupView = null;
  }
}
