/*
 * Drives an order checkout screen: onCreate reads orderId from the intent, and getData fetches the
 * order, fills the number, time and amount views, then calls getPayRule to hide payment rows that
 * the server rules or the order disallow. The five checkboxes act as one radio group through
 * showCheckBox, and getPayType maps the first checked box to a type code. Tapping tv_pay either
 * asks for a payment password first or goes straight to commitPay. commitPay's response either
 * hands off to a payment SDK or opens PayResultActivity. After an external payment, onResume or an
 * SDK callback calls getStatus, which opens PayResultActivity when the server call succeeds.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.OrderCommitBean;
import com.quavifen.chengxuan.bean.PayBean;
import com.quavifen.chengxuan.bean.PayRuleBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.pay.AliPayReq;
import com.quavifen.chengxuan.common.pay.PayAPI;
import com.quavifen.chengxuan.common.pay.WeChatPayReq;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.SystemUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.dialog.LoadingDialog;
import com.quavifen.chengxuan.widget.popup.PayPwdPopupView;
import com.google.gson.Gson;
import com.luck.picture.lib.rxbus2.RxBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;

/**
 * 收银台
 */

public class PayActivity extends BaseActivity {

    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.checkbox5)
    CheckBox checkbox5;
    @BindView(R.id.lay_aliPay)
    LinearLayout layAliPay;
    @BindView(R.id.lay_weChat)
    LinearLayout layWeChat;
    @BindView(R.id.lay_yinlian)
    LinearLayout layYinlian;
    @BindView(R.id.lay_yue)
    LinearLayout layYue;
    @BindView(R.id.lay_yongjin)
    LinearLayout layYongjin;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_payAmount)
    TextView tvPayAmount;

    /**
     * Starts as the intent extra and is replaced by the server's id in getData; a value of 0 makes
     * getData and commitPay return without a request.
     */
    int orderId;
    /**
     * Stays null until getData succeeds; tv_pay ignores taps while it is null, and getPayRule and
     * onResume read its pay method.
     */
    OrderCommitBean commitBean;
    /**
     * Holds the password popup so the verification callback can dismiss it before committing the
     * payment.
     */
    BasePopupView popupView;
    /**
     * Only the handler from the latest onResume is kept, and onDestroy clears pending callbacks on
     * that one.
     */
    Handler handler;
    /**
     * Set when commitPay gets a successful response; onResume polls the status only after this.
     */
    boolean ispay;
    /**
     * Built lazily by showInfoProgressDialog and set back to null after the delayed dismissal, so
     * the next resume builds a new one.
     */
    private LoadingDialog mProgressDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        setTitle("支付订单");
        // A missing extra gives 0, which getData treats as having no order.
        orderId = getIntent().getIntExtra("orderId", 0);
        getData();

        // Preselects checkbox1; getPayRule may later uncheck it when its row is hidden.
        checkbox1.setChecked(true);
    }

    /**
     * Type codes sent to setPay. getPayType returns ZFB_PAY, WX_PAY, YL_PAY, YE_PAY or YJ_PAY for
     * checkbox1 to checkbox5, while ZFB_PAY1 is sent only from the payMethod 1 branch.
     */
    private final String ZFB_PAY="0902";
    private final String ZFB_PAY1="3402";
    private final String WX_PAY="0802";
    private final String YL_PAY="0302";
    private final String YE_PAY="3302";
    private final String YJ_PAY="3502";


    /**
     * Each row layout and its own checkbox select the same method, so tapping either leaves that
     * box as the only checked one.
     */
    @OnClick({R.id.checkbox1, R.id.lay_aliPay, R.id.lay_weChat,R.id.lay_yinlian, R.id.checkbox2, R.id.lay_yue, R.id.tv_pay, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5, R.id.lay_yongjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox1:
            case R.id.lay_aliPay:
                showCheckBox(checkbox1);
                break;
            case R.id.checkbox2:
            case R.id.lay_weChat:
                showCheckBox(checkbox2);
                break;
            case R.id.checkbox3:
            case R.id.lay_yinlian:
                showCheckBox(checkbox3);
                break;
            case R.id.checkbox4:
            case R.id.lay_yue:
                showCheckBox(checkbox4);
                break;
            case R.id.checkbox5:
            case R.id.lay_yongjin:
                showCheckBox(checkbox5);
                break;
            case R.id.tv_pay:
                // When SystemUtil reports a fast repeat tap, the tap is dropped, so one press
                // cannot submit the order twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                // order info not loaded yet
                if (commitBean == null) {
                    return;
                }
                // no pay method selected
                if (TextUtils.isEmpty(getPayType())) {
                    ToastUtil.showShort(mContext, "请选择支付方式");
                    return;
                }
                // For payMethod 1, only the YJ_PAY choice needs a password; any other checked box
                // is submitted as ZFB_PAY1, whichever box it is.
                if (commitBean.getPayMethod()==1){
                    if (getPayType().equals(YJ_PAY)){
                        popupView = new XPopup.Builder(mContext).moveUpToKeyboard(false)
                                .asCustom(new PayPwdPopupView(mContext, new PayPwdPopupView.CallBack() {
                                    @Override
                                    public void payPwd(String pwd) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("uId", App.getUId());
                                        map.put("password", pwd);
                                        // The password is verified by the server first, and
                                        // commitPay runs only in onSuccess after the popup closes.
                                        // getPayType is read again at that moment, so it uses
                                        // whichever box is checked then.
                                        addDisposable(RetrofitHelper.getApi().payPasswordVer(map), new BaseObserver(PayActivity.this, true) {
                                            @Override
                                            public void onSuccess(Object o, String msg) {
                                                popupView.dismiss();
                                                commitPay(orderId, getPayType());
                                            }
                                        });
                                    }
                                })).show();
                    }else {
                        commitPay(orderId, ZFB_PAY1);
                    }
                }else{
                    // For other pay methods, only YE_PAY takes the same verify-then-commit path;
                    // every other type goes straight to commitPay with the checked type.
                    if (getPayType().equals(YE_PAY)) {
                        popupView = new XPopup.Builder(mContext).moveUpToKeyboard(false)
                                .asCustom(new PayPwdPopupView(mContext, new PayPwdPopupView.CallBack() {
                                    @Override
                                    public void payPwd(String pwd) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("uId", App.getUId());
                                        map.put("password", pwd);
                                        addDisposable(RetrofitHelper.getApi().payPasswordVer(map), new BaseObserver(PayActivity.this) {
                                            @Override
                                            public void onSuccess(Object o, String msg) {
                                                popupView.dismiss();
                                                commitPay(orderId, getPayType());
                                            }
                                        });
                                    }
                                })).show();
                    } else {
                        commitPay(orderId, getPayType());
                    }
                }
                break;
        }
    }


    private void getData() {
        // Without an order id nothing is loaded, so commitBean stays null and the pay button does
        // nothing.
        if (orderId==0){
            return;
        }
        addDisposable(RetrofitHelper.getApi().getPayInfo(orderId + ""), new BaseObserver<OrderCommitBean>(this) {
            @Override
            public void onSuccess(OrderCommitBean orderCommitBean, String msg) {
                commitBean = orderCommitBean;
                // The amount shown is the order's getRealDiscount value, formatted by
                // StringUtil.priceDis.
                tvPayAmount.setText(StringUtil.priceDis(orderCommitBean.getRealDiscount()));
                tvOrderNum.setText("订单编号：" + orderCommitBean.getOrderNo());
                tvCreateTime.setText("下单时间：" + orderCommitBean.getTime());
                // Replaces orderId with the server's value, which commitPay, getStatus and the
                // result intent then use.
                orderId=commitBean.getOrderId();
                // getPayRule is called only after commitBean is set, because its callback reads
                // commitBean without a null check.
                getPayRule();
            }
        });
    }

    private void commitPay(int orderId, String type) {
        if (orderId==0){
            return;
        }
        // The server's msg decides the next step. If it contains a comma and the text before the
        // first comma is 1402, with a non-null body, the body goes to the SDK that matches type.
        // Any other msg posts RefreshEvent(5, null), opens PayResultActivity and finishes.
        addDisposable(RetrofitHelper.getApi().setPay(orderId, type), new BaseObserver<PayBean>(this, true) {
            @Override
            public void onSuccess(PayBean res, String msg) {
                // Set before any branch, so onResume knows a payment request went out even if the
                // external app is left without paying.
                ispay = true;
                if (msg.contains(",")) {
                    String s1 = msg.substring(0, msg.indexOf(","));
                    // Example: msg "1402,x" gives s1 "1402". With type WX_PAY, res is turned into
                    // JSON for payWX. With ZFB_PAY and an empty qrCode, or with YL_PAY, no branch
                    // matches, so the screen simply stays open.
                    if (String.valueOf(1402).equals(s1) && res != null) {
                        if (WX_PAY.equals(type)) {
                            Gson gson = new Gson();
                            String s = gson.toJson(res);
                            // The JSON passes through StringUtil.decode before it reaches the
                            // plugin, while payAliPay receives its JSON unchanged.
                            payWX("" + StringUtil.decode(s));
                        } else if (ZFB_PAY.equals(type) && !TextUtils.isEmpty(res.getQrCode())) {
                            Gson gson = new Gson();
                            String s = gson.toJson(res);
                            payAliPay(s);
                        } else if (ZFB_PAY1.equals(type) && !TextUtils.isEmpty(res.getData())) {
                            showZhiFuBao(res.getData());
                        }
                    } else {
                        // The order number and amount extras are read back from the views that
                        // getData filled, including their label prefixes.
                        RxBus.getDefault().post(new RefreshEvent(5,null));
                        startActivity(new Intent(mContext, PayResultActivity.class).putExtra("orderId", orderId).putExtra("orderNum", tvOrderNum.getText().toString()).putExtra("payAmount", tvPayAmount.getText().toString()));
                        finish();
                    }
                } else {
                    RxBus.getDefault().post(new RefreshEvent(5,null));
                    startActivity(new Intent(mContext, PayResultActivity.class).putExtra("orderId", orderId).putExtra("orderNum", tvOrderNum.getText().toString()).putExtra("payAmount", tvPayAmount.getText().toString()));
                    finish();
                }
            }
        });
    }

    /**
     * Runs once per order load with an empty parameter map. A hidden row always has its box
     * unchecked too. layYinlian is never hidden here.
     */
    public void getPayRule() {
        addDisposable(RetrofitHelper.getApi().getPayRule(new HashMap<>()), new BaseObserver<PayRuleBean>(this) {
            @Override
            public void onSuccess(PayRuleBean res, String msg) {
                // For payMethod 1, layWeChat and layYue are always hidden, layAliPay follows the
                // isAliPay rule, and layYongjin stays only when both the rule and the order allow
                // commission pay.
                if (commitBean.getPayMethod()==1){
                    if (res.getIsAliPay() == 1) {
                        // Reselecting checkbox1 through showCheckBox also clears any other box.
                        showCheckBox(checkbox1);
                    } else {
                        // Hiding a row also unchecks its box so getPayType cannot return a hidden
                        // method. If every box ends up unchecked, getPayType returns an empty
                        // type.
                        checkbox1.setChecked(false);
                        layAliPay.setVisibility(View.GONE);
                    }
                    layWeChat.setVisibility(View.GONE);
                    layYue.setVisibility(View.GONE);
                    if (res.getIsCommissionPay()==1){
                        if (commitBean.getIsCommissionPay()==0){
                            checkbox5.setChecked(false);
                            layYongjin.setVisibility(View.GONE);
                        }
                    }else {
                        checkbox5.setChecked(false);
                        layYongjin.setVisibility(View.GONE);
                    }
                }else {
                    // Outside payMethod 1, layYongjin is always hidden, and layAliPay and
                    // layWeChat are hidden when their union rule flags are 0.
                    layYongjin.setVisibility(View.GONE);
                    if (res.getIsUnionAliPay() == 0) {
                        checkbox1.setChecked(false);
                        layAliPay.setVisibility(View.GONE);
                    }
                    if (res.getIsUnionWxPay() == 0) {
                        checkbox2.setChecked(false);
                        layWeChat.setVisibility(View.GONE);
                    }
                    if (res.getIsBalancePay() == 1) {
                        // The order's isBalancePay is compared as a string, so only the exact text
                        // "0" hides the layYue row when the rule allows balance pay.
                        if (commitBean.getIsBalancePay().equals("0")) {
                            checkbox4.setChecked(false);
                            layYue.setVisibility(View.GONE);
                        }
                    } else {
                        checkbox4.setChecked(false);
                        layYue.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polls only when commitPay has had a response, checkbox1 is checked and the pay method is
        // not 1. It shows a loading dialog and queries the status after a 2000 ms delay.
        if (commitBean!=null&&commitBean.getPayMethod()!=1&&(ispay && checkbox1.isChecked())) {
            showInfoProgressDialog(mContext, "加载中...");
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    getStatus();
                }
            }, 2000);
        }
    }

    /**
     * Builds the dialog once and reuses it; the isShowing check stops a second show on repeated
     * resumes. The context is cast to Activity, so callers must pass one.
     */
    private void showInfoProgressDialog(Context context, String title) {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog()
                    .middle()
                    .withMsg(true)
                    .message(title);
            mProgressDialog.cancelable(true);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showInActivity((Activity) context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes the pending delayed status check, so it cannot start a request or open
            // PayResultActivity after this screen is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void getStatus() {
        // On success, opens PayResultActivity with a RefreshEvent(5, null) broadcast and closes
        // this screen. Failure is left to BaseObserver's default handling, so the user stays here.
        addDisposable(RetrofitHelper.getApi().getPayFinishStatus(orderId), new BaseObserver(this) {
            @Override
            public void onSuccess(Object o, String msg) {
                RxBus.getDefault().post(new RefreshEvent(5,null));
                startActivity(new Intent(mContext, PayResultActivity.class).putExtra("orderId", orderId).putExtra("orderNum", tvOrderNum.getText().toString()).putExtra("payAmount", tvPayAmount.getText().toString()));
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    /**
     * Unchecks all five boxes and then checks the chosen one, so at most one is checked and
     * getPayType sees a single choice.
     */
    private void showCheckBox(CheckBox checkbox) {
        checkbox1.setChecked(false);
        checkbox2.setChecked(false);
        checkbox3.setChecked(false);
        checkbox4.setChecked(false);
        checkbox5.setChecked(false);
        checkbox.setChecked(true);
    }

    /**
     * Checks the boxes from 1 to 5 and returns the first checked box's type. When none is checked
     * it returns an empty string, which tv_pay rejects with a toast.
     */
    private String getPayType() {
        if (checkbox1.isChecked()) {
            return ZFB_PAY;
        } else if (checkbox2.isChecked()) {
            return WX_PAY;
        } else if (checkbox3.isChecked()) {
            return YL_PAY;
        }else if (checkbox4.isChecked()) {
            return YE_PAY;
        }else if (checkbox5.isChecked()) {
            return YJ_PAY;
        }
        return "";
    }

    private void payWX(String payInfo) {
        LogUtil.d("微信支付："+payInfo);

        // Sends the payment data through UnifyPayPlugin on channel "01", then sets a result
        // listener on the same plugin instance.
        UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "01";
        req.payData = payInfo;
        UnifyPayPlugin.getInstance(this).sendPayRequest(req);

        UnifyPayPlugin.getInstance(this).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                Log.e("retrofit","支付结果"+resultCode+">>>"+resultInfo);
                // Only resultCode "0000" leads to getStatus; any other result is only logged.
                if ("0000".equals(resultCode)) {
                    getStatus();
                }
            }
        });

    }

    //    支付宝支付
    private void payAliPay(String response) {
        // Uses the same plugin on channel "02" but sets no listener here, so completion is checked
        // from onResume, which requires checkbox1, the box that yields ZFB_PAY.
        UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "02";
        req.payData = response;
        UnifyPayPlugin.getInstance(this).sendPayRequest(req);
    }

    //    微信支付
    public void showPayWeiXin(PayBean payBean) {
        // Builds a WeChatPayReq from the PayBean fields and sends it through PayAPI.
        WeChatPayReq request = new WeChatPayReq.Builder()
                .with(this)
                .setAppId(payBean.getAppid())
                .setPartnerId(payBean.getPartnerid())
                .setPrepayId(payBean.getPrepayid())
                .setNonceStr(payBean.getNoncestr())
                .setTimeStamp(payBean.getTimestamp())
                .setSign(payBean.getSign())
                .setPackageValue(payBean.getPackageX())
                .create();
        request.setOnWeChatPayListener(new WeChatPayReq.OnWeChatPayListener() {
            @Override
            public void onPaySuccess(int status) {
                ToastUtil.showShort(mContext, "支付成功");
                // Waits 1000 ms after the success toast, then broadcasts the refresh and opens
                // PayResultActivity, without finishing this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxBus.getDefault().post(new RefreshEvent(5,null));
                        startActivity(new Intent(mContext, PayResultActivity.class).putExtra("orderId", orderId).putExtra("orderNum", tvOrderNum.getText().toString()).putExtra("payAmount", tvPayAmount.getText().toString()));
                    }
                }, 1000);
            }

            @Override
            public void onPayCancel(int status) {
                ToastUtil.showShort(mContext, "支付取消");
            }

            @Override
            public void onPayFailure(int status) {
                ToastUtil.showShort(mContext, "支付失败");
            }
        });
        PayAPI.getInstance().sendPayRequest(request);
    }

    //    支付宝支付
    public void showZhiFuBao(String orderInfo) {
        // Wraps the signed order string from commitPay's res.getData in an AliPayReq and sends it
        // through PayAPI.
        AliPayReq aliPayReq = new AliPayReq.Builder()
                .with(this)
                .setSignedAliPayOrderInfo(orderInfo)
                .create();
        aliPayReq.setOnAliPayListener(new AliPayReq.OnAliPayListener() {
            @Override
            public void onPaySuccess(String info) {
                LogUtil.d("支付宝,支付成功");
                // Success goes through getStatus, so the result screen opens only after the server
                // call succeeds. A cancel does nothing and a failure shows a toast.
                getStatus();
            }

            @Override
            public void onPayCancel(String info) {
            }

            @Override
            public void onPayFailure(String info) {
                ToastUtil.showShort(mContext, "支付失败");
            }
        });
        PayAPI.getInstance().sendPayRequest(aliPayReq);
    }
}
