/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: a full-height drawer at
 * the left edge, or the right one with PopupPosition.Right; getMaxWidth() gives its width. The layout and
 * behaviour live in BasePopupView. Its layout is inflated at construction: callers look up its views in
 * their constructors.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
        inflateContent();
    }
}
