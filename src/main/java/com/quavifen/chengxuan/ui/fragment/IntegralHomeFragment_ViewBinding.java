/*
 * Fills IntegralHomeFragment's empty label, list and refresh-layout fields by id from the root
 * view given to the constructor. unbind clears all three fields along with this binder's own
 * target.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralHomeFragment_ViewBinding implements Unbinder {
  private IntegralHomeFragment target;

  public IntegralHomeFragment_ViewBinding(IntegralHomeFragment target, View source) {
    this.target = target;

    // Each lookup fails during binding if the id is missing from the layout or names a different
    // view type, and the error message names the field.
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralHomeFragment target = this.target;
    // After the first unbind target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isEmpty = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
