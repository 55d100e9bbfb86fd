/*
 * ButterKnife binder for RegisterActivity: the constructor finds each annotated view in the source
 * tree, assigns it to the activity's field, and wires four clickable views to onViewClicked
 * through debouncing listeners. Those four views are also kept here so unbind can detach their
 * listeners later. unbind clears target first, then nulls every bound field and listener, so a
 * second call throws IllegalStateException.
 */
package com.quavifen.chengxuan.ui.activity.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewLayGetCity;

  private View viewTvCommit;

  private View viewTvAgreement;

  private View viewTvGetSmsCode;

  /**
   * The window's decor view is the lookup root, so the activity's layout must already be set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_smsCode, "field 'tvSmsCode'", TextView.class);
    target.tvPsd = Utils.findRequiredViewAsType(source, R.id.tv_psd, "field 'tvPsd'", TextView.class);
    target.tvPsd2 = Utils.findRequiredViewAsType(source, R.id.tv_psd2, "field 'tvPsd2'", TextView.class);
    // The view is fetched once, cast for the field, and reused for the listener, since it serves
    // both a field and the click method.
    view = Utils.findRequiredView(source, R.id.lay_getCity, "field 'layGetCity' and method 'onViewClicked'");
    target.layGetCity = Utils.castView(view, R.id.lay_getCity, "field 'layGetCity'", LinearLayout.class);
    viewLayGetCity = view;
    // The debouncing listener drops repeated clicks that come in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.cb_isAgree, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'getSmsCode' and method 'onViewClicked'");
    target.getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'getSmsCode'", TextView.class);
    viewTvGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvSmsCode = null;
    target.tvPsd = null;
    target.tvPsd2 = null;
    target.layGetCity = null;
    target.tvInviteCode = null;
    target.tvCommit = null;
    target.isAgree = null;
    target.tvAgreement = null;
    target.getSmsCode = null;
    target.tvCity = null;

    // Removing the listeners stops the views from still pointing at the activity through
    // onViewClicked.
    viewLayGetCity.setOnClickListener(null);
    viewLayGetCity = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewTvGetSmsCode.setOnClickListener(null);
    viewTvGetSmsCode = null;
  }
}
