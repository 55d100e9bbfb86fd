/*
 * Connects a RightMenuDialog to its inflated layout. The constructor fills the dialog's view
 * fields by id and routes clicks on reset and confirm to onViewClicked, and unbind undoes both.
 */
package com.quavifen.chengxuan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RightMenuDialog_ViewBinding implements Unbinder {
  private RightMenuDialog target;

  /**
   * Kept so unbind can remove the click listener from the reset view.
   */
  private View view7f080434;

  /**
   * Kept so unbind can remove the click listener from the confirm view.
   */
  private View view7f0800ec;

  @UiThread
  public RightMenuDialog_ViewBinding(RightMenuDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout change fails here rather than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
    target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    view7f080434 = view;
    // Both buttons share onViewClicked, which tells them apart by view id. The debouncing listener
    // drops further clicks until the main thread has finished with the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RightMenuDialog target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references between the dialog and
    // its views.
    target.recyclerView = null;
    target.tvSelect1 = null;
    target.tvSelect2 = null;
    target.recyclerView2 = null;
    target.reset = null;
    target.confirm = null;

    view7f080434.setOnClickListener(null);
    view7f080434 = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
  }
}
