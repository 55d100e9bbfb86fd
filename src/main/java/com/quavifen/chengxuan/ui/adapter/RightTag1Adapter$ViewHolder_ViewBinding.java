/*
 * Looks up tv_tag in an ordinary category row and stores it in RightTag1Adapter.ViewHolder. unbind
 * clears that field once and throws if called again, and binding fails if tv_tag is missing or is
 * not a TextView.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RightTag1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private RightTag1Adapter.ViewHolder target;

  public RightTag1Adapter$ViewHolder_ViewBinding(RightTag1Adapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RightTag1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
