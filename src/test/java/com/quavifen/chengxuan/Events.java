/*
 * Test helper that registers itself on RxBus.getDefault() in listen() and then adds each
 * RefreshEvent's what and data to two lists until stop() unregisters it.
 */
package com.quavifen.chengxuan;

import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.quavifen.chengxuan.common.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

/** Records the RefreshEvents posted on the app's RxBus while registered. */
public class Events {

    /**
     * The two lists run in parallel: index i in whats and in data belongs to the same event.
     */
    public final List<Integer> whats = new ArrayList<>();
    public final List<Object> data = new ArrayList<>();

    public static Events listen() {
        Events events = new Events();
        RxBus.getDefault().register(events);
        return events;
    }

    /**
     * Uses the MAIN thread mode, so events are recorded only when the main looper runs, for
     * example through Shop.idleUntil.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(RefreshEvent event) {
        whats.add(event.what);
        data.add(event.getData());
    }

    public void stop() {
        RxBus.getDefault().unregister(this);
    }
}
