/*
 * Looks up the coupon fragment's list, refresh layout, empty-state text and home frame by id and
 * stores them in its fields, then sets them back to null on unbind. Each lookup is required, so a
 * missing view or one of another type makes findRequiredViewAsType throw. Unbinding a second time
 * throws IllegalStateException.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponHomeFragment_ViewBinding implements Unbinder {
  private CouponHomeFragment target;

  @UiThread
  public CouponHomeFragment_ViewBinding(CouponHomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    target.viewHome = Utils.findRequiredViewAsType(source, R.id.view_home, "field 'viewHome'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CouponHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.isEmpty = null;
    target.viewHome = null;
  }
}
