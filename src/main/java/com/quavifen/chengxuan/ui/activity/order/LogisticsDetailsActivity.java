/*
 * Shows the shipment details for one LogisticId from the Intent: courier company, tracking number,
 * order number, date and a list of tracking entries. onCreate reads the id and fetches; a non-null
 * response goes to setData, which fills the text views and keeps the bean in mBean. The two copy
 * buttons read from mBean, so they do nothing until data has arrived.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.LogisticsDetailsBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.LogisticsInfoAdapter;
import com.quavifen.chengxuan.util.StringUtil;

/**
 * 物流详情
 */
public class LogisticsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_copy_logistics)
    TextView tvCopyLogistics;
    @BindView(R.id.tv_OrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy_order)
    TextView tvCopyOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LogisticsDetailsBean mBean;
    LogisticsInfoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_details);
        ButterKnife.bind(this);
        setTitle("物流详情");
        // A missing extra gives 0, which getData treats as nothing to load.
        int logisticId = getIntent().getIntExtra("LogisticId", 0);
        getData(logisticId);
    }

    public void getData(int logisticId) {
        if (logisticId == 0)
            return;
        addDisposable(RetrofitHelper.getApi().getLogisticsInfo(logisticId + ""),
                new BaseObserver<LogisticsDetailsBean>(this) {
                    @Override
                    public void onSuccess(LogisticsDetailsBean result, String Msg) {
                        if (result != null) {
                            setData(result);
                        }
                    }
                }
        );
    }

    private void setData(LogisticsDetailsBean bean) {
        // Kept so the copy buttons can reach the numbers after the response has arrived.
        mBean = bean;
        tvOrderNum.setText(mBean.getOrderNo());
        tvName.setText(mBean.getExpressCompanyName());
        tvNum.setText(mBean.getShipOrderNumber());
        tvTime.setText(mBean.getOrderDate());
        if (mBean.getData() != null && mBean.getData().size() > 0) {
            // The adapter is created only on the first non-empty data; later calls update the text
            // views but keep the first list, and empty data leaves the list with no adapter.
            if (mAdapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                mAdapter = new LogisticsInfoAdapter(mBean.getData());
                recyclerView.setAdapter(mAdapter);
            }
        }
    }


    @OnClick({R.id.tv_copy_logistics, R.id.tv_copy_order})
    public void onViewClicked(View view) {
        // Both copy views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.tv_copy_logistics:
                // mBean is null until a response arrives, so taps before then are ignored.
                if (mBean == null)
                    return;
                StringUtil.copyClipString(this, mBean.getShipOrderNumber());
                break;
            case R.id.tv_copy_order:
                if (mBean == null)
                    return;
                StringUtil.copyClipString(this, mBean.getOrderNo());
                break;
        }
    }

}
