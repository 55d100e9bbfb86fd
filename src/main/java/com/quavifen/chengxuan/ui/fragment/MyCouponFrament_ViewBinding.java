/*
 * Connects a MyCouponFrament to its inflated layout by looking up the empty-state text, the list
 * and the refresh container by id and storing them in the fragment's fields.
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls the same
 * fields and throws on a second call, because the first call clears target.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponFrament_ViewBinding implements Unbinder {
  private MyCouponFrament target;

  public MyCouponFrament_ViewBinding(MyCouponFrament target, View source) {
    this.target = target;

    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isEmpty = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
