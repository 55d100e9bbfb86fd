/*
 * Binds the ten views of a GroupHomeAdapter.ViewHolder from a row view, and releases them later.
 * The constructor looks up each view by resource id under the source view, casts it to the field's
 * type and stores it on the target. unbind clears the same fields and forgets the target, so the
 * two must be called in that order and unbind can succeed only once.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GroupHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which also marks the binding as cleared.
   */
  private GroupHomeAdapter.ViewHolder target;

  @UiThread
  public GroupHomeAdapter$ViewHolder_ViewBinding(GroupHomeAdapter.ViewHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // under source or the view has another type, so the row layout must contain every id listed
    // here.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tvGroupNum'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.img_isYj = Utils.findRequiredViewAsType(source, R.id.img_isYj, "field 'img_isYj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even though the local copy is
    // still used below.
    this.target = null;

    target.dvCover = null;
    target.tvIncome = null;
    target.tvName = null;
    target.layTag = null;
    target.tvPrice = null;
    target.tvGroupNum = null;
    target.button = null;
    target.tvOldPrice = null;
    target.tvEndTime = null;
    target.img_isYj = null;
  }
}
