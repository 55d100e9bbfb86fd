/*
 * Shows one type of activity list in pages, with pull to refresh and load more. newInstance stores
 * the type in the arguments, and onCreate reads it. onCreateView binds the views, and initView
 * sets up the list and asks for page 1. Each request sends the type and the page field. setData
 * then either replaces the list for page 1 or appends later pages, and ends the matching refresh
 * state.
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
import com.quavifen.chengxuan.bean.MainActivityBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.ActivityEventsAdapter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityEventsFragment extends BaseFragment {
    private int type;
    /**
     * Page numbers start at 1. The listeners set or advance this field before each request, and
     * setData reads it when the reply arrives.
     */
    private int page = 1;
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ActivityEventsAdapter mAdapter;

    public static ActivityEventsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityEventsFragment frament = new ActivityEventsFragment();
        frament.setArguments(bundle);
        return frament;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The type comes from the arguments written by newInstance.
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
        mAdapter = new ActivityEventsAdapter(null);
        // The adapter shows this view while its list is empty, for example after page 1 comes back
        // with no rows.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        getData();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced first so that the request asks for the next page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Values are sent as text, so type 2 on page 3 gives type "2" and pageIndex "3".
        map.put("type", type + "");
        map.put("pageIndex", page + "");
        RetrofitHelper.getApi().getMainActivityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MainActivityBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<MainActivityBean> data, String msg) {
                        setData(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Whatever Utils.failedPage returns for this page and layout becomes the
                        // page that the next request uses.
                        page = Utils.failedPage(page, refresh);
                    }
                });
    }

    /**
     * With rows, page 1 replaces the list and ends the refresh, while later pages append and end
     * the load more. Without rows, page 1 clears the list so the empty view shows and ends the
     * refresh, and on any page the layout is told there is no more data.
     */
    public void setData(List<MainActivityBean> data) {
        if (data != null && data.size() > 0) {
            if (page == 1) {
                mAdapter.setNewData(data);
                refresh.finishRefresh();
            } else {
                mAdapter.addData(data);
                refresh.finishLoadMore();
            }
        } else {
            if (page == 1) {
                refresh.finishRefresh();
                mAdapter.setNewData(null);
            }
            refresh.setNoMoreData(true);
        }
    }
}
