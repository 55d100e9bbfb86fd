/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: a full-width popup shown
 * at the bottom of the window. The layout and behaviour live in BasePopupView.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
