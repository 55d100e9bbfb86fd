/*
 * Binds the seven views of a GoodsListAdapter.ViewHolder row by id, failing at once when one is
 * absent or of another type. unbind sets the fields back to null so the holder stops referencing
 * the row's views.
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

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.ViewHolder target;

  @UiThread
  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // GoodsListAdapter builds ViewHolder over item_search_a, so that layout must contain every id
    // looked up here.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The commission text and this icon are hidden for some products, but both views must still
    // exist in the layout for the lookup to succeed.
    target.imgIsYj = Utils.findRequiredViewAsType(source, R.id.img_isYj, "field 'imgIsYj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.ViewHolder target = this.target;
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
