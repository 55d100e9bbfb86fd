/*
 * Centered confirm dialog that shows a message and confirm label given by the caller. The confirm
 * and cancel buttons each notify the callback and then dismiss. The cancel label comes from the
 * layout.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LogoffPopupView extends CenterPopupView {

    private String mContentTxt;
    private String mCommitTxt;
    private Context mContext;
    private CallBack mCallBack;
    private TextView tvContent, tvCommit, tvCancel;

    public LogoffPopupView(Context context, String content, String commitTxt, CallBack callBack) {
        super(context);
        mContext = context;
        mContentTxt = content;
        mCommitTxt = commitTxt;
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_logoff;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up here rather than in the constructor, because the layout from
        // getImplLayoutId exists only once onCreate runs.
        tvContent = findViewById(R.id.tv_content);
        tvCommit = findViewById(R.id.tv_commit);
        tvCancel = findViewById(R.id.tv_cancel);
        tvContent.setText(mContentTxt);
        tvCommit.setText(mCommitTxt);
        tvCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null callback neither button dismisses, so the popup can then be closed
                // only by other means.
                if (mCallBack != null) {
                    mCallBack.btnCommit();
                    dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.btnCancel();
                    dismiss();
                }
            }
        });
    }

    /**
     * Exactly one of these methods is called per button tap, before the popup dismisses.
     */
    public interface CallBack {
        void btnCommit();

        void btnCancel();
    }
}
