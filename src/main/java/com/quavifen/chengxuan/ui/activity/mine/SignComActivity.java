/*
 * Checks the company account by sending back the amount the bank paid into it. commit rejects
 * blank input, then posts uId and transAmt to companyAccountVerify, and closes the screen only on
 * success.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.ToastUtil;

import java.util.HashMap;

/**
 * 对公账户验证
 * Opened by SelfSignOneActivity when the application status is "05": the bank has paid a small
 * amount into the company account, and the user enters it for CompanyAccountVerify.
 */
public class SignComActivity extends BaseActivity {

    /**
     * Assigned in onCreate and read by commit each time the button is tapped.
     */
    EditText etAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_com);
        setTitle("对公账户验证");
        etAmount = findViewById(R.id.et_amount);
        TextView tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimming makes whitespace-only input count as empty. The amount is sent as typed, with
        // no number parsing, so "0.12" goes to the server unchanged.
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.showShort(this, "请输入对公账户收到的打款金额");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("transAmt", amount);
        // Only the success path is overridden here, and finish is called only there. On any other
        // outcome the screen stays open with the entered amount.
        addDisposable(RetrofitHelper.getApi().companyAccountVerify(map), new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o, String msg) {
                // The server's message wins; the default text shows only when that message is null
                // or empty.
                ToastUtil.showShort(SignComActivity.this, TextUtils.isEmpty(msg) ? "验证成功" : msg);
                finish();
            }
        });
    }
}
