// Stand-in for SimpleRatingBar 1.5+'s ScaleRatingBar (com.willy.ratingbar, not served): the BaseRatingBar
// star row, inflatable from XML.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
