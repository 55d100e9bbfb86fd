/*
 * Cancels the account in two confirmed steps. The commit button first requires the agreement
 * checkbox, then calls getCancellation. Only when that succeeds does the popup appear, showing the
 * server's message or a fixed fallback. Confirming in the popup logs out, closes SetActivity if
 * its static instance is set, opens LoginActivity, finishes this screen and posts RefreshEvent 1.
 * Cancelling leaves everything as it was.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.popup.LogoffPopupView;
import com.luck.picture.lib.rxbus2.RxBus;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

/**
 * 注销服务
 * Account cancellation. After the agreement is ticked, GetCancellation answers with its message,
 * which LogoffPopupView shows; confirming there logs out as SetActivity does and opens
 * LoginActivity.
 */
public class LogoffServerActivity extends BaseActivity {

    @BindView(R.id.cb_isAgree)
    CheckBox cbIsAgree;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_server);
        ButterKnife.bind(this);
        setTitle("注销服务");
    }

    /**
     * Both ids route here; the checkbox is included in the binding even though its branch does
     * nothing.
     */
    @OnClick({R.id.cb_isAgree, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_isAgree:
                // The checkbox toggles itself; nothing else to do.
                break;
            case R.id.tv_commit:
                // The agreement is checked only when the user submits; ticking the box by itself
                // sends nothing.
                if (!cbIsAgree.isChecked()) {
                    ToastUtil.showShort(this, "请先阅读并同意注销协议！");
                    return;
                }
                getCancellation();
                break;
        }
    }

    private void getCancellation() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        addDisposable(RetrofitHelper.getApi().getCancellation(map), new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o, String msg) {
                // An empty server message falls back to the fixed warning, so the popup never
                // opens blank.
                showPopup(TextUtils.isEmpty(msg) ? "注销后账号将无法恢复，是否确定注销？" : msg);
            }
        });
    }

    private void showPopup(String content) {
        new XPopup.Builder(this)
                .asCustom(new LogoffPopupView(this, content, "确定注销", new LogoffPopupView.CallBack() {
                    @Override
                    public void btnCommit() {
                        // App.outLogin runs before the login screen is started and before
                        // RefreshEvent 1 is posted, so listeners of that event see the logged-out
                        // state.
                        App.outLogin();
                        // SetActivity (which opened this screen) shows the old account, so it
                        // closes too.
                        if (SetActivity.instance != null) {
                            SetActivity.instance.finish();
                        }
                        startActivity(new Intent(LogoffServerActivity.this, LoginActivity.class));
                        finish();
                        RxBus.getDefault().post(new RefreshEvent(1, null));
                    }

                    // Cancel takes no action here; the account and this screen stay as they were.
                    @Override
                    public void btnCancel() {

                    }
                }))
                .show();
    }
}
