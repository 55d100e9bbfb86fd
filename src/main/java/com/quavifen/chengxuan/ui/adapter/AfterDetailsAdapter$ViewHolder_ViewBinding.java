/*
 * Fills the seven view fields of an AfterDetailsAdapter.ViewHolder from a row view, and unbind
 * nulls them. viewTop and viewBom are found as plain Views. The other five fields are checked
 * against the class they are cast to.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class AfterDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterDetailsAdapter.ViewHolder target;

  public AfterDetailsAdapter$ViewHolder_ViewBinding(AfterDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView checks only that the id exists, and throws when it is missing from source.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewBom = Utils.findRequiredView(source, R.id.view_bom, "field 'viewBom'");
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEditLogistics = Utils.findRequiredViewAsType(source, R.id.tv_editLogistics, "field 'tvEditLogistics'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterDetailsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already cleared and throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.viewBom = null;
    target.imgDot = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvEditLogistics = null;
    target.tvCopy = null;
  }
}
