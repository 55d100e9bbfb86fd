// Stand-in for SuperTextView's SuperButton (com.allen.library, not served): a Button whose shape
// background (a GradientDrawable, or one made from a plain colour background) can take a bottom-right
// corner radius.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeCornersBottomRightRadius(float radius) {
        Drawable background = getBackground();
        GradientDrawable shape;
        if (background instanceof GradientDrawable) {
            shape = (GradientDrawable) background.mutate();
        } else if (background instanceof ColorDrawable) {
            shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) background).getColor());
        } else {
            return this;
        }
        float[] radii = shape.getCornerRadii();
        if (radii == null) {
            radii = new float[8];
            java.util.Arrays.fill(radii, shape.getCornerRadius());
        }
        radii[4] = radius;
        radii[5] = radius;
        shape.setCornerRadii(radii);
        setBackground(shape);
        return this;
    }
}
