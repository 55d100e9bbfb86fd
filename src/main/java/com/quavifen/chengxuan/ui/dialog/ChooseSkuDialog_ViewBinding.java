/*
 * Binds ChooseSkuDialog's fourteen view fields from its root view and routes clicks on close,
 * minus, plus and confirm to onViewClicked. The four clickable views are also kept in fields of
 * their own, so that unbind can remove their listeners after clearing the dialog's fields.
 */
package com.quavifen.chengxuan.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChooseSkuDialog_ViewBinding implements Unbinder {
  private ChooseSkuDialog target;

  /**
   * Each click view is held here only so that unbind can detach its listener.
   */
  private View imgCloseClickView;

  private View imgSubClickView;

  private View imgAddClickView;

  private View confirmClickView;

  /**
   * target is final so that the anonymous click listeners can call back into it.
   */
  public ChooseSkuDialog_ViewBinding(final ChooseSkuDialog target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing under source or the view has another type.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Clickable views are found untyped first and then cast, so the same view reference can also
    // receive a listener. The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttr1 = Utils.findRequiredViewAsType(source, R.id.tv_attr1, "field 'tvAttr1'", TextView.class);
    target.flow1 = Utils.findRequiredViewAsType(source, R.id.flow1, "field 'flow1'", FlowLayout.class);
    target.tvAttr2 = Utils.findRequiredViewAsType(source, R.id.tv_attr2, "field 'tvAttr2'", TextView.class);
    target.flow2 = Utils.findRequiredViewAsType(source, R.id.flow2, "field 'flow2'", FlowLayout.class);
    target.tvAttr3 = Utils.findRequiredViewAsType(source, R.id.tv_attr3, "field 'tvAttr3'", TextView.class);
    target.flow3 = Utils.findRequiredViewAsType(source, R.id.flow3, "field 'flow3'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.img_sub, "field 'imgSub' and method 'onViewClicked'");
    target.imgSub = Utils.castView(view, R.id.img_sub, "field 'imgSub'", ImageView.class);
    imgSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseSkuDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.tvPrice = null;
    target.imgClose = null;
    target.tvAttr1 = null;
    target.flow1 = null;
    target.tvAttr2 = null;
    target.flow2 = null;
    target.tvAttr3 = null;
    target.flow3 = null;
    target.imgSub = null;
    target.tvNum = null;
    target.imgAdd = null;
    target.confirm = null;

    // Listeners are removed after the fields are cleared, so the views no longer hold click
    // handlers that refer to the dialog.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    imgSubClickView.setOnClickListener(null);
    imgSubClickView = null;
    imgAddClickView.setOnClickListener(null);
    imgAddClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
