/*
 * Shows a paged list of IntegralListBean records fetched over Retrofit, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. page is the shared cursor: refresh resets it to 1, load-more
 * increments it, and getData(int) sends it as pageIndex. setData then reads the same field to
 * decide between replacing and appending rows and to pick which finish call to make. An empty
 * first page hides the list and shows the empty label.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.IntegralListBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.IntegralAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralHomeFragment extends BaseFragment {

    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    IntegralAdapter mAdapter;

    /**
     * One-based page index. setData reads it again when the response arrives, so it must still
     * hold the page that was requested.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without a parent and binds the fields before initView uses them.
        View view = inflater.inflate(R.layout.fragment_group_home, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected void initView() {

        // Load-more moves to the next page, for example from 1 to 2. Refresh returns to 1, so
        // setData replaces the list.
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

        // The initial load fetches page 1.
        getData();
    }

    private void getData() {
        // The layout manager and adapter are created on the first call only, and later calls reuse
        // them.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new IntegralAdapter(getActivity());
            recyclerView.setAdapter(mAdapter);
        }
        getData(page);
    }

    public void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageNum + "");
        // The request runs on the io scheduler and delivers on the main thread, so setData can
        // update views directly.
        RetrofitHelper.getApi().getIntegralList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IntegralListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<IntegralListBean> list, String msg) {
                        // A null list is skipped, and setData is not called for it.
                        if (list != null) {
                            setData(list);
                        }
                    }
                });
    }


    public void setData(List<IntegralListBean> list) {
        // For a non-empty result, page 1 replaces the adapter's rows and ends the refresh, while
        // later pages append and end the load-more.
        if (list != null && list.size() > 0) {
            refresh.setVisibility(View.VISIBLE);
            isEmpty.setVisibility(View.GONE);
            if (page == 1) {
                mAdapter.setList(list);
                refresh.finishRefresh();
            } else {
                mAdapter.addList(list);
                refresh.finishLoadMore();
            }
        } else {
            // An empty page 1 ends the refresh and swaps the list for the empty label. Any empty
            // page marks that no more data is available, which stops further load-more.
            if (page == 1) {
                refresh.finishRefresh();
                refresh.setVisibility(View.GONE);
                isEmpty.setVisibility(View.VISIBLE);
            }
            refresh.setNoMoreData(true);
        }
    }
}
