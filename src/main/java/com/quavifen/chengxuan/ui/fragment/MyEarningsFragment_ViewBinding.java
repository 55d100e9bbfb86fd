/*
 * Looks up the list and the refresh container by id in the inflated layout and assigns them to the
 * MyEarningsFragment fields; it fails if either view is missing or has another type. unbind nulls
 * both fields and throws if called a second time, since the first call clears target.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEarningsFragment_ViewBinding implements Unbinder {
  private MyEarningsFragment target;

  public MyEarningsFragment_ViewBinding(MyEarningsFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyEarningsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mRefresh = null;
  }
}
