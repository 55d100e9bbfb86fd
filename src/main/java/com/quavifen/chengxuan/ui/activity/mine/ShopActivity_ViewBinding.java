/*
 * Looks up ShopActivity's views in a root view and assigns each to the matching activity field.
 * The city label and the four filter rows (near, hot, good, screening) also get click listeners
 * that all call the activity's one onViewClicked handler. The constructor must finish before the
 * activity reads any of these fields. unbind undoes the work by clearing the fields and removing
 * the five listeners, and it may be called only once.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private ShopActivity target;
  /**
   * The five clickable views are kept here as well as in the activity. unbind can then remove
   * their listeners even after it has nulled the activity's fields.
   */
  private View tvCityView;
  private View llNearView;
  private View llHotView;
  private View llGoodView;
  private View llScreeningView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout can be
   * found. setContentView must already have run when this is called.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing or the view has the
   * wrong type. The quoted text names the field in that error message.
   */
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // A clickable view is first found as a plain View and then cast. The raw reference is kept for
    // its listener, and the cast checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops a second rapid click before it reaches the handler, so a
    // double tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so onViewClicked must tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.ll_near, "field 'llNear' and method 'onViewClicked'");
    target.llNear = Utils.castView(view, R.id.ll_near, "field 'llNear'", LinearLayout.class);
    llNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNear = Utils.findRequiredViewAsType(source, R.id.iv_near, "field 'ivNear'", ImageView.class);
    target.tvNear = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tvNear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot, "field 'llHot' and method 'onViewClicked'");
    target.llHot = Utils.castView(view, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    llHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onViewClicked'");
    target.llGood = Utils.castView(view, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    llGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    // The error text names the field ll_screening, while the kept view is stored in
    // llScreeningView.
    view = Utils.findRequiredView(source, R.id.ll_screening, "field 'll_screening' and method 'onViewClicked'");
    target.ll_screening = Utils.castView(view, R.id.ll_screening, "field 'll_screening'", LinearLayout.class);
    llScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.layChangeData = Utils.findRequiredViewAsType(source, R.id.lay_changeData, "field 'layChangeData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the member is nulled before anything else. A second call
    // then finds null and throws.
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvCity = null;
    target.et_search = null;
    target.layoutTop = null;
    target.recyclerView = null;
    target.mRefresh = null;
    target.banner = null;
    target.llNear = null;
    target.ivNear = null;
    target.tvNear = null;
    target.llHot = null;
    target.ivHot = null;
    target.tvHot = null;
    target.llGood = null;
    target.ivGood = null;
    target.tvGood = null;
    target.ll_screening = null;
    target.coordinator = null;
    target.appBar = null;
    target.layChangeData = null;

    // The listeners are removed through the kept views, because the activity's own fields were
    // nulled just above.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    llNearView.setOnClickListener(null);
    llNearView = null;
    llHotView.setOnClickListener(null);
    llHotView = null;
    llGoodView.setOnClickListener(null);
    llGoodView = null;
    llScreeningView.setOnClickListener(null);
    llScreeningView = null;
  }
}
