/*
 * One screen serves six account forms, chosen by the integer "type" intent extra: 1 nickname, 2
 * phone change, 3 identity check, 4 and 5 password forms, and 6 binding the account behind the tv6
 * fields. onCreate hides all five panels, shows the one for the type and preloads values from
 * UserComm.userInfo. Clicks go to onViewClicked, which checks the fields and then calls the
 * presenter. The presenter answers through the ChangeContract.View callbacks, which either update
 * UserComm.userInfo, post a RefreshEvent and finish, or start a 60-second resend countdown. Type 3
 * never reaches the presenter: it posts the name and ID number on RxBus and closes.
 */
package com.quavifen.chengxuan.ui.activity.set;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.mvpcontract.ChangeContract;
import com.quavifen.chengxuan.ui.mvppresenter.ChangePresenter;
import com.quavifen.chengxuan.util.ToastUtil;
import com.luck.picture.lib.rxbus2.RxBus;

/**
 * 修改昵称 手机号 重置密码页面(实名认证)   绑定支付宝
 */
public class ChangeActivity extends BaseMvpActivity<ChangePresenter> implements ChangeContract.View {


    /**
     * Shared by the status 1 and status 2 countdowns, so a later start replaces the reference held
     * here and onDestroy cancels only the latest one.
     */
    CountDownTimer mDowmTimer;
    /**
     * Holds the countdown for the old-phone code (status 0) only.
     */
    CountDownTimer mOldPhoneTimer;
    /**
     * Read once in onCreate. onCreate, the commit branch of onViewClicked and getChangePwd all
     * branch on it.
     */
    int type;  //类型
    @BindView(R.id.tv1_name)
    EditText tv1Name;
    @BindView(R.id.lay_changeName)
    LinearLayout layChangeName;
    //    手机
    @BindView(R.id.tv2_oldPhone)
    EditText tv2OldPhone;
    @BindView(R.id.tv2_smsCode)
    EditText tv2SmsCode;
    @BindView(R.id.tv2_getSmsCode)
    TextView tv2GetSmsCode;
    @BindView(R.id.tv2_newPhone)
    EditText tv2NewPhone;
    @BindView(R.id.tv2_newCode)
    EditText tv2NewCode;
    @BindView(R.id.tv2_getNewCode)
    TextView tv2GetNewCode;
    @BindView(R.id.lay_changePhone)
    LinearLayout layChangePhone;
    //    实名认证
    @BindView(R.id.tv3_name)
    EditText tv3Name;
    @BindView(R.id.tv3_idCardNum)
    EditText tv3IdCardNum;
    @BindView(R.id.lay_identity)
    LinearLayout layIdentity;
    //    重置密码   和 找回密码
    @BindView(R.id.tv4_Phone)
    EditText tv4Phone;
    @BindView(R.id.tv4_smsCode)
    EditText tv4SmsCode;
    @BindView(R.id.tv4_getSmsCode)
    TextView tv4GetSmsCode;
    @BindView(R.id.tv4_psd)
    EditText tv4Psd;
    @BindView(R.id.tv4_psd2)
    EditText tv4Psd2;
    @BindView(R.id.lay_changePsd)
    LinearLayout layChangePsd;
    /**
     * A single submit button shared by every type; only type 4 changes its label.
     */
    @BindView(R.id.commit)
    TextView commit;
    //    绑定支付宝
    @BindView(R.id.tv6_number)
    EditText tv6Number;
    @BindView(R.id.tv6_name)
    EditText tv6Name;
    @BindView(R.id.lay_bindzfb)
    LinearLayout layBindzfb;

