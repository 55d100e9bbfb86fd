package com.quavifen.chengxuan.network;

/**
 * The shop API's envelope: {"code": 200, "msg": "...", "data": ...}. Code 200 means success; any
 * other code is a failure whose msg is shown to the user.
 */
public class HttpResponse<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
