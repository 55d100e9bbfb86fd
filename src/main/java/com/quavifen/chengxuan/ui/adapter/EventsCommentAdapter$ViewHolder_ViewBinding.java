/*
 * Looks up the image and two text views of a comment row by id and stores them in an
 * EventsCommentAdapter.ViewHolder. It throws at once if a view is absent or of another type, and
 * unbind later sets those fields back to null.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class EventsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventsCommentAdapter.ViewHolder target;

  @UiThread
  public EventsCommentAdapter$ViewHolder_ViewBinding(EventsCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsCommentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
