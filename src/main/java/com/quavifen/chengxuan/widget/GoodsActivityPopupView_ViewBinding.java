/*
 * Connects the eleven @BindView fields of GoodsActivityPopupView to views found under a source
 * view, and sets them to null on unbind. The popup's ButterKnife.bind(this) passes the popup
 * itself, so the one-argument constructor searches the popup's own view hierarchy. Each field
 * assigned in the constructor is cleared in unbind, so the two lists must change together when a
 * binding is added or removed.
 */
package com.quavifen.chengxuan.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class GoodsActivityPopupView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
   */
  private GoodsActivityPopupView target;

  public GoodsActivityPopupView_ViewBinding(GoodsActivityPopupView target) {
    this(target, target);
  }

  /**
   * All lookups run here in the constructor, so a missing id or a wrong view type in the popup's
   * layout fails at bind time rather than at first use.
   */
  public GoodsActivityPopupView_ViewBinding(GoodsActivityPopupView target, View source) {
    this.target = target;

    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvChangeBuy = Utils.findRequiredViewAsType(source, R.id.tv_changeBuy, "field 'tvChangeBuy'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.layAcFull = Utils.findRequiredViewAsType(source, R.id.lay_acFull, "field 'layAcFull'", LinearLayout.class);
    target.layAcGift = Utils.findRequiredViewAsType(source, R.id.lay_acGift, "field 'layAcGift'", LinearLayout.class);
    target.layAcChange = Utils.findRequiredViewAsType(source, R.id.lay_acChange, "field 'layAcChange'", LinearLayout.class);
    target.layAcIntegral = Utils.findRequiredViewAsType(source, R.id.lay_acIntegral, "field 'layAcIntegral'", LinearLayout.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsActivityPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call throws at the check above instead of clearing the
    // fields again.
    this.target = null;

    // Dropping these references means the binding no longer holds the popup's views.
    target.tvFull = null;
    target.tvGift = null;
    target.tvChangeBuy = null;
    target.tvIntegral = null;
    target.recyclerView = null;
    target.imgClose = null;
    target.layAcFull = null;
    target.layAcGift = null;
    target.layAcChange = null;
    target.layAcIntegral = null;
    target.isEmpty = null;
  }
}
