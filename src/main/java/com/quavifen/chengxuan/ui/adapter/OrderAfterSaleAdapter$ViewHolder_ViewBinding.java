/*
 * Fills the seven fields of an OrderAfterSaleAdapter.ViewHolder with views found by id in the row
 * view; unbind sets them back to null. ButterKnife.bind locates this class by name when the holder
 * is built.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderAfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAfterSaleAdapter.ViewHolder target;

  public OrderAfterSaleAdapter$ViewHolder_ViewBinding(OrderAfterSaleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field dvCover maps to id dv_cover. The quoted text names the field in the
    // IllegalStateException thrown if the id is absent or the view is not a SimpleDraweeView.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.btn_logistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btn_logistics'", TextView.class);
    // button and btn_logistics are both looked up as TextView, not as a button type.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAfterSaleAdapter.ViewHolder target = this.target;
    // Unbinding twice throws; target is cleared before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.ll_btn = null;
    target.btn_logistics = null;
    target.button = null;
  }
}
