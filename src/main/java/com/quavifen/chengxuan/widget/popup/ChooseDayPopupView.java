/*
 * Bottom popup wrapping a DayDatePickerView that returns the chosen day as one string of year,
 * two-digit month and two-digit day joined by hyphens. onCreate builds that string from the
 * wheels' initial selection, the date-selected listener rebuilds it on every change, and the
 * confirm click passes the latest value to the optional callback. The close area dismisses without
 * reporting.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.widget.DayDatePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Calendar;
import java.util.Date;

public class ChooseDayPopupView extends BottomPopupView {


    DayDatePickerView mdpv;
    LinearLayout ll_close;
    LinearLayout ll_ok;
    String yearStr;
    String monthStr;
    String dayStr;
    String time;

    CallBack callBack;


    public ChooseDayPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mdpv = findViewById(R.id.mdpv);
        ll_close = findViewById(R.id.ll_close);
        ll_ok = findViewById(R.id.ll_ok);
        // The year, month and day strings are working values; only time is read by the confirm
        // click.
        yearStr = ("" + mdpv.getYearWv().getSelectedYear());
        monthStr = ("" + mdpv.getMonthWv().getSelectedMonth());
        dayStr = ("" + mdpv.getDayWv().getSelectedDay());
        // Month 3 and day 7 become "03" and "07", keeping the string fixed-width; values of 10 and
        // above are left as they are.
        if (Integer.valueOf(monthStr) < 10) {
            monthStr = "0" + monthStr;
        }
        if (Integer.valueOf(dayStr) < 10) {
            dayStr = "0" + dayStr;
        }
        time = yearStr + "-" + monthStr + "-" + dayStr;
        LogUtil.d("选择了日：", mdpv.getYearWv().getSelectedYear() + "-" + mdpv.getMonthWv().getSelectedMonth() + "-" + mdpv.getDayWv().getSelectedDay() );
        mdpv.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int day, Date date) {
                LogUtil.d("选择了月：", year + "-" + month);
                yearStr = String.valueOf(year);
                monthStr = String.valueOf(month);
                dayStr = String.valueOf(day);
                // Same padding as at creation, repeated because the listener receives plain ints
                // from the picker.
                if (Integer.valueOf(monthStr) < 10) {
                    monthStr = "0" + monthStr;
                }
                if (Integer.valueOf(dayStr) < 10) {
                    dayStr = "0" + dayStr;
                }
                time = yearStr + "-" + monthStr + "-" + dayStr;

            }
        });

        ll_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    // If no date-selected event arrived, time still holds the value built in
                    // onCreate.
                    callBack.onCallBack(time);
                }
            }
        });
        ll_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_choose_day;
    }

    public void setCallBack(CallBack _callBack) {
        callBack = _callBack;
    }

    public interface CallBack {
        void onCallBack(String time);
    }

    /**
     * Reads the current year from a fresh Calendar in the default time zone and locale,
     * independent of the picker's selection.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

}
