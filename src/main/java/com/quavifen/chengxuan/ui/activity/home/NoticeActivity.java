/*
 * Shows a paged list of notices. Pulling up loads more, pulling down restarts from the first page,
 * and tapping a notice opens it in a web page. The refresh listener and getData share the page
 * counter pages: a refresh resets it to 1, and each non-empty response moves it forward, so the
 * next load-more asks for the following page. mList collects every loaded page and is passed whole
 * to the adapter.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.NoticeList;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.adapter.NoticeAdapter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    /**
     * Next page index to request, starting at 1. It moves forward only after a non-empty page
     * arrives.
     */
    int pages = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private NoticeAdapter mAdapter;
    private List<NoticeList> mList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        setTitle("公告资讯");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        // The adapter starts with no data, and the empty view set below shows until a non-empty
        // page is delivered.
        mAdapter = new NoticeAdapter(null);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        // The first load requests page 1 before any gesture.
        getData();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages=1;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is mList once setNewData has
                // run.
                NoticeList bean = mAdapter.getData().get(position);
                startActivity(new Intent(NoticeActivity.this, WebActivity.class)
                        .putExtra("web_title", "公告详情")
                        .putExtra("web_url", "https://app.shop.example/Mobile/NoticetDetail/" + bean.getNoticeId()));
            }
        });
    }


     public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("PageIndex", String.valueOf(pages));
        addDisposable(RetrofitHelper.getApi().getNoticeDetail(map), new BaseObserver<List<NoticeList>>(this) {
            @Override
            public void onSuccess(List<NoticeList> bean, String tip) {
                // One callback serves both gestures, so both spinners are stopped no matter which
                // gesture started the request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                if (!Utils.isNullOrEmpty(bean)) {
                    // Example: pages is 1 after a refresh, so the old items are dropped, the new
                    // page is appended and pages becomes 2. The next load-more then sends
                    // PageIndex 2. A null or empty response leaves both the list and the counter
                    // unchanged.
                    if (pages == 1) mList.clear();
                    mList.addAll(bean);
                    pages++;
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

}
