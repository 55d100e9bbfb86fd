/*
 * Binds the seven views of a collected-product row to CollectAdapter.ViewHolder. They are the
 * selection check box, the Fresco cover image, the name, the tag container, the price, the sales
 * count and the add-to-cart image. Each is looked up as a required view of its declared type.
 * unbind releases all of them and the target.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CollectAdapter$ViewHolder_ViewBinding  implements Unbinder {
  private CollectAdapter.ViewHolder target;

  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder field isClick is bound to the view whose id is R.id.CheckBox. Renaming either one
    // means updating this call and the matching @BindView.
    target.isClick = Utils.findRequiredViewAsType(source, R.id.CheckBox, "field 'isClick'", CheckBox.class);
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgAddCart = Utils.findRequiredViewAsType(source, R.id.img_addCart, "field 'imgAddCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call throw, as checked above.
    this.target = null;

    target.isClick = null;
    target.dvCover = null;
    target.tvName = null;
    target.layTag = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.imgAddCart = null;
  }
}
