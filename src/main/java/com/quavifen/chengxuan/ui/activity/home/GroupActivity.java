/*
 * Hosts two tabs, a group home list and the user's own groups, as fragments that share one
 * container and are switched by showing and hiding. onCreate reads an int "type" extra, and init
 * then sets up the fragment manager, reuses fragments restored by the system or creates them, and
 * picks the starting tab. Tab clicks go through onViewClicked, which sends users who are not
 * logged in to LoginActivity instead of the own-groups tab. changeFragment relies on
 * mCurrFragment, which init sets first.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.fragment.GroupHomeFragment;
import com.quavifen.chengxuan.ui.fragment.GroupMyFragment;
import com.quavifen.chengxuan.widget.MyLinear;

public class GroupActivity extends BaseActivity {
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    @BindView(R.id.tab_homeGroup)
    MyLinear tabHomeGroup;
    @BindView(R.id.tab_myGroup)
    MyLinear tabMyGroup;

    /**
     * 1 starts on the own-groups tab. Any other value starts on the home tab, but only 0 also gets
     * the search button there.
     */
    int type;
    private GroupHomeFragment mGroupHomeFragment;
    private GroupMyFragment mGroupMyFragment;
    /**
     * The fragment currently visible in content_layout; changeFragment hides it when another one
     * is shown.
     */
    private BaseFragment mCurrFragment;
    private FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        // When the extra is missing, type defaults to 0 and the screen behaves as the home tab.
        type = getIntent().getIntExtra("type", 0);
        setTitle("拼团购");
        if (type == 0) {
            // A type 1 start opens on the own-groups tab, which has no search button, so the
            // button is set only for 0.
            setBtnRight(R.drawable.ic_limit_search, v -> startActivity(new Intent(mContext, SearchActivity.class)));
        }
        init();
    }

    @OnClick({R.id.tab_homeGroup, R.id.tab_myGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_homeGroup:
                setTitle("拼团购");
                tabHomeGroup.setSelected(true);
                tabMyGroup.setSelected(false);
                changeFragment(mGroupHomeFragment);
                // The search button is set again on every home-tab click, because the own-groups
                // tab hides it. A screen started with type 2, for example, also gains it here.
                setBtnRight(R.drawable.ic_limit_search, v -> startActivity(new Intent(mContext, SearchActivity.class)));
                break;
            case R.id.tab_myGroup:
                // With no login, only the login screen is started; the tab selection, title and
                // shown fragment stay as they were.
                if (!App.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    setTitle("我的拼团");
                    hideRightImg();
                    tabHomeGroup.setSelected(false);
                    tabMyGroup.setSelected(true);
                    changeFragment(mGroupMyFragment);
                }
                break;
        }
    }

    private void init() {
        // Guards init so it runs at most once per activity instance.
        if (mFragmentManager != null) return;
        // 获取碎片管理者
        mFragmentManager = getSupportFragmentManager();
        // A restored activity already holds the tab fragments; reuse them instead of adding new
        // ones.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof GroupHomeFragment) mGroupHomeFragment = (GroupHomeFragment) f;
            else if (f instanceof GroupMyFragment) mGroupMyFragment = (GroupMyFragment) f;
        }
        // No restored home fragment, so this is a fresh start: add it and make it current.
        if (mGroupHomeFragment == null) {
            // 开启碎片事务， 添加首页碎片
            mCurrFragment = mGroupHomeFragment = new GroupHomeFragment();
            // commitAllowingStateLoss commits even after state was saved, at the cost that this
            // change can be lost if the activity is later restored.
            mFragmentManager.beginTransaction()
                    .add(R.id.content_layout, mGroupHomeFragment)
                    .commitAllowingStateLoss();
        } else {
            mCurrFragment = mGroupHomeFragment;
            // Restored case: both fragments may already be in the container, so the home one is
            // shown and the other hidden in one transaction to match the starting tab.
            FragmentTransaction ft = mFragmentManager.beginTransaction().show(mGroupHomeFragment);
            if (mGroupMyFragment != null) ft.hide(mGroupMyFragment);
            ft.commitAllowingStateLoss();
        }
        // Created here if not restored; changeFragment adds it the first time it is shown.
        if (mGroupMyFragment == null) mGroupMyFragment = new GroupMyFragment();
        // A type 1 start switches straight to the own-groups tab without the login check that a
        // tab click performs.
        if (type == 1) {
            tabHomeGroup.setSelected(false);
            tabMyGroup.setSelected(true);
            setTitle("我的拼团");
            changeFragment(mGroupMyFragment);
        } else {
            tabHomeGroup.setSelected(true);
            tabMyGroup.setSelected(false);
        }
    }

    /**
     * A no-op when fragment is already current. Otherwise one transaction adds or shows the new
     * fragment and hides the current one, so mCurrFragment must already be set by init. For
     * example, the first switch to the own-groups tab adds it, and later switches only show it.
     */
    public void changeFragment(BaseFragment fragment) {
        if (mCurrFragment != fragment) {
            if (!fragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                mFragmentManager.beginTransaction().add(R.id.content_layout, fragment)
                        .hide(mCurrFragment).commitAllowingStateLoss();
            } else {
                // 隐藏当前的fragment，显示下一个
                mFragmentManager.beginTransaction()
                        .show(fragment).hide(mCurrFragment).commitAllowingStateLoss();
            }
            // Updated right after the commit so the next switch hides this fragment.
            mCurrFragment = fragment;
        }
    }

}
