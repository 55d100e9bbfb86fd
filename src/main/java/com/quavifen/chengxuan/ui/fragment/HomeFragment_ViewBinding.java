/*
 * Attaches HomeFragment's views from a root view. The constructor fills 27 fields by id. Five of
 * those views, the search field, the three "more" links and the headline row, also get a click
 * listener that forwards to the fragment's onViewClicked. Those five views are also kept in this
 * binder's own fields, so unbind can remove their listeners after it has nulled every fragment
 * field. The debouncing listener filters rapid repeat clicks.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.HeadLineView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Clickable views are held here as well as in the fragment. unbind nulls the fragment's fields
   * first and still needs these references to detach the listeners.
   */
  private View tvSearchView;

  private View tvMoreActivityView;

  private View tvMoreLimitView;

  private View tvMoreGroupView;

  private View ivHeadLineView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView followed by castView. The untyped view receives the
    // listener, and the cast reference goes into the fragment field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // All five listeners call the same onViewClicked, so the fragment must tell them apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which fails during binding if the
    // id is missing or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_more_activity, "field 'tvMoreActivity' and method 'onViewClicked'");
    target.tvMoreActivity = Utils.castView(view, R.id.tv_more_activity, "field 'tvMoreActivity'", TextView.class);
    tvMoreActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_limit, "field 'tvMoreLimit' and method 'onViewClicked'");
    target.tvMoreLimit = Utils.castView(view, R.id.tv_more_limit, "field 'tvMoreLimit'", TextView.class);
    tvMoreLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.layLimit = Utils.findRequiredViewAsType(source, R.id.lay_limit, "field 'layLimit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_group, "field 'tvMoreGroup' and method 'onViewClicked'");
    target.tvMoreGroup = Utils.castView(view, R.id.tv_more_group, "field 'tvMoreGroup'", TextView.class);
    tvMoreGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.layGroup = Utils.findRequiredViewAsType(source, R.id.lay_group, "field 'layGroup'", LinearLayout.class);
    target.layActivity = Utils.findRequiredViewAsType(source, R.id.layout_activity, "field 'layActivity'", FrameLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMinute = Utils.findRequiredViewAsType(source, R.id.time_minute, "field 'timeMinute'", TextView.class);
    target.timeSec = Utils.findRequiredViewAsType(source, R.id.time_sec, "field 'timeSec'", TextView.class);
    // ivMsgState is bound as a TextView, so the view with id iv_msg_state must be a TextView or
    // the type check fails.
    target.ivMsgState = Utils.findRequiredViewAsType(source, R.id.iv_msg_state, "field 'ivMsgState'", TextView.class);
    target.layMsg = Utils.findRequiredViewAsType(source, R.id.lay_msg, "field 'layMsg'", RelativeLayout.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.mActivityRecycler = Utils.findRequiredViewAsType(source, R.id.mActivityRecycler, "field 'mActivityRecycler'", RecyclerView.class);
    target.hvUser = Utils.findRequiredViewAsType(source, R.id.hv_user, "field 'hvUser'", HeadLineView.class);
    target.headLineView = Utils.findRequiredViewAsType(source, R.id.head_line_view, "field 'headLineView'", HeadLineView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_line, "field 'ivHeadLine' and method 'onViewClicked'");
    // ivHeadLine is cast to LinearLayout, and a click anywhere on that row reaches onViewClicked.
    target.ivHeadLine = Utils.castView(view, R.id.iv_head_line, "field 'ivHeadLine'", LinearLayout.class);
    ivHeadLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.banner = null;
    target.tvMoreActivity = null;
    target.recyclerView1 = null;
    target.tvMoreLimit = null;
    target.recyclerView2 = null;
    target.layLimit = null;
    target.tvMoreGroup = null;
    target.recyclerView3 = null;
    target.layGroup = null;
    target.layActivity = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    target.ll_search = null;
    target.srlRefresh = null;
    target.timeHour = null;
    target.timeMinute = null;
    target.timeSec = null;
    target.ivMsgState = null;
    target.layMsg = null;
    target.banner2 = null;
    target.rvTab = null;
    target.mActivityRecycler = null;
    target.hvUser = null;
    target.headLineView = null;
    target.ivHeadLine = null;
    target.llNotice = null;

    // Each anonymous listener captured target. Removing it drops the view's reference back to the
    // fragment, and the saved view fields make this possible after the fragment fields are null.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvMoreActivityView.setOnClickListener(null);
    tvMoreActivityView = null;
    tvMoreLimitView.setOnClickListener(null);
    tvMoreLimitView = null;
    tvMoreGroupView.setOnClickListener(null);
    tvMoreGroupView = null;
    ivHeadLineView.setOnClickListener(null);
    ivHeadLineView = null;
  }
}
