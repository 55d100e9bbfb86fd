/*
 * Connects the five @BindView fields of OneLevelDealerPopupview to views found under a source
 * view, and clears them on unbind. ButterKnife.bind(this) in the popup passes the popup itself as
 * the source.
 */
package com.quavifen.chengxuan.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class OneLevelDealerPopupview_ViewBinding implements Unbinder {
  private OneLevelDealerPopupview target;

  public OneLevelDealerPopupview_ViewBinding(OneLevelDealerPopupview target) {
    this(target, target);
  }

  public OneLevelDealerPopupview_ViewBinding(OneLevelDealerPopupview target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", ImageView.class);
    // As with every lookup here, a missing id or a view of another type makes binding fail.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then clearing the field makes any later call fail the guard,
    // while this call still clears the fields.
    OneLevelDealerPopupview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the five fields set in the constructor.
    target.tvTitle = null;
    target.tvContent = null;
    target.btnGet = null;
    target.cardview = null;
    target.btnClose = null;
  }
}
