/*
 * Shows a centered popup with one image loaded from an IndexPopUp. Tapping the image sends the
 * user to a product detail or a web page through CallBack, and a close icon dismisses the popup.
 * Views are looked up by id in onCreate instead of through ButterKnife.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.IndexPopUp;
import com.quavifen.chengxuan.common.Constant;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePopupView extends CenterPopupView {


    Context mContext;
    private CallBack mCallBack;
    IndexPopUp bean;
    ImageView iv_close;
    RoundedImageView rv_logo;

    public HomePopupView(Context context, IndexPopUp indexPopUp, HomePopupView.CallBack callBack) {

        super(context);
        mContext = context;
        mCallBack = callBack;
        bean = indexPopUp;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        iv_close = findViewById(R.id.iv_close);
        rv_logo = findViewById(R.id.rv_logo);

        // Constant.getImageUrl builds the load address from the bean's image value; if loading
        // fails, placeholder_big is shown.
        Glide.with(mContext)
                .load(Constant.getImageUrl(bean.getImg()))
                .error(R.drawable.placeholder_big)
                .into(rv_logo);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback, a tap on the image does nothing, not even dismiss.
                if(mCallBack != null){
                    // Link type "0" sends getRelationId to goGoodsDetail; any other value sends
                    // getContent to goH5.
                    if (bean.getLinkType().equals("0")){
                        mCallBack.goGoodsDetail(bean.getRelationId());
                    }else {
                        mCallBack.goH5(bean.getContent());
                    }
                    dismiss();
                }
            }
        });
    }
    /**
     * Lets the owner close the popup from outside.
     */
    public void setDismiss(){
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_home;
    }
    public interface CallBack {
        void goGoodsDetail(int id);
        void goH5(String url);
    }
}
