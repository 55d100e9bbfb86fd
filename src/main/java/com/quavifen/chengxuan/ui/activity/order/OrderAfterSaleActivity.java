/*
 * Lists the after-sale entries of one order, loaded by the orderId intent extra, and turns each
 * row's buttons into actions. onCreate binds the views, installs an adapter that shows an empty
 * layout until data arrives, loads once and reloads on pull-to-refresh. getData replaces the
 * adapter data and stops the refresh indicator on both success and failure. setCancel sends a
 * cancel request and, on success, updates the clicked row in place rather than reloading the list.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.OrderAfterSaleBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.OrderAfterSaleAdapter;
import com.quavifen.chengxuan.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderAfterSaleActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.isEmpty)
    TextView isEmpty;

    private int position;
    OrderAfterSaleAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitle("申请售后");
        // A missing extra yields 0, and getData then returns without a request, leaving only the
        // empty view.
        int orderId = getIntent().getIntExtra("orderId", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; layout_empty stays visible until getData supplies a
        // non-empty list.
        mAdapter = new OrderAfterSaleAdapter(null);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        recyclerView.setAdapter(mAdapter);
        getData(orderId);
        // The whole list comes from one request, so only pull-to-refresh is enabled.
        refresh.setEnableLoadMore(false);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the row views are dropped here; the adapter's data is kept until a
                // non-empty result replaces it.
                recyclerView.removeAllViews();
                getData(orderId);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This position is the clicked row's index in the adapter data, passed in by the
                // listener and shadowing the activity field of the same name.
                OrderAfterSaleBean bean = mAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.button:
                        // Rows with type 1 get a toast and no navigation, whatever their status.
                        if (bean.getType()==1){
                            ToastUtil.showShort(mContext, "该产品为赠品，不能申请售后");
                            return;
                        }
                        // Statuses -2, -1 and 99 may start a new application; -2 is also what
                        // setCancel writes locally, so a row whose cancel succeeded offers the
                        // apply screen on its next click.
                        if (bean.getStatus() == -2||bean.getStatus() == -1||bean.getStatus() == 99){
                            // Number and ids are appended to "" and so travel as String extras;
                            // the receiving screen must read them with getStringExtra.
                            mContext.startActivity(new Intent(mContext, AfterSaleApplyActivity.class)
                                    .putExtra("productImg",bean.getProductImg())
                                    .putExtra("productName", bean.getProductName())
                                    .putExtra("productPrice", bean.getProductPrice())
                                    .putExtra("skuName", bean.getSkuName())
                                    .putExtra("number", bean.getNumber()+"")
                                    .putExtra("orderId", bean.getOrderId()+"")
                                    .putExtra("orderItemId", bean.getOrderItemId()+"")
                            );

                        }else if(bean.getStatus() == 0){//待审核 点击取消申请
                            // Status 0 cancels the pending request for this row; the row index is
                            // passed so the success callback can update exactly that row.
                            setCancel(bean.getServiceId(),mContext,position);

                        }else if(bean.getStatus() == 1||bean.getStatus()==2){//待退货,待退款
                            // Any status not matched above, for example 3, falls through with no
                            // action.
                            startActivity(new Intent(mContext, AfterDetailsActivity.class)
                                    .putExtra("serviceId",bean.getServiceId()));
                        }
                        break;
                    case R.id.btn_logistics:
                        startActivity(new Intent(mContext, CommitLogisticsActivity.class)
                                .putExtra("serviceId",bean.getServiceId()));
                        break;
                }
            }
        });
    }


    /**
     * The request runs on the io scheduler and its result is handled on the main thread, where the
     * adapter may be touched. The cast throws ClassCastException if context is not a
     * FragmentActivity.
     */
    public void setCancel(int serviceId, Context context, int position){
        RetrofitHelper.getApi().setCancelAfterSale(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>((FragmentActivity) context) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // msg is the server's message as passed to onSuccess by BaseObserver.
                        ToastUtil.showShort(context,msg);
                        // Setting status -2 and refreshing one row makes its button act as an
                        // apply button, without a new list request.
                        mAdapter.getData().get(position).setStatus(-2);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }


    public void getData(int orderId) {
        // 0 is the default used when the orderId extra is missing, so no request is made for it.
        if (orderId == 0) return;
        // The request and its observer are handed to BaseActivity's addDisposable rather than
        // subscribed here.
        addDisposable(RetrofitHelper.getApi().getOrderAfterSaleList(orderId,
                App.getUId()),new BaseObserver<List<OrderAfterSaleBean>>(this) {
            @Override
            public void onSuccess(List<OrderAfterSaleBean> beans, String msg) {
                // A null or empty result leaves the previous rows in place, so a refresh that
                // returns nothing does not clear the list.
                if (beans != null && beans.size() > 0){
                    mAdapter.setNewData(beans);
                }
                refresh.finishRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Keeps BaseObserver's default failure handling and then stops the pull indicator,
                // which would otherwise keep spinning.
                super.onFailure(code, msg);
                refresh.finishRefresh();
            }
        });
    }
}
