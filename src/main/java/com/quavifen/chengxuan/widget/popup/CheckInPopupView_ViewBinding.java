/*
 * Binds the five annotated view fields of a CheckInPopupView by looking up their ids in a source
 * view, and clears them again on unbind. The one-argument constructor uses the popup itself as the
 * source, which is the form ButterKnife.bind(this) uses.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CheckInPopupView_ViewBinding implements Unbinder {
  private CheckInPopupView target;

  public CheckInPopupView_ViewBinding(CheckInPopupView target) {
    this(target, target);
  }

  public CheckInPopupView_ViewBinding(CheckInPopupView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has another type; the
    // quoted field name identifies the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", ImageView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckInPopupView target = this.target;
    // A second unbind on the same binding throws here rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnGet = null;
    target.cardview = null;
    target.btnClose = null;
  }
}
