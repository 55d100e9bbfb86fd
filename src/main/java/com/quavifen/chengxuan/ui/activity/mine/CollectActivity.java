/*
 * Shows the user's favourites as a paged list with pull-to-refresh, load-more, and an edit mode
 * for removing several items at once. The page field drives paging: getData() builds the adapter
 * and its custom empty view on first use, then getData(int) requests that page, replacing the rows
 * on page 1 and appending them for later pages. The right title button switches edit mode, which
 * shows the delete bar and flips the adapter's mode. The select-all box and the delete button act
 * on the adapter's selection, and a successful delete reloads from page 1.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CollectBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.CollectAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏夹
 */
public class CollectActivity extends BaseActivity {

    /**
     * Page number of the next request: starts at 1, load-more raises it, and refresh or a
     * successful delete sets it back to 1.
     */
    private int page = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_cancel)
    FrameLayout layCancel;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_all)
    CheckBox imgAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private CollectAdapter mAdapter;
    /**
     * Tracks edit mode; the button text, the delete bar visibility and mAdapter.isChange() are
     * changed together with it.
     */
    boolean editing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        setTitle("收藏夹");

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the first load-more asks for
                // page 2.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // mAdapter already exists here because the getData() call at the end of onCreate
                // creates it before a user can pull.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        // Each tap flips editing, swaps the label between 编辑 and 完成, shows or hides the delete
        // bar, and calls isChange once so the adapter switches with it.
        setBtnRight("编辑", view -> {
            if (editing) {
                setBtnRight("编辑");
                layCancel.setVisibility(View.GONE);
                editing = false;
            } else {
                setBtnRight("完成");
                layCancel.setVisibility(View.VISIBLE);
                editing = true;
            }
            if (mAdapter != null){
                mAdapter.isChange();
            }
        });
        getData();
    }

    /**
     * The type argument is the page number: page 1 replaces the rows and ends the refresh, any
     * other page appends and ends load-more. Example: page 3 sends pageIndex "3" and goes to
     * addData. pageIndex is sent only for a nonzero value.
     */
    private void getData(int type) {
        Map map = new HashMap<>();
        map.put("uId", SharedPreUtil.getUid());
        if (type != 0) {
            map.put("pageIndex", type + "");
        }
        addDisposable(RetrofitHelper.getApi().getCollectList(map), new BaseObserver<List<CollectBean>>(CollectActivity.this) {
            @Override
            public void onSuccess(List<CollectBean> collectBeans, String msg) {

                if (type == 1) {
                    mAdapter.setNewData(collectBeans);
                    refresh.finishRefresh();
                } else {
                    mAdapter.addData(collectBeans);
                    refresh.finishLoadMore();
                }
                // When nothing is left while editing, the button returns to 编辑, the delete bar is
                // hidden, and the adapter leaves its edit mode.
                if (Utils.isNullOrEmpty(mAdapter.getData()) && editing) {
                    setBtnRight("编辑");
                    editing = false;
                    layCancel.setVisibility(View.GONE);
                    mAdapter.isChange();
                }
            }
        });
    }

    /**
     * On the first call the adapter is built with no data and an empty view is attached; every
     * call then fetches the current page.
     */
    private void getData() {
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new CollectAdapter(null, this);
            recyclerView.setAdapter(mAdapter);
            View emptyView = View.inflate(this, R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            // The shared empty layout is given its own text and image for this screen.
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            TextView isEmpty = emptyView.findViewById(R.id.isEmpty);
            isEmpty.setText("收藏夹为空");
            iv_empty.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_collect_empty));
        }
        getData(page);
    }

    /**
     * No request is made when nothing is selected. After a successful delete, page 1 is fetched,
     * which replaces the rows and can end edit mode if the list is now empty.
     */
    private void delete() {
        String ids = mAdapter.getSelectedIds();
        if (TextUtils.isEmpty(ids))
            return;
        addDisposable(RetrofitHelper.getApi().setDelCollectList(ids), new BaseObserver<List<CollectBean>>(this) {

            @Override
            public void onSuccess(List<CollectBean> collectBeans, String msg) {
                page = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.img_all, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_all:
                //全选
                mAdapter.isAllSelect(imgAll.isChecked());
                // After the box's state is applied, the label is set from the counts. Example:
                // with 5 rows, ticking selects all 5, the sizes match, and the box shows 取消全选;
                // unticking leaves 0 of 5 and it shows 全选. An empty list gives 0 equal to 0, so it
                // shows 取消全选.
                if (mAdapter.getData().size() == mAdapter.getSelected().size()) {
                    setAllSelect(true);
                } else
                    setAllSelect(false);
                break;
            case R.id.tv_cancel:
                // A toast asks the user to pick items first instead of sending an empty delete.
                if (TextUtils.isEmpty(mAdapter.getSelectedIds())) {
                    ToastUtil.showShort(this, "请先选择商品！");
                    return;
                }
                delete();
                break;
        }
    }

    /**
     * Keeps the checkbox state and its label in step: checked shows 取消全选, unchecked shows 全选.
     */
    public void setAllSelect(boolean isCheck) {
        if (isCheck) {
            imgAll.setChecked(true);
            imgAll.setText("取消全选");
        } else {
            imgAll.setChecked(false);
            imgAll.setText("全选");
        }
    }
}
