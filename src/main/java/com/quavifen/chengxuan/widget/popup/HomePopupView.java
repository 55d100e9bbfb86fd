/*
 * Centered popup that loads an image from an IndexPopUp bean with Glide and, on a tap, sends the
 * user to one of five destinations through the callback. The link type picks the destination, and
 * the popup then closes. The close icon only dismisses. The views are found directly with
 * findViewById in onCreate.
 */
package com.quavifen.chengxuan.widget.popup;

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
    ImageView iv_close;
    RoundedImageView rv_logo;
    private CallBack mCallBack;
    IndexPopUp bean;


    public HomePopupView(Context context, IndexPopUp bean, CallBack callBack) {
        super(context);
        mContext = context;
        mCallBack = callBack;
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_home;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_close = findViewById(R.id.iv_close);
        rv_logo = findViewById(R.id.rv_logo);
        // The image path goes through Constant.getImageUrl before loading, and placeholder_big is
        // shown if the load fails.
        Glide.with(mContext).load(Constant.getImageUrl(bean.getImg())).error(R.drawable.placeholder_big).into(rv_logo);
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rv_logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback a tap on the image does nothing and the popup stays open.
                if (mCallBack != null) {
                    // linkType is compared as a string, from "0" to "4". Any other value calls no
                    // callback but still dismisses, and a null linkType throws
                    // NullPointerException.
                    if (bean.getLinkType().equals("0")) {//商品
                        mCallBack.goGoodsDetail(bean.getRelationId());
                    } else if (bean.getLinkType().equals("1")) {//h5
                        mCallBack.goH5(bean.getContent());
                    } else if (bean.getLinkType().equals("2")) {//活动
                        mCallBack.goEvents(bean.getRelationId());
                    } else if (bean.getLinkType().equals("3")) {//商品列表
                        mCallBack.goGoodsList(bean.getRelationId());
                    } else if (bean.getLinkType().equals("4")) {//关键字
                        // Appending "" turns the keyword into a String; a null keyword becomes the
                        // text "null".
                        mCallBack.goSearchGoods(bean.getKeyword() + "");
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Lets outside code close the popup, since dismiss is not public.
     */
    public void setDismiss(){
        dismiss();
    }

    public interface CallBack {
        void goGoodsDetail(int relationId);
        void goEvents(int relationId);
        void goSearchGoods(String keyword);
        void goH5(String content);
        void goGoodsList(int relationId);
    }
}
