/*
 * Binds a PushSetActivity's views for nine settings rows. For each row it looks up a required
 * Switch and a required LinearLayout by id under the source view, stores both in the activity's
 * fields, and sends clicks on the row to the activity's onViewClicked through a debouncing
 * listener. The row views are also kept in this object's own fields so that unbind can detach
 * their listeners later. Each instance can be unbound once: unbind clears the target reference
 * first, then nulls every activity field, then removes every row's click listener.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class PushSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value afterwards is what marks the bindings
   * as cleared.
   */
  private PushSetActivity target;

  /**
   * The row views are kept here as well as in the activity, so unbind can still reach them to
   * remove listeners after it has nulled the activity's fields.
   */
  private View llYjClickView;
  private View llOrderClickView;
  private View llCouponClickView;
  private View llVipUserClickView;
  private View llWithdrawClickView;
  private View llActivityClickView;
  private View llRechargeClickView;
  private View llNoticeClickView;
  private View llCommunityClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window;
   * the activity must already have set its content view, or the required lookups below fail.
   */
  public PushSetActivity_ViewBinding(PushSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each row is bound in the same order: switch, then row, then click listener. findRequiredView
   * throws if an id is absent, and the quoted description names the field in that error; castView
   * throws if the view is not of the requested type.
   */
  public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
    this.target = target;

    View view;
    target.shYj = Utils.findRequiredViewAsType(source, R.id.sh_yj, "field 'shYj'", Switch.class);
    // The description names both the field and the method because this one view backs the llYj
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.ll_yj, "field 'llYj' and method 'onViewClicked'");
    target.llYj = Utils.castView(view, R.id.ll_yj, "field 'llYj'", LinearLayout.class);
    llYjClickView = view;
    // The debouncing listener passes on only the first of clicks delivered in quick succession, so
    // a fast double tap on a row reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine rows call the same onViewClicked, so the activity must tell them apart by the
        // id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shCoucpn = Utils.findRequiredViewAsType(source, R.id.sh_coucpn, "field 'shCoucpn'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shVipUser = Utils.findRequiredViewAsType(source, R.id.sh_vip_user, "field 'shVipUser'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_user, "field 'llVipUser' and method 'onViewClicked'");
    target.llVipUser = Utils.castView(view, R.id.ll_vip_user, "field 'llVipUser'", LinearLayout.class);
    llVipUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shWithdraw = Utils.findRequiredViewAsType(source, R.id.sh_withdraw, "field 'shWithdraw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");
    target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    llWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shActivity = Utils.findRequiredViewAsType(source, R.id.sh_activity, "field 'shActivity'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onViewClicked'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    llActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shRecharge = Utils.findRequiredViewAsType(source, R.id.sh_recharge, "field 'shRecharge'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    llRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shNotice = Utils.findRequiredViewAsType(source, R.id.sh_notice, "field 'shNotice'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    llNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shCommunity = Utils.findRequiredViewAsType(source, R.id.sh_community, "field 'shCommunity'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'llCommunity' and method 'onViewClicked'");
    target.llCommunity = Utils.castView(view, R.id.ll_community, "field 'llCommunity'", LinearLayout.class);
    llCommunityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSetActivity target = this.target;
    // A second call to unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so a repeated unbind fails fast instead of
    // touching already-nulled fields.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so the views can be
    // released with it.
    target.shYj = null;
    target.llYj = null;
    target.shOrder = null;
    target.llOrder = null;
    target.shCoucpn = null;
    target.llCoupon = null;
    target.shVipUser = null;
    target.llVipUser = null;
    target.shWithdraw = null;
    target.llWithdraw = null;
    target.shActivity = null;
    target.llActivity = null;
    target.shRecharge = null;
    target.llRecharge = null;
    target.shNotice = null;
    target.llNotice = null;
    target.shCommunity = null;
    target.llCommunity = null;

    // Each anonymous listener captures the target activity, so removing it from the row and then
    // dropping the row reference leaves no path from the views back to the activity.
    llYjClickView.setOnClickListener(null);
    llYjClickView = null;
    llOrderClickView.setOnClickListener(null);
    llOrderClickView = null;
    llCouponClickView.setOnClickListener(null);
    llCouponClickView = null;
    llVipUserClickView.setOnClickListener(null);
    llVipUserClickView = null;
    llWithdrawClickView.setOnClickListener(null);
    llWithdrawClickView = null;
    llActivityClickView.setOnClickListener(null);
    llActivityClickView = null;
    llRechargeClickView.setOnClickListener(null);
    llRechargeClickView = null;
    llNoticeClickView.setOnClickListener(null);
    llNoticeClickView = null;
    llCommunityClickView.setOnClickListener(null);
    llCommunityClickView = null;
  }
}
