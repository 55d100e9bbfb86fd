/*
 * Fills the avatar SimpleDraweeView and four TextView fields of MyFansAdapter.ViewHolder from a
 * row view, then nulls them in unbind. Field names differ from the ids (for example, dvCover comes
 * from dv_cover), and the quoted name in each lookup is the one reported if that view is missing
 * or of the wrong type.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFansAdapter.ViewHolder target;

  public MyFansAdapter$ViewHolder_ViewBinding(MyFansAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipRank = Utils.findRequiredViewAsType(source, R.id.tv_vipRank, "field 'tvVipRank'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvTime = null;
    target.tvCity = null;
    target.tvName = null;
    target.tvVipRank = null;
  }
}
