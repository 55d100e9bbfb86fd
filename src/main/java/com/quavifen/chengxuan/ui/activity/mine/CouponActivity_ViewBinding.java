/*
 * ButterKnife binder that finds the content container and the two tab views, stores them in the
 * activity, and sends both tabs' clicks to onViewClicked through debouncing listeners. It keeps
 * the two tab views so unbind can detach their listeners.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.MyLinear;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Held only so unbind can remove the tab click listeners.
   */
  private View homeGroupView;
  private View myGroupView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    // The text names the field and method and is used in the error if the id is missing; castView
    // then checks the view is a MyLinear.
    view = Utils.findRequiredView(source, R.id.tab_homeGroup, "field 'tabHomeGroup' and method 'onViewClicked'");
    target.tabHomeGroup = Utils.castView(view, R.id.tab_homeGroup, "field 'tabHomeGroup'", MyLinear.class);
    homeGroupView = view;
    // Quick repeat taps are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_myGroup, "field 'tabMyGroup' and method 'onViewClicked'");
    target.tabMyGroup = Utils.castView(view, R.id.tab_myGroup, "field 'tabMyGroup'", MyLinear.class);
    myGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.tabHomeGroup = null;
    target.tabMyGroup = null;

    // Detaching the listeners stops the tabs from calling into the activity after unbind.
    homeGroupView.setOnClickListener(null);
    homeGroupView = null;
    myGroupView.setOnClickListener(null);
    myGroupView = null;
  }
}
