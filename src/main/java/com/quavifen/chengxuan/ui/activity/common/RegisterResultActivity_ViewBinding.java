/*
 * Binder that assigns tv_commit to RegisterResultActivity.tvCommit and clears it on unbind; a
 * second unbind throws IllegalStateException because target is cleared first.
 */
package com.quavifen.chengxuan.ui.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RegisterResultActivity_ViewBinding implements Unbinder {
  private RegisterResultActivity target;

  public RegisterResultActivity_ViewBinding(RegisterResultActivity target) {
    // The lookup root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterResultActivity_ViewBinding(RegisterResultActivity target, View source) {
    this.target = target;

    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
  }
}
