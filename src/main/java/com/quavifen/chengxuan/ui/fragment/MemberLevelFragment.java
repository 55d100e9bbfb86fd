/*
 * A fragment that, by its "type" argument, shows either a growth-track list (type 0) or an HTML
 * rules description (any other type), both loaded through the presenter. Refresh and load-more
 * come from a SmartRefreshLayout handed in by setRefresh or setLoadMore, which store it so the
 * presenter callbacks closeRefresh, closeLoadMore and onRuleSuccess can stop its indicators.
 * Create instances through newInstance so initView finds the argument.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GrowTrackList;
import com.quavifen.chengxuan.bean.RuleList;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.ui.adapter.GrowTrackAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.MemberLevelContract;
import com.quavifen.chengxuan.ui.mvppresenter.MemberLevelPresnter;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MemberLevelFragment extends BaseMvpFragment<MemberLevelPresnter> implements MemberLevelContract.View {
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    /**
     * Not bound from the layout; stays null until setRefresh or setLoadMore supplies it, and each
     * callback checks for null first.
     */
    SmartRefreshLayout mRefresh;

    GrowTrackAdapter growAdapter;
    List<GrowTrackList> growData = new ArrayList<>();
    /**
     * Read from the arguments in initView; 0 selects the growth list, any other value the rules
     * text.
     */
    int type;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    HtmlTextView tvDescribe;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;

    @Override
    public int setContent() {
        return R.layout.fragment_member_level;
    }

    /**
     * The type goes into the fragment arguments rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static MemberLevelFragment newInstance(int type) {
        Bundle args = new Bundle();
        MemberLevelFragment fragment = new MemberLevelFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both positions start a refreshing load; which request runs depends on type, not on position.
     */
    public void setRefresh(SmartRefreshLayout mRefresh,int position) {
        this.mRefresh = mRefresh;
        if (position==0) {
            initData(true);
        } else {
            initData( true);
        }
    }

    /**
     * Position 0 asks the presenter for more data; any other position only ends the load-more
     * indicator without a request.
     */
    public void setLoadMore(SmartRefreshLayout mRefresh,int position) {
        this.mRefresh = mRefresh;
        if (position==0) {
            initData( false);
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected void initView() {
        // A missing argument falls back to 0, the growth-list mode.
        type = getArguments().getInt("type", 0);
        if (type == 0) {
            mScroll.setVisibility(View.GONE);
            mRecycle.setVisibility(View.VISIBLE);
            mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
            mRecycle.setHasFixedSize(true);
            initData(true);
            growAdapter = new GrowTrackAdapter(growData);
            mRecycle.setAdapter(growAdapter);
            // The empty layout is shown by the adapter whenever growData has no entries.
            growAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));


        } else {
            mScroll.setVisibility(View.VISIBLE);
            mRecycle.setVisibility(View.GONE);
            initData(true);
        }
    }

    /**
     * isRefresh is passed only to the growth-track request; the rules request takes no paging
     * flag.
     */
    public void initData(boolean isRefresh) {
        if (type == 0) {
            mPresenter.getUserGrowthTrajectory(isRefresh);
        } else {
            mPresenter.getVipUpgradeRules();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }


    /**
     * Clears no-more-data so a later load-more can run again; isSuccess is not consulted.
     */
    @Override
    public void closeRefresh(boolean isSuccess) {
        if (mRefresh!=null) {
            mRefresh.finishRefresh();
            mRefresh.setNoMoreData(false);
        }
    }

    /**
     * A failed load-more marks no more data, stopping further pull-ups until the next refresh
     * clears it.
     */
    @Override
    public void closeLoadMore(boolean isSuccess) {
        if (mRefresh!=null) {
            mRefresh.finishLoadMore();
            if (!isSuccess){
                mRefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onGrowTrackSuccess(List<GrowTrackList> list) {
        // A null or empty list leaves the adapter unchanged, so a refresh that returns nothing
        // keeps the previous entries.
        if (!Utils.isNullOrEmpty(list)) {
            growData = list;
            growAdapter.setNewData(list);
        }
    }

    @Override
    public void onRuleSuccess(List<RuleList> list) {
        // The rules path ends the refresh indicator here itself, before the list is checked.
        if (mRefresh!=null) {
            mRefresh.finishRefresh();
        }
        if (!Utils.isNullOrEmpty(list)) {
            tvTitle.setText("规则说明");
            // Only the first rule's description is shown, as HTML.
            tvDescribe.setHtml(list.get(0).getDescription());
        }
    }


}
