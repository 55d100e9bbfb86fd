/*
 * Reuses MonthDatePickerView's year and month wiring, but supplies a layout that also holds a day
 * wheel and gives that wheel's id.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavifen.chengxuan.R;

/**
 * Date picker with year, month and day wheels.
 */
public class DayDatePickerView extends MonthDatePickerView {

    public DayDatePickerView(Context context) {
        this(context, null);
    }

    public DayDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        return R.layout.layout_day_date_picker;
    }

    /**
     * Replaces the parent's 0, so this id must name a wheel inside layout_day_date_picker.
     */
    @Override
    protected int getDayWheelViewId() {
        return R.id.wv_day;
    }
}
