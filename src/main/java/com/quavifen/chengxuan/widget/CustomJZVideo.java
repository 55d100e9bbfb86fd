/*
 * Extends the JzvdStd player so that one optional Callback hears of five of its state changes.
 * Each override first runs the base class's handling and then forwards the change to the callback,
 * if one is set.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd player that tells a Callback about its state changes: playing (started or resumed),
 * paused, preparing, finished and failed.
 */
public class CustomJZVideo extends JzvdStd {
    /**
     * Null until setCallback is called, and each override checks for that, so the player also
     * works with no listener; setCallback(null) detaches it.
     */
    private Callback callback;

    public CustomJZVideo(Context context) {
        super(context);
    }

    public CustomJZVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStatePlaying() {
        // Calling super first means the base player has finished handling the state before the
        // callback hears of it. Despite its name, onClickToPlaying is called from this
        // playing-state hook, not from a click handler.
        super.onStatePlaying();
        if (callback != null) {
            callback.onClickToPlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (callback != null) {
            callback.onClickToPause();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (callback != null) {
            callback.onStatePreparing();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (callback != null) {
            callback.onStateAutoComplete();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (callback != null) {
            callback.onStateError();
        }
    }

    public interface Callback {
        void onClickToPlaying();

        void onClickToPause();

        void onStatePreparing();

        void onStateAutoComplete();

        void onStateError();
    }
}
