/*
 * Wires and unwires the five views of a MyPerChildAdapter.ViewHolder: the constructor finds each
 * id inside the row view and stores it in the matching holder field, and unbind clears those
 * fields. ButterKnife.bind, called in the holder's constructor, reaches this class by its name.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyPerChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPerChildAdapter.ViewHolder target;

  public MyPerChildAdapter$ViewHolder_ViewBinding(MyPerChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view found is of another type.
    target.riv_logo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'riv_logo'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_skuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tv_skuName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPerChildAdapter.ViewHolder target = this.target;
    // A second call throws here; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_logo = null;
    target.tv_title = null;
    target.tv_skuName = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
