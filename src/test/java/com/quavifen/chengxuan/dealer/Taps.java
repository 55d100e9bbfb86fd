package com.quavifen.chengxuan.dealer;

import android.view.View;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Taps for the dealer tests. ButterKnife's click listeners share a static "enabled" flag that a tap
 * lowers and a task on the main looper raises again; a test ending before that task runs would leave
 * the next test's taps dropped, so each tap raises it first.
 */
final class Taps {

    private Taps() {
    }

    static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }
}
