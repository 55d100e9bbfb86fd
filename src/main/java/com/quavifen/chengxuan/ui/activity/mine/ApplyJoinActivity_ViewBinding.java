/*
 * Binds ApplyJoinActivity's fields to views in a given root, and routes clicks from six views to
 * its onViewClicked. The constructor looks up every field, fails fast if a required view is
 * missing, and keeps the clickable views. unbind reverses this by clearing the activity's fields
 * and the click listeners. A second call to unbind throws.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class ApplyJoinActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind. A null value means the bindings were already cleared.
   */
  private ApplyJoinActivity target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners.
   */
  private View rlSfzZmView;
  private View rlSfzFmView;
  private View rlYyzzView;
  private View rlSqsView;
  private View tvSubmitView;
  private View tvAgreementView;

  /**
   * This constructor uses the window's decor view as the root. The content layout must therefore
   * be set before binding, or every required lookup fails.
   */
  public ApplyJoinActivity_ViewBinding(ApplyJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyJoinActivity_ViewBinding(final ApplyJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The error
    // message names the field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechatNo = Utils.findRequiredViewAsType(source, R.id.et_wechat_no, "field 'etWechatNo'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.etRecommendCode = Utils.findRequiredViewAsType(source, R.id.et_recommend_code, "field 'etRecommendCode'", EditText.class);
    target.ivSfzZm = Utils.findRequiredViewAsType(source, R.id.iv_sfz_zm, "field 'ivSfzZm'", ImageView.class);
    // This view serves both a field and a click binding, so it is found once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.rl_sfz_zm, "field 'rlSfzZm' and method 'onViewClicked'");
    target.rlSfzZm = Utils.castView(view, R.id.rl_sfz_zm, "field 'rlSfzZm'", RelativeLayout.class);
    rlSfzZmView = view;
    // All six listeners call the same onViewClicked, which tells the views apart by id. The
    // debouncing listener drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSfzFm = Utils.findRequiredViewAsType(source, R.id.iv_sfz_fm, "field 'ivSfzFm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sfz_fm, "field 'rlSfzFm' and method 'onViewClicked'");
    target.rlSfzFm = Utils.castView(view, R.id.rl_sfz_fm, "field 'rlSfzFm'", RelativeLayout.class);
    rlSfzFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yyzz, "field 'rlYyzz' and method 'onViewClicked'");
    target.rlYyzz = Utils.castView(view, R.id.rl_yyzz, "field 'rlYyzz'", RelativeLayout.class);
    rlYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSqs = Utils.findRequiredViewAsType(source, R.id.iv_sqs, "field 'ivSqs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sqs, "field 'rlSqs' and method 'onViewClicked'");
    target.rlSqs = Utils.castView(view, R.id.rl_sqs, "field 'rlSqs'", RelativeLayout.class);
    rlSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbIsAgree = Utils.findRequiredViewAsType(source, R.id.cb_isAgree, "field 'cbIsAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The placeholder layouts are bound as plain fields, with no click handling.
    target.llImg1 = Utils.findRequiredViewAsType(source, R.id.ll_img1, "field 'llImg1'", LinearLayout.class);
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.ll_img2, "field 'llImg2'", LinearLayout.class);
    target.llImg3 = Utils.findRequiredViewAsType(source, R.id.ll_img3, "field 'llImg3'", LinearLayout.class);
    target.llImg4 = Utils.findRequiredViewAsType(source, R.id.ll_img4, "field 'llImg4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyJoinActivity target = this.target;
    // Calling unbind twice fails here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null, so the activity holds no view references once unbound.
    target.etName = null;
    target.etPhone = null;
    target.etWechatNo = null;
    target.etBankNo = null;
    target.etRecommendCode = null;
    target.ivSfzZm = null;
    target.rlSfzZm = null;
    target.ivSfzFm = null;
    target.rlSfzFm = null;
    target.ivYyzz = null;
    target.rlYyzz = null;
    target.ivSqs = null;
    target.rlSqs = null;
    target.tvSubmit = null;
    target.cbIsAgree = null;
    target.tvAgreement = null;
    target.llImg1 = null;
    target.llImg2 = null;
    target.llImg3 = null;
    target.llImg4 = null;

    // Removing each listener stops later clicks on a still-live view from calling back into the
    // activity.
    rlSfzZmView.setOnClickListener(null);
    rlSfzZmView = null;
    rlSfzFmView.setOnClickListener(null);
    rlSfzFmView = null;
    rlYyzzView.setOnClickListener(null);
    rlYyzzView = null;
    rlSqsView.setOnClickListener(null);
    rlSqsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
