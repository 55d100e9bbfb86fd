// Stand-in for zyyoona7 pickerview 1.x's ex.DayWheelView (not served): a wheel of the days of a month
// (the current month until setYearAndMonth), starting on today.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayWheelView extends WheelView<Integer> {

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** Shows the days of that month (month 1 to 12); the selected day is kept, or the last day if shorter. */
    public void setYearAndMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(d);
        }
        setData(days);
    }

    public int getSelectedDay() {
        return getSelectedItemData();
    }
}
