/*
 * ButterKnife binder that looks up the tab layout and the pager in a view tree, stores them in the
 * activity's fields, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.CommonTabLayout;

public class CheckRecordActivity_ViewBinding implements Unbinder {
  private CheckRecordActivity target;

  public CheckRecordActivity_ViewBinding(CheckRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckRecordActivity_ViewBinding(CheckRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CheckRecordActivity target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
