/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: a full-height drawer at
 * the left edge, or the right one with PopupPosition.Right; getMaxWidth() gives its width. The layout and
 * behaviour live in BasePopupView.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
