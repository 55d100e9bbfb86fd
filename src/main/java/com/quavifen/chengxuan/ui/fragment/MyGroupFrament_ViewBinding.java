/*
 * Points MyGroupFrament's three view fields at views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType fails when an id is missing or its view has
 * another type.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupFrament_ViewBinding implements Unbinder {
  private MyGroupFrament target;

  @UiThread
  public MyGroupFrament_ViewBinding(MyGroupFrament target, View source) {
    this.target = target;

    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupFrament target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isEmpty = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
