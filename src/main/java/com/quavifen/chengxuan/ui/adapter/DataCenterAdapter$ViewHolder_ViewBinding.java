/*
 * Finds the icon and title views of a data-center row, stores them in a
 * DataCenterAdapter.ViewHolder, and nulls them on unbind. A second unbind throws.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class DataCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataCenterAdapter.ViewHolder target;

  public DataCenterAdapter$ViewHolder_ViewBinding(DataCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing iv_icon or tv_title, or one of the wrong type, fails here when the holder is
    // built.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;
  }
}