    /**
     * Left empty because all setup happens in onCreate, after setContentView and ButterKnife.bind.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_common);
        ButterKnife.bind(this);
        // The default of 0 matches no case, so every panel stays hidden and commit does nothing.
        type = getIntent().getIntExtra("type", 0);
        // Every panel is hidden first, so at most one is visible after the switch.
        layChangeName.setVisibility(View.GONE);
        layChangePhone.setVisibility(View.GONE);
        layChangePsd.setVisibility(View.GONE);
        layIdentity.setVisibility(View.GONE);
        layBindzfb.setVisibility(View.GONE);
        switch (type) {
            case 1:
                setTitle("更改昵称");
                layChangeName.setVisibility(View.VISIBLE);
                tv1Name.setText(UserComm.userInfo.getUserName());
                break;
            case 2:
                setTitle("更改手机");
                // The old number is prefilled and locked, both disabled and unfocusable, so the
                // old-phone code is requested for the stored number.
                tv2OldPhone.setText(UserComm.userInfo.getPhone());
                tv2OldPhone.setEnabled(false);
                tv2OldPhone.setFocusable(false);
                layChangePhone.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTitle("实名认证");
                layIdentity.setVisibility(View.VISIBLE);
                break;
            case 4:
                setTitle("重设密码");
                // The phone is locked the same way for type 4. Type 5 leaves it empty and
                // editable.
                tv4Phone.setText(UserComm.userInfo.getPhone());
                tv4Phone.setEnabled(false);
                tv4Phone.setFocusable(false);
                layChangePsd.setVisibility(View.VISIBLE);
                commit.setText("确定");
                break;
            case 5:
                setTitle("密码重置");
                layChangePsd.setVisibility(View.VISIBLE);
                break;
            case 6:
                setTitle("绑定支付宝");
                layBindzfb.setVisibility(View.VISIBLE);
                // Both fields are filled only when both stored values are non-empty. If either one
                // is empty, both fields stay blank.
                if (!TextUtils.isEmpty(UserComm.userInfo.getAlipayAccount()) && !TextUtils.isEmpty(UserComm.userInfo.getAlipayUserName())) {
                    tv6Number.setText(UserComm.userInfo.getAlipayAccount());
                    tv6Name.setText(UserComm.userInfo.getAlipayUserName());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setData(UserInfoBean mInfoBean) {

    }

    @Override
    protected void initPresenter() {
        // Registers this activity so the presenter's callbacks below reach it.
        mPresenter.setView(this);
    }


    @Override
    public void onChangeNameSuccess(String userName) {
        ToastUtil.showShort(this, "修改成功");
        // The cached user is updated before the event is posted, so anything reading
        // UserComm.userInfo when event 5 arrives sees the new name.
        UserComm.userInfo.setUserName(userName);
        RxBus.getDefault().post(new RefreshEvent<>(5, null));
        finish();
    }


    /**
     * The status equals the second argument that onViewClicked passed to sendSmsCode: 0 for the
     * old phone, 1 for the new phone, 2 for the password form. Any other value does nothing.
     */
    @Override
    public void sendCodeSuccess(int status) {
        if (status == 0) {   //修改手机旧  发送验证码 ；
            tv2GetSmsCode.setEnabled(false);
            // Runs 60000 ms with a tick every 300 ms. The label shows whole seconds by integer
            // division, so 59,700 ms left gives "59s". Ticking several times a second means each
            // whole-second value is shown.
            mOldPhoneTimer = new CountDownTimer(60000, 300) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv2GetSmsCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                    // Disabled again on each tick, so the button stays off for the whole
                    // countdown.
                    tv2GetSmsCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    tv2GetSmsCode.setText("获取验证码");
                    tv2GetSmsCode.setEnabled(true);
                }
            }.start();
        } else if (status == 1) {//修改手机  新  发送验证码  ；
            tv2GetNewCode.setEnabled(false);
            // Stored in mDowmTimer, the same field the status 2 branch uses.
            mDowmTimer = new CountDownTimer(60000, 300) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv2GetNewCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                    tv2GetNewCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    tv2GetNewCode.setText("获取验证码");
                    tv2GetNewCode.setEnabled(true);
                }
            }.start();
        } else if (status == 2) {//重置密码验证码
            tv4GetSmsCode.setEnabled(false);
            mDowmTimer = new CountDownTimer(60000, 300) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv4GetSmsCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                    tv4GetSmsCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    tv4GetSmsCode.setText("获取验证码");
                    tv4GetSmsCode.setEnabled(true);
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from changing views after the screen is gone.
        if (mDowmTimer != null)
            mDowmTimer.cancel();
        if (mOldPhoneTimer != null)
            mOldPhoneTimer.cancel();
    }

    @Override
    public void onChangePhoneSuccess(String phone) {
        ToastUtil.showShort(this, "修改成功");
        // As with the nickname, the cache is updated before event 5 is posted and the screen
        // closes.
        UserComm.userInfo.setPhone(phone);
        RxBus.getDefault().post(new RefreshEvent<>(5, null));
        finish();
    }

    @Override
    public void onChangePwdSuccess() {

        finish();
    }


    /**
     * A single handler for all four buttons. Each get-code button checks its phone field and sends
     * a status that sendCodeSuccess uses to pick which countdown to start.
     */
    @OnClick({R.id.tv2_getSmsCode, R.id.tv2_getNewCode, R.id.tv4_getSmsCode, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv2_getSmsCode: {  //获取老手机验证码
                String oldPhone = tv2OldPhone.getText().toString().trim();
                if (TextUtils.isEmpty(oldPhone)) {
                    ToastUtil.showShort(this, "请输入旧手机号");
                    return;
                }
                // Only the length is checked: any 11-character text passes, digits or not.
                if (oldPhone.length() != 11) {
                    ToastUtil.showShort(this, "请输入正确的旧手机号码！");
                    return;
                }
                mPresenter.sendSmsCode(oldPhone, 0);
            }
            break;
            case R.id.tv2_getNewCode: { //获取新手机验证码
                String phoneNew = tv2NewPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNew)) {
                    ToastUtil.showShort(this, "请输入新手机号");
                    return;
                }
                if (phoneNew.length() != 11) {
                    ToastUtil.showShort(this, "请输入正确的新手机号码！");
                    return;
                }
                mPresenter.sendSmsCode(phoneNew, 1);
            }
            break;
            case R.id.tv4_getSmsCode: {  //重置密码验证码
                String phone = tv4Phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showShort(this, "请输入正确的手机号码！");
                    return;
                }
                mPresenter.sendSmsCode(phone, 2);
            }
            break;
            case R.id.commit: { //提交
                // Picks the form by type. Types outside 1–6 fall through without any action.
                if (type == 1) {   //修改昵称
                    String name = tv1Name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShort(this, "请输入新昵称");
                        return;
                    }
                    mPresenter.getUserName(name);
                } else if (type == 2) {     //改手机
                    getChangePhone();
                } else if (type == 3) {        //实名认证
                    // These two values are trimmed, like the other inputs, so input made
                    // only of spaces fails the empty checks.
                    String name = tv3Name.getText().toString().trim();
                    String numID = tv3IdCardNum.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShort(this, "请输入真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(numID)) {
                        ToastUtil.showShort(this, "请输入身份证号");
                        return;
                    }
                    // Name and ID number travel as one string joined by '&' under event code 17.
                    // The screen closes without waiting for any reply.
                    RxBus.getDefault().post(new RefreshEvent<>(17, name + "&" + numID));
                    finish();
                } else if (type == 4 || type == 5) { //修改密码
                    // Types 4 and 5 share the same field checks and differ only in which presenter
                    // call getChangePwd makes.
                    getChangePwd();
                } else if (type == 6) {        //绑定支付宝

                    String number = tv6Number.getText().toString().trim();
                    String name = tv6Name.getText().toString().trim();
                    // If the account field is empty, the toast shows only a label, not a full
                    // prompt.
                    if (TextUtils.isEmpty(number)) {
                        ToastUtil.showShort(this, "支付宝账号");
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShort(this, "请输入真实姓名");
                        return;
                    }
                    // Any result of this call would come back through the presenter; this class
                    // has no callback for it.
                    mPresenter.bindAlipay(number, name);

                }
            }
            break;
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and stops. The
     * two SMS codes are only checked for being non-empty.
     */
    public void getChangePhone() {   //更改手机号
        String oldPhone = tv2OldPhone.getText().toString().trim();
        String newPhone = tv2NewPhone.getText().toString().trim();
        String oldCode = tv2SmsCode.getText().toString().trim();
        String newCode = tv2NewCode.getText().toString().trim();
        if (TextUtils.isEmpty(oldPhone)) {
            ToastUtil.showShort(this, "请输入旧手机号");
            return;
        }
        if (oldPhone.length() != 11) {
            ToastUtil.showShort(this, "请输入正确的旧手机号码！");
            return;
        }
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.showShort(this, "请输入新手机号");
            return;
        }
        if (newPhone.length() != 11) {
            ToastUtil.showShort(this, "请输入正确的新手机号码！");
            return;
        }
        if (TextUtils.isEmpty(oldCode)) {
            ToastUtil.showShort(this, "请输入旧手机短信验证码");
            return;
        }
        if (TextUtils.isEmpty(newCode)) {
            ToastUtil.showShort(this, "请输入新手机短信验证码");
            return;
        }
        mPresenter.getSavePhone(oldPhone, newPhone, oldCode, newCode); //改手机号
    }

    /**
     * Both password entries are trimmed before being compared, so "abc " and "abc" count as the
     * same.
     */
    public void getChangePwd() {
        String phone = tv4Phone.getText().toString().trim();
        String code = tv4SmsCode.getText().toString().trim();
        String psd1 = tv4Psd.getText().toString().trim();
        String psd2 = tv4Psd2.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, "请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.showShort(this, "请输入正确的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(this, "请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(psd1)) {
            ToastUtil.showShort(this, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(psd2)) {
            ToastUtil.showShort(this, "请再次输入新密码");
            return;
        }
        if (!psd1.equals(psd2)) {
            ToastUtil.showShort(this, "两次输入的密码不一致");
            return;
        }
        // Type 4 sends both password copies to the presenter, while type 5 sends only the first.
        if (type == 4) {    //重设密码
            mPresenter.getSavePassword(phone, code, psd1, psd2);
        } else if (type == 5) {  //重置密码
            mPresenter.getResetForm(phone, code, psd1);
        }
    }


}
