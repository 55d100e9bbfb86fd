/*
 * ButterKnife binding for EventsActivity: the constructor looks up the tab strip and pager in the
 * given view, or the window's decor view by default, and stores them in the activity's fields;
 * unbind clears them, and a second unbind throws because target was nulled the first time.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EventsActivity_ViewBinding implements Unbinder {
  private EventsActivity target;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // and field must match.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EventsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab = null;
    target.viewpager = null;
  }
}
