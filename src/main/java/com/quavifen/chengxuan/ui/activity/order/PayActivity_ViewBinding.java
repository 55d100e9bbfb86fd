/*
 * Binds PayActivity's views and attaches its click listeners in a fixed order. Eleven clickable
 * views are first found as plain views, then cast and stored in the activity, and each is also
 * kept in a field here. The three text views that only show data are looked up by type and get no
 * listener. unbind may run once: it clears the activity's fields and then removes the listeners
 * through the kept references.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

/**
 * Binds PayActivity's views and sends clicks on the five boxes, the five rows and the pay button to
 * its one onViewClicked handler.
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as cleared.
   */
  private PayActivity target;

  /**
   * These eleven fields keep the clickable views for removing listeners later. view7f0a02ba holds
   * checkbox1, 02bc checkbox2, 02be checkbox3, 02c0 checkbox4 and 02c2 checkbox5. 02b9 holds
   * layAliPay, 02bb layWeChat, 02bd layYinlian, 02bf layYue, 02c1 layYongjin and 02c3 tvPay.
   */
  private View view7f0a02ba;

  private View view7f0a02bc;

  private View view7f0a02be;

  private View view7f0a02c0;

  private View view7f0a02c2;

  private View view7f0a02b9;

  private View view7f0a02bb;

  private View view7f0a02bd;

  private View view7f0a02bf;

  private View view7f0a02c1;

  private View view7f0a02c3;

  /**
   * Searches the window's decor view, so the activity must have set its content view first.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required lookup throws IllegalStateException if the id is missing or the view has the
   * wrong type, and the message names the field.
   */
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the raw reference can be kept. The cast then checks that it
    // is a CheckBox.
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onViewClicked'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    view7f0a02ba = view;
    // The debouncing listener swallows a rapid second click, so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven views call this one handler, so onViewClicked must branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view7f0a02bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox3, "field 'checkbox3' and method 'onViewClicked'");
    target.checkbox3 = Utils.castView(view, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    view7f0a02be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox4, "field 'checkbox4' and method 'onViewClicked'");
    target.checkbox4 = Utils.castView(view, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    view7f0a02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox5, "field 'checkbox5' and method 'onViewClicked'");
    target.checkbox5 = Utils.castView(view, R.id.checkbox5, "field 'checkbox5'", CheckBox.class);
    view7f0a02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows use the same handler as the boxes, so tapping a row or its box reaches
    // onViewClicked with different ids.
    view = Utils.findRequiredView(source, R.id.lay_aliPay, "field 'layAliPay' and method 'onViewClicked'");
    target.layAliPay = Utils.castView(view, R.id.lay_aliPay, "field 'layAliPay'", LinearLayout.class);
    view7f0a02b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_weChat, "field 'layWeChat' and method 'onViewClicked'");
    target.layWeChat = Utils.castView(view, R.id.lay_weChat, "field 'layWeChat'", LinearLayout.class);
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yinlian, "field 'layYinlian' and method 'onViewClicked'");
    target.layYinlian = Utils.castView(view, R.id.lay_yinlian, "field 'layYinlian'", LinearLayout.class);
    view7f0a02bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yue, "field 'layYue' and method 'onViewClicked'");
    target.layYue = Utils.castView(view, R.id.lay_yue, "field 'layYue'", LinearLayout.class);
    view7f0a02bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yongjin, "field 'layYongjin' and method 'onViewClicked'");
    target.layYongjin = Utils.castView(view, R.id.lay_yongjin, "field 'layYongjin'", LinearLayout.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button is bound last among the clickable views and shares the same handler.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0a02c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views only show data, so they get no listener and no kept reference.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tvPayAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind finds target null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity holding no views after unbind.
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.checkbox5 = null;
    target.layAliPay = null;
    target.layWeChat = null;
    target.layYinlian = null;
    target.layYue = null;
    target.layYongjin = null;
    target.tvPay = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvPayAmount = null;

    // Listeners are removed through the kept views, since the activity's fields are already null.
    view7f0a02ba.setOnClickListener(null);
    view7f0a02ba = null;
    view7f0a02bc.setOnClickListener(null);
    view7f0a02bc = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a02c0.setOnClickListener(null);
    view7f0a02c0 = null;
    view7f0a02c2.setOnClickListener(null);
    view7f0a02c2 = null;
    view7f0a02b9.setOnClickListener(null);
    view7f0a02b9 = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
    view7f0a02bd.setOnClickListener(null);
    view7f0a02bd = null;
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
    view7f0a02c3.setOnClickListener(null);
    view7f0a02c3 = null;
  }
}
