/*
 * Binds the connector lines, dot image, content and time views of a LogisticsInfoAdapter row to
 * its holder and clears them in unbind, as a ButterKnife Unbinder. The binding can be released
 * only once.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class LogisticsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsInfoAdapter.ViewHolder target;

  public LogisticsInfoAdapter$ViewHolder_ViewBinding(LogisticsInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The two lines are looked up as plain View with no type check, while the other three views
    // are checked against their classes.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewBom = Utils.findRequiredView(source, R.id.view_bom, "field 'viewBom'");
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second one throws.
    LogisticsInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.viewBom = null;
    target.imgDot = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
