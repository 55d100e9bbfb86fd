/*
 * Wires the share sheet's three views. The constructor looks up each required view by id, casts it
 * onto the matching field of the target, keeps the view reference and routes its clicks to
 * onViewClicked through a debouncing listener. unbind reverses this once, nulling the fields and
 * detaching every listener.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class SharePopupView_ViewBinding implements Unbinder {
  private SharePopupView target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View closeView;

  private View tvHyView;

  private View tvPyqView;

  public SharePopupView_ViewBinding(SharePopupView target) {
    // Uses the popup itself as the root for all view lookups.
    this(target, target);
  }

  public SharePopupView_ViewBinding(final SharePopupView target, View source) {
    this.target = target;

    View view;
    // Finding and casting in two steps lets a missing view or a view of the wrong type fail with a
    // message that names the field.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hy, "field 'tvHy' and method 'onViewClicked'");
    target.tvHy = Utils.castView(view, R.id.tv_hy, "field 'tvHy'", TextView.class);
    tvHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tvPyq' and method 'onViewClicked'");
    target.tvPyq = Utils.castView(view, R.id.tv_pyq, "field 'tvPyq'", TextView.class);
    tvPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePopupView target = this.target;
    // A second call throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.tvHy = null;
    target.tvPyq = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the target.
    closeView.setOnClickListener(null);
    closeView = null;
    tvHyView.setOnClickListener(null);
    tvHyView = null;
    tvPyqView.setOnClickListener(null);
    tvPyqView = null;
  }
}
