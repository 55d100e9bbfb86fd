/*
 * Binds the avatar image and leader label of a GroupImgAdapter.ViewHolder from a row view, and
 * releases both on unbind. The constructor throws if either id is missing or has another type, and
 * unbind throws when called a second time.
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

public class GroupImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupImgAdapter.ViewHolder target;

  @UiThread
  public GroupImgAdapter$ViewHolder_ViewBinding(GroupImgAdapter.ViewHolder target, View source) {
    this.target = target;
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", RoundedImageView.class);
    target.isLead = Utils.findRequiredViewAsType(source, R.id.isLead, "field 'isLead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which makes any later unbind fail at the check above.
    this.target = null;

    target.dvCover = null;
    target.isLead = null;
  }
}
