/*
 * Shows a paged list of check-in reward records, 15 per page, with pull-to-refresh and load-more.
 * The `type` argument chooses the record filter sent to the server. Tapping an unclaimed record
 * does one of two things: it opens ConfirmOrderActivity, or it claims the reward directly through
 * getCheckInGoods, which reloads from page 1 on success. The listeners, getData and the claim
 * callback all share the `page` field. getData remembers which page each request was for, so a
 * response for an older page does not overwrite newer results.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CheckGoodsBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.adapter.CheckGoodsAdapter;
import com.quavifen.chengxuan.util.ToastUtil;
import com.luck.picture.lib.rxbus2.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckRecordFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh      ;
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    /**
     * Starts empty and is filled only by getData; item clicks read their record from its current
     * data by position.
     */
    private CheckGoodsAdapter  mAdapter;

    /**
     * Puts the filter in the arguments bundle so onCreate can read it back, including after the
     * framework recreates the fragment.
     */
    public static CheckRecordFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        CheckRecordFragment fragment = new CheckRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    int type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs the fragment to be built through newInstance, because getArguments() returns null
        // otherwise and this line then throws.
        type = getArguments().getInt("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields from this view before initView runs, because
        // initView uses them straight away.
        View view = inflater.inflate(R.layout.fragment_coupon_home, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }
    /**
     * 1-based index of the page most recently requested. Load-more raises it, and refresh or a
     * successful claim sets it back to 1.
     */
    int page=1;
    private void initView() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request is sent; if that request fails,
                // onFailure in getData lowers it again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        mAdapter = new CheckGoodsAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever its data is empty, including before the first response and
        // after an empty first page.
        mAdapter.setEmptyView(View.inflate(getActivity(), R.layout.layout_empty, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An isReceive value of 0 counts as unclaimed; any other value only shows a toast
                // saying the reward was already taken.
                if (mAdapter.getData().get(position).getIsReceive()==0) {
                    if(mAdapter.getData().get(position).getSignType()==3){
                        // A signType of 3 is claimed through the order flow, with quantity "1",
                        // item id "0" and this record's id, instead of through getCheckInGoods.
                        mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                                .putExtra("type", 3)
                                .putExtra("number", "1")
                                .putExtra("ProductId", mAdapter.getData().get(position).getRewardId()+ "")
                                .putExtra("ProductItemId", "0")
                                .putExtra("RecordId", mAdapter.getData().get(position).getId())
                        );
                    }else {
                        getCheckInGoods(mAdapter.getData().get(position).getId());
                    }
                } else {
                    ToastUtil.showShort(mContext, "您已领取过该奖励");
                }
            }
        });
        // Loads the first page once the listeners and adapter are ready, so the callbacks can use
        // mAdapter safely.
        getData();
    }

    /**
     * Claims the reward for one record, sending the user id and the record id as signId. On
     * success it shows the server's message, posts a RefreshEvent with code 5 on RxBus for other
     * subscribers, and reloads from page 1. There is no failure override here, so BaseObserver
     * handles failures.
     */
    public void getCheckInGoods(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("uId", App.getUId());
        params.put("signId", id + "");
        RetrofitHelper.getApi().getCheckInGoods(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object t, String message) {
                        ToastUtil.showShort(getActivity(), message);
                        RxBus.getDefault().post(new RefreshEvent<>(5, null));
                        page=1;
                        getData();
                    }
                });
    }
    private void getData() {
        // The callback compares this copy with the current page; a later refresh or load-more may
        // have changed page before the response arrives.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("uId", App.getUId());
        // A type of 0 sends isReceive -1, and any other type sends 0; for example, newInstance(1)
        // lists only records with isReceive 0.
        params.put("isReceive", "" + (type==0?-1:0));
        params.put("pageIndex", page + "");
        params.put("pageSize", "15");
        RetrofitHelper.getApi().getCheckInGoodsRecord(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CheckGoodsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<CheckGoodsBean> t, String message) {
                        // A response for a page other than the current one is outdated.
                        if (requestPage != page) {
                            refresh.finishLoadMore();
                            return;
                        }
                        if (t != null && t.size() > 0) {
                            // Page 1 replaces the whole list and ends the refresh; later pages are
                            // added at the end and end the load-more.
                            if (page == 1){
                                mAdapter.setNewData(t);
                                refresh.finishRefresh();
                            }else {
                                mAdapter.addData(t);
                                refresh.finishLoadMore();
                            }
                        } else {
                            // An empty page 1 clears the list. An empty result on any page turns
                            // off further loading, so an empty page 3 leaves pages 1 and 2 on
                            // screen.
                            if (page == 1){
                                mAdapter.setNewData(null);
                                refresh.finishRefresh();
                            }
                            refresh.setNoMoreData(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Only a load-more that is still current is rolled back. For example, if
                        // page 3 fails, page goes back to 2, so the next load-more asks for 3
                        // again; a failed page 1 leaves page unchanged.
                        if (requestPage == page && requestPage > 1) {
                            page--;
                            refresh.finishLoadMore(false);
                        }
                    }
                });
    }
}
