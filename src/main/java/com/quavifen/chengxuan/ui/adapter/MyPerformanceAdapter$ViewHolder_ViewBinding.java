/*
 * Looks up the five views of a MyPerformanceAdapter.ViewHolder in the row view and assigns them;
 * unbind nulls them again. ButterKnife.bind finds this class by its name when the holder is
 * constructed.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class MyPerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPerformanceAdapter.ViewHolder target;

  public MyPerformanceAdapter$ViewHolder_ViewBinding(MyPerformanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    target.tv_achievement_price = Utils.findRequiredViewAsType(source, R.id.tv_achievement_price, "field 'tv_achievement_price'", TextView.class);
    // mRecycle must be a RecyclerView. A missing id or a view of another type makes
    // findRequiredViewAsType throw IllegalStateException with the quoted field text.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPerformanceAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNum = null;
    target.tv_achievement_price = null;
    target.mRecycle = null;
    target.tv_time = null;
    target.tv_all_price = null;
  }
}
