/*
 * Hosts a pager of four child fragments under a sliding tab strip. initView builds four titles and
 * one page per title, sets the adapter on the ViewPager and then attaches the tab strip to that
 * pager. The presenter receives this fragment as its view, and setData leaves the screen
 * unchanged.
 */
package com.quavifen.chengxuan.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.ui.adapter.PagerFragmentAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.GroupMyContract;
import com.quavifen.chengxuan.ui.mvppresenter.GroupMyPresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupMyFragment extends BaseMvpFragment<GroupMyPresenter> implements
        GroupMyContract.View {
    @BindView(R.id.main_tab)
    SlidingTabLayout mainTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initView() {
        // setAdapter uses mainTab and viewpager directly, so both must already be bound when
        // initView runs.
        setAdapter();
    }
    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setAdapter() {

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("进行中");
        titles.add("成功");
        titles.add("失败");

        List<Fragment> fragments = new ArrayList<>();
        // Creates one page per title and passes the loop index to each page, so page i matches
        // title i; adding a title adds a page.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(MyGroupFrament.newInstance(i));
        }
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);
        // A limit of size minus one, which is 3 for four pages, keeps every other page alive, so
        // switching tabs does not rebuild child fragments.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        // The tab strip takes the pager together with its adapter, so the adapter has to be set
        // before this call.
        mainTab.setViewPager(viewpager);
        mainTab.setTabSpaceEqual(true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setOffscreenPageLimit(fragments.size() - 1);// 设置缓存页面
        // Opens on the first tab, index 0.
        viewpager.setCurrentItem(0);// 设置当前位置
    }

    @Override
    public int setContent() {
        return R.layout.fragment_group_my;
    }

    /**
     * Required by the view contract. User info does not change anything on this screen.
     */
    @Override
    public void setData(UserInfoBean bean) {
    }
}
