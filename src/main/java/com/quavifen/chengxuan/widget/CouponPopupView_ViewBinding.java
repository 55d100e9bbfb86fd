/*
 * Connects the three @BindView fields of CouponPopupView to views found under a source view, and
 * clears them again on unbind. ButterKnife.bind(this) in the popup passes the popup itself, so it
 * is both the target and the view searched.
 */
package com.quavifen.chengxuan.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CouponPopupView_ViewBinding implements Unbinder {
  private CouponPopupView target;

  public CouponPopupView_ViewBinding(CouponPopupView target) {
    this(target, target);
  }

  public CouponPopupView_ViewBinding(CouponPopupView target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the stated
    // type.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponPopupView target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.recyclerView = null;
    target.tvCommit = null;
  }
}
