/*
 * Bottom sheet that lists a product's coupons and shows only the promotion sections that have
 * data: full-reduction name, integral text, gift products and exchange products. All of it is
 * filled once in onCreate from the GoodsDetailsBean given to the constructor. With a null bean
 * nothing is filled in.
 */
package com.quavifen.chengxuan.widget.popup;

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
import com.quavifen.chengxuan.ui.adapter.CouponPopuNewAdapter;
import com.lxj.xpopup.core.BottomPopupView;

public class GoodsActivityPopupView extends BottomPopupView {

    Context mContext;
    GoodsDetailsBean mBean;
    private CallBack mCallBack;
    CouponPopuNewAdapter mAdapter;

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

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        if (mBean != null) {
            // Without coupons no adapter is set, and the empty-state text is shown in place of the
            // list.
            if (mBean.getCouponData() != null && mBean.getCouponData().size() > 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter = new CouponPopuNewAdapter(mBean.getCouponData());
                recyclerView.setAdapter(mAdapter);
            } else {
                isEmpty.setVisibility(View.VISIBLE);
            }
            // These sections are only ever made visible here, so their hidden state must come from
            // the layout.
            if (!TextUtils.isEmpty(mBean.getFullName())) {
                tvFull.setText(mBean.getFullName());
                layAcFull.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mBean.getIntegra())) {
                tvIntegral.setText(mBean.getIntegra());
                layAcIntegral.setVisibility(View.VISIBLE);
            }
            if (mBean.getGiftData() != null && mBean.getGiftData().size() > 0) {
                // Gift entries are split by type: type 0 goes to mStr as gift products, type 1
                // goes to mStr2 as exchange products, and other types are skipped. Example: [0
                // "A", 1 "B", 0 "C"] gives mStr "A,C," and mStr2 "B,", each keeping a trailing
                // comma.
                String mStr = "";
                String mStr2 = "";
                for (int i = 0; i < mBean.getGiftData().size(); i++) {
                    GoodsDetailsBean.GiftDataBean bean = mBean.getGiftData().get(i);
                    if (bean.getType() == 0) {
                        mStr += bean.getProductName() + ",";
                    } else if (bean.getType() == 1) {
                        mStr2 += bean.getProductName() + ",";
                    }

                }
                // A section is shown only when at least one entry of its type was found, because
                // an empty string means none.
                if (!TextUtils.isEmpty(mStr)) {//赠送商品
                    layAcGift.setVisibility(View.VISIBLE);
                    tvGift.setText(mStr);
                }
                if (!TextUtils.isEmpty(mStr2)) {//换购商品
                    layAcChange.setVisibility(View.VISIBLE);
                    tvChangeBuy.setText(mStr2);
                }

            }
            // The close listener is attached inside the null check on mBean.
            imgClose.setOnClickListener(view -> dismiss());
        }
    }

    public interface CallBack {
        void commit(int integra);

        void callBack(String code);
    }


}
