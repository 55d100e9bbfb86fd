/*
 * Shows a community feed: a RecyclerView whose header holds an image banner, filled by a presenter
 * through the callbacks setBanner, onSuccess, onLikeSuccess, closeRefresh and closeLoadMore.
 * initView builds the header and adapter and starts the first load. Pull-to-refresh clears the
 * list and reloads both banner and posts, while the adapter's own load-more asks for the next
 * batch without the banner. Taps on a post open its comments, open a share dialog, toggle a like
 * or open the linked product. A share keeps the post id in communityId until a RefreshEvent with
 * code 18 reports it to the presenter.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommunityListBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.WeChatShare;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.community.AllCommentActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.adapter.CommunityAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.CommunityContract;
import com.quavifen.chengxuan.ui.mvppresenter.CommunityPresenter;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityFragment extends BaseMvpFragment<CommunityPresenter> implements CommunityContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srlList;
    @BindView(R.id.title)
    TextView title;

    /**
     * The banner lives inside the header view, not the bound layout, so initView looks it up from
     * header instead of ButterKnife binding it.
     */
    MZBannerView banner;
    CommunityAdapter mAdapter;
    /**
     * Starts as the adapter's backing list; onSuccess replaces this reference with the presenter's
     * list, so the clear on refresh acts on the latest list.
     */
    List<CommunityListBean> mData = new ArrayList<>();
    View header;
    /**
     * Id of the post whose share dialog was opened last; set by the share click and used, then
     * cleared, by eventBus.
     */
    String communityId;

    /**
     * Returns a fragment with an empty arguments bundle; nothing is read from it in this class.
     */
    public static CommunityFragment newInstance() {
        Bundle args = new Bundle();
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(mContext, title);
        // Inflated with no parent and then added through setHeaderView, so it scrolls with the
        // posts as the first adapter row.
        header = View.inflate(mContext, R.layout.fragment_community_top, null);
        banner = header.findViewById(R.id.banner);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        mAdapter = new CommunityAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderView(header);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        // Keeps the banner header visible when there are no posts, with the empty layout shown
        // below it.
        mAdapter.setHeaderAndEmpty(true);
        initData(true);
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // listener registered below.
        srlList.setEnableLoadMore(false);
        srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptying the list first clears the screen at once; the refreshed posts arrive
                // later through onSuccess.
                if (mData != null) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next batch is requested after a one-second delay with isShowBanner false, so
                // the banner is not fetched again.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                }, 1000);
            }
        }, recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, which does not include the header;
                // this is why onLikeSuccess adds 1 when notifying.
                CommunityListBean item = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_comment:
                        Intent intent = new Intent(getContext(), AllCommentActivity.class);
                        intent.putExtra("communityId", item.getCommunityId());
                        startActivity(intent);
                        break;
                    case R.id.iv_share:
                        if (!TextUtils.isEmpty(item.getImgPath())) {
                            List<String> list = new ArrayList<>();
                            list.clear();
                            // imgPath holds comma-separated image paths, each turned into a full
                            // URL; for example "a.jpg,b.jpg" gives two URLs for the share dialog.
                            List<String> stringList = Arrays.asList(item.getImgPath().split(","));
                            List<String> pics = new ArrayList<>();
                            for (int i = 0; i < stringList.size(); i++) {
                                pics.add(Constant.getImageUrl(stringList.get(i)));
                            }
                            // Kept so the share can be reported once eventBus receives code 18.
                            communityId = item.getCommunityId();
                            WeChatShare.showShareImgDialog(getContext(), pics);
                        }
                        break;
                    case R.id.ll_like:
                        if (App.isLogin()) {
                            // The current state picks the request type: isLike "1" sends 1, any
                            // other value sends 0, and onLikeSuccess flips the state to match.
                            // getIsLike must not return null here.
                            mPresenter.getCommunityLike(item.getCommunityId(), item.getIsLike().equals("1") ? 1 : 0, position);
                        } else {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        break;
                    case R.id.ll_good:
                        // An empty productId or "0" means there is no linked product, so a toast
                        // is shown; any other value must parse as an integer for the detail
                        // screen.
                        if (!TextUtils.isEmpty(item.getProductId()) && !item.getProductId().equals("0")) {
                            startActivity(new Intent(getContext(), GoodsDetailActivity.class)
                                    .putExtra("id", Integer.valueOf(item.getProductId()))
                                    .putExtra("type", 1));
                        } else {
                            ToastUtil.showShort(getContext(), "商品不存在");
                        }
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // A share is reported only for event code 18 with a non-empty `communityId` (the post whose
        // share button was tapped last), once. The "CommunityShare" preference is blanked before
        // the request.
        if (event.what == 18 && !TextUtils.isEmpty(communityId)) {
            SharedPreUtil.saveString("CommunityShare", "");
            mPresenter.communityShare(communityId);
            communityId = null;
        }
    }

    /**
     * True marks a first or refreshed load, so the banner is requested too; the same flag is
     * passed on to the presenter's getData.
     */
    private void initData(boolean isShowBanner) {
        if (isShowBanner) {
            mPresenter.getBanner();
        }
        mPresenter.getData(isShowBanner);
    }

    @Override
    public void setBanner(List<MainBannerBean> data) {
        // Null or empty data leaves the current banner pages as they are.
        if (!Utils.isNullOrEmpty(data)) {
            banner.setPages(data, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Auto-scroll starts only with two or more pages; a single page stays still.
            if (data.size() > 1) {
                banner.start();
            }
        }
    }

    @Override
    public void closeRefresh(boolean isclose) {
        // srlList is null once the view binding has been cleared, so a callback that arrives later
        // does nothing.
        if (srlList != null) {
            // Ends the pull-to-refresh with the given success flag and also ends any pending
            // adapter load-more.
            srlList.finishRefresh(isclose);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean isclose) {
        if (srlList != null) {
            mAdapter.loadMoreComplete();
            // False means there are no further pages, so the adapter shows its end footer and
            // stops asking for more.
            if (!isclose) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onSuccess(List<CommunityListBean> data) {
        // A non-empty result replaces the whole list rather than appending to it; an empty result
        // ends load-more.
        if (!Utils.isNullOrEmpty(data)) {
            mData = data;
            mAdapter.setNewData(mData);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLikeSuccess(int type, int position) {
        // type is the value the like click sent: 1 meant the post was liked, so it becomes "0";
        // otherwise it becomes "1".
        if (type == 1) {
            mAdapter.getData().get(position).setIsLike("0");
            // The header takes the first adapter row, so the row is the data index plus one; for
            // example, data index 2 is notified as row 3.
            mAdapter.notifyItemChanged(position + 1);
        } else {
            mAdapter.getData().get(position).setIsLike("1");
            mAdapter.notifyItemChanged(position + 1);
        }

    }

    /**
     * Builds banner pages: createView inflates the page layout and keeps its image view, and
     * onBind loads the picture and sets where a tap leads.
     */
    public static class BannerViewHolder implements MZViewHolder<MainBannerBean> {
        private RoundedImageView image;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner_detail, null);
            image = view.findViewById(R.id.image);
            // Adds 5dp of horizontal padding on each side of the image.
            image.setPadding(DimensionUtil.dp2pxInt(5), 0, DimensionUtil.dp2pxInt(5), 0);
            return view;
        }

        @Override
        public void onBind(Context context, int position, MainBannerBean data) {
            Glide.with(context).load(Constant.getImageUrl(data.getImgPath())).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tap routing order: a non-empty linkPath opens in the web screen; otherwise
                    // linkType 1 with a non-zero relationId opens that product; linkType 2 opens
                    // the events list for relationId 0, or else that event's details; any other
                    // case does nothing.
                    if (!TextUtils.isEmpty(data.getLinkPath())) {
                        context.startActivity(new Intent(context, WebActivity.class).putExtra("web_title", "").putExtra("web_url", data.getLinkPath()));

                    } else if (data.getLinkType() == 1 && data.getRelationId() != 0) {
                        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", data.getRelationId()).putExtra("type", 1));
                    } else if (data.getLinkType() == 2) {
                        if (data.getRelationId() == 0) {
                            context.startActivity(new Intent(context, EventsActivity.class));
                        } else {
                            context.startActivity(new Intent(context, EventsDetailsActivity.class).putExtra("id", data.getRelationId()));
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is created in initView, so lifecycle calls that come before it are skipped;
        // otherwise the adapter is told of resume, pause and destroy.
        if (mAdapter != null) {
            mAdapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }


    @Override
    public int setContent() {
        // The layout the base fragment inflates for this screen.
        return R.layout.fragment_community;
    }
}
