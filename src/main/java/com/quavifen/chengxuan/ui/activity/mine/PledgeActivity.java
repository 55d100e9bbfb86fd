/*
 * Shows the user's deposit amount and first deposit product, and offers an action chosen by the
 * response's status. The same depositProductList request runs in onCreate and in onResume, and
 * each success stores the response in productList and refills the views. With status "0", both the
 * hidden commit button and the ll_go_pay row open GoodsDetailActivity for an upgrade payment. With
 * any other status, the visible commit button asks for confirmation and then calls subAfter to
 * file an after-sale request. The view fields and click routing are set up through
 * PledgeActivity_ViewBinding.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.DepositProductList;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.order.AfterSaleActivity;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.widget.dialog.CustomDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

public class PledgeActivity extends BaseActivity {

    @BindView(R.id.tv_Deposit)
    TextView tvDeposit;
    @BindView(R.id.riv_logo)
    RoundedImageView rivLogo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_go_pay)
    LinearLayout llGoPay;
    /**
     * Latest deposit response, read by onViewClicked and subAfter; null until the first success.
     */
    DepositProductList productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pledge_product);
        ButterKnife.bind(this);
        setTitle("押金商品");
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        // productList stays null until this response arrives; taps are ignored until then.
        addDisposable(RetrofitHelper.getApi().depositProductList(map), new BaseObserver<DepositProductList>(this, true) {
            @Override
            public void onSuccess(DepositProductList depositProductList, String info) {
                // A null body leaves the views and productList as they were.
                if (depositProductList == null) return;
                productList = depositProductList;
                tvDeposit.setText(StringUtil.zeroDis(depositProductList.getDeposit()));
                // Product views are filled only when productData is non-empty, and only from its
                // first entry.
                if (!Utils.isNullOrEmpty(depositProductList.getProductData())) {
                    Glide.with(PledgeActivity.this).load(Constant.getImageUrl(depositProductList.getProductData().get(0).getProductImg()))
                            .error(R.drawable.placeholder_small).into(rivLogo);
                    tv_name.setText(depositProductList.getProductData().get(0).getProductName());
                    tvPrice.setText("¥" + StringUtil.zeroDis(depositProductList.getProductData().get(0).getProductPrice()));
                    // With status "0" the commit button is hidden, so the upgrade path is reached
                    // through ll_go_pay; any other status shows the return-deposit button.
                    if (depositProductList.getStatus().equals("0")) {
                        tvCommit.setText("提交升级申请");
                        tvCommit.setVisibility(View.GONE);
                    } else {
                        tvCommit.setVisibility(View.VISIBLE);
                        tvCommit.setText("申请返还押金");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // tvDeposit is bound in onCreate, so the request runs on every resume. On first display
        // this means both onCreate and onResume send it, and a later return, e.g. from
        // GoodsDetailActivity, refreshes the data.
        if (tvDeposit != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uId", App.getUId());
            addDisposable(RetrofitHelper.getApi().depositProductList(map), new BaseObserver<DepositProductList>(this, true) {
                @Override
                public void onSuccess(DepositProductList depositProductList, String info) {
                    if (depositProductList == null) return;
                    productList = depositProductList;
                    tvDeposit.setText(StringUtil.zeroDis(depositProductList.getDeposit()));
                    if (!Utils.isNullOrEmpty(depositProductList.getProductData())) {
                        Glide.with(PledgeActivity.this).load(Constant.getImageUrl(depositProductList.getProductData().get(0).getProductImg()))
                                .error(R.drawable.placeholder_small).into(rivLogo);
                        tv_name.setText(depositProductList.getProductData().get(0).getProductName());
                        tvPrice.setText("¥" + StringUtil.zeroDis(depositProductList.getProductData().get(0).getProductPrice()));
                        // As in onCreate, this sets both the button text and tvCommit's visibility.
                        if (depositProductList.getStatus().equals("0")) {
                            tvCommit.setText("提交升级申请");
                            tvCommit.setVisibility(View.GONE);
                        } else {
                            tvCommit.setVisibility(View.VISIBLE);
                            tvCommit.setText("申请返还押金");
                        }
                    }
                }
            });
        }
    }

    /**
     * 申请退货
     */
    public void subAfter() {
        /** 入参 */
        Map<String, String> param = new HashMap<>();
        // Every order field comes from the last deposit response. Only the confirm dialog in
        // onViewClicked calls this, and it runs after the productList null check there.
        param.put("uId", App.getUId());
        param.put("orderId", productList.getOrderId());
        param.put("orderItemId", productList.getOrderItemId());
        param.put("type", productList.getType());
        param.put("reasonType", productList.getReasonType());
        param.put("number", productList.getNumber());
        LogUtil.showParam(param);
        // On success opens AfterSaleActivity and leaves this screen in place.
        addDisposable(RetrofitHelper.getApi().setApplyAfterSale(param), new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(Object o, String info) {
                startActivity(new Intent(mContext, AfterSaleActivity.class));
            }
        });
    }


    @OnClick({R.id.tv_commit, R.id.ll_go_pay})
    public void onViewClicked(View view) {
        // Taps before the first response arrives do nothing.
        if (productList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commit:
                // Needs productData to be non-empty, because the product id is read from its first
                // entry and passed with type 1 and upLevelPay 1.
                if (productList.getStatus().equals("0")) {
                    startActivity(new Intent(this, GoodsDetailActivity.class)
                            .putExtra("id", productList.getProductData().get(0).getProductId()).putExtra("type", 1)
                    .putExtra("upLevelPay",1));
                } else {
                    // Other statuses ask for confirmation first; confirming calls subAfter and
                    // cancelling does nothing.
                    CustomDialog dialog = new CustomDialog(this);
                    dialog.content("是否申请返还押金？");
                    dialog.show();
                    dialog.setOnCallBack(new CustomDialog.OnCallBack() {
                        @Override
                        public void onConfirm() {
                            //申请退货
                            subAfter();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;
            case R.id.ll_go_pay:
                // The row acts only with status "0"; with other statuses a tap is ignored.
                if (productList.getStatus().equals("0")) {
                    startActivity(new Intent(this, GoodsDetailActivity.class)
                            .putExtra("id", productList.getProductData().get(0).getProductId()).putExtra("type", 1)
                            .putExtra("upLevelPay",1));
                }
                break;
        }
    }
}
