/*
 * Binds the single image view of a CommunityImgAdapter cell to its holder field and clears it
 * again in unbind(). A second unbind() call throws.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CommunityImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityImgAdapter.ViewHolder target;

  public CommunityImgAdapter$ViewHolder_ViewBinding(CommunityImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityImgAdapter.ViewHolder target = this.target;
    // Calling unbind() after the target is cleared is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
