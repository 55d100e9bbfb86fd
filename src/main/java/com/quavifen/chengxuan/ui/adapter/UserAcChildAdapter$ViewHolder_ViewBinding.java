/*
 * Binds the five row views of a UserAcChildAdapter.ViewHolder from an item view by resource id,
 * and clears them again when unbind is called.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserAcChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserAcChildAdapter.ViewHolder target;

  /**
   * Looks up each view by id under source and casts it to the stated type. A view that is missing
   * or of another type makes the lookup throw, so the item layout must contain all five ids.
   */
  public UserAcChildAdapter$ViewHolder_ViewBinding(UserAcChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.riv_logo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'riv_logo'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_skuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tv_skuName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAcChildAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_logo = null;
    target.tv_title = null;
    target.tv_skuName = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
