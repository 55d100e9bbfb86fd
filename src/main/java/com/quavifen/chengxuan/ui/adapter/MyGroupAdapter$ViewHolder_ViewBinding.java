/*
 * Fills the twelve view fields of MyGroupAdapter.ViewHolder from a row view: nine TextViews, a
 * SimpleDraweeView cover, a CardView and the tag LinearLayout. The constructor looks all of them
 * up at once, and unbind nulls them; unbind may be called only once.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; it becomes null once unbind has run.
   */
  private MyGroupAdapter.ViewHolder target;

  public MyGroupAdapter$ViewHolder_ViewBinding(MyGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tvGroupNum'", TextView.class);
    // The action button is bound as a TextView, so the layout view with this id only needs to be a
    // TextView or one of its subclasses.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGroupAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvTime = null;
    target.tvStatus = null;
    target.dvCover = null;
    target.tvIncome = null;
    target.cardview = null;
    target.tvName = null;
    target.layTag = null;
    target.tvPrice = null;
    target.tvGroupNum = null;
    target.button = null;
    target.tvOldPrice = null;
    target.tvEndTime = null;
  }
}
