/*
 * Builds the "My coupons" pager once the view is inflated. ButterKnife binds the tab strip and the
 * ViewPager, then setAdapter creates three status pages and links the strip to the pager. The
 * pages go through the child fragment manager, so they live inside this fragment's lifecycle.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.ui.adapter.PagerFragmentAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * "My coupons" tab of CouponActivity: one MyCouponFrament page per coupon status.
 */
public class CouponMyFragment extends BaseFragment {
    @BindView(R.id.main_tab)
    SlidingTabLayout mainTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_my, container, false);
        // This must run before setAdapter, which uses the bound mainTab and viewpager.
        ButterKnife.bind(this, view);
        setAdapter();
        return view;
    }

    private void setAdapter() {
        // The page index is the Status sent to GetMyCoupon and the CouponAdapter type:
        // 0 unused, 1 used, 2 expired.
        List<String> titles = new ArrayList<>();
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(MyCouponFrament.newInstance(i));
        }
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);
        // With three pages this keeps two off screen, so all three coupon lists stay alive when
        // the user switches tabs.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        // This is called after the pager has its adapter, because the strip reads its titles from
        // it.
        mainTab.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }
}
