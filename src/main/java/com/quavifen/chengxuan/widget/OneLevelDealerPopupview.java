/*
 * Shows a centered dialog with a title and content text from the caller, a close button and an
 * action button. The action button calls CallBack with null and then dismisses; the close button
 * only dismisses.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.CenterPopupView;

public class OneLevelDealerPopupview extends CenterPopupView {


    Context mContext;
    private CallBack mCallBack;
    /**
     * Title and content are stored by the constructor and put into the text views only in
     * onCreate.
     */
    String title;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_get)
    ImageView btnGet;
    String content;

    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.btn_close)
    ImageView btnClose;


    public OneLevelDealerPopupview(Context context, String title, String content, OneLevelDealerPopupview.CallBack callBack) {

        super(context);
        mContext = context;
        mCallBack = callBack;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the listener and setText calls, which all use the bound fields.
        ButterKnife.bind(this);

        btnClose.setOnClickListener(view -> {
            dismiss();
        });
        tvTitle.setText(title);
        tvContent.setText(content);
        btnGet.setOnClickListener(v -> {
            // This popup always passes null, so the caller learns only that the button was
            // pressed.
            mCallBack.callBack(null);
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_level_dealer;
    }


    public interface CallBack {
        void callBack(String couponId);
    }

}
