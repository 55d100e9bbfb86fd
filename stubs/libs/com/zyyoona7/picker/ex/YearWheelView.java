// Stand-in for zyyoona7 pickerview 1.x's ex.YearWheelView (not served): a wheel of the years 1900 to 2100,
// starting on the current year.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearWheelView extends WheelView<Integer> {
    private static final int START = 1900;
    private static final int END = 2100;

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int y = START; y <= END; y++) {
            years.add(y);
        }
        setData(years);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.YEAR) - START);
    }

    public int getSelectedYear() {
        return getSelectedItemData();
    }
}
