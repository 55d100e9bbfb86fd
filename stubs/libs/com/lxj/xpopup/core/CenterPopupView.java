/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: a popup shown in the
 * middle of the window. The layout and behaviour live in BasePopupView.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
