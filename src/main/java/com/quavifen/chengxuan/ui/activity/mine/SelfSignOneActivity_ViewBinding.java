/*
 * Binds the views of SelfSignOneActivity's layout into the activity's fields and routes clicks on
 * nine of them to its single onViewClicked method. The constructor finds each view by id under the
 * given root, casts it to the field's type and stores it in the target. For clickable views it
 * also keeps the View in a private field, so that unbind can detach the listener later. unbind
 * clears the activity's fields and those listeners, and may run only once.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

/**
 * 自主签约页面的视图绑定
 */
public class SelfSignOneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared, which is
   * what the guard in unbind checks.
   */
  private SelfSignOneActivity target;

  /**
   * These View fields keep their own references to the clickable views, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View viewGetCode;

  private View viewIdCardFront;

  private View viewIdCardBack;

  private View viewQy;

  private View viewGr;

  private View viewXw;

  private View viewIsAgree;

  private View viewAgreement;

  private View viewCommit;

  /**
   * Uses the window's decor view as the search root, so it only works after setContentView has
   * installed a layout that contains every id bound below.
   */
  public SelfSignOneActivity_ViewBinding(SelfSignOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfSignOneActivity_ViewBinding(final SelfSignOneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same instance receives both the field assignment
    // and the listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field that failed.
    target.edLegalName = Utils.findRequiredViewAsType(source, R.id.ed_legalName, "field 'edLegalName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edSmsCode = Utils.findRequiredViewAsType(source, R.id.ed_smsCode, "field 'edSmsCode'", EditText.class);
    // Clickable views are first looked up as plain Views and then cast, so one lookup serves both
    // the typed field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
    // one. All nine listeners call the same onViewClicked, so that method must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edIdCardNo = Utils.findRequiredViewAsType(source, R.id.ed_idCardNo, "field 'edIdCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_idCardFront, "field 'imgIdCardFront' and method 'onViewClicked'");
    target.imgIdCardFront = Utils.castView(view, R.id.img_idCardFront, "field 'imgIdCardFront'", ImageView.class);
    viewIdCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idCardBack, "field 'imgIdCardBack' and method 'onViewClicked'");
    target.imgIdCardBack = Utils.castView(view, R.id.img_idCardBack, "field 'imgIdCardBack'", ImageView.class);
    viewIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three checkboxes are routed to onViewClicked too. A CheckBox toggles its own checked
    // state on click before the listener runs, so the handler sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_qy, "field 'cbQy' and method 'onViewClicked'");
    target.cbQy = Utils.castView(view, R.id.cb_qy, "field 'cbQy'", CheckBox.class);
    viewQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_gr, "field 'cbGr' and method 'onViewClicked'");
    target.cbGr = Utils.castView(view, R.id.cb_gr, "field 'cbGr'", CheckBox.class);
    viewGr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xw, "field 'cbXw' and method 'onViewClicked'");
    target.cbXw = Utils.castView(view, R.id.cb_xw, "field 'cbXw'", CheckBox.class);
    viewXw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_isAgree, "field 'cbIsAgree' and method 'onViewClicked'");
    target.cbIsAgree = Utils.castView(view, R.id.cb_isAgree, "field 'cbIsAgree'", CheckBox.class);
    viewIsAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelfSignOneActivity target = this.target;
    // A second call to unbind fails here instead of silently touching already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still reads these fields gets null.
    target.edLegalName = null;
    target.edPhone = null;
    target.edSmsCode = null;
    target.tvGetCode = null;
    target.edEmail = null;
    target.edIdCardNo = null;
    target.imgIdCardFront = null;
    target.imgIdCardBack = null;
    target.cbQy = null;
    target.cbGr = null;
    target.cbXw = null;
    target.cbIsAgree = null;
    target.tvAgreement = null;
    target.tvCommit = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewQy.setOnClickListener(null);
    viewQy = null;
    viewGr.setOnClickListener(null);
    viewGr = null;
    viewXw.setOnClickListener(null);
    viewXw = null;
    viewIsAgree.setOnClickListener(null);
    viewIsAgree = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
