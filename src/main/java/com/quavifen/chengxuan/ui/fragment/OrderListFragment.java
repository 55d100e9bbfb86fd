/*
 * Shows one order-status tab as a paged, pull-to-refresh order list. Its data comes from
 * OrderListFragmentPresenter and arrives back through setData. onCreate reads the status type from
 * the arguments, and initView wires refresh and load-more and requests page 1. The adapter, empty
 * view and row button callbacks are built on the first setData. Later reloads of page 1 come from
 * becoming visible, onResume, a RefreshEvent whose what is 11, and the adapter's own callback. Row
 * buttons pass an action code that setLeftOnclick and setRightOnclick map to presenter calls, and
 * cancelOrder removes a row by position.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.OrderListBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.ui.activity.order.OrderDetailsActivity;
import com.quavifen.chengxuan.ui.adapter.OrderListAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.OrderListFragmentContract;
import com.quavifen.chengxuan.ui.mvppresenter.OrderListFragmentPresenter;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class OrderListFragment extends BaseMvpFragment<OrderListFragmentPresenter> implements OrderListFragmentContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private int type;
    private OrderListAdapter mAdapter;
    private int page=1;
    /**
     * Set on the first reply, so visibility changes before any data arrives do not start a
     * request.
     */
    private boolean loaded;


    public static OrderListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("type", index);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initPresenter() {
         mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&loaded) {
            page=1;
            getData();
        }
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Example: with orderType 1, a type -1 tab reloads once in the first branch. A type 1 tab
        // reloads in the second branch and returns, so the third check cannot load it again. A
        // type 2 tab reloads only when orderType is 2.
        if (event.what == 11) {
            // The event data must be an Integer here; other data fails the cast.
            int orderType = (int) event.getData();
            if (type == -1) {
                page = 1;
                getData();
            }
            if (orderType == 1 && (type == 1 || type == 3)) {
                page = 1;
                getData();
                return;
            }
            if (type == orderType) {
                page = 1;
                getData();
            }
        }

    }

    public void getData(){
        mPresenter.getData(page,type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after the first setData, so the first resume leaves loading to
        // initView and later resumes reload page 1.
        if (mPresenter != null && mAdapter != null) {
            page = 1;
            getData();
        }
    }
    @Override
    public void setData(final List<OrderListBean> list) {
        loaded=true;
        // Built once, on the first reply; initView never touches the adapter.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new OrderListAdapter(null);
            recyclerView.setAdapter(mAdapter);
            View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            TextView isEmpty = emptyView.findViewById(R.id.isEmpty);
            isEmpty.setText("暂无订单");
            iv_empty.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_empty));
            mAdapter.setOnClickListener(new OrderListAdapter.OnClickListener() {
                @Override
                public void setLeftOnClick(int i, int orderId, int groupType) {
                    setLeftOnclick(i,orderId,groupType);
                }
                @Override
                public void setRightOnClick(int i, int orderId, int groupType) {
                    setRightOnclick(i,orderId,groupType);
                }
                @Override
                public void setLogisticsOnClick(int i, int orderId, int groupType) {
                    mPresenter.lookLogistics(orderId,i);
                }
                });
            mAdapter.setOnCallBack(new OrderListAdapter.CallBack() {
                @Override
                public void onRefresh() {
                    page=1;
                    getData();
                }
            });

        }
        // A first page replaces the rows and ends a refresh, and later pages are appended and end
        // a load-more. An empty page 1 clears the list so the empty view shows, and any empty
        // reply sets no more data.
        if (list != null && list.size()>0) {
            if(page==1) {
                mAdapter.setNewData(list);
                refresh.finishRefresh();
                // The id is read from the adapter's data at tap time, so rows appended by
                // load-more open their own order.
                mAdapter.setOnItemClickListener((adapter, view, position) ->
                        startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderId", mAdapter.getData().get(position).getOrderId()))
                );
            } else{
                mAdapter.addData(list);
                refresh.finishLoadMore();
            }
        } else{
            if (page==1) {
                refresh.finishRefresh();
                mAdapter.setNewData(null);
            }
            refresh.setNoMoreData(true);
        }

    }

    /**
     * Codes outside 0 to 4 do nothing; code 2 passes its code to lookLogistics, as the logistics
     * button does.
     */
    public void setLeftOnclick(int i,int orderId,int groupType) {
        if (i == 0) { //取消订单
            mPresenter.cancelOrder(orderId,groupType);
        } else if (i == 1) {//申请售后
            mPresenter.applyAfterSale(orderId, 2);
        } else if (i == 2) {//查看物流
            mPresenter.lookLogistics(orderId,i);
        } else if (i == 3) {//售后进度
            mPresenter.applyAfterSale(orderId, 0);
        }else if(i==4){
            //评价
            mPresenter.comment(orderId,groupType);
        }
    }

    /**
     * Code 1 and any code outside 0 to 4 do nothing.
     */
    public void setRightOnclick(int i,int orderId,int groupType){
        if (i == 0) {//立即付款
            mPresenter.commitPay(orderId);
        } else if (i == 2) {//确认收货
            mPresenter.receiptOrder(orderId, groupType);
        } else if (i == 3) {//评价晒单
            mPresenter.comment(orderId,groupType);
        } else if (i == 4) {// 再次购买
            mPresenter.againBuy(orderId);
        }
    }

    @Override
    public void cancelOrder(int j) {
        mAdapter.getData().remove(j);
        mAdapter.notifyItemRemoved(j);
        mAdapter.notifyItemRangeChanged(j, mAdapter.getData().size() - j);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order;
    }
}
