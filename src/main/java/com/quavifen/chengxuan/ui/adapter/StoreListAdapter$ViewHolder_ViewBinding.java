/*
 * Fills the eleven view fields of a store-list row holder from a row view by id, with each field
 * cast to its declared widget type, and nulls them all again on unbind. A missing id or a
 * different widget type makes the constructor throw with the quoted field name in its message, so
 * the row layout and the holder must agree. btn_map, btn_call and btn_good are plain TextViews
 * that the adapter uses as tap targets.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.ViewHolder target;

  public StoreListAdapter$ViewHolder_ViewBinding(StoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // rivLogo is typed as RoundedImageView, so the row layout must declare that view class for
    // this id, not a plain ImageView.
    target.rivLogo = Utils.findRequiredViewAsType(source, R.id.rivLogo, "field 'rivLogo'", RoundedImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_dist = Utils.findRequiredViewAsType(source, R.id.tv_dist, "field 'tv_dist'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_good = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tv_good'", TextView.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    target.btn_map = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'btn_map'", TextView.class);
    target.btn_call = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btn_call'", TextView.class);
    target.btn_good = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btn_good'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreListAdapter.ViewHolder target = this.target;
    // unbind can be called once: it takes the holder and clears the reference first, so a repeat
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivLogo = null;
    target.tv_shopName = null;
    target.tv_address = null;
    target.tv_dist = null;
    target.tv_hot = null;
    target.tv_good = null;
    target.ll_activity = null;
    target.tv_activity = null;
    target.btn_map = null;
    target.btn_call = null;
    target.btn_good = null;
  }
}
