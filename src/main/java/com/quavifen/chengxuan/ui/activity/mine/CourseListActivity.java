/*
 * Lists courses in a pull-to-refresh RecyclerView and lets the user open or redeem them. The view
 * asks CourseListPresenter for data through initData, and the presenter answers through
 * closeRefresh, closeLoadMore, onCourseListSuccess and onPaySuccess. Tapping an item's commit
 * button does one of three things: it opens CourseDetailActivity for a bought course, rejects a
 * course above the user's VIP level, or asks the presenter to pay. The row position travels with
 * the pay request so that onPaySuccess can mark that same row as bought.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CourseList;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.adapter.CourseListAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.CourseListContract;
import com.quavifen.chengxuan.ui.mvppresenter.CourseListPresenter;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseMvpActivity<CourseListPresenter> implements CourseListContract.View {

    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    CourseListAdapter mAdapter;

    /**
     * Backing list handed to the adapter; pull-to-refresh clears it before requesting a fresh
     * first page.
     */
    List<CourseList> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ButterKnife.bind(this);

        setTitle("新手营");
    }

    /**
     * Gives the presenter this view so the callbacks below have a target; mPresenter itself comes
     * from the base class.
     */
    @Override
    protected void initPresenter() {
        mPresenter.setView(this);

    }

    @Override
    protected void initView() {

        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setHasFixedSize(true);
        mAdapter = new CourseListAdapter(mData);
        mRecycle.setAdapter(mAdapter);
        // The adapter shows this while it holds no rows, for example before the first response
        // arrives.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));


        // true means a fresh load; the refresh listener makes the same call.
        initData(true);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared and the adapter is told at once, so stale rows are not shown
                // while the new first page loads.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);

            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // false marks a load-more request rather than a reload; which data that fetches is
                // decided by the presenter.
                initData(false);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the row from the adapter's own list, which is the list passed in the
                // latest setNewData.
                CourseList courseList = mAdapter.getData().get(position);

                if (view.getId() == R.id.tv_commit) {


                    // A bought course opens straight into the detail page, keyed by its FAQ id.
                    if (courseList.isBuyed()) {
                        startActivity(new Intent(CourseListActivity.this, CourseDetailActivity.class).putExtra("id", courseList.getFaqId()));
                    } else {
                        // Example: a user at VIP level 1 tapping a level-2 course only gets the
                        // toast; at level 2 or higher the pay request goes out.
                        if (UserComm.userInfo.getVipLevel() < courseList.getLevel()) {
                            ToastUtil.showShort(CourseListActivity.this, "您的会员等级不够");
                        } else {
                            // The position is passed through the presenter so onPaySuccess updates
                            // the same row.
                            mPresenter.getCoursePay(courseList.getFaqId(), position);
                        }

                    }
                }
            }
        });


    }

    public void initData(boolean refresh) {
        mPresenter.getCourseList(refresh);
    }

    @Override
    public void closeRefresh(boolean success) {
        // Skips the call when mRefresh is null, which is its state after the binding's unbind.
        if (mRefresh != null) {
            mRefresh.finishRefresh(success);
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if (mRefresh != null) {
            mRefresh.finishLoadMore();
            // A failed load-more is treated like the end of the list, and further load-more is
            // switched off.
            if (!success) {
                mRefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onCourseListSuccess(List<CourseList> data) {
        // A non-empty result replaces the adapter's rows with this list. A null or empty result
        // leaves the rows in place and only marks that there is no more data.
        if (!Utils.isNullOrEmpty(data)) {
            mData = data;
            mAdapter.setNewData(data);
        } else {

            mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onPaySuccess(int position) {

        // Sets the bought flag locally so the row's button updates without reloading the list; the
        // adapter's list is passed as the change payload.
        CourseList courseList = mAdapter.getData().get(position);
        courseList.setBuyed(true);
        mAdapter.notifyItemChanged(position, mAdapter.getData());
        ToastUtil.showShort(this, "兑换成功");
    }

}
