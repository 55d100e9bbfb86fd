/*
 * Looks up the eight views of the member level screen in the given root and assigns them to the
 * matching fields of a MemberLevelActivity. There are no listeners here: all click and gesture
 * wiring is done by the activity itself after binding. unbind nulls the same fields and can run
 * only once.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberLevelActivity_ViewBinding implements Unbinder {
  private MemberLevelActivity target;

  @UiThread
  public MemberLevelActivity_ViewBinding(MemberLevelActivity target) {
    // The decor view is the root, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberLevelActivity_ViewBinding(MemberLevelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore fails at bind time, not
    // later in onCreate.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growthValue, "field 'tvGrowthValue'", TextView.class);
    target.tvUserMonetaryTotal = Utils.findRequiredViewAsType(source, R.id.tv_userMonetaryTotal, "field 'tvUserMonetaryTotal'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLevelActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw rather
    // than silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvGrowthValue = null;
    target.tvUserMonetaryTotal = null;
    target.tabLayout = null;
    target.appbarLayout = null;
    target.mViewPager = null;
    target.coordinator = null;
    target.mRefresh = null;
  }
}
