/*
 * Shows group listings page by page through a presenter: getData passes the current page, and the
 * presenter answers through setData or isEmpty. Refresh resets page to 1 and load-more increments
 * it. setData then replaces rows for page 1 or appends later pages. An empty page stops load-more,
 * and on page 1 it also shows the empty text.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GroupListBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.ui.adapter.GroupHomeAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.GroupHomeContract;
import com.quavifen.chengxuan.ui.mvppresenter.GroupHomePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GroupHomeFragment extends BaseMvpFragment<GroupHomePresenter> implements GroupHomeContract.View {
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    GroupHomeAdapter mAdapter;
    /**
     * Shared by the refresh listener, getData and setData; it must still hold the requested page
     * when setData runs, because that decides replace or append.
     */
    int page = 1;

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
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void getData() {
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Created on the first call with no rows; setData fills it.
            mAdapter = new GroupHomeAdapter(null, getActivity());
            recyclerView.setAdapter(mAdapter);
        }
        mPresenter.getData(page);
    }

    @Override
    public void setData(List<GroupListBean> data) {
        if (data != null && data.size() > 0) {
            refresh.setVisibility(View.VISIBLE);
            isEmpty.setVisibility(View.GONE);
            if (page == 1) {
                mAdapter.setNewData(data);
                refresh.finishRefresh();
            } else {
                mAdapter.addData(data);
                refresh.finishLoadMore();
            }
        } else {
            // An empty first page swaps the list for the empty text and ends the refresh; any
            // empty page marks no more data.
            if (page == 1) {
                isEmpty();
                refresh.finishRefresh();
            }
            refresh.setNoMoreData(true);
        }
    }

    /**
     * Part of the view contract: hides the list and shows the empty text.
     */
    @Override
    public void isEmpty() {
        refresh.setVisibility(View.GONE);
        isEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_group_home;
    }

}
