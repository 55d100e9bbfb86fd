// Stand-in for zyyoona7 pickerview 1.x's listener.OnDateSelectedListener (not served).
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {
    /** month is 1 to 12; a picker without a month or day wheel reports 1 for it. */
    void onDateSelected(BaseDatePickerView view, int year, int month, int day, Date date);
}
