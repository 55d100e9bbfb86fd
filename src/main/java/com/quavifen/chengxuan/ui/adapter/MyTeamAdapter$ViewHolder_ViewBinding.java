/*
 * Attaches the four views of a MyTeamAdapter.ViewHolder: the constructor finds each by id in the
 * row view and assigns it, and unbind clears them. ButterKnife.bind picks this class by name.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTeamAdapter.ViewHolder target;

  public MyTeamAdapter$ViewHolder_ViewBinding(MyTeamAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field text if the id is
    // missing or the view's type differs.
    target.riv_logo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'riv_logo'", RoundedImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamAdapter.ViewHolder target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_logo = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_level = null;
  }
}
