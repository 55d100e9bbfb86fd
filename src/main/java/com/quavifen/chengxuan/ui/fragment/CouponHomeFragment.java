/*
 * Lists the user's coupons page by page, 15 per request, from the network API and lets the user
 * claim one. The page field is shared by refresh, load-more and the response handlers. Refresh
 * resets it to 1, load-more increments it before requesting, and the handler uses it to decide
 * between replacing and appending rows and which refresh animation to finish. A failed load-more
 * steps page back, and a successful claim reloads from page 1.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.CouponAdapter;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CouponHomeFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.view_home)
    FrameLayout viewHome;
    private CouponAdapter mAdapter;

    /**
     * The type value is stored in the arguments under "type".
     */
    public static CouponHomeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CouponHomeFragment fragment = new CouponHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation, so initView can use the refresh layout and list.
        View inflate = inflater.inflate(R.layout.fragment_coupon_home, null);
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }


    /**
     * Current page, starting at 1. It is read and written only on the main thread: by the
     * listeners, and by the observer callbacks that observeOn moves there.
     */
    int page = 1;

    private void initView() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }


        });
        // The first page loads as soon as the view is set up, without waiting for a pull.
        getData();
    }

    private void getData() {
        // The layout manager and adapter are created on the first call only; later refreshes reuse
        // them.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new CouponAdapter(CouponHomeFragment.this, 3);
            recyclerView.setAdapter(mAdapter);
        }
        // Page number and page size are sent as strings; the request runs on the io scheduler and
        // results arrive on the main thread.
        RetrofitHelper.getApi().getCouponList(SharedPreUtil.getUid(), page + "", "15")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GetCouponBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<GetCouponBean> data, String msg) {
                        // A non-empty page shows the list and hides the empty text; page 1
                        // replaces the rows and later pages are appended.
                        if (data != null && data.size() > 0) {
                            refresh.setVisibility(View.VISIBLE);
                            isEmpty.setVisibility(View.GONE);
                            if (page == 1) {
                                mAdapter.setList(data);
                                refresh.finishRefresh();
                            } else {
                                mAdapter.addList(data);
                                refresh.finishLoadMore();
                            }
                        } else {
                            // An empty page 1 means there are no coupons, so the empty text
                            // replaces the list; any empty page marks no more data, which stops
                            // further load-more.
                            if (page == 1) {
                                refresh.setVisibility(View.GONE);
                                isEmpty.setVisibility(View.VISIBLE);
                            }
                            refresh.setNoMoreData(true);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // A failed page is requested again on the next load-more.
                        if (page > 1) {
                            // For example, if page 3 fails, page drops to 2, and the next
                            // load-more raises it back to 3.
                            page--;
                            refresh.finishLoadMore(false);
                        } else {
                            // A failed first page only ends the refresh as failed; rows already
                            // shown stay in place.
                            refresh.finishRefresh(false);
                        }
                    }

                });
    }

    /**
     * Claims couponId for the current user; failures are handled only by BaseObserver's default.
     */
    public void getCoupon(String couponId) {
        RetrofitHelper.getApi().getCoupons(SharedPreUtil.getUid(), couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.showShort(getActivity(), msg);
                        // After claiming a coupon, the server message is shown and the list is
                        // fetched again from page 1.
                        page = 1;
                        getData();
                    }
                });
    }
}
