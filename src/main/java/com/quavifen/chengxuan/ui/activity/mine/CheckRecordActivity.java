/*
 * Builds a two-page sign-in record screen: each tab title gets a tab entry and a
 * CheckRecordFragment created with that title's index, and a pager adapter shows the fragments.
 * The tab strip and the ViewPager are kept in step both ways: picking a tab moves the pager, and
 * swiping the pager moves the selected tab.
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
import com.quavifen.chengxuan.ui.fragment.CheckRecordFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到记录
 */
public class CheckRecordActivity extends BaseActivity {


    ArrayList<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    PagerFragmentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record);
        ButterKnife.bind(this);
        setTitle("签到记录");


        // The lists start empty here so that index i in the loop below is the same position in
        // mTitle, in tabs and in mFragment.
        mTitle.clear();
        mFragment.clear();
        mTitle.add("全部记录");
        mTitle.add("未领商品");

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Tab i and page i come from the same index, so tab positions and pager positions match;
        // with two titles the fragments get 0 and 1.
        for (int i = 0; i < mTitle.size(); i++) {
            tabs.add(new TabEntity(mTitle.get(i), 0, 0));
            mFragment.add(CheckRecordFragment.newInstance(i));
        }

        mAdapter=new PagerFragmentAdapter(getSupportFragmentManager(),mTitle,mFragment);
        mViewPager.setAdapter(mAdapter);
        // The limit is size minus one, which is 1 for two titles, so both pages stay alive and
        // switching back does not rebuild the other page.
        mViewPager.setOffscreenPageLimit(mTitle.size()-1);
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Changing the page fires onPageSelected below, which sets this same tab again;
                // that only repeats the current selection.
                mViewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
              // Swiping updates the tab strip so the highlighted tab follows the visible page.
              tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
