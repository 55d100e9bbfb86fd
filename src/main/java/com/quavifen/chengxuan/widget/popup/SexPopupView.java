/*
 * A bottom sheet with a two-entry wheel for picking a sex, reported as a number through a
 * callback. The wheel data and click handlers are set in onCreate. The close icon only dismisses,
 * while submit dismisses and then maps the selected wheel position to a code before calling back.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SexPopupView extends BottomPopupView {
    Context context;
    int pos;
    RecyclerView mRecycler;
    TextView tv_submit;
    private View iv_close;
    List<String> sexData = new ArrayList<>();
    int legalSex;
    private WheelView wheelView;

    public SexPopupView(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        wheelView = findViewById(R.id.wheelView);
        iv_close = findViewById(R.id.iv_close);
        // Clearing first keeps the wheel at exactly two entries if onCreate runs again.
        sexData.clear();
        sexData.add("男");
        sexData.add("女");
        wheelView.setData(sexData);
        iv_close.setOnClickListener(view -> dismiss());
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callBack != null) {
                    // Position 0 maps to 1 and position 1 maps to 2. Any other position leaves
                    // legalSex at its previous value, which starts at 0.
                    if (wheelView.getSelectedItemPosition() == 0) {
                        legalSex = 1;
                    } else if (wheelView.getSelectedItemPosition() == 1) {
                        legalSex = 2;
                    }
                    callBack.onCallBack(legalSex);
                }

            }
        });

    }
    @Override
    protected int getMaxHeight() {
        // Height is capped at 80% of the window height, e.g. 2000 px tall gives 1600 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    CallBack callBack;

    public interface CallBack {
        void onCallBack(int sex);
    }

    /**
     * Must be called before submit is tapped, otherwise the selection is dropped after the sheet
     * closes.
     */
    public void setCallBack(CallBack mCallBack) {
        this.callBack = mCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_sex;
    }
}
