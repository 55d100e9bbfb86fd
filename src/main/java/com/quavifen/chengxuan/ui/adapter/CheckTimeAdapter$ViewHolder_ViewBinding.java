/*
 * Holds the ButterKnife-style binding for CheckTimeAdapter.ViewHolder. The constructor finds the
 * required time TextView in the row view and stores it on the holder. unbind clears the holder's
 * field and drops the stored target.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CheckTimeAdapter$ViewHolder_ViewBinding  implements Unbinder {
  private CheckTimeAdapter.ViewHolder target;

  public CheckTimeAdapter$ViewHolder_ViewBinding(CheckTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckTimeAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so any second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
  }
}
