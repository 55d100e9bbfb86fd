/*
 * Connects the logoff screen's agreement checkbox and commit text to the fields of a
 * LogoffServerActivity, and sends clicks on both to its onViewClicked. The click targets are
 * stored so that unbind can detach their listeners and release the views. Each binding object can
 * be unbound only once.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class LogoffServerActivity_ViewBinding implements Unbinder {
  private LogoffServerActivity target;

  private View cbIsAgreeView;

  private View tvCommitView;

  @UiThread
  public LogoffServerActivity_ViewBinding(LogoffServerActivity target) {
    // Uses the window's decor view as the search root, so both ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffServerActivity_ViewBinding(final LogoffServerActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, findRequiredView throws instead of returning null, so a layout
    // without this checkbox fails at bind time.
    view = Utils.findRequiredView(source, R.id.cb_isAgree, "field 'cbIsAgree' and method 'onViewClicked'");
    target.cbIsAgree = Utils.castView(view, R.id.cb_isAgree, "field 'cbIsAgree'", CheckBox.class);
    cbIsAgreeView = view;
    // The debouncing listener drops rapid repeat clicks. Both views call the same onViewClicked
    // with the clicked view, so the activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoffServerActivity target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbIsAgree = null;
    target.tvCommit = null;

    // Clears the listeners before dropping the view references, so the views no longer hold the
    // anonymous listeners that capture the activity.
    cbIsAgreeView.setOnClickListener(null);
    cbIsAgreeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
