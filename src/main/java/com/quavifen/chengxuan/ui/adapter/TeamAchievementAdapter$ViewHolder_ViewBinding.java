/*
 * Looks up the four views of a team-achievement row by id into the holder's fields. It throws with
 * the quoted field name when an id is missing or has another widget type, and it nulls the fields
 * again on unbind.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TeamAchievementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamAchievementAdapter.ViewHolder target;

  public TeamAchievementAdapter$ViewHolder_ViewBinding(TeamAchievementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.riv_logo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'riv_logo'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    TeamAchievementAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_id = null;
    target.tv_user = null;
    target.tv_price = null;
    target.riv_logo = null;
  }
}
