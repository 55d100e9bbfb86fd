/*
 * Shows the user's cloud orders in a RecyclerView inside a pull-to-refresh, load-more layout, with
 * a presenter doing the fetching. The view asks for data through initData(isRefresh), which calls
 * the presenter, and the presenter answers through onSuccess, closeRefresh and closeLoadMore.
 * initView reads mRecycle and mRefresh, so it needs the ButterKnife.bind call in onCreate to have
 * filled them first.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CloudOrderList;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.adapter.CloudOrderAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.CloudOrderContract;
import com.quavifen.chengxuan.ui.mvppresenter.CloudOrderPresenter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CloudOrderActivity extends BaseMvpActivity<CloudOrderPresenter> implements CloudOrderContract.View {

    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

  /**
   * Adapter built over mData in initView; onSuccess later swaps its list.
   */
  CloudOrderAdapter mAdapter;

    /**
     * Starts as an empty list handed to the adapter; onSuccess points this field at the list the
     * presenter returns.
     */
    List<CloudOrderList> mData=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_order);
        ButterKnife.bind(this);
        setTitle("我的进货单");

    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setHasFixedSize(true);
        mAdapter=new CloudOrderAdapter(mData);
        mRecycle.setAdapter(mAdapter);
        // The empty layout is shown by the adapter whenever it has no rows.
        mAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));

        // The first load is made as a refresh.
        initData(true);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows on screen are cleared and the adapter told before the refresh request
                // is sent, so old rows do not stay while it loads.
                if (mData != null) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    initData(true);
                }
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes false so the presenter treats this as a next-page request rather than a
                // refresh.
                initData(false);
            }
        });
    }

    public void initData(boolean isRefresh) {
        mPresenter.getCloudOrderList(isRefresh);
    }

    @Override
    public void closeRefresh(boolean isRefresh) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Override
    public void closeLoadMore(boolean hasNext) {
        if (mRefresh != null) {
            if (!hasNext) {
                mRefresh.setNoMoreData(true);
            } else {
                mRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onSuccess(List<CloudOrderList> data) {
        if (!Utils.isNullOrEmpty(data)) {
            mData=data;
            mAdapter.setNewData(mData);
        }

    }
}
