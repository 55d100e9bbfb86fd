/*
 * Wires ApplyShopActivity's layout to its fields through ButterKnife. The constructor looks up
 * each view by id and assigns it to the matching field on the target. It also attaches click
 * listeners to five views, and all five call the activity's single onViewClicked. unbind reverses
 * this: it clears every field, removes the listeners, and may be called only once.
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

public class ApplyShopActivity_ViewBinding implements Unbinder {
  private ApplyShopActivity target;

  /**
   * Views that carry listeners are kept here so unbind can remove those listeners.
   */
  private View tvAddressCityView;
  private View rlMdView;
  private View rlYyzzView;
  private View tvSubmitView;
  private View tvAgreementView;

  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyShopActivity_ViewBinding(final ApplyShopActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once with an exception naming the field. A
    // binding to a stale layout therefore breaks on opening, not on use.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The description names both the field and the click method, so a failure message points at
    // either use.
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'tvAddressCity' and method 'onViewClicked'");
    target.tvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    tvAddressCityView = view;
    // The debouncing listener swallows rapid repeated clicks, so one tap on submit cannot fire
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this method, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.etAddressContent = Utils.findRequiredViewAsType(source, R.id.et_address_content, "field 'etAddressContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_md, "field 'rlMd' and method 'onViewClicked'");
    target.rlMd = Utils.castView(view, R.id.rl_md, "field 'rlMd'", RelativeLayout.class);
    rlMdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yyzz, "field 'rlYyzz' and method 'onViewClicked'");
    target.rlYyzz = Utils.castView(view, R.id.rl_yyzz, "field 'rlYyzz'", RelativeLayout.class);
    rlYyzzView = view;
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
    // These views are bound without listeners; taps on the image areas reach the activity through
    // rlMd and rlYyzz.
    target.ivMd = Utils.findRequiredViewAsType(source, R.id.iv_md, "field 'ivMd'", ImageView.class);
    target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    target.llImg1 = Utils.findRequiredViewAsType(source, R.id.ll_img1, "field 'llImg1'", LinearLayout.class);
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.ll_img2, "field 'llImg2'", LinearLayout.class);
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
  }

  @Override
  public void unbind() {
    ApplyShopActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvAddressCity = null;
    target.etAddressContent = null;
    target.rlMd = null;
    target.rlYyzz = null;
    target.tvSubmit = null;
    target.ivMd = null;
    target.ivYyzz = null;
    target.llImg1 = null;
    target.llImg2 = null;
    target.cbIsAgree = null;
    target.tvAgreement = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    tvAddressCityView.setOnClickListener(null);
    tvAddressCityView = null;
    rlMdView.setOnClickListener(null);
    rlMdView = null;
    rlYyzzView.setOnClickListener(null);
    rlYyzzView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
