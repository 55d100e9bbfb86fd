/*
 * Binds the five views of an order item row to CloudOrderChildAdapter.ViewHolder: the logo image,
 * the title, the SKU name, the price and the quantity. Each view is looked up as a required view
 * of the given type. unbind releases all of these references along with the target. This lets the
 * holder be cleared once the row is gone.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CloudOrderChildAdapter$ViewHolder_ViewBinding  implements Unbinder {
  private CloudOrderChildAdapter.ViewHolder target;

  public CloudOrderChildAdapter$ViewHolder_ViewBinding(CloudOrderChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rivLogo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'rivLogo'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tvSkuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudOrderChildAdapter.ViewHolder target = this.target;
    // Checking for a null target is how this binding detects a repeated unbind. The first unbind
    // sets target to null, so a second call throws IllegalStateException instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivLogo = null;
    target.tvTitle = null;
    target.tvSkuName = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
