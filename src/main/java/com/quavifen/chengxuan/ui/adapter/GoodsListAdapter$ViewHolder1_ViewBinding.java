/*
 * Binds the seven views of a GoodsListAdapter.ViewHolder1 row by id, throwing at once when one is
 * missing or has another type. unbind sets the fields back to null so the holder no longer
 * references the row's views.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsListAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private GoodsListAdapter.ViewHolder1 target;

  @UiThread
  public GoodsListAdapter$ViewHolder1_ViewBinding(GoodsListAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // GoodsListAdapter builds ViewHolder1 over item_search_b, so that layout must contain every id
    // looked up here.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // imgIsYj is shown or hidden later from the product type, so the view must exist in the layout
    // even for rows where it ends up hidden.
    target.imgIsYj = Utils.findRequiredViewAsType(source, R.id.img_isYj, "field 'imgIsYj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.ViewHolder1 target = this.target;
    // Clearing works once; a second unbind finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvIncome = null;
    target.tvName = null;
    target.layTag = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.imgIsYj = null;
  }
}
