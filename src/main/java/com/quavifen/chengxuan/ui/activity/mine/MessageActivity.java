/*
 * Shows the user's messages in a paged list. Pages of 20 are fetched with SharedPreUtil.getUid(),
 * starting at page 1. The adapter is created lazily on the first fetch. Refresh resets to page 1
 * and replaces the items, while load-more advances the page and appends. On opening, the screen
 * also posts a RefreshEvent on the shared RxBus.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.MessageBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.MessageAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.Utils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Holds the 1-based number of the page last requested. It is rolled back after an empty
     * load-more or a failure, so the next load-more asks for the same page again.
     */
    private int page = 1;
    MessageAdapter mAdapter;

    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        setTitle("消息");
        // The first getData call creates mAdapter. It must run before the listener is set, because
        // onRefresh uses mAdapter directly.
        getData();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. Example: page 2 becomes 3, and if page
                // 3 comes back empty, onSuccess decrements it back to 2.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Items are cleared before the request so an empty or failed first page leaves the
                // empty view showing, not stale messages.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

        });
        // Posts a RefreshEvent with code 5 and a null payload for any RxBus subscribers.
        RxBus.getDefault().post(new RefreshEvent<>(5, null));
    }

    private void getData() {
        // Done once: the layout manager, adapter and empty view are set up on the first fetch
        // only.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new MessageAdapter(null);
            recyclerView.setAdapter(mAdapter);
            // The shared empty layout is inflated here, and its text and image are set for the
            // no-messages case.
            View emptyView=View.inflate(mContext, R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            ImageView imageView=emptyView.findViewById(R.id.iv_empty);
            TextView textView=emptyView.findViewById(R.id.isEmpty);
            textView.setText("暂无消息");
            imageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_msg_empty));
        }
        // The page number and page size go to the API as strings.
        addDisposable(RetrofitHelper.getApi().getMessageList(SharedPreUtil.getUid(), page + "", "20"), new BaseObserver<List<MessageBean>>(this) {
            @Override
            public void onSuccess(List<MessageBean> response, String msg) {
                // Page 1 replaces all items and ends the refresh. Later pages are appended and end
                // the load-more.
                if (page == 1) {
                    mAdapter.setNewData(response);
                    refresh.finishRefresh();
                } else {
                    mAdapter.addData(response);
                    refresh.finishLoadMore();
                    if (Utils.isNullOrEmpty(response)) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The current page and the refresh layout are passed to Utils.failedPage, and its
                // return value becomes the new page.
                page = Utils.failedPage(page, refresh);
            }
        });
    }
}
