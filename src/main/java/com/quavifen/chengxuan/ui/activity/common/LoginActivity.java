package com.quavifen.chengxuan.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.LoginBean;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

/**
 * 登录
 * Phone and password login. The user id is stored under "uid", where App.getUId, App.isLogin and
 * SharedPreUtil.getUid read it; then the user is loaded and events 0 (bind the push device) and 5
 * (reload user data) are posted.
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        TextView tvLogin = findViewById(R.id.tv_login);
        tvLogin.setOnClickListener(v -> login());
        findViewById(R.id.tv_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        // Type 5 is ChangeActivity's forgotten-password form (phone, SMS code, new password).
        findViewById(R.id.tv_forget).setOnClickListener(v -> startActivity(new Intent(this, ChangeActivity.class).putExtra("type", 5)));
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, "请输入手机号码！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(this, "请输入密码！");
            return;
        }
        addDisposable(RetrofitHelper.getApi().login(phone, password), new BaseObserver<LoginBean>(this, true) {
            @Override
            public void onSuccess(LoginBean data, String msg) {
                if (data == null || TextUtils.isEmpty(data.getUId())) {
                    ToastUtil.showShort(LoginActivity.this, TextUtils.isEmpty(msg) ? "登录失败" : msg);
                    return;
                }
                SharedPreUtil.saveString("uid", data.getUId());
                loadUser(data.getUId());
            }
        });
    }

    /**
     * The login counts as done whether or not the user info arrives; MainActivity reloads it on
     * event 5 anyway.
     */
    private void loadUser(String uId) {
        addDisposable(RetrofitHelper.getApi().getUserInfo(uId), new BaseObserver<UserInfoBean>(this) {
            @Override
            public void onSuccess(UserInfoBean data, String msg) {
                if (data != null) {
                    UserComm.SetUserInfo(data, true);
                }
                loginDone();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                loginDone();
            }
        });
    }

    private void loginDone() {
        ToastUtil.showShort(this, "登录成功");
        // Event 0 also closes every LoginActivity (see eventBus), e.g. one left under the
        // register screens.
        RxBus.getDefault().post(new RefreshEvent<>(0, null));
        RxBus.getDefault().post(new RefreshEvent<>(5, null));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        if (event != null && event.what == 0) {
            finish();
        }
    }
}
