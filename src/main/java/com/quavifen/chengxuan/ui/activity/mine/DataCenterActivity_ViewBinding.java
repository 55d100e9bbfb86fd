/*
 * Binds the five views DataCenterActivity annotates and wires the shop-application button to the
 * activity's onViewClicked. The button's view is also kept in its own field. unbind needs that
 * reference to remove the click listener after the activity's fields have been nulled.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DataCenterActivity_ViewBinding implements Unbinder {
  private DataCenterActivity target;

  /**
   * Holds the apply-shop view so unbind can detach its listener.
   */
  private View view7f080542;

  public DataCenterActivity_ViewBinding(DataCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener can call back into it.
   */
  public DataCenterActivity_ViewBinding(final DataCenterActivity target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    // Fetched as a plain View first, so the same reference serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_shop, "field 'tvApplyShop' and method 'onViewClicked'");
    target.tvApplyShop = Utils.castView(view, R.id.tv_apply_shop, "field 'tvApplyShop'", TextView.class);
    view7f080542 = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step has run,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.imgHead = null;
    target.tvApplyShop = null;
    target.mRecycle = null;
    target.tvName = null;
    target.tvLevel = null;

    // Detaching the listener drops its reference to the activity, so the view no longer keeps the
    // activity reachable.
    view7f080542.setOnClickListener(null);
    view7f080542 = null;
  }
}
