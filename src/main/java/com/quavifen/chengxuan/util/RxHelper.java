package com.quavifen.chengxuan.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * RxJava helpers.
 */
public class RxHelper {

    /**
     * Counts down once a second on the main thread: onCountdown gets seconds, seconds - 1, ... 0,
     * and onFinish runs right after 0, that is, after the given number of seconds. Disposing
     * the result stops it silently.
     */
    public static Disposable countdown(final int seconds, final onCountdownOnClickListener listener) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) {
                        return seconds - tick;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) {
                        listener.onCountdown(time);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.e("countdown failed: " + throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        listener.onFinish();
                    }
                });
    }

    public interface onCountdownOnClickListener {
        void onFinish();

        void onCountdown(long time);
    }
}
