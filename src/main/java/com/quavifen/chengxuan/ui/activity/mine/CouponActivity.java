/*
 * Two-tab coupon screen that holds a coupon-home fragment and a my-coupons fragment in one
 * container and switches between them by showing and hiding, so each keeps its state. init selects
 * the home tab, reuses fragments the manager restored, shows home and hides the other, and creates
 * the my-coupons fragment without adding it. changeFragment adds a fragment on its first use,
 * otherwise shows it, and hides the current one in the same transaction. mCurrFragment records
 * which fragment is visible, and every switch has to update it.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.ui.fragment.CouponHomeFragment;
import com.quavifen.chengxuan.ui.fragment.CouponMyFragment;
import com.quavifen.chengxuan.widget.MyLinear;

/**
 * 领券中心
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    @BindView(R.id.tab_homeGroup)
    MyLinear tabHomeGroup;
    @BindView(R.id.tab_myGroup)
    MyLinear tabMyGroup;

    /**
     * Also works as a run-once guard: once set, init only resets the tab selection.
     */
    private FragmentManager mFragmentManager;
    /**
     * The fragment now visible; changeFragment hides it, so it must always match what is on
     * screen.
     */
    private BaseFragment mCurrFragment;
    private CouponHomeFragment mGroupHomeFragment;
    private CouponMyFragment mGroupMyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        setTitle("领券中心");
        init();
    }

    @OnClick({R.id.tab_homeGroup, R.id.tab_myGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_homeGroup:
                setTitle("领券中心");
                // The title and tab highlight change before the fragment swap.
                tabHomeGroup.setSelected(true);
                tabMyGroup.setSelected(false);
                changeFragment(mGroupHomeFragment);
                break;
            case R.id.tab_myGroup:
                setTitle("我的卡券");
                tabHomeGroup.setSelected(false);
                tabMyGroup.setSelected(true);
                changeFragment(mGroupMyFragment);
                break;
        }
    }

    private void init() {
        tabHomeGroup.setSelected(true);
        tabMyGroup.setSelected(false);
        if (null != mFragmentManager) {
            return;
        }
        mFragmentManager = getSupportFragmentManager();
        // After a restore the manager already holds the earlier fragments; reuse them.
        for (Fragment restored : mFragmentManager.getFragments()) {
            if (restored instanceof CouponHomeFragment) {
                mGroupHomeFragment = (CouponHomeFragment) restored;
            } else if (restored instanceof CouponMyFragment) {
                mGroupMyFragment = (CouponMyFragment) restored;
            }
        }
        // On a fresh start home is added and becomes current; it is committed even if state was
        // already saved, without throwing.
        if (null == mGroupHomeFragment) {
            mGroupHomeFragment = new CouponHomeFragment();
            mCurrFragment = mGroupHomeFragment;
            mFragmentManager.beginTransaction().add(R.id.content_layout, mCurrFragment).commitAllowingStateLoss();
        } else {
            mCurrFragment = mGroupHomeFragment;
            // With restored fragments home is shown, and my-coupons is hidden when present, so the
            // two do not overlap.
            FragmentTransaction transaction = mFragmentManager.beginTransaction().show(mGroupHomeFragment);
            if (null != mGroupMyFragment) {
                transaction.hide(mGroupMyFragment);
            }
            transaction.commitAllowingStateLoss();
        }
        // Created but not added; changeFragment adds it the first time its tab is tapped.
        if (null == mGroupMyFragment) {
            mGroupMyFragment = new CouponMyFragment();
        }
    }

    /**
     * Does nothing when the fragment is already current. Example: the first tap on the my tab adds
     * my-coupons and hides home, and a later tap on home finds it added, so it is shown and
     * my-coupons hidden.
     */
    public void changeFragment(BaseFragment fragment) {
        if (mCurrFragment != fragment) {
            if (!fragment.isAdded()) {
                mFragmentManager.beginTransaction().add(R.id.content_layout, fragment).hide(mCurrFragment).commitAllowingStateLoss();
            } else {
                mFragmentManager.beginTransaction().show(fragment).hide(mCurrFragment).commitAllowingStateLoss();
            }
            mCurrFragment = fragment;
        }
    }
}
