/*
 * Shows the user's fans as a paged list with pull-to-refresh and load-more. page is the shared
 * cursor: refresh sets it to 1 and load-more increments it. getData sends it as pageIndex and
 * reads it again in the callback to choose between replacing and appending rows.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MyFansBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.MyFansAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的粉丝
 */
public class MyFansActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.isEmpty)
    TextView isEmpty;

    MyFansAdapter mAdapter;
    /**
     * Page numbers start at 1, and the value 1 also marks a replace rather than an append.
     */
    int page =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        setTitle("我的粉丝");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyFansAdapter(null);
        // The empty layout is attached before any data arrives, so an empty first result shows it.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        recyclerView.setAdapter(mAdapter);
        // The first load runs before the refresh listener is set, with page still at 1.
        getData();

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("uId", SharedPreUtil.getUid());
        map.put("pageIndex", page + "");
        addDisposable(RetrofitHelper.getApi().getMyFansList(map), new BaseObserver<List<MyFansBean>>(MyFansActivity.this) {
            @Override
            public void onSuccess(List<MyFansBean> list, String msg) {
                // Example: after two load-more calls page is 3, so a non-null list is appended and
                // only the load-more indicator is stopped.
                if (list!=null){
                    if (page==1){
                        mAdapter.setNewData(list);
                        refresh.finishRefresh();
                    }else{
                        mAdapter.addData(list);
                        refresh.finishLoadMore();
                    }
                }else {
                    // A null list on page 1 clears the rows; finishLoadMore runs on every null
                    // result, so a pending load-more does not keep spinning.
                    if (page == 1) {
                        mAdapter.setNewData(null);
                        refresh.finishRefresh();
                    }
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // failedPage receives the current page and the layout, and its result becomes the
                // new page, so the next request uses whatever it returns.
                page = Utils.failedPage(page, refresh);
            }
        });
    }
}
