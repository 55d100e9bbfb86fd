/*
 * Bottom popup wrapping a MonthDatePickerView that reports the chosen year and month as strings
 * when the confirm area is tapped. The two string fields hold the current choice: onCreate seeds
 * them from the wheels, the date-selected listener overwrites them on each change, and the confirm
 * click reads them. The callback is optional and set through setCallBack; the close area only
 * dismisses.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.widget.MonthDatePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Date;

public class ChooseDatePopupView extends BottomPopupView {

    MonthDatePickerView mdpv;
    LinearLayout ll_close;
    LinearLayout ll_ok;
    String yearStr;
    String monthStr;

    CallBack callBack;


    public ChooseDatePopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mdpv = findViewById(R.id.mdpv);
        ll_close = findViewById(R.id.ll_close);
        ll_ok = findViewById(R.id.ll_ok);
       // Seeding here means confirming without moving a wheel still returns the initially shown
       // year and month instead of null.
       yearStr=(""+mdpv.getYearWv().getSelectedYear());
       monthStr=(""+mdpv.getMonthWv().getSelectedMonth());
        LogUtil.d("选择了月：", mdpv.getYearWv().getSelectedYear()+"-"+mdpv.getMonthWv().getSelectedMonth());
        mdpv.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int day, Date date) {
                LogUtil.d("选择了月：", year+"-"+month);
                yearStr = String.valueOf(year);
                // Month is not zero-padded, so month 3 is sent as "3"; the day argument is
                // ignored.
                monthStr = String.valueOf(month);
            }
        });

        ll_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onCallBack(yearStr, monthStr);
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
        return R.layout.popupview_choose_date;
    }

    /**
     * The callback is read only at confirm time, so it can be set before or after showing; null
     * makes confirm just dismiss.
     */
    public void setCallBack(CallBack _callBack) {
        callBack = _callBack;
    }

    public interface CallBack {
        void onCallBack(String year, String month);
    }

}
