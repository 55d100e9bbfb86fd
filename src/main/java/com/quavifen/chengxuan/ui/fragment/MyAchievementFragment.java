/*
 * Shows one of three achievement lists in a RecyclerView, chosen once in initView from the "type"
 * argument: 0 for user, 1 for team, 2 for sales. Loads go through initData, which asks
 * MyAchievementPresenter for the current type using the stored year and month. The presenter
 * answers through the contract callbacks, which fill the matching adapter and close the
 * SmartRefreshLayout's refresh or load-more state. setData changes the month from outside and
 * reloads, and only type 1 shows a search box, whose keyword is sent with team requests.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.SalesAchievementBean;
import com.quavifen.chengxuan.bean.TeamAchievementBean;
import com.quavifen.chengxuan.bean.UserAchievementBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.ui.adapter.SalesAchievementAdapter;
import com.quavifen.chengxuan.ui.adapter.TeamAchievementAdapter;
import com.quavifen.chengxuan.ui.adapter.UserAchievementAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MyAchievementContract;
import com.quavifen.chengxuan.ui.mvppresenter.MyAchievementPresenter;
import com.quavifen.chengxuan.util.KeyboardStateObserver;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyAchievementFragment extends BaseMvpFragment<MyAchievementPresenter> implements MyAchievementContract.View {
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    /**
     * Read once from the arguments in initView; only 0, 1 and 2 set up an adapter, and every later
     * branch switches on it.
     */
    private int type;
    /**
     * Only the adapter for the current type is created; the other two stay null.
     */
    UserAchievementAdapter userAdapter;
    TeamAchievementAdapter teamAdapter;
    SalesAchievementAdapter salesAdapter;

    @BindView(R.id.et_search_team)
    EditText etSearchTeam;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;

    /**
     * year and month stay null until setData runs and are passed to the presenter as they are.
     */
    String year;
    String month;
    /**
     * Starts empty and is reset to empty by setData; only the team request sends it.
     */
    String keyStr = "";

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_yj;
    }

    /**
     * The type goes into the arguments bundle, which initView reads back with 0 as the default.
     */
    public static MyAchievementFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MyAchievementFragment fragment = new MyAchievementFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type", 0);
        mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycle.setHasFixedSize(true);
        // Each branch shows or hides the team search row, requests a load with isRef true, and
        // installs the type's adapter with an empty-state view.
        if (type == 0) {
            initData(true);
            llTeam.setVisibility(View.GONE);
            userAdapter = new UserAchievementAdapter(null);
            mRecycle.setAdapter(userAdapter);
            userAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        } else if (type == 1) {
            llTeam.setVisibility(View.VISIBLE);
            initData(true);
            teamAdapter = new TeamAchievementAdapter(null);
            mRecycle.setAdapter(teamAdapter);
            teamAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            etSearchTeam.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action reloads: the trimmed text becomes keyStr
                    // and the list is requested again with isRef true, while other actions fall
                    // through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardStateObserver.hideKeyboard(etSearchTeam);
                        keyStr = etSearchTeam.getText().toString().trim();
                        initData(true);
                        return true;//我已经消费了
                    }
                    return false;
                }
            });
        } else if (type == 2) {
            llTeam.setVisibility(View.GONE);
            initData(true);
            salesAdapter = new SalesAchievementAdapter(null);
            mRecycle.setAdapter(salesAdapter);
            salesAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        }
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is the only caller that passes false to initData.
                initData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (type == 0) {
                } else if (type == 1) {
                } else if (type == 2) {
                } else {
                }
                // Pull-to-refresh reloads with true whatever the type.
                initData(true);
            }
        });
    }

    /**
     * Stores the new month and clears the team keyword and search box. The reload happens only
     * once mPresenter exists; otherwise the stored values wait for the next initData call.
     */
    public void setData(String year, String month) {
        this.year = year;
        this.month = month;
        keyStr = "";//修改月份清空搜索关键字
        if (mPresenter != null) {
            //清空editText
            if (etSearchTeam != null) {
                etSearchTeam.setText("");
            }
            initData(true);
        }
    }

    /**
     * Returns without a request while mPresenter is null; a type other than 0, 1 or 2 also sends
     * nothing.
     */
    public void initData(boolean isRef) {
        if (mPresenter == null) {
            return;
        }
        if (type == 0) {
            mPresenter.getUserAc(isRef,year,month);
        } else if (type == 1) {
            mPresenter.getTeamAc(isRef,year,month,keyStr);
        } else if (type == 2) {
            mPresenter.getSalesAc(isRef,year,month);
        }
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void closeRefresh(boolean loadMore) {
        if (mRefresh != null) {
            mRefresh.finishRefresh(loadMore);
            if (type == 0) {
                userAdapter.loadMoreComplete();
            } else if (type == 1) {
                teamAdapter.loadMoreComplete();
            } else if (type == 2) {
                salesAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void closeLoadMore(boolean isMore) {
        if (mRefresh != null) {
            if (type == 0) {
                mRefresh.finishLoadMore();
                // When isMore is false the layout is put into its no-more-data state, so further
                // pulls stop asking for pages.
                if (!isMore) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            } else if (type == 1) {
                mRefresh.finishLoadMore();
                if (!isMore) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            } else if (type == 2) {
                mRefresh.finishLoadMore();
                if (!isMore) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void onUserSuccess(String msg, List<UserAchievementBean.UserAchievement> list) {
        // The list goes to setNewData in both branches, and a result that Utils.isNullOrEmpty
        // flags also ends load-more on the adapter.
        if (!Utils.isNullOrEmpty(list)) {
            userAdapter.setNewData(list);
        } else {
            userAdapter.setNewData(list);
            userAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onTeamSuccess(String msg, List<TeamAchievementBean.TeamAchievement> list) {
        // Same handling as the user list, applied to the team adapter.
        if (!Utils.isNullOrEmpty(list)) {
            teamAdapter.setNewData(list);
        } else {
            teamAdapter.setNewData(list);
            teamAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onSalesSuccess(String msg, List<SalesAchievementBean.SalesAchievement> list) {
        // Same handling as the user list, applied to the sales adapter.
        if (!Utils.isNullOrEmpty(list)) {
            salesAdapter.setNewData(list);
        } else {
            salesAdapter.setNewData(list);
            salesAdapter.loadMoreEnd();
        }
    }
}
