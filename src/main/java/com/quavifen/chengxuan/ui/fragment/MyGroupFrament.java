/*
 * Shows one status's page of the user's group list, loaded from the API a page at a time into a
 * pull-to-refresh list. newInstance stores the status in the arguments, onCreate reads it, and
 * onCreateView binds the views, builds the adapter and starts the first load. Refresh resets the
 * shared page counter to 1 and load-more raises it. getData sends the counter with the request,
 * and setData reads the same counter when the reply arrives to decide whether to replace the rows
 * or append to them.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MyGroupListBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.order.OrderDetailsActivity;
import com.quavifen.chengxuan.ui.adapter.MyGroupAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGroupFrament  extends BaseFragment {
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Sent as the request's Status parameter; it stays fixed once onCreate reads it.
     */
    private int type;
    MyGroupAdapter mAdapter;
    int page=1;

    public static  MyGroupFrament newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("type", index);
        MyGroupFrament fragment = new MyGroupFrament();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requires the arguments set by newInstance: getArguments() returns null for a fragment
        // built any other way, and this line would then throw.
        type = getArguments().getInt("type");
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_group, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter starts with no rows, so the empty view set below shows until setData
        // delivers a non-empty first page.
        mAdapter=new MyGroupAdapter(null);
        View view = View.inflate(mContext, R.layout.layout_empty, null);
        mAdapter.setEmptyView(view);
        // This local TextView belongs to the inflated empty layout, not to the bound isEmpty
        // field.
        TextView isEmpty = (TextView) view.findViewById(R.id.isEmpty);
        isEmpty.setText("当前页面暂无内容");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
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

    private void getData() {
        // Example: with a stored uid, type 2 and page 3, the map holds uid, Status "2" and
        // pageIndex "3". An empty uid is left out rather than sent blank.
        Map<String,String> parm=new HashMap<>();
        String uid = SharedPreUtil.getUid();
        if (!TextUtils.isEmpty(uid)) {
            parm.put("uid", uid);
        }
        parm.put("Status", ""+type);
        parm.put("pageIndex", ""+page);
        // The request runs on an io thread and the reply is handled on the main thread, where
        // setData touches the views.
        RetrofitHelper.getApi().getMyGroupList(parm).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyGroupListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<MyGroupListBean> list, String msg) {
                        setData(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // page becomes whatever Utils.failedPage returns for the current page and
                        // refresh layout.
                        page = Utils.failedPage(page, refresh);
                    }
                });

    }
    public void setData(final List<MyGroupListBean> list){
        if (list!=null&&list.size()>0) {

            // A first page replaces all rows and ends a refresh; any later page is appended and
            // ends a load-more.
            if (page==1) {
                mAdapter.setNewData(list);
                // The listener reads the order id from the list delivered with this first page.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent in=new Intent(mContext, OrderDetailsActivity.class);
                        in.putExtra("orderId",list.get(position).getOrderId());
                        startActivity(in);
                    }
                });
                refresh.finishRefresh();
            } else {
                mAdapter.addData(list);
                refresh.finishLoadMore();
            }

        } else {
            // An empty first page clears the rows so the empty view appears, and any empty reply
            // marks the list as having no more data.
            if (page==1) {
                refresh.finishRefresh();
                mAdapter.setNewData(null);
            }
            refresh.setNoMoreData(true);
        }
    }
}
