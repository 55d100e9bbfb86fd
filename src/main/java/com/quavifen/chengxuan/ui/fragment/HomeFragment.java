/*
 * Builds the shop home screen. initView sets up each list's layout and then asks the presenter for
 * banners, category tabs, flash-sale, group-buy, activity, recent-order and notice data. The
 * presenter answers through the HomeContract.View setters, and each setter fills one section or
 * hides it. Pull-to-refresh sends the same requests again, and only setActivityList and the
 * fallback branch of isEmpty turn the refresh spinner off. Login state from App decides whether
 * the flash-sale request is sent, whether the unread badge shows, and whether taps open
 * LoginActivity instead of their target. One CountDownTimer runs the flash-sale clock; it is
 * cancelled before being replaced and in onDestroy.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.HomeOrderList;
import com.quavifen.chengxuan.bean.MainActivityBean;
import com.quavifen.chengxuan.bean.MainBannerBean;
import com.quavifen.chengxuan.bean.MainGoodsListBean;
import com.quavifen.chengxuan.bean.MainGroupBean;
import com.quavifen.chengxuan.bean.MainLimitBean;
import com.quavifen.chengxuan.bean.MainTypeBean;
import com.quavifen.chengxuan.bean.NoticeList;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.GroupActivity;
import com.quavifen.chengxuan.ui.activity.home.LimitBuyActivity;
import com.quavifen.chengxuan.ui.activity.home.NoticeActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.ui.activity.mine.IntegralActivity;
import com.quavifen.chengxuan.ui.activity.mine.MessageActivity;
import com.quavifen.chengxuan.ui.activity.mine.ShopActivity;
import com.quavifen.chengxuan.ui.adapter.ActivityAdapter;
import com.quavifen.chengxuan.ui.adapter.MainBomGoodsAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.HomeContract;
import com.quavifen.chengxuan.ui.mvppresenter.HomePresenter;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.GridSpacingItemDecoration;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.HeadLineView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * ButterKnife fills these view fields when the layout is bound. Before that they are null,
     * which is why setUserVisibleHint checks ivMsgState before using it.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_more_activity)
    TextView tvMoreActivity;
    @BindView(R.id.tv_more_group)
    TextView tvMoreGroup;
    @BindView(R.id.tv_more_limit)
    TextView tvMoreLimit;
    @BindView(R.id.layout_activity)
    FrameLayout layActivity;
    @BindView(R.id.mActivityRecycler)
    RecyclerView mActivityRecycler;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner2)
    Banner banner2;

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;

    @BindView(R.id.lay_group)
    LinearLayout layGroup;
    @BindView(R.id.lay_limit)
    LinearLayout layLimit;
    @BindView(R.id.iv_head_line)
    LinearLayout ivHeadLine;
    /**
     * Scrolling strip of recent-order entries, filled by setOrderList.
     */
    @BindView(R.id.hv_user)
    HeadLineView hvUser;
    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_minute)
    TextView timeMinute;
    @BindView(R.id.time_sec)
    TextView timeSec;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    /**
     * Scrolling strip of notice titles, filled by setNoticeList two titles per page.
     */
    @BindView(R.id.head_line_view)
    HeadLineView headLineView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Unread-message count badge, refreshed in initView and whenever the fragment becomes visible.
     */
    @BindView(R.id.iv_msg_state)
    TextView ivMsgState;
    @BindView(R.id.lay_msg)
    RelativeLayout layMsg;

    /**
     * Created on the first setBomGoods call and reused for later tab switches, so the empty view
     * is inflated only once.
     */
    private MainBomGoodsAdapter bomAdapter;

    /**
     * Attaches an empty Bundle; none of the code here reads any arguments back.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Registers this fragment as the view that receives the presenter's results through the
        // setX callbacks below.
        mPresenter.setView(this);
    }


    /**
     * Refreshes the unread badge each time the fragment becomes visible, for example when a pager
     * switches back to it. When the user is logged out nothing changes, so the badge keeps
     * whatever state it had.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && ivMsgState != null && App.isLogin()) {
            if (App.isUnMsgNum() > 0) {
                ivMsgState.setVisibility(View.VISIBLE);
                ivMsgState.setText("" + App.isUnMsgNum());
            } else {
                ivMsgState.setVisibility(View.GONE);
                ivMsgState.setText("" + App.isUnMsgNum());
            }
        }
    }

    @Override
    protected void initView() {
        // The badge starts hidden, so a logged-out user never sees it. It shows only when
        // App.isUnMsgNum() is above zero; a count of 3 shows "3".
        ivMsgState.setVisibility(View.GONE);
        if (App.isLogin()) {
            if (App.isUnMsgNum() > 0) {
                ivMsgState.setVisibility(View.VISIBLE);
                ivMsgState.setText("" + App.isUnMsgNum());
            } else {
                ivMsgState.setVisibility(View.GONE);
            }
        }
        StatusBarUtils.setPaddingSmart(mContext, ll_search);
        // The top category grid uses five columns, so ten categories fill two rows.
        rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvTab.setHasFixedSize(true);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mActivityRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mActivityRecycler.setHasFixedSize(true);
        // The adapter starts on the bean field, which is still the empty list from its
        // initializer. setBanner with type 1 later swaps in the real entries.
        mActivityRecycler.setAdapter(activityAdapter = new ActivityAdapter(bean));
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Entries with sort 1 open the shop without a login check. Every other entry needs
                // login before it opens the points mall.
                if (activityAdapter.getData().get(i).getSort() == 1) {
                    //跳转到店铺
                    startActivity(new Intent(getContext(), ShopActivity.class));
                } else {
                    if (!App.isLogin()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        //跳转到积分商城
                        startActivity(new Intent(getContext(), IntegralActivity.class));
                    }

                }
            }
        });
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Item decorations are added only here, once. addItemDecoration stacks decorations, so
        // adding them in the data setters would widen the spacing on every refresh. The span count
        // passed matches the grid's column count.
        recyclerView2.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10), false));
        recyclerView2.setHasFixedSize(true);
        recyclerView3.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView3.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10), true));
        recyclerView3.setHasFixedSize(true);

        // Horizontal strip of goods-category tabs. Tapping a tab reloads the goods grid in
        // recyclerView5.
        recyclerView4.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView5.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView5.addItemDecoration(new GridSpacingItemDecoration(2, DimensionUtil.dp2pxInt(10), true));
        recyclerView5.setHasFixedSize(true);

        // Each banner type is routed to its own branch of setBanner: 0 is the top banner, 1 is the
        // activity entries in mActivityRecycler, and 2 is the second banner.
        mPresenter.getBanner(0);
        mPresenter.getBanner(1);
        mPresenter.getBanner(2);
        mPresenter.getTypeList(0);
        // The flash-sale data is requested only for logged-in users; otherwise its section is
        // hidden straight away.
        if (App.isLogin()) {
            mPresenter.getLimitList();
        } else {
            layLimit.setVisibility(View.GONE);
        }
        mPresenter.getGroupList();
        mPresenter.getTypeList(1);
        mPresenter.getActivityList(3);
        mPresenter.getNewOrderList();
        mPresenter.getNoticeList();

        // Sends the same requests as the first load. Each result goes to its own callback, so the
        // different order only changes which section updates first.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getBanner(0);
                mPresenter.getBanner(1);
                mPresenter.getBanner(2);
                mPresenter.getTypeList(0);
                mPresenter.getNewOrderList();
                mPresenter.getNoticeList();
                if (App.isLogin()) {
                    mPresenter.getLimitList();
                } else {
                    layLimit.setVisibility(View.GONE);
                }
                mPresenter.getGroupList();
                mPresenter.getTypeList(1);
                mPresenter.getActivityList(3);
            }
        });

        // Logged-out users are sent to the login screen instead of the message list.
        layMsg.setOnClickListener(v -> {
            if (!App.isLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });
    }


    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills one of three areas depending on type. Type 0 is set up with no empty check, and its
     * offscreen page limit equals the list size. Types 1 and 2 hide their area when the list is
     * null or empty.
     */
    @Override
    public void setBanner(List<MainBannerBean> bean, int type) {
        if (type == 0) {
            HomePresenter.GlideImageLoader loader = new HomePresenter.GlideImageLoader();
            loader.getType(0);
            banner.setImages(bean).setImageLoader(loader)
                    .setDelayTime(4000).isAutoPlay(true).setOffscreenPageLimit(bean.size()).start();
            banner.updateBannerStyle(1);
            if (bean.size() > 1) {
                banner.start();
            }

        } else if (type == 1) {
            // Keeps the field pointing at the latest list, and the adapter receives that same list
            // through setNewData.
            this.bean = bean;
            if (Utils.isNullOrEmpty(bean)) {
                mActivityRecycler.setVisibility(View.GONE);
            } else {
                mActivityRecycler.setVisibility(View.VISIBLE);
            }
            activityAdapter.setNewData(bean);
        } else if (type == 2) {
            if (Utils.isNullOrEmpty(bean)) {
                banner2.setVisibility(View.GONE);
            } else {
                banner2.setVisibility(View.VISIBLE);
                HomePresenter.GlideImageLoader loader = new HomePresenter.GlideImageLoader();
                loader.getType(1);
                banner2.setImages(bean).setImageLoader(loader)
                        .setDelayTime(4000).isAutoPlay(true).setOffscreenPageLimit(bean.size()).start();
                banner2.updateBannerStyle(1);
                if (bean.size() > 1) {
                    banner2.start();
                }

            }

        }
    }

    private ActivityAdapter activityAdapter;
    List<MainBannerBean> bean = new ArrayList<>();

    @Override
    public void setTabList(List<MainTypeBean> bean, int type) {
        if (type == 0) {
            rvTab.setAdapter(new CommonAdapter<MainTypeBean>(getActivity(), R.layout.item_main_toptab, bean) {
                @Override
                protected void convert(ViewHolder holder, MainTypeBean bean, int position) {
                    holder.setText(R.id.tv_name, bean.getName());
                    ImageView imageView = holder.getView(R.id.image);
                    // Icon paths containing ".gif" load as animated GIFs with the decoded resource
                    // cached on disk; other paths load as static images. An empty icon takes the
                    // plain load path.
                    if(!TextUtils.isEmpty(bean.getIcon())){
                        if (bean.getIcon().contains(".gif")) {
                            Glide.with(getContext()).asGif().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(Constant.getImageUrl(bean.getIcon())).error(R.drawable.placeholder_small).into(imageView);
                        } else {
                            Glide.with(getContext()).load(Constant.getImageUrl(bean.getIcon())).error(R.drawable.placeholder_small).into(imageView);
                        }
                    }else{
                        Glide.with(getContext()).load(Constant.getImageUrl(bean.getIcon())).error(R.drawable.placeholder_small).into(imageView);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        // Opens the search results for this category, passing its id as
                        // "classId1".
                        mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("classId1", bean.getId()));
                    });
                }
            });
        } else {
            // Requires a non-empty list: an empty one throws IndexOutOfBoundsException at
            // bean.get(0). The first tab is marked selected so the first bind highlights it,
            // matching the goods just requested.
            mPresenter.getBomGoodsList(bean.get(0).getId());
            bean.get(0).isSelect = true;
            recyclerView4.setAdapter(new CommonAdapter<MainTypeBean>(getActivity(), R.layout.item_main_tab, bean) {
                @Override
                protected void convert(ViewHolder holder, final MainTypeBean mBean, int position) {
                    // Hides the divider before the first tab, so dividers appear only between
                    // tabs.
                    holder.getView(R.id.line).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.text, mBean.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The goods for the clicked tab come back through setBomGoods, which
                            // replaces the grid's data.
                            mPresenter.getBomGoodsList(mBean.getId());
                            // isSelect marks the chosen tab until another one is clicked. Set it
                            // before notifyDataSetChanged, or the highlight will not show.
                            for (MainTypeBean item : bean) {
                                // Clearing every flag first leaves exactly one tab selected. The
                                // loop runs over the same list the adapter holds, so positions in
                                // onBindViewHolder line up with these flags.
                                item.isSelect = false;
                            }
                            mBean.isSelect = true;
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onBindViewHolder(ViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    if (bean.get(position).isSelect) {
                        holder.setTextColor(R.id.text, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                        TextView textView = holder.getView(R.id.text);
                        textView.setTextSize(16);
                        // The flag stays set, so the chosen item keeps the selected style on
                        // every rebind.
                    } else {
                        TextView textView = holder.getView(R.id.text);
                        textView.setTextSize(14);
                        holder.setTextColor(R.id.text, ContextCompat.getColor(getActivity(), R.color.c33));
                    }

                }
            });
        }
    }


    @Override
    public void setActivityList(List<MainActivityBean> list) {
        srlRefresh.setRefreshing(false);
        if (!Utils.isNullOrEmpty(list)) {
            layActivity.setVisibility(View.VISIBLE);
            recyclerView1.setAdapter(new CommonAdapter<MainActivityBean>(getActivity(), R.layout.item_main_activity, list) {
                @Override
                protected void convert(ViewHolder holder, MainActivityBean bean, int position) {
                    ImageView imageView = holder.getView(R.id.dv_cover);
                    if(!TextUtils.isEmpty(bean.getFrontCoverImage())){
                        if (bean.getFrontCoverImage().contains(".gif")) {
                            Glide.with(mContext).asGif().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(Constant.getImageUrl(bean.getFrontCoverImage())).error(R.drawable.placeholder_big).into(imageView);
                        } else {
                            Glide.with(mContext).load(Constant.getImageUrl(bean.getFrontCoverImage())).error(R.drawable.placeholder_big).into(imageView);
                        }
                    }else{
                        Glide.with(mContext).load(Constant.getImageUrl(bean.getFrontCoverImage())).error(R.drawable.placeholder_big).into(imageView);
                    }

                    holder.setText(R.id.tv_name, bean.getName());

                    holder.itemView.setOnClickListener(v -> {
                        if (!App.isLogin()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            // Passes the activity id as "id" to the details screen; logged-out
                            // users go to login instead.
                            mContext.startActivity(new Intent(mContext, EventsDetailsActivity.class).putExtra("id", bean.getId()));
                        }

                    });
                }
            });
        }


        // Set again on every call, and each call replaces the previous listener.
        tvMoreActivity.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), EventsActivity.class));
        });
    }

    @Override
    public void setLimitList(MainLimitBean limit) {
        if (limit == null) {
            return;
        }
        if (!TextUtils.isEmpty(limit.getEndTime())) {
            layLimit.setVisibility(View.VISIBLE);
            // Blanks the clock so old digits do not show before the new timer's first tick.
            timeHour.setText("");
            timeMinute.setText("");
            timeSec.setText("");
            showTime2(Long.valueOf(limit.getEndTime()));
        }
        // The product grid is filled even when endTime is empty. In that case this method does not
        // make layLimit visible.
        recyclerView2.setAdapter(new CommonAdapter<MainLimitBean.ProductDataBean>(getActivity(), R.layout.item_main_groupbuy, limit.getProductData()) {
            @Override
            protected void convert(ViewHolder holder, MainLimitBean.ProductDataBean bean, int position) {
                FrescoUtil.loadImage(bean.getProductImg(), (SimpleDraweeView) holder.getView(R.id.dv_cover));
                holder.setText(R.id.tv_name, bean.getProductName());
                holder.setText(R.id.tv_price, StringUtil.priceDis(bean.getSpikePrice()));
                holder.setText(R.id.tv_oldPrice, StringUtil.priceDis(bean.getSalePrice()));
                // The img_isYj marker is hidden for productTypes 2 and shown for every other
                // value.
                holder.getView(R.id.img_isYj).setVisibility(bean.getProductTypes() == 2 ? View.GONE : View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_oldPrice)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flash-sale entry passes the spike id with type 3, while the
                        // group-buy entry passes the product id with type 2.
                        mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", bean.getSpikeId()).putExtra("type", 3));

                    }
                });
            }
        });

        // Captures this result's SpikeActId, so "more" opens the list for the latest flash-sale
        // activity.
        tvMoreLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LimitBuyActivity.class)
                        .putExtra("SpikeActId", limit.getSpikeActId()));
            }
        });
    }

    @Override
    public void setGroupList(List<MainGroupBean> list) {
        layGroup.setVisibility(View.VISIBLE);
        recyclerView3.setAdapter(new CommonAdapter<MainGroupBean>(getActivity(), R.layout.item_main_groupbuy, list) {
            @Override
            protected void convert(ViewHolder holder, final MainGroupBean bean, int position) {
                FrescoUtil.loadImage(bean.getProductCover(), (SimpleDraweeView) holder.getView(R.id.dv_cover));
                holder.setText(R.id.tv_name, bean.getProductName());
                holder.setText(R.id.tv_price, StringUtil.priceDis(bean.getGroupPrice()));
                holder.setText(R.id.tv_oldPrice, String.format("%s人团", bean.getGroupNumber()));
                holder.getView(R.id.img_isYj).setVisibility(bean.getProductTypes() == 2 ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(view1 -> {
                    if (!App.isLogin()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), GoodsDetailActivity.class).
                                putExtra("id", bean.getId()).putExtra("type", 2));
                    }

                });

            }
        });
        tvMoreGroup.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), GroupActivity.class));
        });
    }

    @Override
    public void setBomGoods(List<MainGoodsListBean> list) {
        // Reusing the adapter through setNewData means a tab with no goods shows layout_empty
        // instead of the previous tab's goods.
        if (bomAdapter == null) {
            recyclerView5.setAdapter(bomAdapter = new MainBomGoodsAdapter(list));
            bomAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));

        } else {
            bomAdapter.setNewData(list);
        }
    }

    @Override
    public void isEmpty(int type) {
        if (type == 0) {
            layLimit.setVisibility(View.GONE);
        } else if (type == 1) {
            layGroup.setVisibility(View.GONE);
        } else {
            srlRefresh.setRefreshing(false);
            layActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOrderList(List<HomeOrderList> list) {
        if (!Utils.isNullOrEmpty(list)) {
            hvUser.setVisibility(View.VISIBLE);
            List<View> viewList = new ArrayList<>();
            viewList.clear();
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(getContext(), R.layout.item_home_head_user, null);
                TextView mTextView1 = (TextView) view.findViewById(R.id.tv_title);
                RoundedImageView mImageView = (RoundedImageView) view.findViewById(R.id.riv_user);
                mTextView1.setText(list.get(i).getContent());
                Glide.with(getActivity())
                        .load(Constant.getImageUrl(list.get(i).getUserIcon()))
                        .error(R.drawable.ic_head)
                        .into(mImageView);
                viewList.add(view);
            }
            hvUser.setViews(viewList);
            if (!Utils.isNullOrEmpty(list) && list.size() > 1) {
                hvUser.start();
            } else {
                hvUser.stop();
            }
        } else {
            hvUser.setVisibility(View.GONE);
        }

    }

    @Override
    public void setNoticeList(List<NoticeList> list) {
        if (!Utils.isNullOrEmpty(list)) {
            llNotice.setVisibility(View.VISIBLE);
            List<View> viewList = new ArrayList<>();
            List<String> datas = new ArrayList<>();
            datas.clear();
            viewList.clear();
            for (NoticeList bean : list) {
                datas.add(bean.getTitle());
            }

            for (int i = 0; i < datas.size(); i += 2) {
                View view = View.inflate(getContext(), R.layout.item_home_notice, null);
                TextView mTextView1 = (TextView) view.findViewById(R.id.tv_title1);
                TextView mTextView1_dot = (TextView) view.findViewById(R.id.tv_dot1);
                TextView mTextView2 = (TextView) view.findViewById(R.id.tv_title2);
                TextView mTextView2_dot = (TextView) view.findViewById(R.id.tv_dot2);
                mTextView1.setText(datas.get(i));
                if (datas.size() > i + 1)
                    mTextView2.setText(datas.get(i + 1));
                else {
                    mTextView2.setVisibility(View.GONE);
                    mTextView2_dot.setVisibility(View.GONE);
                }
                viewList.add(view);
            }
            headLineView.setViews(viewList);
            // More than two notices means more than one page; for example, 3 titles make 2 pages,
            // so the strip scrolls. Two or fewer fit on one page and stay still.
            if (!Utils.isNullOrEmpty(list) && list.size() > 2) {
                headLineView.start();
            } else {
                headLineView.stop();
            }
            // A tap on any page opens the notice list, whatever position was tapped.
            headLineView.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    startActivity(new Intent(getContext(), NoticeActivity.class));
                }
            });
        } else {
            llNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Only tv_search and iv_head_line have cases here. The three "more" ids fall through the
     * switch with no action; their working listeners are set in setActivityList, setLimitList and
     * setGroupList.
     */
    @OnClick({R.id.tv_search, R.id.tv_more_activity, R.id.tv_more_limit, R.id.tv_more_group, R.id.iv_head_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_head_line:
                startActivity(new Intent(getContext(), NoticeActivity.class));
                break;
        }
    }


    /**
     * The single flash-sale timer, shared by showTime2 and onDestroy.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Cancels the previous timer first, so a refresh does not leave two timers writing to the same
     * clock. A time of 0 shows 00:00:00 and hides the section without starting a timer.
     */
    private void showTime2(final long time) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (time == 0) {
            timeHour.setText("00");
            timeMinute.setText("00");
            timeSec.setText("00");
            layLimit.setVisibility(View.GONE);
            return;
        }
        // Counts down time milliseconds, ticking once a second.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds, then
                // folds the days into the hours. For example, 90,061,000 ms is 1 day, 1 hour, 1
                // minute and 1 second, so myHour is 25 and the clock shows 25:01:01.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                long myHour = day * 24 + hour;
                if (myHour > 0) {
                    // The hours field is capped at 99. Five days (120 hours) shows "99" while
                    // minutes and seconds still show the real remainder.
                    if (myHour > 99) {
                        timeHour.setText(twoDigits(99));
                    } else {
                        timeHour.setText(twoDigits(myHour));
                    }
                    timeMinute.setText(twoDigits(minute));
                    timeSec.setText(twoDigits(second));

                } else {
                    timeHour.setText("00");
                    timeMinute.setText(twoDigits(minute));
                    timeSec.setText(twoDigits(second));
                }

            }

            @Override
            public void onFinish() {
                //结束
                timeHour.setText("00");
                timeMinute.setText("00");
                timeSec.setText("00");
                layLimit.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    public String twoDigits(long times) {
        if (times < 10) {
            return "0" + times;
        }
        return times + "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
