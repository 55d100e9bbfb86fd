/*
 * Wires a GroupActivity to its views. The constructor looks up the content frame and the two tab
 * views by id under a root view and stores them in the activity's fields. It gives both tabs click
 * listeners that forward to the activity's onViewClicked. The tab views are also held here so
 * unbind can detach those listeners. unbind may run only once; it clears the activity's fields and
 * the held views.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.MyLinear;

public class GroupActivity_ViewBinding implements Unbinder {
  private GroupActivity target;

  private View homeTabClickView;
  private View myTabClickView;

  public GroupActivity_ViewBinding(GroupActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupActivity_ViewBinding(final GroupActivity target, View source) {
    this.target = target;

    View view;
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_homeGroup, "field 'tabHomeGroup' and method 'onViewClicked'");
    target.tabHomeGroup = Utils.castView(view, R.id.tab_homeGroup, "field 'tabHomeGroup'", MyLinear.class);
    // Held only so unbind can remove this tab's listener later.
    homeTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_myGroup, "field 'tabMyGroup' and method 'onViewClicked'");
    target.tabMyGroup = Utils.castView(view, R.id.tab_myGroup, "field 'tabMyGroup'", MyLinear.class);
    myTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.tabHomeGroup = null;
    target.tabMyGroup = null;

    homeTabClickView.setOnClickListener(null);
    homeTabClickView = null;
    myTabClickView.setOnClickListener(null);
    myTabClickView = null;
  }
}
