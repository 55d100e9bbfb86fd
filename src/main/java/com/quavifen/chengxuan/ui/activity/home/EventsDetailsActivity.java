/*
 * Shows one topic's detail page: its HTML description, product list, read, like and comment counts
 * and its comments, with share, like and comment actions. The activity is the view half of an MVP
 * pair: initView takes the topic id from the intent and calls getData and setEventsRead on
 * EventsPresenter, and results arrive through the View contract methods setData and
 * commentSuccess. setData redraws every section from one EventsBean and re-registers its listeners
 * on each call, and commentSuccess refetches so a new comment shows. Every request uses the id
 * field set in initView.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.EventsBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.WeChatShare;
import com.quavifen.chengxuan.ui.adapter.EventsCommentAdapter;
import com.quavifen.chengxuan.ui.adapter.EventsDetailAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.EventsDetailsContract;
import com.quavifen.chengxuan.ui.mvppresenter.EventsPresenter;
import com.quavifen.chengxuan.util.Base64Utils;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.widget.popup.SharePopupView;
import com.lxj.xpopup.XPopup;

/**
 * 专题详情
 */
public class EventsDetailsActivity extends BaseMvpActivity<EventsPresenter>
        implements EventsDetailsContract.View {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_readNum)
    TextView tvReadNum;
    @BindView(R.id.tv_commentNum1)
    TextView tvCommentNum1;
    @BindView(R.id.tv_goodComment)
    TextView tvGoodComment;
    @BindView(R.id.lay_comment)
    LinearLayout layComment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_good)
    ImageView imgGood;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.tvDescribe)
    WebView tvDescribe;
    @BindView(R.id.ed_comment)
    EditText edComment;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_goodNum)
    TextView tvGoodNum;
    EventsDetailAdapter detailAdapter;
    EventsCommentAdapter mAdapter;
    /**
     * Topic id from the intent extra "id"; 0 when the extra is absent, and used unchanged for
     * every presenter call.
     */
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("专题详情");
        id = getIntent().getIntExtra("id", 0);
        mPresenter.getData(id);
        mPresenter.setEventsRead(id);
        scroll.fullScroll(View.FOCUS_UP);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(false);
        detailAdapter = new EventsDetailAdapter(null, this);
        mRecycler.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped product in GoodsDetailActivity with its product id and a type
                // extra of 1.
                EventsBean.ProductData productData = detailAdapter.getData().get(position);
                startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("id", productData.getProductId())
                        .putExtra("type", 1));
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(id);
                // The spinner is cleared right after the request is issued, not when setData
                // receives the response.
                refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void setData(EventsBean eventsBean) {
        if (eventsBean == null) return;
        // The share link joins the topic id with the Base64 of this in-app link, which carries the
        // same id and type 2.
        String url = "chengxuanapp://open_app_detail?id="+id+"&type=2";
        String share = "https://app.shop.example/Mobile/Topic/"+id+","+ Base64Utils.encode(url.getBytes());
        setBtnRight(R.drawable.ic_goods_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false)
                        .asCustom(new SharePopupView(mContext, new SharePopupView.CallBack() {
                            @Override
                            public void onCallBack(int flag) {
                                // Loads the cover image through Fresco's cache and shares once the
                                // bitmap arrives; flag 1 from the popup passes false as the second
                                // argument and every other flag passes true.
                                FrescoUtil.getFrescoCacheBitmap(mContext, Constant.getImageUrl(eventsBean.getFrontCoverImage()),
                                        bitmap -> WeChatShare.share(mContext,flag != 1,eventsBean.getName(),"",bitmap,share));
                            }
                        }))
                        .show();
            }
        });
        detailAdapter.setNewData(eventsBean.getProductData());
        tvTime.setText(eventsBean.getAddTime());
        tvReadNum.setText(eventsBean.getReadNum() + "阅读");
        tvName.setText(eventsBean.getName());
        setWebViewSet(eventsBean.getDescribe());
        tvGoodNum.setText(eventsBean.getLikeNum());
        tvCommentNum.setText(eventsBean.getCommonNum());
        tvCommentNum1.setText(eventsBean.getCommonNum());
        // isLike 0 shows the not-liked icon; any other value shows the liked icon.
        imgGood.setImageResource(eventsBean.getIsLike() == 0 ? R.drawable.ic_events_good : R.drawable.ic_isgood);
        imgGood.setOnClickListener(v -> {
            mPresenter.setEventsLike(id);
        });

        // Because setData runs on every reload, this listener and the like listener above are
        // replaced each time rather than added again.
        edComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event comes from the keyboard's action button and is treated as a key
                // release; a hardware Enter arrives as a press and then a release. The press is
                // consumed so no newline is typed, and only the release posts the comment, so one
                // Enter sends it once. Empty text returns false and sends nothing.
                if (event == null || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {
                        case KeyEvent.ACTION_UP:
                            if (TextUtils.isEmpty(edComment.getText().toString()))
                                return false;
                            mPresenter.setEventsComment(id, edComment.getText().toString());
                            return true;
                        default:
                            return true;
                    }
                }
                return false;
            }
        });


        // The comment adapter is created on the first setData and reused on every reload.
        if (mAdapter == null) {
            mAdapter = new EventsCommentAdapter(null);
            mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mAdapter);
        }
        // A null or empty comment list leaves the adapter's current rows, or its empty view on
        // first load.
        if (eventsBean.getComment() != null && eventsBean.getComment().size() > 0) {
            mAdapter.setNewData(eventsBean.getComment());
        }
    }

    /**
     * Renders the server-supplied description, which is placed as-is into the page body as HTML
     * markup.
     */
    public void setWebViewSet(String Describe) {
        WebSettings settings = tvDescribe.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//一起俱用
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        // 是否支持缩放
        settings.setSupportZoom(false);
        // 是否使用其内置的缩放机制
        settings.setBuiltInZoomControls(false);
        // 不显示缩放控件
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // The wrapper's viewport and styles fit the fragment to screen width: images are capped at
        // 100% width and text is set to 13px.
        String data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:3px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>" + Describe + "</body></html>";
        tvDescribe.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        // Keeping the WebView unfocusable stops it taking focus when content loads, and disabling
        // nested scrolling leaves all scrolling to the outer NestedScrollView.
        tvDescribe.setFocusable(false);// 不获取焦点
        tvDescribe.setFocusableInTouchMode(false);// 不获取焦点
        tvDescribe.setNestedScrollingEnabled(false);
    }

    @Override
    public void commentSuccess() {
        // Reloads the topic so the new comment and counts come from the server.
        mPresenter.getData(id);
        // post defers the scroll until after the current layout pass, so layComment.getTop() is
        // measured; the page lands 10 pixels above the comment section.
        scroll.post(() -> scroll.scrollTo(0,layComment.getTop() -  10));
        edComment.setText("");
    }

}
