/*
 * Binds the five views of a gift row into a GiftAdapter.ViewHolder by id, throwing at once when a
 * view is missing or has another type. unbind sets those fields back to null.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftAdapter.ViewHolder target;

  @UiThread
  public GiftAdapter$ViewHolder_ViewBinding(GiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // GiftAdapter binds its holder over item_goods_gift, so that layout must contain every id
    // looked up here, whether or not the checkbox row is used.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_giftPrice, "field 'tvGiftPrice'", TextView.class);
    target.layCheckbox = Utils.findRequiredViewAsType(source, R.id.lay_checkbox, "field 'layCheckbox'", LinearLayout.class);
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_giftName, "field 'tvGiftName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAdapter.ViewHolder target = this.target;
    // Clearing twice throws, because the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvGiftPrice = null;
    target.layCheckbox = null;
    target.dvCover = null;
    target.tvGiftName = null;
  }
}
