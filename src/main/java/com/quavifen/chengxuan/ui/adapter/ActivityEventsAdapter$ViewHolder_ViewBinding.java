/*
 * Fills the five view fields of an ActivityEventsAdapter.ViewHolder from a row view, and unbind
 * clears them again. The constructor looks up each field by its id in source. The unbind method
 * nulls the fields so the holder no longer references the row's views.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityEventsAdapter.ViewHolder target;

  public ActivityEventsAdapter$ViewHolder_ViewBinding(ActivityEventsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view is not of the given
    // class, ButterKnife throws, with the quoted field description in the message.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_readNum, "field 'tvReadNum'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_goodNum, "field 'tvGoodNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityEventsAdapter.ViewHolder target = this.target;
    // An Unbinder works only once: a second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvContent = null;
    target.tvReadNum = null;
    target.tvGoodNum = null;
    target.tvCommentNum = null;
  }
}
