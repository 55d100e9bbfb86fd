/*
 * Shows the user's coupons of one kind as a paged list with pull-to-refresh and load-more, or
 * shows an empty-state text when nothing comes back. onCreate reads the kind from the fragment
 * arguments. onCreateView binds the views and requests page 1. Each gesture changes the shared
 * page counter and then calls getData. Results arrive on the main thread in setData, which uses
 * page to decide whether to replace or append the rows and which refresh indicator to close.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.os.Bundle;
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

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.CouponAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCouponFrament extends BaseFragment {
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private CouponAdapter mAdapter;
    /**
     * Coupon kind taken from the "type" argument; it is sent with every request and also handed to
     * the adapter.
     */
    private int type;
    /**
     * One-based page counter: 1 means the next response replaces the rows, and any higher value
     * means it is appended.
     */
    private int page = 1;

    /**
     * Stores the kind under "type"; onCreate expects these arguments to exist.
     */
    public static MyCouponFrament newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",i);
        MyCouponFrament fragment = new MyCouponFrament();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before any request is made, because getData sends it.
        type = getArguments().getInt("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_group, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The first page is requested as soon as the views are bound.
        getData();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so setData sees the number of the page
                // it is handling.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes setData replace the rows instead of appending them.
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        // Requests 15 items per page for the stored user id. The call runs on an IO thread and is
        // observed on the main thread, so setData can touch views.
        RetrofitHelper.getApi().getMyCouponList(SharedPreUtil.getUid(), type,page, 15).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<GetCouponBean>>(getActivity()) {
            @Override
            public void onSuccess(List<GetCouponBean> getCouponBean, String msg) {
                setData(getCouponBean);
            }
        });
    }

    public void setData(List<GetCouponBean> bean) {
        if (bean != null && bean.size() > 0) {
            // The layout manager and adapter are created once, on the first non-empty response.
            // That is also when the list is shown and the empty text is hidden.
            if (mAdapter == null) {
                refresh.setVisibility(View.VISIBLE);
                isEmpty.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter = new CouponAdapter(this, type);
                recyclerView.setAdapter(mAdapter);
            }
            if (page == 1) {
                mAdapter.setList(bean);
                refresh.finishRefresh();
            } else {
                mAdapter.addList(bean);
                refresh.finishLoadMore();
            }
        } else {
            // An empty first page shows the empty-state text. An empty later page only tells the
            // layout there is nothing more to load.
            if (page == 1) {
                isEmpty();
                refresh.finishRefresh();
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    public void isEmpty() {
        refresh.setVisibility(View.GONE);
        isEmpty.setVisibility(View.VISIBLE);
    }
}
