/*
 * Binds the nine views of a coupon row into a CouponPopuNewAdapter.ViewHolder and nulls them again
 * on unbind. All lookups happen in the constructor, so a layout that lacks one of these ids or has
 * the wrong view type fails as soon as the holder is built.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CouponPopuNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponPopuNewAdapter.ViewHolder target;

  public CouponPopuNewAdapter$ViewHolder_ViewBinding(CouponPopuNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the failure message, so a missing or mistyped view in
    // item_coupon reports which holder field could not be filled.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFillAmount = Utils.findRequiredViewAsType(source, R.id.tv_fillAmount, "field 'tvFillAmount'", TextView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag_1, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag_2, "field 'tag2'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.layLeft = Utils.findRequiredViewAsType(source, R.id.lay_left, "field 'layLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local variable and the field is nulled first. A second call to
    // unbind then finds null and throws instead of clearing twice.
    CouponPopuNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the holder's references to the row views.
    target.tvAmount = null;
    target.tvFillAmount = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tvContent = null;
    target.tvTime = null;
    target.button = null;
    target.image = null;
    target.layLeft = null;
  }
}
