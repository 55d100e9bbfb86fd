/*
 * Fills GroupMyFragment's tab strip and pager fields by looking up their ids in the given root
 * view, and unbind nulls both fields together with this binder's target.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GroupMyFragment_ViewBinding implements Unbinder {
  private GroupMyFragment target;

  public GroupMyFragment_ViewBinding(GroupMyFragment target, View source) {
    this.target = target;

    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupMyFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab = null;
    target.viewpager = null;
  }
}
