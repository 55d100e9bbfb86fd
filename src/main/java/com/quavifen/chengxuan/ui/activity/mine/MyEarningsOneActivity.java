/*
 * Hosts a single MyEarningsFragment, created with index 1, inside fragment_container under the
 * same title as the tabbed earnings screen.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.ui.fragment.MyEarningsFragment;

/**
 * 我的收益
 */
public class MyEarningsOneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        setTitle("我的收益");
        // After recreation the fragment manager restores the earlier fragment, so adding it only
        // on a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, MyEarningsFragment.newInstance(1)).commit();
        }
    }

}
