/*
 * Binds the description, growth-value and time texts of a GrowTrackAdapter.ViewHolder from a row
 * view, and clears them on unbind. Every lookup throws if its id is missing from the row or names
 * another view type. unbind throws once the binding has already been released.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class GrowTrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrowTrackAdapter.ViewHolder target;

  @UiThread
  public GrowTrackAdapter$ViewHolder_ViewBinding(GrowTrackAdapter.ViewHolder target, View source) {
    this.target = target;
    target.tv_Describe = Utils.findRequiredViewAsType(source, R.id.tv_Describe, "field 'tv_Describe'", TextView.class);
    target.tv_GrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_GrowthValue, "field 'tv_GrowthValue'", TextView.class);
    target.tv_AddTime = Utils.findRequiredViewAsType(source, R.id.tv_AddTime, "field 'tv_AddTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowTrackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the check above fails on any repeat call.
    this.target = null;

    target.tv_Describe = null;
    target.tv_GrowthValue = null;
    target.tv_AddTime = null;
  }
}
