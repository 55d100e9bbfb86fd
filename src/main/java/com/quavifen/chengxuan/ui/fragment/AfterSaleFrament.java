/*
 * Shows the current user's after-sale requests in pages, filtered by the type passed to
 * newInstance, with pull to refresh and load more. Each request carries the user id and the page,
 * plus the type as status unless the type is 3. A reply for a page that is no longer current is
 * dropped. setData fills the list and wires the row buttons, which open logistics entry, a new
 * application or the details page, or send a cancel request, depending on the row's status. A
 * successful cancel marks the row "-2" in place, and onResume reloads page 1 whenever the view has
 * been set up.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AfterSaleBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.order.AfterDetailsActivity;
import com.quavifen.chengxuan.ui.activity.order.AfterSaleApplyActivity;
import com.quavifen.chengxuan.ui.activity.order.CommitLogisticsActivity;
import com.quavifen.chengxuan.ui.adapter.AfterSaleAdapter;
import com.quavifen.chengxuan.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterSaleFrament extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The filter chosen by the caller; 3 means no status is sent.
     */
    int type;
    /**
     * Current page, starting at 1. getData takes its own copy as a parameter, and onSuccess
     * compares that copy with this field.
     */
    int page = 1;
    AfterSaleAdapter mAdapter;

    public static AfterSaleFrament newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        AfterSaleFrament frament = new AfterSaleFrament();
        frament.setArguments(bundle);
        return frament;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AfterSaleAdapter(null);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        recyclerView.setAdapter(mAdapter);
        // Page 1 is requested as soon as the list is set up.
        getData(page);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is set only once onCreateView has run, so this reload of page 1 happens only
        // when the view exists, such as on returning from an activity this screen opened.
        if (mAdapter != null) {
            page = 1;
            getData(page);
        }
    }

    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("uId", App.getUId());
        map.put("pageIndex", page + "");
        // For type 0 the map gets status "0"; for type 3 the key is left out.
        if (type != 3) {
            map.put("status", type + "");
        }
        RetrofitHelper.getApi().getAftersaleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AfterSaleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<AfterSaleBean> data, String msg) {
                        // A reply for a page other than the current one is outdated.
                        if (page != AfterSaleFrament.this.page) {
                            refresh.finishLoadMore();
                            return;
                        }
                        setData(data);
                    }
                });
    }

    public void setData(List<AfterSaleBean> data) {
        if (data != null && data.size() > 0) {
            if (page == 1) {
                mAdapter.setNewData(data);
                // The listener is set again on each page-1 load, replacing the one before. It
                // reads the row from the adapter's current data at the clicked position.
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        AfterSaleBean bean = mAdapter.getData().get(position);
                        switch (view.getId()) {
                            case R.id.btn_logistics:
                                // The logistics button passes only the serviceId on.
                                startActivity(new Intent(mContext, CommitLogisticsActivity.class).putExtra("serviceId", bean.getServiceId()));
                                break;
                            case R.id.button:

                                // The main button's action follows the row status as text. A
                                // status other than "0", "-2" or "1" does nothing.
                                switch (bean.getStatus()) {
                                    case "0"://取消审核
                                        setCancel(bean.getServiceId(), getContext(), position);
                                        break;
                                    case "-2"://重新申请
                                        // The new application is prefilled from the first item of
                                        // the request only, with number, order id and item id
                                        // turned into text.
                                        mContext.startActivity(
                                                new Intent(mContext, AfterSaleApplyActivity.class)
                                                        .putExtra("productImg", bean.getItemdata().get(0).getProductImg())
                                                        .putExtra("productName", bean.getItemdata().get(0).getProductName())
                                                        .putExtra("productPrice", bean.getItemdata().get(0).getProductPrice())
                                                        .putExtra("skuName", bean.getItemdata().get(0).getSkuName())
                                                        .putExtra("number", bean.getItemdata().get(0).getNumber() + "")
                                                        .putExtra("orderId", bean.getOrderId() + "")
                                                        .putExtra("orderItemId", bean.getItemdata().get(0).getItemId() + ""));
                                        break;
                                    case "1"://查看详情
                                        startActivity(new Intent(mContext, AfterDetailsActivity.class).putExtra("serviceId", bean.getServiceId()));
                                        break;
                                }
                                break;
                        }
                    }
                });
                refresh.finishRefresh();
            } else {
                mAdapter.addData(data);
                refresh.finishLoadMore();
            }
        } else {
            // With no rows, page 1 clears the list and ends the refresh, and on any page the
            // layout is told there is no more data.
            if (page == 1) {
                refresh.finishRefresh();
                mAdapter.setNewData(null);
            }
            refresh.setNoMoreData(true);
        }
    }

    /**
     * Sends the cancel request for serviceId and, on success, shows the server's message before
     * updating the row.
     */
    public void setCancel(int serviceId, Context context, int position) {
        RetrofitHelper.getApi().setCancelAfterSale(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>((FragmentActivity) context) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.showShort(context, msg);
                        // The row is looked up by serviceId, since the list may have been
                        // reloaded since the click.
                        List<AfterSaleBean> list = mAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getServiceId() == serviceId) {
                                // Status "-2" makes the row's button open a new application on the
                                // next click, and notifyItemChanged redraws only that row. For
                                // example, cancelling service 42 found at index 3 changes just row
                                // 3.
                                list.get(i).setStatus("-2");
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }
}
