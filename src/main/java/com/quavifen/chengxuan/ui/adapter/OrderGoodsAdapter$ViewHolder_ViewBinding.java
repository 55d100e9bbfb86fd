/*
 * Binds each view field of an order-confirmation row holder to the child of the given row view
 * that has the matching id and type. unbind clears those fields again. The constructor does every
 * lookup up front, and unbind may be called only once per binding.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks that id or holds a view of another type there. The
   * quoted field name appears in that error.
   */
  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.checkboxYc = Utils.findRequiredViewAsType(source, R.id.checkbox_yc, "field 'checkboxYc'", CheckBox.class);
    target.imgSub = Utils.findRequiredViewAsType(source, R.id.img_sub, "field 'imgSub'", ImageView.class);
    target.tvYcNum = Utils.findRequiredViewAsType(source, R.id.tv_ycNum, "field 'tvYcNum'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.layoutEdNum = Utils.findRequiredViewAsType(source, R.id.layout_edNum, "field 'layoutEdNum'", LinearLayout.class);
    target.layAddYc = Utils.findRequiredViewAsType(source, R.id.lay_addYc, "field 'layAddYc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a repeated unbind fails here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder reference before clearing, so it keeps no views alive
    // afterwards.
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.checkboxYc = null;
    target.imgSub = null;
    target.tvYcNum = null;
    target.imgAdd = null;
    target.layoutEdNum = null;
    target.layAddYc = null;
  }
}
