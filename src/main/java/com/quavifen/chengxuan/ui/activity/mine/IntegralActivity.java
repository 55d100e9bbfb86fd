/*
 * Hosts two tabbed fragments, a points-shop home and a "my points" page, inside content_layout.
 * init builds the fragment manager state once and adds only the home fragment; the second fragment
 * is created but added on its first tab tap. Tab clicks update the tabs' selected flags and the
 * title, then call changeFragment, which hides the visible fragment and shows or adds the target,
 * so each fragment keeps its views and state between switches. mCurrFragment always names the
 * fragment currently shown.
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
import com.quavifen.chengxuan.ui.fragment.IntegralHomeFragment;
import com.quavifen.chengxuan.ui.fragment.IntegralMyFragment;
import com.quavifen.chengxuan.widget.MyLinear;

public class IntegralActivity extends BaseActivity {


    private IntegralHomeFragment mGroupHomeFragment;
    private IntegralMyFragment mGroupMyFragment;
    /**
     * Tracks the visible fragment so changeFragment knows what to hide; starts as the home
     * fragment.
     */
    private BaseFragment mCurrFragment;
    private FragmentManager mFragmentManager;
    @BindView(R.id.tab_homeGroup)
    MyLinear tabHomeGroup;
    @BindView(R.id.tab_myGroup)
    MyLinear tabMyGroup;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        setTitle("积分商城");
        init();
    }

    @OnClick({R.id.tab_homeGroup, R.id.tab_myGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_homeGroup:
                tabHomeGroup.setSelected(true);
                tabMyGroup.setSelected(false);
                changeFragment(mGroupHomeFragment);
                setTitle("积分商城");
                break;
            case R.id.tab_myGroup:
                tabHomeGroup.setSelected(false);
                tabMyGroup.setSelected(true);
                changeFragment(mGroupMyFragment);
                setTitle("我的积分");
                break;
        }
    }

    /**
     * Tab flags are set before the early return, so a repeated call still resets the selection to
     * the home tab.
     */
    private void init() {
        tabHomeGroup.setSelected(true);
        tabMyGroup.setSelected(false);
        // Only the first call builds fragments; later calls leave the existing manager and
        // fragments alone.
        if (mFragmentManager != null) {
            return;
        }
        mFragmentManager = getSupportFragmentManager();
        mGroupHomeFragment = new IntegralHomeFragment();
        mCurrFragment = mGroupHomeFragment;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Fragments the manager restored into content_layout are removed in the same transaction
        // that adds the new home fragment, so a recreated activity does not stack old and new
        // instances in the container.
        for (Fragment restored : mFragmentManager.getFragments()) {
            if (restored.getId() == R.id.content_layout) {
                transaction.remove(restored);
            }
        }
        // Allowing state loss lets the commit run even after state has been saved, at the cost of
        // the change being lost if that saved state is later restored.
        transaction.add(R.id.content_layout, mCurrFragment).commitAllowingStateLoss();
        mGroupMyFragment = new IntegralMyFragment();
    }

    /**
     * Tapping the tab already shown does nothing. First switch to "my": it is not yet added, so it
     * is added and home hidden; back to home: home is added, so it is shown and "my" hidden.
     */
    public void changeFragment(BaseFragment targetFragment) {
        if (mCurrFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                mFragmentManager.beginTransaction().add(R.id.content_layout, targetFragment).
                        hide(mCurrFragment).commitAllowingStateLoss();
            } else {
                mFragmentManager.beginTransaction().show(targetFragment).
                        hide(mCurrFragment).commitAllowingStateLoss();
            }
            mCurrFragment = targetFragment;
        }
    }
}
