/*
 * Looks up MyStockActivity's list and refresh layout by id when constructed, and clears them in
 * unbind; it attaches no listeners. A missing id fails at construction, and unbinding twice throws
 * IllegalStateException.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyStockActivity_ViewBinding implements Unbinder {
  private MyStockActivity target;

  /**
   * Lookups start from the window's decor view.
   */
  public MyStockActivity_ViewBinding(MyStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyStockActivity_ViewBinding(MyStockActivity target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mRefresh = null;
  }
}
