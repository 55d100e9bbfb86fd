/*
 * ButterKnife binder that finds five views for the favourites screen, stores them in the
 * activity's fields, and routes clicks on the select-all box and the delete button to
 * onViewClicked. It keeps those two clicked views so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View imgAllView;
  private View tvCancelView;

  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click binding; castView then checks the view is a
    // CheckBox, and the text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
    target.imgAll = Utils.castView(view, R.id.img_all, "field 'imgAll'", CheckBox.class);
    imgAllView = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops quick repeat clicks before
    // passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layCancel = Utils.findRequiredViewAsType(source, R.id.lay_cancel, "field 'layCancel'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.imgAll = null;
    target.tvCancel = null;
    target.layCancel = null;

    // Listeners are removed so the views stop calling into the activity after unbind.
    imgAllView.setOnClickListener(null);
    imgAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
