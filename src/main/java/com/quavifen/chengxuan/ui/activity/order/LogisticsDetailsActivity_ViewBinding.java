/*
 * Binds the text and list fields of a LogisticsDetailsActivity to views found under a source view.
 * Clicks on the two copy views go through debouncing listeners to the activity's one onViewClicked
 * handler. unbind undoes this: it clears the target reference first, nulls every bound field and
 * detaches both click listeners, so a second unbind call throws IllegalStateException.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
  private LogisticsDetailsActivity target;

  /**
   * These are held here as well as on the activity, so unbind can still reach both views to remove
   * their listeners after it has nulled the activity's fields.
   */
  private View tvCopyOrderView;
  private View tvCopyLogisticsView;

  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsDetailsActivity_ViewBinding(final LogisticsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted description names the field in that error message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_OrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_order, "field 'tvCopyOrder' and method 'onViewClicked'");
    target.tvCopyOrder = Utils.castView(view, R.id.tv_copy_order, "field 'tvCopyOrder'", TextView.class);
    tvCopyOrderView = view;
    // Both copy views call the same onViewClicked, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_logistics, "field 'tvCopyLogistics' and method 'onViewClicked'");
    target.tvCopyLogistics = Utils.castView(view, R.id.tv_copy_logistics, "field 'tvCopyLogistics'", TextView.class);
    tvCopyLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsDetailsActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvCopyOrder = null;
    target.tvCopyLogistics = null;

    tvCopyOrderView.setOnClickListener(null);
    tvCopyOrderView = null;
    tvCopyLogisticsView.setOnClickListener(null);
    tvCopyLogisticsView = null;
  }
}
