/*
 * Shows a product's comments as a paged list with pull-to-refresh and load-more. page and id are
 * shared state: the refresh listener resets page to 1, load-more increments it, and getComment
 * sends both to the server. setData decides from page, and from whether the response has rows,
 * whether to replace the list, append to it, or switch to the empty view.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommentBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.CommentAdapter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品评论
 */
public class GoodsCommentActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.viewEmpty)
    FrameLayout viewEmpty;


    /**
     * 1-based page index sent as pageIndex; 1 means the first page and selects replace instead of
     * append in setData.
     */
    private int page = 1;
    private int id;
    CommentAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_comment);
        ButterKnife.bind(this);
        setTitle("评价");
        id = getIntent().getIntExtra("id", 0);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getComment();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getComment();
            }
        });
        getComment();
    }

    public void getComment() {
        // 0 is the default when the intent has no id; then nothing is requested.
        if (id == 0) return;
        Map<String, String> map = new HashMap<>();
        map.put("ProductId", "" + id);
        map.put("pageIndex", "" + page);
        addDisposable(RetrofitHelper.getApi().getGoodsComment(map),
                new BaseObserver<CommentBean>(this) {
                @Override
                public void onSuccess(CommentBean commentBean, String msg) {
                    setData(commentBean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    page = Utils.failedPage(page, refresh);
                }
            });
    }

    public void setData(CommentBean commentBean) {
        if (commentBean == null) return;
        if (commentBean.getCommentData() != null && commentBean.getCommentData().size() > 0) {
            // The adapter is created from the first non-empty response and reused for every later
            // page.
            if (mAdapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                mAdapter = new CommentAdapter(commentBean.getCommentData());
                recyclerView.setAdapter(mAdapter);
            }
            // Example: after two load-mores page is 3, so the rows are appended and load-more
            // ends; a pull-to-refresh sets page back to 1 and the list is replaced.
            if (page == 1) {
                refresh.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                recyclerView.removeAllViews();
                mAdapter.setNewData(commentBean.getCommentData());
                refresh.finishRefresh();
            } else {
                mAdapter.addData(commentBean.getCommentData());
                refresh.finishLoadMore();
            }
        } else {
            // An empty first page hides the list and shows viewEmpty; an empty later page keeps
            // the rows already shown.
            if (page == 1) {
                refresh.finishRefresh();
                refresh.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
            }
            // Every empty response marks the end of data so load-more stops; if page 4 comes back
            // empty, page stays 4 and the list keeps its earlier rows.
            refresh.setNoMoreData(true);
        }
    }
}
