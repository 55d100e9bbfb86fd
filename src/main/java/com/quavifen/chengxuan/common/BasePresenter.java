package com.quavifen.chengxuan.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every contract's Presenter: holds the view and the requests it started, which the
 * screen's base class disposes when the screen goes away.
 */
public abstract class BasePresenter<V extends IBaseView> {

    private V mView;
    private CompositeDisposable compositeDisposable;

    public void setView(V view) {
        mView = view;
    }

    protected V getView() {
        return mView;
    }

    /**
     * The view itself when it is an Activity, the hosting activity when it is a Fragment.
     */
    protected Activity getActivity() {
        if (mView instanceof Activity) {
            return (Activity) mView;
        }
        if (mView instanceof Fragment) {
            return ((Fragment) mView).getActivity();
        }
        return null;
    }

    /**
     * Subscribes on the io scheduler, delivers on the main thread and keeps the subscription.
     */
    protected void addDisposable(Observable<?> observable, BaseObserver observer) {
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Stops every pending request; later requests start a fresh set.
     */
    void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * Creates the presenter named by the type argument the owner's class gives to {@code base}.
     */
    @SuppressWarnings("unchecked")
    static <P> P newInstance(Object owner, Class<?> base) {
        Class<?> cls = owner.getClass();
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        if (cls == null || !(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            throw new IllegalStateException(owner.getClass() + " gives no presenter type to " + base.getSimpleName());
        }
        Type arg = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        Class<?> presenterClass = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
        try {
            return (P) presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + presenterClass, e);
        }
    }
}
