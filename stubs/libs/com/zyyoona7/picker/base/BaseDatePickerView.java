// Stand-in for zyyoona7 pickerview 1.x's base.BaseDatePickerView (not served): a FrameLayout that inflates
// the subclass's layout and uses the YearWheelView, MonthWheelView and DayWheelView it finds there under
// the subclass's ids (an id of 0 means that wheel is absent). Turning a wheel reports the whole date to
// the OnDateSelectedListener; the day wheel follows the chosen year and month.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Calendar;

public abstract class BaseDatePickerView extends FrameLayout {
    private final YearWheelView yearWv;
    private final MonthWheelView monthWv;
    private final DayWheelView dayWv;
    private OnDateSelectedListener listener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this, true);
        yearWv = find(getYearWheelViewId());
        monthWv = find(getMonthWheelViewId());
        dayWv = find(getDayWheelViewId());
        // Each wheel in this stub is a NumberPicker, so wheel changes arrive through
        // NumberPicker's value-change listener; in the zyyoona7 library, WheelView is its own
        // scrolling View, and the date picker listens for its item-selected events instead.
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> onWheelChanged(picker);
        for (NumberPicker wheel : new NumberPicker[]{yearWv, monthWv, dayWv}) {
            if (wheel != null) {
                wheel.setOnValueChangedListener(changed);
            }
        }
        if (dayWv != null) {
            dayWv.setYearAndMonth(getYear(), getMonth());
        }
    }

    protected abstract int getDatePickerViewLayoutId();

    protected abstract int getYearWheelViewId();

    protected abstract int getMonthWheelViewId();

    protected abstract int getDayWheelViewId();

    public YearWheelView getYearWv() {
        return yearWv;
    }

    public MonthWheelView getMonthWv() {
        return monthWv;
    }

    public DayWheelView getDayWv() {
        return dayWv;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void onWheelChanged(NumberPicker picker) {
        if (dayWv != null && picker != dayWv) {
            dayWv.setYearAndMonth(getYear(), getMonth());
        }
        if (listener != null) {
            int day = dayWv != null ? dayWv.getSelectedDay() : 1;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(getYear(), getMonth() - 1, day);
            listener.onDateSelected(this, getYear(), getMonth(), day, c.getTime());
        }
    }

    private int getYear() {
        return yearWv != null ? yearWv.getSelectedYear() : Calendar.getInstance().get(Calendar.YEAR);
    }

    private int getMonth() {
        return monthWv != null ? monthWv.getSelectedMonth() : 1;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(int id) {
        return id == 0 || id == View.NO_ID ? null : (V) findViewById(id);
    }
}
