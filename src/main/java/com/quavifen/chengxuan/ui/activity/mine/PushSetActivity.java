/*
 * Shows nine push notification switches and lets each row toggle its category on the server
 * through PushSetPresenter. initView asks the presenter for the current states. The presenter
 * answers through onSuccess, which stores the bean and checks each switch whose flag is 1. A tap
 * on a row sends that row's category type and the opposite of its stored flag to getNoticeInstall.
 * Row taps are ignored until a state bean has arrived.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.NoticeStateBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.mvpcontract.PushSetContract;
import com.quavifen.chengxuan.ui.mvppresenter.PushSetPresenter;

/**
 * @describe:消息推送设置
 */
public class PushSetActivity extends BaseMvpActivity<PushSetPresenter> implements PushSetContract.View {

    @BindView(R.id.sh_yj)
    Switch shYj;
    @BindView(R.id.sh_order)
    Switch shOrder;
    @BindView(R.id.sh_coucpn)
    Switch shCoucpn;
    @BindView(R.id.sh_vip_user)
    Switch shVipUser;
    @BindView(R.id.sh_withdraw)
    Switch shWithdraw;
    @BindView(R.id.sh_activity)
    Switch shActivity;
    @BindView(R.id.sh_recharge)
    Switch shRecharge;
    @BindView(R.id.sh_notice)
    Switch shNotice;
    @BindView(R.id.sh_community)
    Switch shCommunity;
    @BindView(R.id.ll_yj)
    LinearLayout llYj;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_vip_user)
    LinearLayout llVipUser;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_community)
    LinearLayout llCommunity;

    /**
     * 所有开关实体
     */
    private NoticeStateBean mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_setting);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        // Links the presenter to this view, so results come back through PushSetContract.View
        // callbacks such as onSuccess.
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("推送设置");
        mPresenter.getNoticeState();
    }

    @Override
    public void onSuccess(NoticeStateBean bean) {
        // A null result keeps the previous bean and switch states.
        if (bean == null) return;
        mBean = bean;
        // Only a flag of exactly 1 checks a switch; any other value leaves it unchecked.
        shYj.setChecked(bean.getCommission() == 1);
        shOrder.setChecked(bean.getOrder() == 1);
        shCoucpn.setChecked(bean.getCoupon() == 1);
        shVipUser.setChecked(bean.getUser() == 1);
        shWithdraw.setChecked(bean.getWithdrawal() == 1);
        shActivity.setChecked(bean.getActivity() == 1);
        shRecharge.setChecked(bean.getRecharge() == 1);
        shNotice.setChecked(bean.getNotice() == 1);
        shCommunity.setChecked(bean.getCommunity() == 1);
    }

    /**
     * The Type: (0:业绩 1:社区 2:通知 3:充值 4:活动 5:提现 6:会员 7:优惠券 8:订单).
     */
    @OnClick({R.id.ll_activity, R.id.ll_community, R.id.ll_coupon, R.id.ll_notice, R.id.ll_order, R.id.ll_recharge, R.id.ll_vip_user, R.id.ll_withdraw,
            R.id.ll_yj})
    public void onViewClicked(View view) {
        // Before the first onSuccess there is no state to invert, so the tap is ignored.
        if (mBean == null) return;
        switch (view.getId()) {
            case R.id.ll_activity:
                // Sends the row's type and the inverse flag, e.g. activity flag 0 gives
                // getNoticeInstall(4, 1); a flag of 1 or any other non-zero value sends 0.
                mPresenter.getNoticeInstall(4, mBean.getActivity() == 0 ? 1 : 0);
                break;
            case R.id.ll_community:
                mPresenter.getNoticeInstall(1, mBean.getCommunity() == 0 ? 1 : 0);
                break;
            case R.id.ll_coupon:
                mPresenter.getNoticeInstall(7, mBean.getCoupon() == 0 ? 1 : 0);
                break;
            case R.id.ll_notice:
                mPresenter.getNoticeInstall(2, mBean.getNotice() == 0 ? 1 : 0);
                break;
            case R.id.ll_order:
                mPresenter.getNoticeInstall(8, mBean.getOrder() == 0 ? 1 : 0);
                break;
            case R.id.ll_recharge:
                mPresenter.getNoticeInstall(3, mBean.getRecharge() == 0 ? 1 : 0);
                break;
            case R.id.ll_vip_user:
                mPresenter.getNoticeInstall(6, mBean.getUser() == 0 ? 1 : 0);
                break;
            case R.id.ll_withdraw:
                mPresenter.getNoticeInstall(5, mBean.getWithdrawal() == 0 ? 1 : 0);
                break;
            case R.id.ll_yj:
                mPresenter.getNoticeInstall(0, mBean.getCommission() == 0 ? 1 : 0);
                break;
        }
    }

    /**
     * Attaches a listener that writes each reported checked state back to the same switch.
     */
    public void setCheckSwitch(Switch switch2, int num) {

        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                switch2.setChecked(isChecked);
            }
        });

    }

}
