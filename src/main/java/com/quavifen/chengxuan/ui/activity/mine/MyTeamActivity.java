/*
 * Hosts two MyTeamFragment pages, for subordinates and peers, under a tab bar, and keeps the tab
 * selection and the ViewPager page in step in both directions. The page to open comes from the
 * "position" intent extra, which defaults to 0. setTabTitle adds counts to both tab titles, and
 * the static instance field exposes the live activity.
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
import com.quavifen.chengxuan.ui.fragment.MyTeamFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity {

    PagerFragmentAdapter mAdapter;

    ArrayList<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * Initial page index read from the intent; the listeners' own position parameters shadow it.
     */
    private int position;
    /**
     * Set in onCreate. It refers to the most recently created instance until that instance is
     * destroyed.
     */
    public static MyTeamActivity instance;

    /**
     * Rewrites both titles as the base label plus the count in parentheses, so "3" gives
     * "我的下级(3)". Indexes 0 and 1 exist only after setTabData in onCreate.
     */
    public void setTabTitle(String str1, String str2){
        tabLayout.getTitleView(0).setText("我的下级" + "(" + str1 + ")");
        tabLayout.getTitleView(1).setText("我的平级" + "(" + str2 + ")");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achievement);
        ButterKnife.bind(this);
        setTitle("我的团队");
        instance = this;
        position = getIntent().getIntExtra("position",0);

        mTitle.clear();
        mFragment.clear();
        mTitle.add("我的下级");
        mTitle.add("我的平级");
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            tabEntityList.add(new TabEntity(mTitle.get(i), 0, 0));
            // Fragment i gets index i, so 0 is the subordinates page and 1 the peers page,
            // matching mTitle.
            mFragment.add(MyTeamFragment.newInstance(i));
        }

        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        // A limit of size minus 1, here 1, keeps both pages attached while the other is shown.
        mViewPager.setOffscreenPageLimit(mTitle.size() - 1);

        tabLayout.setTabData(tabEntityList);
        // Tab taps set the pager page; the page listener below sets the tab back on swipes.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Set last, after the listeners, so a non-zero start page also moves the tab highlight.
        mViewPager.setCurrentItem(position);

    }

    @Override
    protected void onDestroy() {
        // Clears instance only if it still points here, so destroying an older activity leaves a
        // newer one reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
