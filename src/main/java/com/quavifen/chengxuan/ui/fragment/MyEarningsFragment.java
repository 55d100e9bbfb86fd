/*
 * Shows either an earnings view (type 0) or a commission view (any other type) for the current
 * user. Each view has a header with totals and a chosen year and month, and a paged list of
 * entries below it. initView picks the mode from the "type" argument, builds the matching header
 * and adapter, and wires the month picker, pull-to-refresh and load-more to initData. initData
 * asks the presenter for totals on a reload and for the selected month's list every time. The
 * presenter answers through the MyEarningsContract.View callbacks, which fill the header and
 * append pages to earnList or commList. year, month and both lists are shared by all these paths,
 * so a refresh or a month change first empties the active list.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommissionBean;
import com.quavifen.chengxuan.bean.EarnBean;
import com.quavifen.chengxuan.bean.TotalCommissionBean;
import com.quavifen.chengxuan.bean.TotalEarnBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.mine.MyEarningsDetailActivity;
import com.quavifen.chengxuan.ui.activity.mine.WithdrawActivity;
import com.quavifen.chengxuan.ui.adapter.MyCommissionAdapter;
import com.quavifen.chengxuan.ui.adapter.MyEarnAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MyEarningsContract;
import com.quavifen.chengxuan.ui.mvppresenter.MyEarningsPresenter;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.widget.popup.ChooseDatePopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyEarningsFragment extends BaseMvpFragment<MyEarningsPresenter> implements MyEarningsContract.View {
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    /**
     * Header shown above the rows; which layout it comes from, and which TextView fields get
     * filled, depends on the mode.
     */
    View heardView;
    /**
     * Earnings-mode header fields; they stay null in commission mode.
     */
    TextView tv_TotalPrice ,tv_settledEarn ,tv_notEarn ,tv_month ,tv_price ,tv_choose_year_month;
    /**
     * Commission-mode header fields; they stay null in earnings mode.
     */
    TextView tv_totalCommission ,tv_unpaidCommission ,tv_type ,tv_type1 ,tv_yj_choose_year_month ,tv_yj_month ,tv_yj_price;
    ImageView iv_withdraw;;
    MyEarnAdapter earnAdapter;
    MyCommissionAdapter commAdapter;

    /**
     * 0 selects earnings mode; initView and initData treat every other value as commission mode.
     */
    private int type;
    /**
     * Selected year and month as strings. They are sent with every list request and shown in the
     * header.
     */
    String year, month;

    /**
     * Accumulated earnings rows; onEarnSuccess appends each page, and a refresh or month change
     * clears the list first.
     */
    List<EarnBean.EarnList> earnList = new ArrayList<>();
    /**
     * Accumulated commission rows; onCommissionSuccess appends each page, and a refresh or month
     * change clears the list first.
     */
    List<CommissionBean.CommissionList> commList = new ArrayList<>();
    /**
     * One picker shared by both header date labels; each click installs a fresh callback before
     * showing it.
     */
    ChooseDatePopupView popupView;

    public static MyEarningsFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        MyEarningsFragment fragment = new MyEarningsFragment();
        bundle.putInt("type", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_earnings;
    }

    @Override
    protected void initView() {
        // getInt falls back to 0, so a bundle without "type" gives earnings mode; the bundle
        // itself must exist.
        type = getArguments().getInt("type", 0);
        popupView = new ChooseDatePopupView(mContext);
        Calendar c = Calendar.getInstance();
        year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so March gives 2 and is stored as "3". No leading zero is
        // added.
        month = String.valueOf(c.get(Calendar.MONTH)+1);
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycle.setHasFixedSize(true);
        if (type == 0) {
            heardView = View.inflate(mContext, R.layout.fragment_my_earn_header, null);
            tv_TotalPrice = heardView.findViewById(R.id.tv_TotalPrice);
            tv_settledEarn = heardView.findViewById(R.id.tv_settledEarn);
            tv_notEarn = heardView.findViewById(R.id.tv_notEarn);
            tv_month = heardView.findViewById(R.id.tv_month);
            tv_price = heardView.findViewById(R.id.tv_price);
            tv_choose_year_month = heardView.findViewById(R.id.tv_choose_year_month);
            tv_choose_year_month.setText(year + "-" + month);

            tv_choose_year_month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback's month parameter shadows the field, hence the qualified
                    // assignment. The picked values stay in the shared fields, so later refreshes
                    // and load-mores use them. The list is emptied first so the new month's rows
                    // are not appended to the old ones.
                    popupView.setCallBack(new ChooseDatePopupView.CallBack() {
                        @Override
                        public void onCallBack(String date, String month) {
                            year = date;
                            MyEarningsFragment.this.month = month;
                            tv_choose_year_month.setText(date + "-" + month);
                            if (type == 0) {
                                earnList.clear();
                                initData(true);
                            }
                        }
                    });
                    new XPopup.Builder(mContext)
                            .moveUpToKeyboard(false)
                            .asCustom(popupView)
                            .show();
                }
            });
            // First load for the current month, with the header totals included because the flag
            // is true.
            initData(true);
            earnAdapter = new MyEarnAdapter(earnList);
            mRecycle.setAdapter(earnAdapter);
            earnAdapter.setHeaderView(heardView);
            earnAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            // Keeps the header on screen while the empty view is shown, so the totals and the
            // month picker remain usable when there are no rows.
            earnAdapter.setHeaderAndEmpty(true);
            earnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    Intent intent = new Intent(getContext(), MyEarningsDetailActivity.class);
                    // Opens the detail screen with the clicked row's order id under "Id".
                    intent.putExtra("Id",earnAdapter.getData().get(position).getOrderId());
                    startActivity(intent);
                }
            });
            mRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    initData(true);
                }
            });
            mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    initData(false);
                }
            });
        } else {
            heardView = View.inflate(mContext, R.layout.fragment_my_comm_header, null);
            tv_totalCommission = heardView.findViewById(R.id.tv_totalCommission);
            tv_unpaidCommission = heardView.findViewById(R.id.tv_unpaidCommission);
            tv_type = heardView.findViewById(R.id.tv_type);
            tv_type1 = heardView.findViewById(R.id.tv_type1);
            tv_yj_month = heardView.findViewById(R.id.tv_yj_month);
            tv_yj_price = heardView.findViewById(R.id.tv_yj_price);
            tv_yj_choose_year_month = heardView.findViewById(R.id.tv_yj_choose_year_month);
            tv_yj_choose_year_month.setText(year + "-" + month);
            iv_withdraw = heardView.findViewById(R.id.iv_withdraw);
            // Any value other than 1 from getIsDealer() gets the distribution-earnings wording; 1
            // gets the estimated and actual total wording.
            if (UserComm.userInfo.getIsDealer() != 1) {
                tv_type.setText("我的分销收益(元)");
                tv_type1.setText("实际收益(元)");
            } else {
                tv_type.setText("预计总收益(元)");
                tv_type1.setText("实际总收益(元)");
            }
            tv_yj_choose_year_month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupView.setCallBack(new ChooseDatePopupView.CallBack() {
                        @Override
                        public void onCallBack(String date, String month) {
                            year = date;
                            MyEarningsFragment.this.month = month;
                            tv_yj_choose_year_month.setText(date + "-" + month);
                            if (type == 1) {
                                commList.clear();
                                initData(true);
                            }
                        }
                    });
                    new XPopup.Builder(mContext)
                            .moveUpToKeyboard(false)
                            .asCustom(popupView)
                            .show();
                }
            });
            // The withdraw icon exists only in the commission header and opens the withdrawal
            // screen.
            iv_withdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getContext(), WithdrawActivity.class));
                }
            });
            initData(true);
            commAdapter = new MyCommissionAdapter(commList);
            mRecycle.setAdapter(commAdapter);
            commAdapter.setHeaderView(heardView);
            commAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            commAdapter.setHeaderAndEmpty(true);
        }
        // Used by both modes: pull-to-refresh empties the active list and reloads with the flag
        // true. The success callbacks then rebuild the list by appending, instead of duplicating
        // rows.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type == 0) {
                    earnList.clear();
                }
                if (type == 1) {
                    commList.clear();
                }
                initData(true);
            }
        });
        // Load-more keeps the current rows and calls initData(false), which skips the totals.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData(false);
            }
        });
    }

    /**
     * isRefreshData is true for the first load, a refresh or a month change, and false for
     * load-more. Totals are fetched only when it is true. The list request always receives the
     * flag together with the selected year and month.
     */
    public void initData(boolean isRefreshData){
        if (type == 0) {
            // 获取累计收益
            if (isRefreshData) {
                mPresenter.getUserTotalEarn();
            }
            // 获取收益明细
            mPresenter.getEarn(isRefreshData,year,month);
        } else {
            //获取累计佣金
            if (isRefreshData) {
                mPresenter.getUserTotalCommission();
            }
            //获取我的佣金
            mPresenter.getUserCommission(isRefreshData,year,month);
        }
    }
    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Besides closing the refresh indicator, this clears the no-more-data state so load-more works
     * again after an earlier load ran out. The null check skips the update when the field is null,
     * as it is after ButterKnife's unbind.
     */
    @Override
    public void closeRefresh(boolean success) {
        if (mRefresh != null) {
            mRefresh.finishRefresh(success);
            mRefresh.setNoMoreData(false);
        }
    }

    /**
     * Closes the load-more indicator as successful and, when hasMore is false, marks that no
     * further pages exist; only modes 0 and 1 are handled.
     */
    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefresh != null) {
            if (type == 0) {
                mRefresh.finishLoadMore(true);
                if (!hasMore) {
                    mRefresh.setNoMoreData(true);
                }
            } else if (type == 1) {
                mRefresh.finishLoadMore(true);
                if (!hasMore) {
                    mRefresh.setNoMoreData(true);
                }
            }
        }
    }

    /**
     * Updates the month label and that month's total, then appends the page and gives the whole
     * list to the adapter. When Utils.isNullOrEmpty holds for the page, the adapter is only
     * redrawn and no-more-data is set; this also happens on a reload that finds nothing.
     */
    @Override
    public void onEarnSuccess(EarnBean earnBean) {
        if (UserComm.userInfo.getIsDealer() == 1) {
            // Dealers (getIsDealer() == 1) see the price-difference wording; the month shown is
            // the one currently selected.
            tv_month.setText(month + "月差价收益(元)");
        } else {
            tv_month.setText(month + "月收益(元)");
        }
        tv_price.setText(StringUtil.zeroDis(earnBean.getTotal()));
        if (!Utils.isNullOrEmpty(earnBean.getList())) {
            earnList.addAll(earnBean.getList());
            earnAdapter.setNewData(earnList);
        } else {
            earnAdapter.notifyDataSetChanged();
            mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onTotalEarnSuccess(TotalEarnBean earn) {
        // A null response leaves the header unchanged.
        if (earn != null) {

            // Both strings go through Double.valueOf, which throws if either is null or not a
            // number. sub then removes binary rounding from the difference.
            String totalEarn = earn.getTotalEarn();
            String settledEarn = earn.getSettledEarn();

            tv_TotalPrice.setText(StringUtil.zeroDis(totalEarn));
            tv_settledEarn.setText(StringUtil.zeroDis(settledEarn));
            // 未结算收益 = 累计收益 - 已结算收益
            String notEarn = String.valueOf(sub(Double.valueOf(totalEarn), Double.valueOf(settledEarn)));
            tv_notEarn.setText(StringUtil.zeroDis(notEarn));
        }
    }

    @Override
    public void onCommissionSuccess(CommissionBean commissionBean) {
        // Same wording switch as onEarnSuccess, with commission wording for dealers.
        if (UserComm.userInfo.getIsDealer() == 1) {
            tv_yj_month.setText(month + "月佣金收益(元)");
        } else {
            tv_yj_month.setText(month + "月收益(元)");
        }

        tv_yj_price.setText(StringUtil.zeroDis(commissionBean.getTotal()));

        // Same append-or-stop handling as onEarnSuccess, applied to commList and commAdapter.
        if (!Utils.isNullOrEmpty(commissionBean.getList())) {
            commList.addAll(commissionBean.getList());
            commAdapter.setNewData(commList);
        } else {
            commAdapter.notifyDataSetChanged();
            mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onTotalCommissionSuccess(TotalCommissionBean commBean) {
        // A null response leaves the header unchanged.
        if (commBean != null) {

            String totalCommission = commBean.getTotalCommission();
            // The value from getAccountCommission is what the unpaid-commission label shows.
            String unpaidCommission = commBean.getAccountCommission();

            tv_totalCommission.setText(StringUtil.zeroDis(totalCommission));
            tv_unpaidCommission.setText(StringUtil.zeroDis(unpaidCommission));
        }
    }

    /**
     * 提供精确的减法运算。
     */
    public static double sub(double v1, double v2) {
        // Double.toString gives the shortest decimal that reads back as the same double, and
        // BigDecimal subtracts those decimals exactly. For example, 0.3 minus 0.1 gives 0.2, while
        // plain double subtraction gives 0.19999999999999998. Only the final doubleValue
        // conversion rounds.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
