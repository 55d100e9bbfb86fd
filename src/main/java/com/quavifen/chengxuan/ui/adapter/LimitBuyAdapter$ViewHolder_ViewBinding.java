/*
 * Binds the nine views of a LimitBuyAdapter row to its holder and releases them on unbind, as a
 * ButterKnife Unbinder. These are the cover, name, tag strip, prices, progress bar, stock text,
 * button and income. Construction fills every field, and unbind clears every field once.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LimitBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LimitBuyAdapter.ViewHolder target;

  /**
   * Each field must exist in source with the stated type. Otherwise construction throws with a
   * message naming the field, and no further fields are filled.
   */
  public LimitBuyAdapter$ViewHolder_ViewBinding(LimitBuyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // acting twice.
    LimitBuyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.layTag = null;
    target.tvPrice = null;
    target.progressBar = null;
    target.tvOldPrice = null;
    target.tvNumber = null;
    target.button = null;
    target.tvIncome = null;
  }
}
