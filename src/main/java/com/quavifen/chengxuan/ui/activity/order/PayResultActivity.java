package com.quavifen.chengxuan.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.luck.picture.lib.rxbus2.RxBus;

/**
 * 支付结果
 * Shown by PayActivity once an order is paid (extras "orderId" int, "orderNum" String with its
 * "订单编号：" label, "payAmount" String). Ways on: the home tab (event 20), the Mine tab (event 19)
 * or the order's details.
 */
public class PayResultActivity extends BaseActivity {

    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        setTitle("支付结果");
        orderId = getIntent().getIntExtra("orderId", 0);
        String orderNum = getIntent().getStringExtra("orderNum");
        String payAmount = getIntent().getStringExtra("payAmount");

        TextView tvOrderNum = findViewById(R.id.tv_orderNum);
        TextView tvPayAmount = findViewById(R.id.tv_payAmount);
        tvOrderNum.setText(TextUtils.isEmpty(orderNum) ? "" : orderNum);
        tvPayAmount.setText("支付成功  " + (TextUtils.isEmpty(payAmount) ? "" : payAmount));

        TextView tvGoHome = findViewById(R.id.tv_goHome);
        TextView tvGoMine = findViewById(R.id.tv_goMine);
        TextView tvLookOrder = findViewById(R.id.tv_lookOrder);
        tvGoHome.setText("返回首页");
        tvGoMine.setText("个人中心");
        tvLookOrder.setText("查看订单");
        tvGoHome.setOnClickListener(v -> {
            // MainActivity selects the home tab on event 20.
            RxBus.getDefault().post(new RefreshEvent<>(20, null));
            finish();
        });
        tvGoMine.setOnClickListener(v -> {
            // MainActivity selects the Mine tab and reloads the user on event 19.
            RxBus.getDefault().post(new RefreshEvent<>(19, null));
            finish();
        });
        tvLookOrder.setOnClickListener(v -> {
            startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("orderId", orderId));
            finish();
        });
    }
}
