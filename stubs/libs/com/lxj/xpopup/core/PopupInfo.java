/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: the options an
 * XPopup.Builder hands to its popup. moveUpToKeyboard and hasStatusBarShadow are kept but change nothing here.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean moveUpToKeyboard = true;
    public PopupPosition popupPosition;
    public View atView;
}
