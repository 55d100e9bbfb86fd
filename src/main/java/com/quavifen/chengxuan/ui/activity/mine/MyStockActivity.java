/*
 * Lists the logged-in user's stock: supplier stock when the user is a supplier, or cloud stock
 * when the user is a dealer instead. Pull-to-refresh and load-more both go through initData to
 * MyStockPresenter. The presenter reports back through onSuccess with a whole list, and through
 * closeRefresh and closeLoadMore to stop the indicators. All setup happens in onCreate, and
 * initView is left empty.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.SupplierStockBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.adapter.MyStockAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MyStockContract;
import com.quavifen.chengxuan.ui.mvppresenter.MyStockPresenter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的库存（供货商或经销商）
 */
public class MyStockActivity extends BaseMvpActivity<MyStockPresenter> implements MyStockContract.View {

    MyStockAdapter mAdapter;

    /**
     * onSuccess replaces this reference with the presenter's list, so it can become null or stop
     * being the list the adapter holds.
     */
    List<SupplierStockBean> mData = new ArrayList<>();

    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        ButterKnife.bind(this);
        setTitle("我的库存");
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setHasFixedSize(true);

        initData(true);
        mAdapter = new MyStockAdapter(mData);
        mRecycle.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty,null));

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Guards against a null list left by onSuccess.
                if (null != mData){
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                initData(true);

            }
        });

        // Load-more calls the same presenter methods without the dialog; onSuccess still replaces
        // the list rather than extending it.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(false);
            }
        });
    }

    public void initData(boolean isShowDialog) {
        // Supplier takes priority when both flags are 1; when neither flag is set, no request is
        // made.
        if(UserComm.userInfo.getIsSupplier() == 1){
            mPresenter.getSupplierStock(isShowDialog);
        }else if(UserComm.userInfo.getIsDealer() == 1){
            mPresenter.getCloudStockList(isShowDialog);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void closeRefresh(boolean b) {
        if(mRefresh != null)
            mRefresh.finishRefresh(b);
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if(mRefresh != null){
            mRefresh.finishLoadMore();
            // setNoMoreData(true) turns off further load-more for the layout.
            if(!hasMore)
                mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onSuccess(List<SupplierStockBean> mStockBeans) {
        // The returned list becomes mData. An empty or null list leaves the adapter showing its
        // previous list, which a refresh has already emptied.
        mData = mStockBeans;
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }

}
