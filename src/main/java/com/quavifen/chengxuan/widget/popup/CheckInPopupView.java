/*
 * Centered popup that shows reward text from a CheckInBean and hands the same bean back through a
 * CallBack when the get button is tapped. ButterKnife.bind in onCreate fills the annotated view
 * fields through CheckInPopupView_ViewBinding, so those fields stay null until onCreate runs.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CheckInBean;
import com.lxj.xpopup.core.CenterPopupView;

public class CheckInPopupView extends CenterPopupView {

    Context mContext;

    private CallBack mCallBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_get)
    ImageView btnGet;
    @BindView(R.id.cardview)
    CardView cardview;

    @BindView(R.id.btn_close)
    ImageView btnClose;

    CheckInBean mData;

    public interface CallBack {
        void callBack(CheckInBean data);
    }

    public CheckInPopupView(Context context, CheckInBean data, CallBack _call) {
        super(context);
        mContext = context;
        mCallBack = _call;
        mData = data;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before any use of the bound fields below, and it can only find them once the
        // layout is inflated.
        ButterKnife.bind( this);

        btnClose.setOnClickListener(view -> dismiss());

        // With null data the content text stays as laid out and the get button gets no listener,
        // so only the close button responds.
        if(mData!=null){
            tvContent.setText(mData.getRewardInfo());
            btnGet.setOnClickListener(view -> {
                mCallBack.callBack(mData);
                dismiss();
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_checkin;
    }


}
