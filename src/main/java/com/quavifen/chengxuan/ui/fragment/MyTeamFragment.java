/*
 * Lists the user's dealer team in one of two modes. Type 0 uses level 2 or 3, with a level switch
 * and a count label; any other type uses the user's own dealer level and hides those controls.
 * initView picks the level from the type argument, wires pull-to-refresh, adapter load-more and
 * the search key, and asks the presenter for data. The presenter answers through onSuccess,
 * closeRefresh and closeLoadMore. Rows pile up in mData: every refresh, search and level switch
 * clears it before a fresh request, while load-more adds to it. type, levelName and searchStr are
 * read on every request, so a search keeps its text across a level switch.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.DealerList;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.mine.MyTeamActivity;
import com.quavifen.chengxuan.ui.adapter.MyTeamAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MyTeamContract;
import com.quavifen.chengxuan.ui.mvppresenter.MyTeamPresenter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyTeamFragment extends BaseMvpFragment<MyTeamPresenter> implements MyTeamContract.View {
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_lower)
    LinearLayout llLower;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_level_num)
    TextView tvLevelNum;

    @BindView(R.id.ll_level_num)
    LinearLayout llLevelNum;
    /**
     * 0 selects the level-2/level-3 view; any other value shows the user's own level.
     */
    int type = 0;
    String levelName;
    String searchStr = "";
    MyTeamAdapter mAdapter;
    /**
     * Holds the rows gathered across pages; the adapter is built on it and rebound to it in
     * onSuccess.
     */
    List<DealerList> mData = new ArrayList<>();

    public static MyTeamFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MyTeamFragment fragment = new MyTeamFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        //默认二级团队
        type = getArguments().getInt("type", 0);
        if (type == 0) {
            levelName = "2";
            llLower.setVisibility(View.VISIBLE);
            llLevelNum.setVisibility(View.VISIBLE);
        } else {
            // levelName becomes the text form of the dealer level from UserComm.userInfo, which
            // must already be set when this runs.
            levelName = UserComm.userInfo.getDealerLevel() + "";
            llLower.setVisibility(View.GONE);
            llLevelNum.setVisibility(View.GONE);
        }
        mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycle.setHasFixedSize(true);
        mAdapter = new MyTeamAdapter(mData);
        mRecycle.setAdapter(mAdapter);
        View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
        mAdapter.setEmptyView(emptyView);
        TextView isEmpty = emptyView.findViewById(R.id.isEmpty);
        isEmpty.setText("当前页面暂无内容");

        mRefresh.setOnRefreshListener(refreshlayout -> {
            //刷新代码
            mData.clear();
            if (mAdapter.getData() != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            initData(true);
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more waits one second on the recycler's handler and then requests with the
                // flag false; every other request passes true.
                mRecycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                }, 1000);
            }
        }, mRecycle);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action is consumed and returns true; other editor actions
                    // return false, so default handling goes on. The trimmed text stays in
                    // searchStr for all later requests, including refresh and load-more.
                    hideKeyboard(etSearch);
                    searchStr = etSearch.getText().toString().trim();
                    //执行搜索方法
                    mData.clear();
                    if (mAdapter.getData() != null) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    initData(true);
                    return true;
                }
                return false;
            }
        });
        initData(true);
    }

    /**
     * Does nothing until the presenter exists; otherwise it passes the flag, type, level and
     * search text straight to getUserDealerList.
     */
    public void initData(boolean isLoadMore) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getUserDealerList(isLoadMore, type, levelName, searchStr);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @OnClick({R.id.tv_two, R.id.tv_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_three:
                levelName = "3";
                tvTwo.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvThree.setTextColor(mContext.getResources().getColor(R.color.white));
                tvTwo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orage_fram_left_btn));
                tvThree.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orage_right_btn));
                mData.clear();
                if (mAdapter.getData() != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                initData(true);
                break;
            case R.id.tv_two:
                levelName = "2";
                tvTwo.setTextColor(mContext.getResources().getColor(R.color.white));
                tvThree.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTwo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orage_left_btn));
                tvThree.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orage_fram_right_btn));

                mData.clear();
                if (mAdapter.getData() != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                initData(true);
                break;
        }
    }


    /**
     * Hides the soft keyboard for the window that v belongs to.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // unbind sets mRefresh to null, so a reply arriving after that returns here without
        // touching views.
        if (mRefresh == null) {
            return;
        }
        mRefresh.finishRefresh(isSuccess);
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void closeLoadMore(boolean isSuccess) {
        if (mRefresh == null) {
            return;
        }
        mAdapter.loadMoreComplete();
        // A failed page ends load-more and disables it until the next closeRefresh.
        if (!isSuccess) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onSuccess(List<DealerList> list, String Name, String RPhone, String levelTotal) {
        // Each reply's rows are appended, so rows from every page since the last clear stay
        // listed.
        mData.addAll(list);
        // The host may already be gone when a late page arrives.
        if (MyTeamActivity.instance != null) MyTeamActivity.instance.setTabTitle(Name, RPhone);
        if (type == 0) {
            if (tvLevelNum != null) {
                // Example: levelName "3" and levelTotal "12" give 三级订货商(12). Any level other than
                // 2 or 3 leaves the label as it was.
                if (levelName.equals("2")) {
                    tvLevelNum.setText("二级订货商(" + levelTotal + ")");
                } else if (levelName.equals("3")) {
                    tvLevelNum.setText("三级订货商(" + levelTotal + ")");
                }
            }

        }
        // When this page brought no rows, load-more is ended instead of rebinding.
        if (!Utils.isNullOrEmpty(list)) {
            mAdapter.setNewData(mData);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_team;
    }
}
