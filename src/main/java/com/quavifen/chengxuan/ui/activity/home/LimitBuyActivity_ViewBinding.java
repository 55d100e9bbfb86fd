/*
 * Wires the six view fields of a LimitBuyActivity to views in its layout and clears them later.
 * The one-argument constructor looks the views up under the activity's window decor view, and the
 * two-argument one looks them up under any given root. unbind nulls every field and works only
 * once.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitBuyActivity_ViewBinding implements Unbinder {
  private LimitBuyActivity target;

  public LimitBuyActivity_ViewBinding(LimitBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LimitBuyActivity_ViewBinding(LimitBuyActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent under source or if the view is not of the
    // stated class. The quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMinute = Utils.findRequiredViewAsType(source, R.id.time_minute, "field 'timeMinute'", TextView.class);
    target.timeSec = Utils.findRequiredViewAsType(source, R.id.time_sec, "field 'timeSec'", TextView.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'layTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LimitBuyActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.timeHour = null;
    target.timeMinute = null;
    target.timeSec = null;
    target.layTop = null;
  }
}
