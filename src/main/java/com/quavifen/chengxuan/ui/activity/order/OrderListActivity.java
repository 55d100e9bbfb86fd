/*
 * Shows the user's orders as seven swipeable tabs, each an OrderListFragment built with its own
 * status code, and keeps the screen title in step with the visible tab. onCreate binds the views,
 * reads the "status" intent extra as the starting tab index and sets the matching title. init then
 * builds the pager, links the tab strip to it and jumps to that tab. changeTitle maps fragment
 * status codes, not tab indexes, to the same titles.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.ui.adapter.PagerFragmentAdapter;
import com.quavifen.chengxuan.ui.fragment.OrderListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 **/
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.main_tab)
    SlidingTabLayout mainTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Starting tab index from the "status" extra, 0 by default; it picks the first title and, at
     * the end of init, the pager's current item, so 3 opens the awaiting-shipment tab.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("status", 0);
        // Cases follow the tab order of the titles in init; a value outside 0 to 6 matches no case
        // and leaves the title unchanged.
        switch (type) {
            case 0:
                setTitle("全部订单");
                break;
            case 1:
                setTitle("进行中订单");
                break;
            case 2:
                setTitle("待付款订单");
                break;
            case 3:
                setTitle("待发货订单");
                break;
            case 4:
                setTitle("待收货订单");
                break;
            case 5:
                setTitle("待评价订单");
                break;
            case 6:
                setTitle("已完成订单");
                break;
        }
        // Must run after ButterKnife.bind, because init uses mainTab and viewpager.
        init();
    }

    private void init() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("进行中");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("已完成");
        // Fragments must line up with titles, but each status code differs from its tab index: tab
        // 0 gets -1, tab 1 gets 99, and tabs 2 to 6 get 0 to 4.
        List<Fragment> fragment = new ArrayList<>();
        fragment.add(OrderListFragment.newInstance(-1));
        fragment.add(OrderListFragment.newInstance(99));
        fragment.add(OrderListFragment.newInstance(0));
        fragment.add(OrderListFragment.newInstance(1));
        fragment.add(OrderListFragment.newInstance(2));
        fragment.add(OrderListFragment.newInstance(3));
        fragment.add(OrderListFragment.newInstance(4));
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), titles, fragment);
        viewpager.setAdapter(adapter);
        // With seven pages the limit is 6, so every fragment stays alive once created instead of
        // being rebuilt while swiping.
        viewpager.setOffscreenPageLimit(fragment.size() - 1);
        mainTab.setViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on swipes and on setCurrentItem, mapping the tab index to a title the same
                // way onCreate does.
                switch (position) {
                    case 0:
                        setTitle("全部订单");
                        break;
                    case 1:
                        setTitle("进行中订单");
                        break;
                    case 2:
                        setTitle("待付款订单");
                        break;
                    case 3:
                        setTitle("待发货订单");
                        break;
                    case 4:
                        setTitle("待收货订单");
                        break;
                    case 5:
                        setTitle("待评价订单");
                        break;
                    case 6:
                        setTitle("已完成订单");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Covers taps on the tab strip with the same index-to-title mapping.
                switch (position) {
                    case 0:
                        setTitle("全部订单");
                        break;
                    case 1:
                        setTitle("进行中订单");
                        break;
                    case 2:
                        setTitle("待付款订单");
                        break;
                    case 3:
                        setTitle("待发货订单");
                        break;
                    case 4:
                        setTitle("待收货订单");
                        break;
                    case 5:
                        setTitle("待评价订单");
                        break;
                    case 6:
                        setTitle("已完成订单");
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.setOffscreenPageLimit(fragment.size() - 1);
        // Runs last, so the page-change listener is already attached when the pager moves to the
        // requested tab.
        viewpager.setCurrentItem(type);
    }

    /**
     * Takes a fragment status code, not a tab index: 0 gives the awaiting-payment title shown on
     * tab 2, and 99 gives the in-progress title on tab 1; unlisted codes leave the title
     * unchanged.
     */
    public void changeTitle(int s) {
        switch (s) {
            case -1:
                setTitle("全部订单");
                break;
            case 0:
                setTitle("待付款订单");
                break;
            case 1:
                setTitle("待发货订单");
                break;
            case 2:
                setTitle("待收货订单");
                break;
            case 3:
                setTitle("待评价订单");
                break;
            case 4:
                setTitle("已完成订单");
                break;
            case 99:
                setTitle("进行中订单");
                break;
        }
    }
}
