package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Tab made of several views (icon, text, underline). setSelected marks all its children as
 * well, so their selector drawables and colours show the selected state.
 */
public class MyLinear extends LinearLayout {

    public MyLinear(Context context) {
        super(context);
    }

    public MyLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
