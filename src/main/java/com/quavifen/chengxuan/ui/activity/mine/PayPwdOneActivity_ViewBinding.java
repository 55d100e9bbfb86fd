/*
 * Binds PayPwdOneActivity's phone field, code field and two buttons by id, and routes clicks on
 * both buttons to the single onViewClicked, which tells them apart by view id. unbind nulls the
 * fields and detaches both listeners; calling it twice throws IllegalStateException.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class PayPwdOneActivity_ViewBinding implements Unbinder {
  private PayPwdOneActivity target;

  /**
   * Both clickable views are kept untyped so unbind can detach their listeners after the typed
   * fields are cleared.
   */
  private View tvGetSmsCodeView;

  private View tvNextView;

  public PayPwdOneActivity_ViewBinding(PayPwdOneActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdOneActivity_ViewBinding(final PayPwdOneActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_smsCode, "field 'tvSmsCode'", EditText.class);
    // Required lookup: a missing id fails here, with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    // Passes the clicked view on so onViewClicked can switch on its id; DebouncingOnClickListener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_Next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvSmsCode = null;
    target.tvGetSmsCode = null;
    target.tvNext = null;

    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
