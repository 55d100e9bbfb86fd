/*
 * Connects OrderListActivity's tab strip and pager fields to the views in its layout by id, and
 * sets them back to null on unbind.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Looks the views up under the activity's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainTab = null;
        target.viewpager = null;
    }
}
