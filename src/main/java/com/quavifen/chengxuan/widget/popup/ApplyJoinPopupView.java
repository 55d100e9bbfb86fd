/*
 * Shows a centered popup with two tappable text views; each tap closes the popup and reports which
 * view was chosen through the CallBack passed to the constructor. The base class inflates the
 * layout named by getImplLayoutId, and onCreate then looks up both views and attaches their
 * listeners, so nothing can be reported before the popup has been created.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ApplyJoinPopupView extends CenterPopupView {

    Context mContext;

    private CallBack mCallBack;
    TextView tv_server;
    TextView tv_submit;
    /**
     * Receives "1" when tv_server is tapped and "2" when tv_submit is tapped, in each case after
     * dismiss has been requested.
     */
    public interface CallBack {
        void callBack(String result);
    }

    public ApplyJoinPopupView(Context context, CallBack _call) {
        super(context);
        mContext = context;
        mCallBack = _call;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_server = findViewById(R.id.tv_server);
        tv_submit = findViewById(R.id.tv_submit);
        tv_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.callBack("1");
                }
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.callBack("2");
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_apply_join;
    }

}
