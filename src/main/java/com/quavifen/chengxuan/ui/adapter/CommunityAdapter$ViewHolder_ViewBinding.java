/*
 * Binds the eight views of one community feed row to the matching fields of
 * CommunityAdapter.ViewHolder, and clears them again. ButterKnife.bind finds this class by the
 * holder's binary name plus the _ViewBinding suffix. The constructor looks up each view by id in
 * the row's root view. The lookup fails with an exception whose message names the field if a view
 * is missing or has another type. unbind() nulls the same fields.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind(), which marks the binding as released.
   */
  private CommunityAdapter.ViewHolder target;

  /**
   * The view with id iv_share must be a LinearLayout here, not an ImageView, or this lookup fails.
   */
  public CommunityAdapter$ViewHolder_ViewBinding(CommunityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdv_logo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdv_logo'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'img_recyclerView'", RecyclerView.class);
    target.sdv_ProductCover = Utils.findRequiredViewAsType(source, R.id.sdv_ProductCover, "field 'sdv_ProductCover'", SimpleDraweeView.class);
    target.tv_Describe = Utils.findRequiredViewAsType(source, R.id.tv_Describe, "field 'tv_Describe'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", LinearLayout.class);
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind() call hits the guard above
    // instead of clearing twice.
    this.target = null;

    target.sdv_logo = null;
    target.tv_name = null;
    target.tv_title = null;
    target.img_recyclerView = null;
    target.sdv_ProductCover = null;
    target.tv_Describe = null;
    target.iv_share = null;
    target.ll_good = null;
  }
}
