/*
 * Points MyTeamFragment's view fields at views found by id in the inflated layout and sends taps
 * on the two level tabs to onViewClicked. Both tab views are kept in their own fields so unbind
 * can remove their click listeners after nulling the target's fields. The constructor is marked to
 * run on the UI thread, and unbind can run only once.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamFragment_ViewBinding implements Unbinder {
  private MyTeamFragment target;

  /**
   * Holds the tv_two view so unbind can detach its listener.
   */
  private View view7f080631;

  /**
   * Holds the tv_three view, for the same reason.
   */
  private View view7f080627;

  @UiThread
  public MyTeamFragment_ViewBinding(final MyTeamFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent and castView fails when the view is not a
    // TextView, so a layout lacking either tab cannot be bound.
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view7f080631 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    view7f080627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLower = Utils.findRequiredViewAsType(source, R.id.ll_lower, "field 'llLower'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.tv_level_num, "field 'tvLevelNum'", TextView.class);
    target.llLevelNum = Utils.findRequiredViewAsType(source, R.id.ll_level_num, "field 'llLevelNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamFragment target = this.target;
    // The target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTwo = null;
    target.tvThree = null;
    target.llLower = null;
    target.etSearch = null;
    target.mRecycle = null;
    target.mRefresh = null;
    target.tvLevelNum = null;
    target.llLevelNum = null;

    // Detaching the listeners drops their hold on the fragment, which each one keeps through the
    // captured target.
    view7f080631.setOnClickListener(null);
    view7f080631 = null;
    view7f080627.setOnClickListener(null);
    view7f080627 = null;
  }
}
