/*
 * Looks up the sign-up form's views by id in a given root, stores them in the activity's fields,
 * and routes taps on six of them through debouncing listeners to the activity's single
 * onViewClicked method. The two constructors share one binding path; the one-argument form
 * searches the whole window. A binding is meant to be created once and then released by exactly
 * one unbind call, which clears the activity's fields and the six listeners.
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
import com.quavifen.chengxuan.widget.ChildClickableLinearLayout;

public class SelfSignThreeActivity_ViewBinding implements Unbinder {
  private SelfSignThreeActivity target;

  /**
   * The six view fields below keep the clickable views apart from the activity's fields, so unbind
   * can still reach them to detach listeners after the activity's fields have been nulled.
   */
  private View cbGrView;

  private View cbGsView;

  private View llBackProvinceView;

  private View llBankBranchNameView;

  private View tvUpView;

  private View tvCommitView;

  public SelfSignThreeActivity_ViewBinding(SelfSignThreeActivity target) {
    // The decor view is the search root, so the content layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelfSignThreeActivity_ViewBinding(final SelfSignThreeActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView throws if the id is absent; the quoted description only feeds
    // that error message, and castView throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.cb_gr, "field 'cbGr' and method 'onViewClicked'");
    target.cbGr = Utils.castView(view, R.id.cb_gr, "field 'cbGr'", CheckBox.class);
    cbGrView = view;
    // Butterknife's DebouncingOnClickListener drops repeat taps that arrive before the main
    // thread's next cycle, which guards against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six views forward to one handler, which must tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_gs, "field 'cbGs' and method 'onViewClicked'");
    target.cbGs = Utils.castView(view, R.id.cb_gs, "field 'cbGs'", CheckBox.class);
    cbGsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are bound straight into the activity and get no separate
    // reference here.
    target.edBankAcctNo = Utils.findRequiredViewAsType(source, R.id.ed_bankAcctNo, "field 'edBankAcctNo'", EditText.class);
    target.tvBackProvince = Utils.findRequiredViewAsType(source, R.id.tv_backProvince, "field 'tvBackProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_backProvince, "field 'llBackProvince' and method 'onViewClicked'");
    target.llBackProvince = Utils.castView(view, R.id.ll_backProvince, "field 'llBackProvince'", LinearLayout.class);
    llBackProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankBranchName = Utils.findRequiredViewAsType(source, R.id.tv_bankBranchName, "field 'tvBankBranchName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bankBranchName, "field 'llBankBranchName' and method 'onViewClicked'");
    target.llBankBranchName = Utils.castView(view, R.id.ll_bankBranchName, "field 'llBankBranchName'", LinearLayout.class);
    llBankBranchNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edBankAcctName = Utils.findRequiredViewAsType(source, R.id.ed_bankAcctName, "field 'edBankAcctName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_Up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_Commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_btn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layout_btn'", ChildClickableLinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfSignThreeActivity target = this.target;
    // A second unbind throws, and clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity instead of staying reachable
    // from it.
    target.cbGr = null;
    target.cbGs = null;
    target.edBankAcctNo = null;
    target.tvBackProvince = null;
    target.llBackProvince = null;
    target.tvBankBranchName = null;
    target.llBankBranchName = null;
    target.edBankAcctName = null;
    target.edPhone = null;
    target.tvUp = null;
    target.tvCommit = null;
    target.layout_btn = null;

    // Detaching listeners drops the anonymous classes that capture target, so the views no longer
    // keep the activity alive.
    cbGrView.setOnClickListener(null);
    cbGrView = null;
    cbGsView.setOnClickListener(null);
    cbGsView = null;
    llBackProvinceView.setOnClickListener(null);
    llBackProvinceView = null;
    llBankBranchNameView.setOnClickListener(null);
    llBankBranchNameView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
