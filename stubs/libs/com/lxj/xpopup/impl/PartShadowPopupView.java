/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: a full-width popup shown
 * right below the builder's atView, dimming the window below it. The layout and behaviour live in BasePopupView.
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
