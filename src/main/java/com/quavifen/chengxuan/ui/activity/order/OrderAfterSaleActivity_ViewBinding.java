/*
 * Binds the recyclerView, refresh and isEmpty fields of an OrderAfterSaleActivity to views under a
 * source view. unbind drops the activity reference and nulls those three fields, so a second call
 * throws IllegalStateException.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderAfterSaleActivity_ViewBinding implements Unbinder {
  private OrderAfterSaleActivity target;

  public OrderAfterSaleActivity_ViewBinding(OrderAfterSaleActivity target) {
    // Uses the window's decor view, so the content view must already be set, as onCreate does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAfterSaleActivity_ViewBinding(OrderAfterSaleActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.isEmpty = null;
  }
}
