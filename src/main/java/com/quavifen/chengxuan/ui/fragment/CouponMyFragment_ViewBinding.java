/*
 * Looks up the tab strip and view pager of CouponMyFragment by id and stores them in its fields,
 * throwing if either is missing or of another type. Unbind sets both back to null and may be
 * called only once.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CouponMyFragment_ViewBinding implements Unbinder {
  private CouponMyFragment target;

  @UiThread
  public CouponMyFragment_ViewBinding(CouponMyFragment target, View source) {
    this.target = target;

    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab = null;
    target.viewpager = null;
  }
}
