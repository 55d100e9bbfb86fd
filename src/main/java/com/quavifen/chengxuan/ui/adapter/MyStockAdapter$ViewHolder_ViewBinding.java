/*
 * Binds the five views of a MyStockAdapter.ViewHolder. The constructor finds each id in the row
 * view and stores it in the holder field, and unbind returns those fields to null.
 * ButterKnife.bind reaches this class by name.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyStockAdapter.ViewHolder target;

  public MyStockAdapter$ViewHolder_ViewBinding(MyStockAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails with IllegalStateException naming the field if the layout lacks the id or
    // holds a view of another type.
    target.riv_logo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'riv_logo'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_skuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tv_skuName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStockAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_logo = null;
    target.tv_title = null;
    target.tv_skuName = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
