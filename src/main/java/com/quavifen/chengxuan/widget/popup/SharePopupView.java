/*
 * A bottom sheet with two share choices that reports the choice as a number through a callback.
 * Views and the click handler are bound in onCreate. The close icon dismisses, while each choice
 * calls back with 1 or 2 and then dismisses.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SharePopupView extends BottomPopupView {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.tv_hy)
    TextView tvHy;
    @BindView(R.id.tv_pyq)
    TextView tvPyq;
    CallBack callBack;

    public SharePopupView(Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.close, R.id.tv_hy, R.id.tv_pyq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_hy:
                // With no callback set, tapping a choice leaves the sheet open.
                if (callBack != null) {
                    callBack.onCallBack(1);
                    dismiss();
                }
                break;
            case R.id.tv_pyq:
                if (callBack != null) {
                    callBack.onCallBack(2);
                    dismiss();
                }
                break;
        }
    }

    public interface CallBack {
        void onCallBack(int type);
    }

    /**
     * Replaces the callback given to the constructor.
     */
    public void setCallBack(CallBack mCallBack) {
        this.callBack = mCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_share;
    }
}
