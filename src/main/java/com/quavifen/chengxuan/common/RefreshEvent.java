package com.quavifen.chengxuan.common;

/**
 * RxBus payload between screens: what is the event code, data an optional value for it.
 */
public class RefreshEvent<T> {

    public int what;
    private T data;

    public RefreshEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
