/*
 * Looks up the empty-state text, list and refresh layout of GroupHomeFragment by id and stores
 * them in its fields, then sets them back to null on unbind. Each lookup is required, so a missing
 * view or one of another type throws. A second unbind throws IllegalStateException, because the
 * first one clears target.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupHomeFragment_ViewBinding implements Unbinder {
  private GroupHomeFragment target;

  @UiThread
  public GroupHomeFragment_ViewBinding(GroupHomeFragment target, View source) {
    this.target = target;

    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isEmpty = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
