/*
 * Builds a two-tab help page. Each title in mTitle gets a tab entry and a HelpCenterFragment
 * created with its index, and PagerFragmentAdapter pages through those fragments. Two listeners
 * mirror tab taps onto the pager and page swipes onto the tabs, so the tab strip and the ViewPager
 * stay on the same index.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.TabEntity;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.ui.adapter.PagerFragmentAdapter;
import com.quavifen.chengxuan.ui.fragment.HelpCenterFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    PagerFragmentAdapter mAdapter;

    /**
     * Tab titles in order; index i here matches fragment i in mFragment and tab i in the tab
     * layout.
     */
    ArrayList<String> mTitle  = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);

        setTitle("帮助中心");

        mTitle.clear();
        mFragment.clear();

        mTitle.add("常见问题");
        mTitle.add("新手指引");

        ArrayList<CustomTabEntity> list = new ArrayList<>();

        for (int i = 0; i < mTitle.size(); i++) {
            list.add(new TabEntity(mTitle.get(i),0,0));

            // Each fragment is created with its tab index: 0 for the first title, 1 for the
            // second.
            mFragment.add(HelpCenterFragment.newInstance(i));
        }


        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(),mTitle,mFragment);
        mViewPager.setAdapter(mAdapter);
        // With two titles the limit is 1, which keeps the other page alive so switching tabs does
        // not recreate it.
        mViewPager.setOffscreenPageLimit(mTitle.size() - 1);
        tabLayout.setTabData(list);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap moves the pager; a swipe reaches the tabs through onPageSelected below.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes instead of tapping.
                tabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
