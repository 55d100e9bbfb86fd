/*
 * Fills the six view fields of a CheckGoodsAdapter.ViewHolder from a row view, and unbind nulls
 * them. Each lookup in the constructor requires its id in source and the matching view class, and
 * throws otherwise. unbind can run once; after that it throws on the cleared target.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CheckGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckGoodsAdapter.ViewHolder target;

  public CheckGoodsAdapter$ViewHolder_ViewBinding(CheckGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // dvCover is looked up as a Fresco SimpleDraweeView, so the view with this id must be of that
    // type or a subclass.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgAddCart = Utils.findRequiredViewAsType(source, R.id.img_addCart, "field 'imgAddCart'", ImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.dvCover = null;
    target.tvName = null;
    target.imgAddCart = null;
    target.tvBtn = null;
  }
}
