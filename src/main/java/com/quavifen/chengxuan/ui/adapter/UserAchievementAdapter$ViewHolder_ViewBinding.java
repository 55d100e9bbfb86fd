/*
 * Binds the five views of a UserAchievementAdapter.ViewHolder, including the nested RecyclerView,
 * from an order row's view, and clears them again on unbind.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class UserAchievementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserAchievementAdapter.ViewHolder target;

  public UserAchievementAdapter$ViewHolder_ViewBinding(UserAchievementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires its id under source and a view of the named type; otherwise it throws,
    // so item_my_achievement must hold all five ids.
    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    target.tv_achievement_price = Utils.findRequiredViewAsType(source, R.id.tv_achievement_price, "field 'tv_achievement_price'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAchievementAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNum = null;
    target.tv_achievement_price = null;
    target.mRecycle = null;
    target.tv_time = null;
    target.tv_all_price = null;
  }
}
