/*
 * Category browsing screen: a list of top-level categories, a three-column grid of subcategories
 * and an optional image banner for the selected category. Startup and swipe-refresh request
 * category "0". setClassifyData fills the left list, marks the first entry selected, requests data
 * for that entry's id and shows its banner. A tap on another entry does the same for that entry.
 * setContentList fills the grid and switches between the grid and the empty view. classId1 holds
 * the selected top-level id and is handed to the grid adapter.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ClassifyBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.ui.activity.home.SearchActivity;
import com.quavifen.chengxuan.ui.adapter.ClassLeftAdapter;
import com.quavifen.chengxuan.ui.adapter.ClassifyAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.ClassContract;
import com.quavifen.chengxuan.ui.mvppresenter.ClassPresenter;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.GridSpacingItemDecoration;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.youth.banner.Banner;

import java.util.List;

public class ClassFragment extends BaseMvpFragment<ClassPresenter> implements ClassContract.View {
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.ed_search)
    TextView edSearch;
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.viewEmpty)
    FrameLayout viewEmpty;
    @BindView(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.banner)
    Banner banner;
    private ClassifyAdapter  mAdapter;

    public static ClassFragment newInstance() {
        Bundle bundle = new Bundle();
        ClassFragment fragment = new ClassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Registers this fragment as the presenter's view, so that setClassifyData and
        // setContentList receive its results.
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_class;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(mContext, laySearch);
        edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        recyclerViewType.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new ClassLeftAdapter(null);
        recyclerViewType.setAdapter(leftAdapter);
        // Asks for the top-level list, id "0"; the refresh listener below sends the same request,
        // which resets the selection to the first entry again.
        mPresenter.getClassifyData("0");
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getClassifyData("0");
            }
        });
        recyclerViewContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Three columns, matching the GridLayoutManager above, with 10 dp of spacing converted to
        // pixels.
        recyclerViewContent.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10), true));
        recyclerViewContent.setHasFixedSize(true);
        mAdapter = new ClassifyAdapter(null);
        recyclerViewContent.setAdapter(mAdapter);
    }

    ClassLeftAdapter leftAdapter;

    @Override
    public void setContentList(List<ClassifyBean> t) {
        mAdapter.setNewData(t);
        // Passes the top-level id that is selected when the response arrives, so a tap between
        // request and response hands the adapter the new id.
        mAdapter.setClass1Id(classId1);
        if (!Utils.isNullOrEmpty(t)) {
            recyclerViewContent.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        } else {
            recyclerViewContent.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
            // The message is set on the TextView found inside viewEmpty, so it appears only in
            // this empty state.
            TextView text =  viewEmpty.findViewById(R.id.isEmpty);
            text.setText("暂无内容");
        }
    }

    /**
     * Gives other code the selected top-level id; it is 0 until the first non-empty
     * setClassifyData call.
     */
    public int getClassId1() {
        return classId1;
    }

    private int classId1;

    @Override
    public void setClassifyData(List<ClassifyBean> beans) {
        // The spinner is stopped before the empty check, so an empty or null list still ends the
        // refresh.
        mRefresh.setRefreshing(false);
        if (Utils.isNullOrEmpty(beans)) return;
        // Asks for the first entry's data before the left list is drawn; the result reaches the
        // grid later through setContentList.
        mPresenter.getClassifyData(beans.get(0).getId() +"");

        beans.get(0).isSelect = true;
        leftAdapter.setNewData(beans);
        classId1 = leftAdapter.getData().get(0).getId();
        // Registered again on each call and replaces the previous listener, so taps read the list
        // from the latest response.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped entry, stores its id for setContentList, then redraws the left
                // list to show the flag.
                leftAdapter.getData().get(position).isSelect = true;
                classId1 = leftAdapter.getData().get(position).getId();
                leftAdapter.notifyDataSetChanged();

                if (Utils.isNullOrEmpty(beans.get(position).getImgList())) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    setBannerData(beans.get(position).getImgList());
                }
                mPresenter.getClassifyData(""+leftAdapter.getData().get(position).getId() );
            }
        });
        if (Utils.isNullOrEmpty(beans.get(0).getImgList())) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            setBannerData(beans.get(0).getImgList());

        }

    }

    /**
     * Sets up the banner to scroll through the given images every 4000 ms. The offscreen limit
     * equals the image count, so every page stays loaded. start() is called a second time only
     * when there is more than one image. The caller must pass a non-empty list; both callers check
     * this first.
     */
    public void setBannerData(List<ClassifyBean.ImgBannerList> res) {
        //设置图片加载器
        ClassPresenter.GlideImageLoader imageLoader = new ClassPresenter.GlideImageLoader();
        imageLoader.getType(0);
        banner.setImages(res)
                .setImageLoader(imageLoader)
                .setDelayTime(4000)
                .isAutoPlay(true)
                .setOffscreenPageLimit(res.size())
                .start();
        banner.updateBannerStyle(1);
        if (res.size() > 1) {
            banner.start();
        }
    }


}
