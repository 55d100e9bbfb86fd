/*
 * Loads one earnings record by the Id intent extra and shows its order number, amount, time and
 * item list. onCreate sets up the list and then sends a single request. Its success callback fills
 * the texts and creates the adapter with the returned items.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.EarnDetailBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.MyEarningsDetailAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 差价收益详情
 */
public class MyEarningsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_achievement_price)
    TextView tvAchievementPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;

    MyEarningsDetailAdapter mAdapter;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earn_detail);
        ButterKnife.bind(this);
        setTitle("差价收益");

        // Read once here; the same value is sent as the Id request field.
        id = getIntent().getStringExtra("Id");

        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets RecyclerView skip re-measuring itself when item content changes.
        mRecycle.setHasFixedSize(true);

        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        addDisposable(RetrofitHelper.getApi().getUserEarnDetail(map), new BaseObserver<EarnDetailBean>(MyEarningsDetailActivity.this, true) {
            @Override
            public void onSuccess(EarnDetailBean data, String msg) {
                // On a null payload the labels keep their layout text and no adapter is set.
                if (null == data) {
                    return;
                }
                tvOrderNum.setText("订单编号：" + data.getOrderNo());
                tvAchievementPrice.setText("业绩：¥" + data.getMoney());
                tvTime.setText(data.getAddTime());

                // The adapter is created only after data arrives, so the list shows nothing until
                // then.
                mAdapter = new MyEarningsDetailAdapter(data.getItemdata());
                mRecycle.setAdapter(mAdapter);
            }
        });

    }
}
