/*
 * Finds HelpCenterActivity's tab layout and ViewPager when the activity binds, and nulls both
 * fields on unbind.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.CommonTabLayout;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        // Binds against the activity's decor view, which contains its whole content.
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks either id or holds a different view type there.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HelpCenterActivity target = this.target;
        // Throws on a second unbind, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind reach the check above.
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
    }
}
