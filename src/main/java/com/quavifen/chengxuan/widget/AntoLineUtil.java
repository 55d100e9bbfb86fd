package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavifen.chengxuan.util.DimensionUtil;

/**
 * Row of small badges that wraps to a new line when full, with a 5dp gap between badges and
 * lines.
 */
public class AntoLineUtil extends FlowLayout {

    public AntoLineUtil(Context context) {
        this(context, null);
    }

    public AntoLineUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = DimensionUtil.dp2pxInt(5);
        verticalSpacing = DimensionUtil.dp2pxInt(5);
    }
}
