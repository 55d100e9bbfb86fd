/*
 * Shows a bottom sheet of a product's promotions: a coupon list plus four optional sections,
 * filled from a GoodsDetailsBean. After binding views, onCreate checks each part of the bean in
 * turn; it fills and reveals only the sections that have data and never hides one. Gift entries
 * are split by their type field into two comma-joined strings, one for each of two sections. With
 * a null bean nothing is filled and the close icon gets no handler.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoodsDetailsBean;
import com.quavifen.chengxuan.ui.adapter.CouponPopuAdapter;
import com.lxj.xpopup.core.BottomPopupView;

public class GoodsActivityPopupView extends BottomPopupView {


    Context mContext;
    private CallBack mCallBack;
    @BindView(R.id.tv_full)
    TextView tvFull;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_changeBuy)
    TextView tvChangeBuy;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.lay_acFull)
    LinearLayout layAcFull;
    @BindView(R.id.lay_acGift)
    LinearLayout layAcGift;
    @BindView(R.id.lay_acChange)
    LinearLayout layAcChange;
    @BindView(R.id.lay_acIntegral)
    LinearLayout layAcIntegral;
    @BindView(R.id.isEmpty)
    TextView isEmpty;

    /**
     * Source of every section; it is read only in onCreate.
     */
    GoodsDetailsBean mBean;

    public GoodsActivityPopupView(Context context, GoodsDetailsBean bean, CallBack callBack) {

        super(context);
        mContext = context;
        mCallBack = callBack;
        mBean = bean;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        if (mBean != null) {
            // A null or empty coupon list shows the isEmpty text instead of setting an adapter on
            // the list.
            if (mBean.getCouponData() != null && mBean.getCouponData().size() > 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(new CouponPopuAdapter(mContext, mBean.getCouponData(), 1));
            } else {
                isEmpty.setVisibility(View.VISIBLE);
            }
            // TextUtils.isEmpty treats null and an empty string alike, so the full and integral
            // rows appear only when their text is non-empty.
            if (!TextUtils.isEmpty(mBean.getFullName())) {
                tvFull.setText(mBean.getFullName());
                layAcFull.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mBean.getIntegra())) {
                tvIntegral.setText(mBean.getIntegra());
                layAcIntegral.setVisibility(View.VISIBLE);
            }
            if (mBean.getGiftData() != null && mBean.getGiftData().size() > 0) {
                // Both accumulators start empty, so the isEmpty checks after the loop tell whether
                // any gift of that type was seen.
                String integralGift = "";
                String gift = "";
                for (int i = 0; i < mBean.getGiftData().size(); i++) {
                    GoodsDetailsBean.GiftDataBean giftDataBean = mBean.getGiftData().get(i);
                    // Type 0 goes to the gift row and type 1 to the change-buy row; any other type
                    // is skipped. Each name is followed by a comma, so type-0 gifts A and B give
                    // "A,B,".
                    if (giftDataBean.getType() == 0) {
                        gift += giftDataBean.getProductName() + ",";
                    } else if (giftDataBean.getType() == 1) {
                        integralGift += giftDataBean.getProductName() + ",";
                    }
                }
                // A gift list whose entries all have other types leaves both rows untouched, even
                // though the list is non-empty.
                if (!TextUtils.isEmpty(gift)) {
                    layAcGift.setVisibility(View.VISIBLE);
                    tvGift.setText(gift);
                }
                if (!TextUtils.isEmpty(integralGift)) {
                    layAcChange.setVisibility(View.VISIBLE);
                    tvChangeBuy.setText(integralGift);
                }

            }

            // Closing only dismisses; nothing is reported to the caller.
            imgClose.setOnClickListener(view -> {
                dismiss();
            });
        }


    }

    /**
     * Declares a coupon-id callback; the instance given to the constructor is stored in mCallBack.
     */
    public interface CallBack {
        void callBack(String couponId);
    }

}
