package com.quavifen.chengxuan.dealer;

import android.view.View;

import com.quavifen.chengxuan.Shop;

/**
 * Taps for the dealer tests. ButterKnife's click listeners share a static "enabled" flag that a tap
 * lowers and a task on the main looper raises again; a test ending before that task runs would leave
 * the next test's taps dropped, so each tap raises it first.
 */
final class Taps {

    private Taps() {
    }

    static void tap(View view) {
        Shop.clicksOn();
        view.performClick();
    }
}
