// Stand-in for PictureSelector 2.2.x's rxbus2.ThreadMode (not served): the thread a subscriber runs on.
// The app only uses MAIN.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** Delivered later on the Android main thread (posted to the main looper). */
    MAIN
}
