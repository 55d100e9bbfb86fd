/*
 * First step of resetting the payment password. The user's phone number is shown locked, an SMS
 * code is requested for it, and the server checks the entered code before the screen moves to
 * PayPwdTwoActivity. A successful code request starts a 60-second countdown on the request button.
 * The Next handler uses that button's label to tell whether a code was ever requested. onDestroy
 * cancels the countdown and releases the static instance.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.ToastUtil;

import java.util.HashMap;

public class PayPwdOneActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_smsCode)
    EditText tvSmsCode;
    @BindView(R.id.tv_getSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.tv_Next)
    TextView tvNext;

    /**
     * Set in onCreate. It refers to the most recently created instance until that instance is
     * destroyed.
     */
    public static PayPwdOneActivity instance;

    /**
     * Created on each successful code request; onDestroy cancels it so ticks stop touching views
     * after the activity is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
        ButterKnife.bind(this);
        setTitle("重置支付密码");
        instance = this;

        tvPhone.setText(UserComm.userInfo.getPhone());
        // The number comes from the stored user info and cannot be edited, so the code request and
        // the check both use it.
        tvPhone.setFocusable(false);
        tvPhone.setEnabled(false);

    }


    @OnClick({R.id.tv_getSmsCode, R.id.tv_Next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getSmsCode:    //获取验证码
                getSmsCode();
                break;
            case R.id.tv_Next:  //下一步
                // The button keeps "获取验证码" until a code request succeeds, because the countdown
                // swaps it for "重新获取" labels and never puts it back.
                if(tvGetSmsCode.getText().toString().equals("获取验证码")){
                    ToastUtil.showShort(this,"请获取验证码");
                    return;
                }
                String smsCode = tvSmsCode.getText().toString();
                if(TextUtils.isEmpty(smsCode)){
                    ToastUtil.showShort(this,"请输入验证码");
                    return;
                }
                // The server checks uId, phone and code together; only its success callback opens
                // the next step.
                HashMap<String,String> params = new HashMap<>();
                params.put("uId",App.getUId());
                params.put("phone",tvPhone.getText().toString());
                params.put("code",smsCode);
                addDisposable(RetrofitHelper.getApi().codeVer(params), new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        startActivity(new Intent(PayPwdOneActivity.this,PayPwdTwoActivity.class));

                    }
                });
                break;
        }
    }

    private void getSmsCode() {
        // The countdown starts only after the server accepts the request, and the toast shows the
        // server's message.
        addDisposable(RetrofitHelper.getApi().getSmsCode(tvPhone.getText().toString()), new BaseObserver(this) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.showShort(mContext,msg);
                //开始倒计时
                countDownTimer = new CountDownTimer(60000, 300) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetSmsCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                        // Disabling the button during the countdown stops a second timer from
                        // starting over the running one.
                        tvGetSmsCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tvGetSmsCode.setText("重新获取");
                        // Re-enables requests once the 60 seconds end.
                        tvGetSmsCode.setEnabled(true);

                    }
                };
                countDownTimer.start();

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Clears instance only if it is this one, leaving a newer activity's reference intact.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
