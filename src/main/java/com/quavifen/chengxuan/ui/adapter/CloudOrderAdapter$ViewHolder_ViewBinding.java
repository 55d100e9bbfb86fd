/*
 * Binds the four views of a cloud order row to CloudOrderAdapter.ViewHolder: the order number, the
 * time, the total price and the nested item list. unbind clears each of them and then the target.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CloudOrderAdapter$ViewHolder_ViewBinding  implements Unbinder {
  private CloudOrderAdapter.ViewHolder target;

  public CloudOrderAdapter$ViewHolder_ViewBinding(CloudOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The tvPrice field is bound to the tv_price1 view id, not to tv_price. This must stay in step
    // with the row layout and with the @BindView on the holder.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CloudOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.mRecycle = null;
  }
}
