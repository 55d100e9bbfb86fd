/*
 * Binds the nine views of a coupon row to the fields of CouponAdapter.ViewHolder, which uses
 * camel-case names for snake-case ids, for example tv_amount to tvAmount. Each lookup fails with
 * an exception naming the field if the view is missing or has another type. unbind() nulls the
 * fields and may run only once.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string is the text used in the error message, so it names the Java field, not the layout
    // id.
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
    CouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind() call fail at the guard above.
    this.target = null;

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
