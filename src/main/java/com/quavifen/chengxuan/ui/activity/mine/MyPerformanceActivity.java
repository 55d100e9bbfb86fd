/*
 * Shows the user's performance total for one year-month and a paged list of that period's orders,
 * loaded through MyPerformancePresenter. initView starts from the current month. The refresh
 * gesture, the adapter's load-more callback and the date popup all funnel into initData, which
 * passes the shared time string to the presenter. The presenter answers through onSuccess, which
 * appends orders to mData, and through closeRefresh and closeLoadMore, which end the loading
 * indicators. Paths that reload from scratch clear mData first, so appended results from different
 * months don't mix.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.SupPerformanceBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.adapter.MyPerformanceAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MyPerformanceContract;
import com.quavifen.chengxuan.ui.mvppresenter.MyPerformancePresenter;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.widget.popup.ChooseDatePopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyPerformanceActivity extends BaseMvpActivity<MyPerformancePresenter> implements MyPerformanceContract.View {

    MyPerformanceAdapter mAdapter;


    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_choose_year_month)
    TextView tvChooseYearMonth;
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    ChooseDatePopupView popupView;

    /**
     * Shared with mAdapter: onSuccess appends to this list and hands the same list back through
     * setNewData, while refresh and month changes clear it in place.
     */
    List<SupPerformanceBean.OrderData> mData = new ArrayList<>();
    /**
     * year and month hold the selected period as unpadded strings. month also feeds the tvMonth
     * label, and time joins the two as year-month for the presenter request.
     */
    String year;
    String month;
    String time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_achievement);
        ButterKnife.bind(this);
        setTitle("我的业绩");
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        popupView = new ChooseDatePopupView(mContext);
        Calendar calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so the +1 gives the calendar month; an index of 2 becomes
        // "3", with no leading zero, and time ends in "-3".
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);

        time = year + "-" + month;
        tvChooseYearMonth.setText(year + "-" + month);
        mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycle.setHasFixedSize(true);

        mAdapter = new MyPerformanceAdapter(mData);
        mRecycle.setAdapter(mAdapter);

        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty,null));
        // The first load shows the loading dialog; the load-more path below passes false.
        initData(true);

        // Load-more is driven by the adapter, bound to mRecycle, and each request waits 1000 ms
        // before asking the presenter for more.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRecycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                },1000);
            }

        },mRecycle);

        // SmartRefreshLayout handles pull-to-refresh only; its own load-more stays off, so only
        // the adapter asks for more.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the rows, so page 1 replaces them.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });

    }

    /**
     * Returns without a request while mPresenter is null; otherwise the presenter receives only
     * the dialog flag and the current time string.
     */
    public void initData(boolean isShowDialog) {
        if(mPresenter == null)
            return;

        mPresenter.getSupPerformance(isShowDialog,time);
    }

    @Override
    public void closeRefresh(boolean isRefresh) {
        // mRefresh is null once the binding's unbind has run, so late callbacks do nothing then.
        if(mRefresh != null){
            mRefresh.finishRefresh(isRefresh);
            // Also ends the adapter's load-more state, so its footer stops loading after a
            // refresh.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if(mRefresh != null) {
            mAdapter.loadMoreComplete();
            // With no more data, loadMoreEnd marks the end of the list so the adapter stops asking
            // for more.
            if (!hasMore)
                mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onSuccess(SupPerformanceBean data) {
        // The label uses the selected month, not anything from the response.
        tvMonth.setText(month+"月业绩(元)");
        tvPrice.setText(StringUtil.zeroDis(data.getYeji()));
        if (!Utils.isNullOrEmpty(data.getOrderData())) {
            // A refresh or a month change empties mData first, so a later page is added to it.
            mData.addAll(data.getOrderData());
            mAdapter.setNewData(mData);
        } else {
            // An empty or missing order list ends loading and leaves the rows already shown.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFailure() {

    }

    @OnClick({R.id.tv_choose_year_month})
    public void onViewClicked() {
        // The callback is set again on each click; it replaces the period, clears the rows and
        // reloads with the dialog.
        popupView.setCallBack(new ChooseDatePopupView.CallBack() {
            @Override
            public void onCallBack(String year, String months) {
                // The parameter shadows the field, hence the qualified assignment.
                MyPerformanceActivity.this.year = year;
                month = months;
                tvChooseYearMonth.setText(year + "-" + months);
                time = year+"-"+months;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        // moveUpToKeyboard(false) keeps the popup where it is when a keyboard opens.
        new XPopup.Builder(mContext).moveUpToKeyboard(false).asCustom(popupView).show();

    }
}
