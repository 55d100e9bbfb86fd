/*
 * Shows a bottom sheet, 70% of the window height, that lists coupons with one checkbox per row for
 * a single choice. The chosen coupon, or null, goes to the caller's callback when the commit view
 * is tapped. The selected row index is kept in pos, where 999 means none. Each checkbox change
 * updates pos and redraws the whole list, so only the matching row stays checked. The close view
 * dismisses without calling back.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.util.StringUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class CouponPopupView extends BottomPopupView {

    Context mContext;
    List<GetCouponBean> mBean;
    private CallBack mCallBack;
    /**
     * Selected adapter position, or 999 for none. convert reads it to set each checkbox, and the
     * commit listener reads it to pick the coupon.
     */
    int pos = 999;
    HashMap<GetCouponBean, Boolean> mapSelect = new HashMap<>();

    @Override
    protected int getPopupHeight() {
        // Example: a 2000 px tall window gives a popup of (int)(2000 * 0.7) = 1400 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);

    }

    public CouponPopupView(Context context, List<GetCouponBean> bean, CallBack callBack) {
        super(context);
        mContext = context;
        mCallBack = callBack;
        mBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popu_coupons;
    }

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // With a null list no adapter is set and the list stays empty. Commit then reports null,
        // because pos is still 999.
        if (mBean != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new CommonAdapter<GetCouponBean>(mContext, R.layout.item_coupon, mBean) {

                @Override
                protected void convert(ViewHolder holder, GetCouponBean bean, final int position) {
                    holder.setText(R.id.tv_fillAmount, "满" + StringUtil.zeroDis(bean.getFullPrice()) + "可用");
                    holder.setText(R.id.tv_amount, StringUtil.priceDis(bean.getCouponPrice()));
                    // Level 0 shows an all-users tag; any other level shows its number in the
                    // member-level format.
                    if (bean.getLevel() == 0) {
                        holder.setText(R.id.tag_2, "所有用户");
                    } else {
                        holder.setText(R.id.tag_2, String.format("LV.%s会员", bean.getLevel()));
                    }
                    holder.setText(R.id.tv_content, bean.getCouponName());
                    // A productTypeId of 0 hides the product-type tag. Otherwise the tag shows the
                    // type name and is made visible again, because holders are recycled.
                    if (bean.getProductTypeId() == 0) {
                        holder.getView(R.id.tag_1).setVisibility(View.GONE);
                    } else {
                        holder.setText(R.id.tag_1, bean.getProductTypeName());
                        holder.getView(R.id.tag_1).setVisibility(View.VISIBLE);
                    }
                    holder.setText(R.id.tv_time, bean.getStartTime() + "-" + bean.getEndTime());
                    holder.getView(R.id.image).setVisibility(View.GONE);
                    CheckBox view = holder.getView(R.id.checkbox);
                    // The old listener is removed before setChecked, so that setting the state of
                    // a recycled holder does not fire the listener of the row it showed before.
                    view.setOnCheckedChangeListener(null);
                    view.setVisibility(View.VISIBLE);
                    holder.getView(R.id.button).setVisibility(View.GONE);
                    // The checked state is forced only while some row is selected; with pos at
                    // 999, each box keeps its current state.
                    if (pos != 999) {
                        if (position == pos) {
                            view.setChecked(true);
                        } else {
                            view.setChecked(false);
                        }
                    }
                    // Example: ticking row 2 sets pos to 2, and the full refresh then checks row 2
                    // and unchecks any other row. Unticking row 2 sets pos back to 999.
                    view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            pos = position;
                        } else {
                            pos = 999;
                        }
                        notifyDataSetChanged();
                    });
                }

            });


        }
        imgClose.setOnClickListener(view -> dismiss());

        tvCommit.setOnClickListener(view -> {
            // mCallBack is called without a null check, so the constructor must receive a non-null
            // callback.
            mCallBack.callBack(pos == 999 ? null : mBean.get(pos));
            dismiss();
        });

    }

    /**
     * callBack receives null when the user commits with no coupon ticked.
     */
    public interface CallBack {
        void callBack(GetCouponBean mCoupon);
    }


}
