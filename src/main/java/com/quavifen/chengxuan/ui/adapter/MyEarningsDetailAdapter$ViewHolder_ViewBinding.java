/*
 * Fills the RoundedImageView and four TextView fields of MyEarningsDetailAdapter.ViewHolder from a
 * row view and clears them in unbind. Every lookup is required, so a missing id or a wrong view
 * type makes the constructor throw.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyEarningsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private MyEarningsDetailAdapter.ViewHolder target;

  public MyEarningsDetailAdapter$ViewHolder_ViewBinding(MyEarningsDetailAdapter.ViewHolder target,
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
    MyEarningsDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the holder drops its view references.
    target.riv_logo = null;
    target.tv_title = null;
    target.tv_skuName = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
