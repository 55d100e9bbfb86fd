/*
 * Connects MyAchievementActivity's annotated fields to views in its layout and routes clicks on
 * the month text to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity's window decor view, while the two-argument form searches any given root. unbind may
 * run only once, and afterwards the activity fields are null.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyAchievementActivity_ViewBinding implements Unbinder {
    private MyAchievementActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View view7f080557;

    public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAchievementActivity_ViewBinding(final MyAchievementActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, rather than leaving
        // a null field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_TotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        // This one view serves both as a field and as the click source, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.tv_choose_year_month, "field 'tvChooseYearMonth' and method 'onViewClicked'");
        target.tvChooseYearMonth = Utils.castView(view, R.id.tv_choose_year_month, "field 'tvChooseYearMonth'", TextView.class);
        view7f080557 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyAchievementActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
        target.tvTotalPrice = null;
        target.tvUnitPrice = null;
        target.tvMonth = null;
        target.tvChooseYearMonth = null;

        view7f080557.setOnClickListener(null);
        view7f080557 = null;
    }
}
