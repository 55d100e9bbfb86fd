/*
 * ButterKnife binder that finds the order RecyclerView and the refresh layout in a view tree,
 * assigns them to the activity, and clears them on unbind. The one-argument constructor binds
 * against the window's decor view.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloudOrderActivity_ViewBinding implements Unbinder {
  private CloudOrderActivity target;

  public CloudOrderActivity_ViewBinding(CloudOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudOrderActivity_ViewBinding(CloudOrderActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, naming the field in
    // the error.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CloudOrderActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mRefresh = null;
  }
}
