/*
 * Looks up AfterDetailsActivity's views by id under the given root and stores them in the
 * activity's fields. It also attaches a debounced listener to the copy-order button that calls
 * onViewClicked with no argument. The one-argument constructor uses the window's decor view as the
 * root. unbind undoes this once: it drops the activity reference, nulls the fields and removes the
 * listener, and calling it again throws.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AfterDetailsActivity_ViewBinding implements Unbinder {
  private AfterDetailsActivity target;

  /**
   * Kept separately so unbind can remove the listener after the activity's tvCopyOrder field has
   * been nulled.
   */
  private View tvCopyOrderView;

  public AfterDetailsActivity_ViewBinding(AfterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterDetailsActivity_ViewBinding(final AfterDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if its id is absent or the view
    // has another type, so the layout must contain all eleven ids bound here.
    target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_allAmount, "field 'tvAllAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_OrderNum, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_order, "field 'tvCopyOrder' and method 'onViewClicked'");
    target.tvCopyOrder = Utils.castView(view, R.id.tv_copy_order, "field 'tvCopyOrder'", TextView.class);
    tvCopyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AfterDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes any later unbind call fail the null check
    // above.
    this.target = null;

    target.dvCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.tvReason = null;
    target.tvNum = null;
    target.tvAllAmount = null;
    target.recyclerView = null;
    target.tvType = null;
    target.tvOrderNum = null;
    target.tvCopyOrder = null;

    tvCopyOrderView.setOnClickListener(null);
    tvCopyOrderView = null;
  }
}
