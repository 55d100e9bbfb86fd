/*
 * Builds the member level screen. A header shows the user's level, the growth value still needed
 * and the total amount spent, all fetched from the API once in onCreate. Below it, a tab bar and a
 * ViewPager hold two MemberLevelFragment pages, and the tab bar and pager keep each other in sync.
 * The pull-to-refresh and load-more gestures of the single shared SmartRefreshLayout are routed to
 * the fragment on the page that is currently showing. That fragment receives the layout so it can
 * end the gesture itself.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.TabEntity;
import com.quavifen.chengxuan.bean.UserLevelDetail;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.PagerFragmentAdapter;
import com.quavifen.chengxuan.ui.fragment.MemberLevelFragment;
import com.quavifen.chengxuan.util.StringUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberLevelActivity extends BaseActivity {

    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_growthValue)
    TextView tvGrowthValue;
    @BindView(R.id.tv_userMonetaryTotal)
    TextView tvUserMonetaryTotal;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;

    /**
     * mTitle and mFragment are parallel lists: index i of each is tab i and page i. The refresh
     * routing below depends on this.
     */
    ArrayList<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();
    PagerFragmentAdapter mAdapter;
    /**
     * Holds the fragment that the latest load-more was sent to. It is only assigned here.
     */
    MemberLevelFragment levelFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_level);
        ButterKnife.bind(this);
        setTitle("会员等级");

        // Requests the level details for the user id from App.getUId(). The observer is registered
        // through addDisposable, and the header is filled in only on success.
        addDisposable(RetrofitHelper.getApi().getUserLevelDetails(App.getUId()), new BaseObserver<UserLevelDetail>(this) {
            @Override
            public void onSuccess(UserLevelDetail response, String msg) {
                // A null body leaves the header texts as they are in the layout.
                if (response == null) return;
                tvLevel.setText("会员等级：Lv." + response.getLevel());
                // Growth value and monetary total both pass through StringUtil.zeroDis before
                // being joined into the label text.
                tvGrowthValue.setText("距离下次升级还差" + StringUtil.zeroDis(response.getGrowthValue()) + "成长值");
                tvUserMonetaryTotal.setText("消费金额(元)：" + StringUtil.zeroDis(response.getUserMonetaryTotal()));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });

        // Clearing first makes both lists hold exactly the two entries added below, so index 0 and
        // index 1 line up.
        mTitle.clear();
        mFragment.clear();
        mTitle.add("成长轨迹");
        mTitle.add("规则说明");
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            // Each tab entity and its fragment are created in the same pass.
            // MemberLevelFragment.newInstance receives the page index, 0 or 1.
            mTabEntities.add(new TabEntity(mTitle.get(i), 0, 0));
            mFragment.add(MemberLevelFragment.newInstance(i));
        }
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        // With two titles the limit is 1, so the pager keeps the neighbouring page alive and both
        // fragments stay attached while switching.
        mViewPager.setOffscreenPageLimit(mTitle.size() - 1);
        tabLayout.setTabData(mTabEntities);
        // A tab tap moves the pager. The page listener below does the reverse, so tab and page
        // stay matched whichever one the user moves. Reselecting a tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//改变顶部导航的位置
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
        // Any page other than 0 is treated as page 1. The shared refresh layout and the index are
        // passed so the chosen fragment can finish the load-more.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mViewPager.getCurrentItem() == 0) {
                    levelFragment = (MemberLevelFragment) mFragment.get(0);
                    levelFragment.setLoadMore(mRefresh, 0);
                } else {
                    levelFragment = (MemberLevelFragment) mFragment.get(1);
                    levelFragment.setLoadMore(mRefresh, 1);
                }
            }
        });
        // Only indexes 0 and 1 are handled. Another index would leave the refresh gesture
        // unfinished here.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mViewPager.getCurrentItem() == 0) {
                    ((MemberLevelFragment) mFragment.get(0)).setRefresh(mRefresh, 0);
                } else if (mViewPager.getCurrentItem() == 1) {
                    ((MemberLevelFragment) mFragment.get(1)).setRefresh(mRefresh, 1);
                }
            }
        });
    }
}
