/*
 * Looks up the views of an IntegralAdapter row and stores them in the row's holder, then clears
 * them again, as a ButterKnife Unbinder. The constructor finds each required view in the source
 * view and assigns it to the matching holder field. unbind sets every one of those fields to null
 * and drops the holder reference. unbind may be called only once per binding.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class IntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class, and
   * the quoted field name appears in that error. The layout and the holder fields must therefore
   * match.
   */
  public IntegralAdapter$ViewHolder_ViewBinding(IntegralAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tvGroupNum'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means a second call hits the null check and
    // throws, instead of touching the holder again.
    IntegralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
