/*
 * Binds each view field of an order-details row holder to the child of the given row view that has
 * the matching id and type, and clears those fields again in unbind. The constructor does every
 * lookup at once, and unbind may run only once per binding.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDatailsGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDatailsGoodsAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call fails at once if the row layout lacks that id or holds
   * another view type there. The quoted field name is what the error message reports.
   */
  public OrderDatailsGoodsAdapter$ViewHolder_ViewBinding(OrderDatailsGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvYcNum = Utils.findRequiredViewAsType(source, R.id.tv_ycNum, "field 'tvYcNum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.layDis = Utils.findRequiredViewAsType(source, R.id.lay_Dis, "field 'layDis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDatailsGoodsAdapter.ViewHolder target = this.target;
    // The target is nulled below, so a second unbind call on the same binding throws here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first means this binding no longer keeps the holder or its
    // views alive after unbinding.
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.text = null;
    target.tvYcNum = null;
    target.tvNum = null;
    target.tv_refund = null;
    target.tv_comment = null;
    target.layDis = null;
  }
}
