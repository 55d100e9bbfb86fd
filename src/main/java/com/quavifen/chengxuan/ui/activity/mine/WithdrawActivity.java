/*
 * Asks the server for the withdrawal limits on open, shows them, and stores them in mQuota. commit
 * then checks, in order: amount present, amount positive, limits loaded, at or above the minimum,
 * within the balance, and for Alipay a bound account. Only after all checks pass does it send the
 * application, post a refresh event and close. The Alipay/WeChat choice lives only in the two
 * checkboxes, and selectAliPay keeps them mutually exclusive.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MinQuota;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.luck.picture.lib.rxbus2.RxBus;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 提现
 * Withdraws commission to Alipay (checkbox1) or WeChat (checkbox2). The amount must be at least
 * the server's minimum and at most the withdrawable balance, both from GetMinQuota.
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.lay_aliPay)
    LinearLayout layAliPay;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.lay_weChat)
    LinearLayout layWeChat;

    /**
     * null until GetMinQuota answers; no application is sent before that.
     */
    private MinQuota mQuota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Binding must come before selectAliPay, which uses the checkbox fields.
        ButterKnife.bind(this);
        setTitle("提现");
        // Alipay is the default channel.
        selectAliPay(true);
        getMinQuota();
    }

    /**
     * 获取最低提现额和可提现金额
     */
    private void getMinQuota() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        addDisposable(RetrofitHelper.getApi().getMinQuota(map), new BaseObserver<MinQuota>(this) {
            @Override
            public void onSuccess(MinQuota data, String msg) {
                // A null answer leaves mQuota null, so commit keeps refusing and asks again.
                if (data == null) return;
                mQuota = data;
                // toPlainString keeps very large or very small values out of exponent form. For
                // example, 100.0 becomes "100.0" before StringUtil.zeroDis formats it.
                tvPrice.setText("可提现金额：" + StringUtil.zeroDis(BigDecimal.valueOf(data.getAccountCommission()).toPlainString()) + "元");
                String remark = "最低提现金额" + StringUtil.zeroDis(BigDecimal.valueOf(data.getMinQuota()).toPlainString()) + "元";
                // The fee rate is shown as the server's text, and only when one is sent.
                if (!TextUtils.isEmpty(data.getFeeRate())) {
                    remark += "，手续费率" + data.getFeeRate();
                }
                tvRemark.setText(remark);
            }
        });
    }

    /**
     * The two pay channels act as one radio group.
     */
    private void selectAliPay(boolean aliPay) {
        // Both boxes are set on every call. Tapping a CheckBox toggles it by itself first, so
        // tapping an already checked checkbox1 leaves it checked and checkbox2 unchecked.
        checkbox1.setChecked(aliPay);
        checkbox2.setChecked(!aliPay);
    }

    @OnClick({R.id.tv_commit, R.id.checkbox1, R.id.lay_aliPay, R.id.checkbox2, R.id.lay_weChat})
    public void onViewClicked(View view) {
        // Each box and its row map to the same channel, so a tap on either has the same effect.
        switch (view.getId()) {
            case R.id.checkbox1:
            case R.id.lay_aliPay:
                selectAliPay(true);
                break;
            case R.id.checkbox2:
            case R.id.lay_weChat:
                selectAliPay(false);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShort(this, "请输入提现金额");
            return;
        }
        // Text that will not parse, such as "1.2.", becomes 0 and gets the same message as "0" or
        // "-5".
        double amount;
        try {
            amount = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            ToastUtil.showShort(this, "请输入正确的提现金额");
            return;
        }
        if (mQuota == null) {
            ToastUtil.showShort(this, "正在获取提现信息，请稍后再试");
            // The limits are requested again here, so a later tap can pass this check.
            getMinQuota();
            return;
        }
        // With a minimum of 10, 9.99 is refused and 10 is accepted.
        if (amount < mQuota.getMinQuota()) {
            ToastUtil.showShort(this, "最低提现金额为" + StringUtil.zeroDis(BigDecimal.valueOf(mQuota.getMinQuota()).toPlainString()) + "元");
            return;
        }
        // An amount equal to the balance is allowed; only a larger one is refused.
        if (amount > mQuota.getAccountCommission()) {
            ToastUtil.showShort(this, "可提现金额不足");
            return;
        }
        boolean aliPay = checkbox1.isChecked();
        // An Alipay withdrawal needs a bound account; ChangeActivity type 6 binds one (it reads
        // UserComm.userInfo, so it is only opened when the user info is loaded).
        if (aliPay && (UserComm.userInfo == null || TextUtils.isEmpty(UserComm.userInfo.getAlipayAccount()))) {
            ToastUtil.showShort(this, "请先绑定支付宝账号");
            if (UserComm.userInfo != null) {
                startActivity(new Intent(this, ChangeActivity.class).putExtra("type", 6));
            }
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        // The trimmed text is sent, not the parsed double, so "10.50" reaches the server
        // unchanged.
        map.put("money", price);
        // 1 Alipay, 2 WeChat
        map.put("type", aliPay ? "1" : "2");
        addDisposable(RetrofitHelper.getApi().sendCashApplication(map), new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o, String msg) {
                ToastUtil.showShort(WithdrawActivity.this, TextUtils.isEmpty(msg) ? "提现申请已提交" : msg);
                // The balance changed; MainActivity reloads the user on event 5.
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
                finish();
            }
        });
    }
}
