/*
 * Shows FAQ entries for one type taken from the fragment arguments, with pull-to-refresh,
 * scroll-triggered loading of more entries and a tap that opens the detail screen. Requests go
 * through the presenter's getFaq with a refresh flag and the type as a string. Results come back
 * through the view callbacks onFaqSuccess, closeRefresh and closeLoadMore. mData is the list
 * handed to the adapter, and each non-empty result replaces it.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.FaqBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.ui.activity.mine.HelpCenterDetailActivity;
import com.quavifen.chengxuan.ui.adapter.HelpCenterAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.HelpCenterContract;
import com.quavifen.chengxuan.ui.mvppresenter.HelpCenterPresenter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心列表
 */
public class HelpCenterFragment extends BaseMvpFragment<HelpCenterPresenter> implements HelpCenterContract.View {


    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    HelpCenterAdapter mAdapter;
    /**
     * FAQ category read from the arguments. It is sent to the presenter and forwarded to the
     * detail screen.
     */
    int type;
    List<FaqBean> mData = new ArrayList<>();

    /**
     * Stores type under the key "type", which initView reads back through getArguments. The
     * fragment must be created here so that it carries arguments.
     */
    public static HelpCenterFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        HelpCenterFragment fragment = new HelpCenterFragment();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type",0);
        mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycle.setHasFixedSize(true);
        mAdapter = new HelpCenterAdapter(mData);
        mRecycle.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(mContext,R.layout.layout_empty,null));
        // The first load runs as a refresh, before any listeners are attached.
        initData(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits one second, then requests the next batch with refresh set to false.
                mRecycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                }, 1000);
            }
        }, mRecycle);
        // The adapter drives loading more, so the refresh layout handles only pull-to-refresh.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the shown rows before requesting again, so old entries disappear while
                // the new data loads.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is the list last passed to setNewData.
                FaqBean bean = mAdapter.getData().get(position);
                Intent intent = new Intent(getContext(),HelpCenterDetailActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("id",bean.getFaqId());
                startActivity(intent);
            }
        });
    }

    public void initData(boolean refresh) {
        // Without a presenter, the request is dropped and nothing is shown.
        if(mPresenter == null){
            return;
        }
        // The type is sent as its decimal string, so 2 becomes "2".
        mPresenter.getFaq(refresh,type + "");
    }



    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_help_center;
    }

    @Override
    public void closeRefresh(boolean init) {
        if (mRefresh != null) {
            // The flag tells the refresh layout whether the refresh succeeded. After any refresh,
            // the adapter's load-more is completed and turned back on.
            mRefresh.finishRefresh(init);
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }
    }
    @Override
    public void closeLoadMore(boolean init) {
        if (mRefresh != null) {
            mAdapter.loadMoreComplete();
            // A false flag turns load-more off. A true flag only ends the current load.
            if(!init){
                mAdapter.setEnableLoadMore(false);
            }
        }
    }
    @Override
    public void onFaqSuccess(List<FaqBean> mData) {
        // A non-empty result replaces the whole list, whether or not it was a refresh. A null or
        // empty result turns load-more off and keeps the rows already shown.
        if(!Utils.isNullOrEmpty(mData)){
            this.mData = mData;
            mAdapter.setNewData(mData);
        }else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onFailure() {

    }
}
