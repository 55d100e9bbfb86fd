/*
 * Shows member upgrade products in a two-column grid, with the account balance in a header text.
 * Loading goes through MemberUpPresenter.memberProductList(isRefresh). The presenter reports back
 * through onmemberProductSuccess, closeRefresh and closeLoadMore. mData is the list handed to the
 * adapter, so clearing or appending to it changes what the grid shows. Tapping a product opens
 * GoodsDetailActivity in upgrade-pay mode.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MemberProduct;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.adapter.MemberProductAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MemberUpContract;
import com.quavifen.chengxuan.ui.mvppresenter.MemberUpPresenter;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberUpActivity extends BaseMvpActivity<MemberUpPresenter> implements MemberUpContract.View {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srlList;

    /**
     * The same list object is given to the adapter constructor and to setNewData, so it is the
     * adapter's backing data.
     */
    List<MemberProduct.ProductData> mData = new ArrayList<>();
    MemberProductAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_up);
        ButterKnife.bind(this);
        setTitle("会员升级");
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs only once the presenter, bound views and adapter all exist. When it
        // runs, it empties the grid and requests a fresh first load, so returning to this screen
        // always refetches.
        if (mPresenter != null && recyclerView != null && mAdapter != null) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            initData(true);
        }
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        mAdapter = new MemberProductAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        // The adapter shows the inflated empty layout whenever mData has no items.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the refresh request so the new response is not
                // appended after the old items.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        srlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data at the clicked position. The
                // product id is passed as an Integer extra "id", and upLevelPay and type are both
                // set to 1.
                MemberProduct.ProductData data = mAdapter.getData().get(position);
                startActivity(new Intent(MemberUpActivity.this, GoodsDetailActivity.class)
                        .putExtra("id", Integer.valueOf(data.getProductId()))
                        .putExtra("upLevelPay", 1)
                        .putExtra("type", 1));
            }
        });
    }

    public void initData(boolean isRefresh) {
        // The flag is forwarded unchanged, so the presenter decides which page to request.
        mPresenter.memberProductList(isRefresh);
    }

    @Override
    public void closeRefresh(boolean success) {
        if (srlList != null) {
            srlList.finishRefresh(success);
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (srlList != null) {
            // The load-more animation is always ended. The "no more data" footer is switched on
            // only when the presenter reports hasMore as false.
            srlList.finishLoadMore();
            if (!hasMore) {
                srlList.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onmemberProductSuccess(MemberProduct response) {
        // The balance is updated on every response. Products are appended to mData only when the
        // list is non-null and non-empty, so an empty page leaves the grid as it was.
        tvPrice.setText(StringUtil.zeroDis(response.getAccountBalance()));
        if (!Utils.isNullOrEmpty(response.getProductData())) {
            mData.addAll(response.getProductData());
            mAdapter.setNewData(mData);
        }
    }
}
