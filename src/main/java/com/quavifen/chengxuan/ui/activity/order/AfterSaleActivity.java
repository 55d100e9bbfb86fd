/*
 * Sets up the after-sale list screen with four tabs. Each tab is backed by an AfterSaleFrament
 * created with a status code and shown in a ViewPager that is driven by a sliding tab strip. init
 * builds the titles and the fragments in matching order, because the adapter pairs them by
 * position. The page-change listener takes no action on any event.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.ui.adapter.PagerFragmentAdapter;
import com.quavifen.chengxuan.ui.fragment.AfterSaleFrament;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后管理
 */

public class AfterSaleActivity extends BaseActivity {
    @BindView(R.id.main_tab)
    SlidingTabLayout mainTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_group_my);
        setTitle("售后管理");
        init();
    }

    private void init() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审核");
        titles.add("处理中");
        titles.add("已完成");
        List<Fragment> fragments = new ArrayList<>();
        // The codes do not follow tab order: 全部 gets 3, 待审核 0, 处理中 1 and 已完成 2, so a new tab needs
        // its title and its fragment inserted at the same index.
        fragments.add(AfterSaleFrament.newInstance(3));
        fragments.add(AfterSaleFrament.newInstance(0));
        fragments.add(AfterSaleFrament.newInstance(1));
        fragments.add(AfterSaleFrament.newInstance(2));
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);//viewpager绑定adapter
        // A limit of size minus one, 3 here, keeps all four pages alive once they are created, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        //tab_layout绑定viewpager
        mainTab.setViewPager(viewpager);//主界面ViewPager



        //设置监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {  //arg0 滑动时的状态
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) { //滑动时回调  arg0:当前页面  arg1:页面偏移比例
            }

            @Override
            public void onPageSelected(int arg0) { //完成滑动时调用
            }
        });


        //设置缓存页面数量
        viewpager.setOffscreenPageLimit(fragments.size() - 1);

        // 设置默认选中界面
        viewpager.setCurrentItem(0);


    }
}
