/*
 * Looks up the title, amount and time views of an IntegralDetailsAdapter row and stores them in
 * its holder, then nulls them on unbind, as a ButterKnife Unbinder. A second unbind throws
 * IllegalStateException because the first one clears the holder reference.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class IntegralDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailsAdapter.ViewHolder target;

  public IntegralDetailsAdapter$ViewHolder_ViewBinding(IntegralDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an error that names the field, so the
    // layout and the holder must agree.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.tvTime = null;
  }
}
