/*
 * Shows the topic-activity screen as a row of tab titles over a ViewPager of
 * ActivityEventsFragment pages. onCreate sets the layout and title, then getTab requests the
 * category list; whether the request succeeds or fails, init builds the pages, so the screen
 * always has at least the leading "全部" tab. The title list and fragmentList are filled in step, so
 * index i in one matches index i in the other, and both adapters read from them. Tapping a title
 * moves the pager, and ViewPagerHelper feeds pager scrolling back to the tab strip.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MainTypeBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.fragment.ActivityEventsFragment;
import com.quavifen.chengxuan.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 专题活动
 */
public class EventsActivity extends BaseActivity {

    @BindView(R.id.main_tab)
    MagicIndicator mainTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles, kept parallel to fragmentList so each index names the page at the same index.
     */
    List<String> list = new ArrayList<>();
    List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        setTitle("专题活动");
        getTab();
    }

    private CommonNavigator mCommonNavigator;

    /**
     * The categories are fetched asynchronously through addDisposable, and init runs from the
     * callback, so the pager and tabs are set up only after a response or failure arrives.
     */
    private void getTab() {
        addDisposable(RetrofitHelper.getApi().getMainType(1),
                new BaseObserver<List<MainTypeBean>>(this) {
                    @Override
                    public void onSuccess(List<MainTypeBean> mainTypeBeans, String msg) {
                        init(mainTypeBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Passing null still builds the single "全部" page, so a failed request
                        // leaves a usable screen rather than an empty pager.
                        init(null);
                    }
                });
    }

    /**
     * Fills both parallel lists and wires both adapters; it appends without clearing, so it
     * expects to run once. Example: two categories with ids 5 and 8 give titles [全部, first name,
     * second name] and fragments created with -1, 5 and 8.
     */
    private void init(List<MainTypeBean> mainTypeBeans) {
        list.add("全部");
        fragmentList.add(ActivityEventsFragment.newInstance(-1));

        if (mainTypeBeans != null && mainTypeBeans.size() > 0) {
            for (int i = 0; i < mainTypeBeans.size(); i++) {
                list.add(mainTypeBeans.get(i).getName());
                fragmentList.add(ActivityEventsFragment.newInstance(mainTypeBeans.get(i).getId()));
            }
        }
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF6F10"));
                simplePagerTitleView.setTextSize(15);
                // index is captured per title, so tapping the third title selects page 2.
                simplePagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null means no indicator view is added under the titles; only the
                // normal and selected title colors mark the current tab.
                return null;
            }
        });
        mainTab.setNavigator(mCommonNavigator);
        // Keeps every other page alive so swiping back does not recreate fragments; with three
        // categories there are four pages and a limit of 3. With only the "全部" page the value is
        // 0, which ViewPager raises to its minimum of 1.
        viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
        ViewPagerHelper.bind(mainTab, viewpager);
    }
}
