/*
 * Gives BaseDatePickerView the layout resource and the wheel view ids it asks for, so the picker
 * shows only a year and a month wheel.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavifen.chengxuan.R;
import com.zyyoona7.picker.base.BaseDatePickerView;

/**
 * Date picker with a year and a month wheel only.
 */
public class MonthDatePickerView extends BaseDatePickerView {

    public MonthDatePickerView(Context context) {
        this(context, null);
    }

    public MonthDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        return R.layout.layout_month_date_picker;
    }

    @Override
    protected int getYearWheelViewId() {
        return R.id.wv_year;
    }

    @Override
    protected int getMonthWheelViewId() {
        return R.id.wv_month;
    }

    /**
     * No day wheel.
     */
    @Override
    protected int getDayWheelViewId() {
        // DayDatePickerView overrides this together with getDatePickerViewLayoutId; any id
        // returned here must name a wheel in that layout.
        return 0;
    }
}
