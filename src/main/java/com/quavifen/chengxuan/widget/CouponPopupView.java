/*
 * Shows a bottom sheet that lists the order's coupons and returns the chosen one, or null if none,
 * to the caller's CallBack on confirm. The chosen row index is kept in pos. Each row's checkbox
 * listener writes pos and then refreshes the list, so every row re-reads pos in convert. The
 * confirm button reads the same pos to take the coupon from mBean, so the list and the index must
 * stay in step.
 */
package com.quavifen.chengxuan.widget;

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
import com.quavifen.chengxuan.bean.ConfirmOrderBean;
import com.quavifen.chengxuan.util.StringUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class CouponPopupView extends BottomPopupView {


    Context mContext;
    private CallBack mCallBack;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    // 999 means no coupon is selected
    int pos = 999;
    HashMap<ConfirmOrderBean.CouponDataBean, Boolean> mapSelect = new HashMap<>();
    /**
     * Coupons shown in the list, in row order; an adapter position is also an index here, which is
     * what pos refers to.
     */
    List<ConfirmOrderBean.CouponDataBean> mBean;


    /**
     * Only stores its arguments; the list and the callback are read later, in onCreate and the
     * click handlers.
     */
    public CouponPopupView(Context context, List<ConfirmOrderBean.CouponDataBean> bean, CallBack callBack) {

        super(context);
        mContext = context;
        mCallBack = callBack;
        mBean = bean;
    }

    @Override
    protected int getPopupHeight() {
        // The sheet is 70% of the window height, truncated to int; for a 2000 px window that is
        // 1400 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popu_coupons;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must run before imgClose, recyclerView or tvCommit are used below; it fills them
        // through CouponPopupView_ViewBinding.
        ButterKnife.bind(this);

        // With a null list no adapter is set, but the close and confirm handlers are still
        // attached, and confirm sends null while pos is still 999.
        if (mBean != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new CommonAdapter<ConfirmOrderBean.CouponDataBean>(mContext, R.layout.item_coupon, mBean) {

                @Override
                protected void convert(ViewHolder holder, ConfirmOrderBean.CouponDataBean bean, int position) {
                    holder.setText(R.id.tv_fillAmount, "满" + StringUtil.zeroDis(bean.getOrderAmount()) + "可用");
                    holder.setText(R.id.tv_amount, StringUtil.priceDis(bean.getPrice()));
                    holder.setText(R.id.tag_2, bean.getLevel());
                    holder.setText(R.id.tv_content, bean.getCouponName());
                    holder.setText(R.id.tag_1, bean.getCategoryName());
                    holder.getView(R.id.tag_1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_time, bean.getStartTime() + "-" + bean.getEndTime());
                    holder.getView(R.id.image).setVisibility(View.GONE);

                    CheckBox view = holder.getView(R.id.checkbox);
                    // The listener is removed before setChecked so that restoring a recycled row's
                    // state does not fire the previous row's listener and overwrite pos.
                    view.setOnCheckedChangeListener(null);
                    view.setVisibility(View.VISIBLE);
                    holder.getView(R.id.button).setVisibility(View.GONE);

                    // While nothing is chosen, the checkbox state is left as it is; once an index
                    // is chosen, only that row is checked and all others are cleared.
                    if (pos != 999) {
                        if (position == pos) {
                            view.setChecked(true);
                        } else {
                            view.setChecked(false);
                        }
                    }


                    // Checking a row makes it the single choice and unchecking clears it; with row
                    // 1 chosen, ticking row 3 sets pos to 3 and the refresh unchecks row 1.
                    view.setOnCheckedChangeListener((compoundButton, b) -> {
                        if (b) {
                            pos = position;
                        } else {
                            pos = 999;
                        }

                        // The full refresh reruns convert on the shown rows so all of them match
                        // the new pos.
                        notifyDataSetChanged();
                    });
                }

            });
        }
        imgClose.setOnClickListener(view -> {
            dismiss();
        });
        // The callback runs before dismiss, so the caller gets the coupon before the popup closes.
        tvCommit.setOnClickListener(view -> {
            mCallBack.callBack(pos == 999 ? null : mBean.get(pos));
            dismiss();
        });
    }

    /**
     * Receives the chosen coupon, or null when the user confirms without one.
     */
    public interface CallBack {
        void callBack(ConfirmOrderBean.CouponDataBean bean);
    }

}
