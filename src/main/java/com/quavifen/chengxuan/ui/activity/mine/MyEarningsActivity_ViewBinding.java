/*
 * Assigns MyEarningsActivity's tab strip and pager from its layout and clears them in unbind. The
 * one-argument constructor searches the window decor view. A missing or wrongly typed view raises
 * an exception at bind time, and a second unbind throws.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.CommonTabLayout;

public class MyEarningsActivity_ViewBinding implements Unbinder {
    private MyEarningsActivity target;

    public MyEarningsActivity_ViewBinding(MyEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyEarningsActivity_ViewBinding(MyEarningsActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.  findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils. findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyEarningsActivity target = this.target;
        // Nulling target first makes any later unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
    }
}
