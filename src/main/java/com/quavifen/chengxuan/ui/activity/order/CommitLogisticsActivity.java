/*
 * Collects a carrier name and a tracking number for the service id passed in the intent and posts
 * them; the screen closes only after the request succeeds.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

//提交物流信息
public class CommitLogisticsActivity extends BaseActivity {
    @BindView(R.id.tv_logisticsName)
    EditText tvLogisticsName;
    @BindView(R.id.tv_logisticsNum)
    EditText tvLogisticsNum;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_edit);
        ButterKnife.bind(this);
        setTitle("填写物流信息");

        // Read once and captured by the click handler; a missing extra yields 0.
        final int serviceId = getIntent().getIntExtra("serviceId", 0);
        tvCommit.setOnClickListener(v -> {
            commit(serviceId);
        });
    }

    /**
     * Checks the name before the number and stops at the first empty one, so only one toast is
     * shown.
     */
    private void commit(int serviceId) {
        String logisticsName = tvLogisticsName.getText().toString();
        String logisticsNum = tvLogisticsNum.getText().toString();
        if (TextUtils.isEmpty(logisticsName)) {
            ToastUtil.showShort(mContext, "请填写物流名称");
            return;
        }
        if (TextUtils.isEmpty(logisticsNum)) {
            ToastUtil.showShort(mContext, "请填写物流单号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The tracking number goes as expressNo and the carrier name as expressName.
        map.put("serviceId", "" + serviceId);
        map.put("expressNo", logisticsNum);
        map.put("expressName", logisticsName);
        addDisposable(RetrofitHelper.getApi().setCommitLogistics(map), new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.showShort(mContext, "物流信息填写成功！");
                // Finishing only on success keeps the typed values on screen when the request does
                // not succeed.
                CommitLogisticsActivity.this.finish();
            }
        });
    }
}
