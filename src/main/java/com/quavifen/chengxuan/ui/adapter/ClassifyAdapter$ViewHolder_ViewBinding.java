/*
 * Binds the cover image and name views of ClassifyAdapter.ViewHolder from a row view. It fails
 * fast if a required view is missing or has the wrong type. unbind later clears both fields and
 * the target reference.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClassifyAdapter$ViewHolder_ViewBinding  implements Unbinder {
  private ClassifyAdapter.ViewHolder target;

  public ClassifyAdapter$ViewHolder_ViewBinding(ClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifyAdapter.ViewHolder target = this.target;
    // Because this.target is nulled below, this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
  }
}
