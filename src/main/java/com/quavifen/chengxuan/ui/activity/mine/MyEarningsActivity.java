/*
 * Shows two fixed earnings tabs in a pager driven by a CommonTabLayout; each tab holds a
 * MyEarningsFragment created with its position. onCreate builds the titles. It then creates one
 * tab entry and one fragment per title in the same loop, so their indices match. Finally it
 * attaches the adapter and links tab taps and page swipes in both directions.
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
import com.quavifen.chengxuan.ui.fragment.MyEarningsFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益
 */
public class MyEarningsActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    PagerFragmentAdapter mAdapter;
    ArrayList<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achievement);
        ButterKnife.bind(this);
        setTitle("我的收益");

        mTitle.clear();
        mFragment.clear();
        mTitle.add("差价收益");
        mTitle.add("佣金收益");

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            // The two zeros go to TabEntity as given; CommonTabLayout takes its tabs from these
            // entries, not from the pager.
            mTabEntities.add(new TabEntity(mTitle.get(i), 0, 0));
            mFragment.add(MyEarningsFragment.newInstance(i));
        }

        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        // With two titles this is 1, so both fragments stay created while the user switches tabs.
        mViewPager.setOffscreenPageLimit(mTitle.size() - 1);


        tabLayout.setTabData(mTabEntities);
        // CommonTabLayout is not attached to the pager, so both listeners are needed to keep the
        // selection in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }
}
