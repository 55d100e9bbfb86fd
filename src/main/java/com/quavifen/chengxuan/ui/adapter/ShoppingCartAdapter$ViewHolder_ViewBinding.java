/*
 * Fills the view fields of a shopping-cart row holder from its row view, and clears them again on
 * unbind. The constructor looks up each required child by id and casts it to the field's widget
 * type. A layout lacking one of these ids, or using another widget type for it, makes binding
 * throw with the quoted field name in the message. unbind can run once per binding.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShoppingCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ViewHolder target;

  public ShoppingCartAdapter$ViewHolder_ViewBinding(ShoppingCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // isSelect and the other fields are set straight on the holder, so they are package-visible
    // there rather than private.
    target.isSelect = Utils.findRequiredViewAsType(source, R.id.isSelect, "field 'isSelect'", CheckBox.class);
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.layChooseSku = Utils.findRequiredViewAsType(source, R.id.lay_chooseSku, "field 'layChooseSku'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgSub = Utils.findRequiredViewAsType(source, R.id.img_sub, "field 'imgSub'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ViewHolder target = this.target;
    // unbind takes the holder and clears the reference before nulling its fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isSelect = null;
    target.dvCover = null;
    target.tvName = null;
    target.tvSku = null;
    target.layChooseSku = null;
    target.tvPrice = null;
    target.imgSub = null;
    target.tvNum = null;
    target.imgAdd = null;
  }
}
