/*
 * Centered dialog showing a title and a message passed to the constructor. The close button only
 * dismisses; the get button notifies the callback and then dismisses. Views are bound in onCreate,
 * so the text is applied there rather than in the constructor.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.CenterPopupView;

public class OneLevelDealerPopupview extends CenterPopupView {
    Context mContext;
    String title, content;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_get)
    ImageView btnGet;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    public interface CallBack {
        void callBack(String code);
    }

    private CallBack mCallBack;

    /**
     * callBack must not be null, because the get button calls it without a check.
     */
    public OneLevelDealerPopupview(Context context,String title,String content, CallBack callBack) {
        super(context);
        this.mContext = context;
        this.mCallBack = callBack;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        btnClose.setOnClickListener(v -> dismiss());

        tvTitle.setText(title);
        tvContent.setText(content);
        btnGet.setOnClickListener(v -> {
            // The callback always receives null; it signals the tap, not a value.
            mCallBack.callBack(null);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_level_dealer;
    }
}
