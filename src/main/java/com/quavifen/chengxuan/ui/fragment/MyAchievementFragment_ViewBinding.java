/*
 * Finds four required views in the layout by id and stores them on a MyAchievementFragment;
 * construction throws if any id is missing or holds another class. unbind clears target first, so
 * a second call throws, and then nulls the four fields that the fragment's mRefresh null checks
 * rely on.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAchievementFragment_ViewBinding implements Unbinder {
  private MyAchievementFragment target;

  public MyAchievementFragment_ViewBinding(MyAchievementFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.etSearchTeam = Utils.findRequiredViewAsType(source, R.id.et_search_team, "field 'etSearchTeam'", EditText.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAchievementFragment target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mRefresh = null;
    target.etSearchTeam = null;
    target.llTeam = null;
  }
}
