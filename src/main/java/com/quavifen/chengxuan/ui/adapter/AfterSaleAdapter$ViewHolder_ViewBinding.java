/*
 * Fills the six view fields of an AfterSaleAdapter.ViewHolder from a row view, and unbind nulls
 * them. The binding holds the holder as target only between these two calls. A second unbind
 * throws because target is already cleared.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.ViewHolder target;

  public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // recyclerView is the nested list that AfterSaleAdapter fills with the goods of each
    // after-sale request.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.btn_logistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btn_logistics'", TextView.class);
    // Each lookup throws if its id is absent from source or the view is not of the stated class.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.ll_btn = null;
    target.btn_logistics = null;
    target.button = null;
  }
}
