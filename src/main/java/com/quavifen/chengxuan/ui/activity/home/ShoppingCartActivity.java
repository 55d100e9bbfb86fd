/*
 * Hides the title and shows ShoppingCartFragment, created with newInstance(1), inside
 * fragment_container.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.os.Bundle;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.ui.fragment.ShoppingCartFragment;

public class ShoppingCartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        hideTitle();
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, ShoppingCartFragment.newInstance(1)).commit();
        }
    }
}
