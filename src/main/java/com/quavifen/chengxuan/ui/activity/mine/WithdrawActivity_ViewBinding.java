/*
 * Wires WithdrawActivity's views to its fields and sends clicks on five of them to one handler.
 * The constructor looks up each view by id under the source view and assigns it to the activity
 * field. For each clickable view it also keeps a private reference so the listener can be removed
 * later. All five listeners call target.onViewClicked with the clicked view, so the activity has
 * to tell them apart by id. unbind may run once after binding; it clears the fields and listeners,
 * and a second call throws.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind, and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private WithdrawActivity target;

  /**
   * Private copies of the clickable views, kept so unbind can still detach their listeners after
   * the activity's fields have been nulled.
   */
  private View tvCommitView;
  private View checkbox1View;
  private View layAliPayView;
  private View checkbox2View;
  private View layWeChatView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the tree or the view has another type, so a layout mismatch fails here instead of
    // leaving a null field.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The view is fetched untyped first so the same object can both fill the typed field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onViewClicked'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    checkbox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_aliPay, "field 'layAliPay' and method 'onViewClicked'");
    target.layAliPay = Utils.castView(view, R.id.lay_aliPay, "field 'layAliPay'", LinearLayout.class);
    layAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    checkbox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_weChat, "field 'layWeChat' and method 'onViewClicked'");
    target.layWeChat = Utils.castView(view, R.id.lay_weChat, "field 'layWeChat'", LinearLayout.class);
    layWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.tvPrice = null;
    target.tvRemark = null;
    target.tvCommit = null;
    target.checkbox1 = null;
    target.layAliPay = null;
    target.checkbox2 = null;
    target.layWeChat = null;

    // Each anonymous listener captures the activity through the final target parameter, so
    // removing the listeners drops those references from the views.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    checkbox1View.setOnClickListener(null);
    checkbox1View = null;
    layAliPayView.setOnClickListener(null);
    layAliPayView = null;
    checkbox2View.setOnClickListener(null);
    checkbox2View = null;
    layWeChatView.setOnClickListener(null);
    layWeChatView = null;
  }
}
