package com.quavifen.chengxuan.order;

import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.quavifen.chengxuan.common.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

/** Records the RefreshEvents posted on the app's RxBus while registered. */
class Events {

    final List<Integer> whats = new ArrayList<>();
    final List<Object> data = new ArrayList<>();

    static Events listen() {
        Events events = new Events();
        RxBus.getDefault().register(events);
        return events;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(RefreshEvent event) {
        whats.add(event.what);
        data.add(event.getData());
    }

    void stop() {
        RxBus.getDefault().unregister(this);
    }
}
