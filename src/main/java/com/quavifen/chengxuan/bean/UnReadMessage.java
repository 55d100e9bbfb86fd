/*
 * Holds one int, Exists, which reads as 0 when never filled.
 */
package com.quavifen.chengxuan.bean;

/**
 * 未读消息
 */
public class UnReadMessage {

    private int Exists;

    public int getExists() {
        return Exists;
    }
}
