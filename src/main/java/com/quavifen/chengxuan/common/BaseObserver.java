/*
 * Turns each API reply into one of two callbacks and manages an optional loading dialog around it.
 * onStart opens the dialog, and onNext, onError and onComplete each close it. The error path maps
 * HttpException, JsonParseException and IOException to fixed messages.
 */
package com.quavifen.chengxuan.common;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.quavifen.chengxuan.network.HttpResponse;
import com.quavifen.chengxuan.widget.dialog.LoadingDialog;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Receives one API envelope: success goes to onSuccess(data, msg), a failure code or a network or
 * parse error goes to onFailure(code, msg), which shows msg by default. Optionally shows a loading
 * dialog while the request runs.
 */
public abstract class BaseObserver<T> extends DisposableObserver<HttpResponse<T>> {

    /** The code onFailure gets when no envelope arrived (network or parse error). */
    public static final int ERROR_CODE = -1;

    private static final String TAG = "BaseObserver";

    /**
     * Used for the dialog and the toasts; when it is null or finishing, neither is shown.
     */
    private final Activity mContext;
    private final boolean showLoading;
    private LoadingDialog loadingDialog;

    public BaseObserver(Activity context) {
        this(context, false);
    }

    public BaseObserver(Activity context, boolean showLoading) {
        this.mContext = context;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        // The dialog appears only when it was asked for, the activity is still open, and the
        // subscription starts on the main thread; otherwise the request runs without it.
        if (showLoading && isAlive() && Looper.myLooper() == Looper.getMainLooper()) {
            loadingDialog = new LoadingDialog().middle().withMsg(true).message("加载中...");
            loadingDialog.showInActivity(mContext);
        }
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        // Closes the dialog before either callback runs.
        dismissLoading();
        if (response.isSuccess()) {
            onSuccess(response.getData(), response.getMsg());
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        Log.e(TAG, "request failed", e);
        // The HTTP status becomes the failure code: a 500, for example, reaches onFailure as 500
        // with the busy message.
        if (e instanceof HttpException) {
            onFailure(((HttpException) e).code(), "服务器繁忙，请稍后再试");
        } else if (e instanceof JsonParseException) {
            onFailure(ERROR_CODE, "数据解析错误");
        } else if (e instanceof IOException) {
            // Other IOExceptions, such as socket timeouts, land here with ERROR_CODE.
            onFailure(ERROR_CODE, "网络连接失败，请检查网络");
        } else {
            onFailure(ERROR_CODE, "请求失败");
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    public abstract void onSuccess(T data, String msg);

    /**
     * By default this only toasts a non-empty message while the activity lives; a subclass
     * overrides it to react, and calls super to keep the toast.
     */
    public void onFailure(int code, String msg) {
        if (isAlive() && !TextUtils.isEmpty(msg)) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isAlive() {
        return mContext != null && !mContext.isFinishing();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared, so a later call, such as onComplete after onNext, does nothing.
            loadingDialog = null;
        }
    }
}
