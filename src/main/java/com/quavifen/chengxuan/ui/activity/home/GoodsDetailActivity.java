/*
 * Shows one product's detail page. initView reads the id, type and upLevelPay extras and asks the
 * presenter for product info. One of the two setData overloads, for plain goods or group goods,
 * then fills in the prices, banner or video, activity rows, comments and HTML description, and
 * wires up the bottom buttons. Purchase buttons set confirmType before calling getSale, and onSale
 * later reads confirmType to choose which order-confirmation extras to send, so that order must
 * hold. A scroll listener and three tab views keep the highlighted tab matched to the section on
 * screen, and the lifecycle methods pause, resume and release the video, the banner and the
 * countdown timer.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CommentBean;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.bean.GoodsDetailsBean;
import com.quavifen.chengxuan.bean.GroupDetailsBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.common.WeChatShare;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.adapter.CommentAdapter;
import com.quavifen.chengxuan.ui.adapter.GroupListAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.GoodsDetailsContract;
import com.quavifen.chengxuan.ui.mvppresenter.GoodsDetailsPresenter;
import com.quavifen.chengxuan.util.Base64Utils;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.GlideUtils;
import com.quavifen.chengxuan.util.HtmlFormat;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.NetUtils;
import com.quavifen.chengxuan.util.RxHelper;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.AntoLineUtil;
import com.quavifen.chengxuan.widget.CustomJZVideo;
import com.quavifen.chengxuan.widget.popup.GoodsActivityPopupView;
import com.quavifen.chengxuan.widget.popup.PlayingPopupView;
import com.luck.picture.lib.rxbus2.RxBus;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * mPresenter and mContext are not declared in this class and are inherited from BaseMvpActivity.
 * initPresenter and initView override its hooks.
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailsPresenter> implements GoodsDetailsContract.View {

    /**
     * The image carousel. Its pages are the comma-split image paths stored in bannerList, and it
     * is hidden whenever the video player is the one showing.
     */
    @BindView(R.id.banner)
    MZBannerView banner;


    @BindView(R.id.btn_back1)
    LinearLayout btnBack1;
    @BindView(R.id.tv_cart)
    ImageView tvCart;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_titlebar)
    LinearLayout llTitlebar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_oldPrice)
    TextView tvOldPrice;
    @BindView(R.id.tv_sales_num)
    TextView tvSalesNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.img_service)
    ImageView imgService;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.tv_ProduceDate)
    TextView tvProduceDate;
    @BindView(R.id.tv_ShelfLife)
    TextView tvShelfLife;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.tv_lookAll)
    TextView tvLookAll;
    @BindView(R.id.tv_goodComment)
    TextView tvGoodComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.isCollect)
    ImageView isCollect;
    @BindView(R.id.lay_lookAll)
    LinearLayout layLookAll;
    @BindView(R.id.lay_comment)
    LinearLayout layComment;
    @BindView(R.id.lay_service)
    LinearLayout layService;
    @BindView(R.id.lay_collect)
    LinearLayout layCollect;
    @BindView(R.id.lay_cart)
    LinearLayout layCart;
    @BindView(R.id.tv_addCart)
    TextView tvAddCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_changeBuy)
    TextView tvChangeBuy;
    @BindView(R.id.lay_bom1)
    LinearLayout layBom1;
    @BindView(R.id.lay_bom3)
    TextView layBom3;
    @BindView(R.id.tv_haveNum)
    TextView tvHaveNum;
    /**
     * These two buttons switch between the video and the image carousel. Their bar is shown only
     * when the product has a video.
     */
    @BindView(R.id.sb_video)
    SuperButton sbVideo;
    @BindView(R.id.sb_banner)
    SuperButton sbBanner;
    @BindView(R.id.ll_video_banner)
    LinearLayout llVideoBanner;
    @BindView(R.id.lay_group)
    LinearLayout layGroup;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.tv_group_buy)
    TextView tvGroupBuy;
    @BindView(R.id.tv_group_open)
    TextView tvGroupOpen;
    @BindView(R.id.lay_bom2)
    LinearLayout layBom2;
    @BindView(R.id.lay_par)
    LinearLayout layPar;
    @BindView(R.id.bar_goods)
    TextView barGoods;
    @BindView(R.id.bar_comment)
    TextView barComment;
    @BindView(R.id.bar_detail)
    TextView barDetail;
    @BindView(R.id.lay_activity)
    LinearLayout layActivity;
    @BindView(R.id.tv_goActivity)
    TextView tvGoActivity;
    @BindView(R.id.lay_acFull)
    LinearLayout layAcFull;
    @BindView(R.id.tv_full)
    TextView tvFull;
    @BindView(R.id.lay_acIntegral)
    LinearLayout layAcIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.couponTag)
    LinearLayout couponTag;
    @BindView(R.id.lay_acCoupon)
    LinearLayout layAcCoupon;
    @BindView(R.id.lay_acGift)
    LinearLayout layAcGift;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.lay_acChange)
    LinearLayout layAcChange;
    /**
     * The mute toggle. It is visible only while the video view is showing.
     */
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.jz_video)
    CustomJZVideo jzVideo;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Holds the HTML description. It is also the scroll target and visibility check for the third
     * tab.
     */
    @BindView(R.id.tvDescribe)
    WebView tvDescribe;
    @BindView(R.id.tv_oldPriceTitle)
    TextView tvOldPriceTitle;
    /**
     * Receives the badge views that setAutoLineData adds after the price.
     */
    @BindView(R.id.anto_line)
    AntoLineUtil antoLine;
    @BindView(R.id.lay_limit)
    LinearLayout layLimit;
    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_minute)
    TextView timeMinute;
    @BindView(R.id.time_sec)
    TextView timeSec;
    @BindView(R.id.lay_addCollect)
    LinearLayout layAddCollect;
    @BindView(R.id.tv_price_remark)
    TextView tvPriceRemark;
    @BindView(R.id.tv_jinkou)
    TextView tvJinkou;
    @BindView(R.id.lay_rule)
    LinearLayout layRule;
    /**
     * Comes from the "id" extra and is 0 when the extra is absent. It is used in the share deep
     * link, in the collect guard and as the points product id in onSale.
     */
    private int id;
    /**
     * Set only when the open-group button is tapped. onSale then passes it as an int extra for
     * confirmType "3".
     */
    private int GroupId;
    /**
     * Read from the "type" extra, so it is 0 when absent. 0 matches no branch in priceView and
     * takes the plain-bean path in setAutoLineData.
     */
    private int type;//商品类型 1：普通2：拼团3：特价4：积分
    /**
     * When this is 1, type 1 goods hide the struck-through cost price. The value is also forwarded
     * to showChooseSku.
     */
    private int upLevelPay;
    /**
     * The product id taken from whichever bean arrived, kept apart from the id extra. It stays 0
     * until a setData overload runs and feeds the share URL, getSale and the order extras.
     */
    private int productId;
    /**
     * Each bean is stored by its own setData overload and is null until then. Most code picks one
     * by type, reading groupDetailsBean for type 2 and detailsBean otherwise.
     */
    GoodsDetailsBean detailsBean;
    GroupDetailsBean groupDetailsBean;

    /**
     * 0 means not collected and any other value means collected. It starts from the bean's keep
     * flag, collectShow updates it, and the collect click reads it to choose between addCollect
     * and cancelCollect.
     */
    private int collect = 0;
    /**
     * Holds "1", "2" or "3", set right before getSale and read in onSale. It is null until a
     * purchase button has been pressed.
     */
    private String confirmType;
    /**
     * The image paths split on commas. Element 0 is the share thumbnail, and the size drives the
     * picture counter. Arrays.asList returns a fixed-size view, so elements cannot be added or
     * removed.
     */
    private List<String> bannerList;
    @BindView(R.id.limit_num)
    TextView limitNum;
    @BindView(R.id.limit_progressBar)
    ProgressBar limitProgressBar;

    /**
     * Created only by showTime2, which runs only for type 3. onDestroy cancels it.
     */
    CountDownTimer mCountDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding fills every @BindView field, so any method that touches those views needs this
        // step done first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        // Registers this activity as the presenter's view so that results can come back through
        // setData, setCommentList, collectShow and onSale.
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(this, layPar);
        hideTitle();
        // Starts the page scrolled to the top.
        scrollView.fullScroll(View.FOCUS_UP);
        // Any missing extra falls back to 0.
        id = getIntent().getIntExtra("id", 0);
        upLevelPay = getIntent().getIntExtra("upLevelPay", 0);
        type = getIntent().getIntExtra("type", 0);
        // The page is filled later, when a setData overload runs. Until then both beans are null,
        // and code that reads them has to allow for that.
        mPresenter.getProductInfo(type, id);
        // The goods tab starts out highlighted.
        setBarSelected(1);
        // On every scroll, highlights the tab for the first section found on screen. Comments are
        // checked before the description, so when both are visible the comment tab wins, and with
        // neither visible the goods tab is chosen.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect scrollBounds = new Rect();
                //判断评论区和图文详情是否在屏幕可见区域
                scrollView.getHitRect(scrollBounds);
                // getLocalVisibleRect returns true when any part of the view is visible, and it
                // writes that visible area into the passed rect.
                if (layComment.getLocalVisibleRect(scrollBounds)) {
                    setBarSelected(2);
                } else if (tvDescribe.getLocalVisibleRect(scrollBounds)) {
                    setBarSelected(3);
                } else {
                    setBarSelected(1);
                }
            }
        });

    }

    /**
     * Resets all three tabs to normal weight, the plain color and no compound drawables, then
     * bolds and colors the chosen one. The reset runs first so the previous tab never stays
     * highlighted. 1 is goods, 2 is comments, and any other value is the description tab.
     */
    private void setBarSelected(int selected) {
        barGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        barGoods.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        barGoods.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        barComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        barComment.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        barComment.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        barDetail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        barDetail.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        barDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        TextView textView;
        if (selected == 1) {
            textView = barGoods;
        } else if (selected == 2) {
            textView = barComment;
        } else {
            textView = barDetail;
        }
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
    }

    @OnClick({R.id.lay_cart, R.id.lay_collect, R.id.lay_service, R.id.btn_back1, R.id.lay_addCollect,
            R.id.btn_share, R.id.bar_goods, R.id.bar_comment, R.id.bar_detail, R.id.lay_rule,
            R.id.ll_voice, R.id.sb_video, R.id.sb_banner})
    public void onViewClicked(View view) {
        // Stays empty when bannerList has not been set yet.
        String imgUrl = "";
        switch (view.getId()) {
            case R.id.btn_back1:
                finish();
                break;
            case R.id.btn_share:
                // Sharing, service, collecting and the cart all send a logged-out user to
                // LoginActivity and return without acting.
                if (!App.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                String link = "exampleapp://open_app_detail?id=" + id + "&type=1&goodtype=" + type;
                String Url = "https://shop.example/Mobile/ProductDetail/" + productId
                        + ',' + Base64Utils.encode(link.getBytes());
                if (bannerList != null) {
                    imgUrl = bannerList.get(0);
                }
                // Read from the view, so it is empty before any data arrives.
                String name = tvName.getText().toString();
                // Group goods read their subtitle from the group bean, and all others from the
                // plain bean. Before data arrives the subtitle is empty.
                if (type == 2) {
                    WeChatShare.showShareDialog(mContext, Url, name, groupDetailsBean == null ? "" : groupDetailsBean.getSubTitle(), Constant.getImageUrl(imgUrl));
                } else {
                    WeChatShare.showShareDialog(mContext, Url, name, detailsBean == null ? "" : detailsBean.getSubTitle(), Constant.getImageUrl(imgUrl));
                }
                break;
            //客服
            case R.id.lay_service:
                if (!App.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // Customer service is not opened here. Instead, an event with code 14 is posted on
                // RxBus for its subscribers.
                RxBus.getDefault().post(new RefreshEvent(14,null));
                break;
            //收藏
            case R.id.lay_addCollect:
            case R.id.lay_collect:
                if (!App.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // An id of 0 means no "id" extra was passed, so there is nothing to collect; nor is
                // there before data arrives.
                if (id == 0 || detailsBean == null && groupDetailsBean == null) {
                    return;
                }
                // Types 1, 3 and 4 take the product id from detailsBean. Every other type,
                // including 0, reads groupDetailsBean.
                int pid;
                if (type == 1 || type == 3 || type == 4) {
                    pid = detailsBean.getProductId();
                } else {
                    pid = groupDetailsBean.getProductId();
                }
                // The icons and collect are not changed here. collectShow updates them when the
                // result is reported.
                if (collect == 0) {//未收藏
                    mPresenter.addCollect("" + pid, "Product");
                } else {
                    mPresenter.cancelCollect("" + pid, "Product");
                }
                break;
            //购物车
            case R.id.lay_cart:
                if (!App.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, ShoppingCartActivity.class));

                break;
            //开团规则
            case R.id.lay_rule:
                // Only group goods open the rule popup, which shows groupDetailsBean's rule text.
                if (type == 2) {
                    new XPopup.Builder(mContext)
                            .moveUpToKeyboard(false)
                            .asCustom(new PlayingPopupView(mContext, groupDetailsBean.getRule()))
                            .show();
                }
                break;
            //显示商品
            case R.id.bar_goods:
                setBarSelected(1);
                // Posted to the view's queue so the scroll runs after pending layout, when
                // positions are settled.
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_UP));
                break;
            //显示评论
            case R.id.bar_comment:
                setBarSelected(2);
                // Scrolls so that the comment block's top, as measured within its parent, sits at
                // the top of the view.
                scrollView.post(() -> scrollView.scrollTo(0, layComment.getTop()));
                break;
            //显示图文
            case R.id.bar_detail:
                setBarSelected(3);
                scrollView.post(() -> scrollView.scrollTo(0, tvDescribe.getTop()));
                break;
            //声音开关
            case R.id.ll_voice:
                // voiceFlag starts false, so the video plays muted until the first toggle. A
                // volume of 1, 1 is full on both channels, and 0, 0 mutes.
                voiceFlag = !voiceFlag;
                if (voiceFlag) {
                    jzVideo.mediaInterface.setVolume(1, 1);
                    ivVoice.setBackground(getResources().getDrawable(R.drawable.ic_voice_open));
                } else {
                    jzVideo.mediaInterface.setVolume(0, 0);
                    ivVoice.setBackground(getResources().getDrawable(R.drawable.ic_voice_close));
                }
                break;
            case R.id.sb_banner:
                // Switching to images restarts the carousel, releases video playback and hides the
                // mute toggle.
                banner.start();
                CustomJZVideo.releaseAllVideos();
                llVoice.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                jzVideo.setVisibility(View.GONE);
                break;
            case R.id.sb_video:
                // Switching to video pauses the carousel and shows the player, but playback is not
                // started here.
                banner.pause();
                llVoice.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                jzVideo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback only if onPause set isPlayResume, so the first resume after creation
        // does nothing. The flag is then cleared, so this fires once per pause.
        if (jzVideo != null && isPlayResume) {
            CustomJZVideo.goOnPlayOnResume();
            isPlayResume = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the carousel and the video, and sets isPlayResume so the next onResume continues
        // playback.
        if (banner != null) {
            banner.pause();
        }
        if (jzVideo != null) {
            CustomJZVideo.goOnPlayOnPause();
            isPlayResume = true;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps its onFinish from calling finish after the page is gone.
        // Video resources are released as well.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (jzVideo != null) {
            CustomJZVideo.releaseAllVideos();
        }
    }

    /**
     * Records a product view only for logged-in users, once RxHelper's countdown of 5 finishes.
     * The countdown's disposable is registered with the presenter through addDisposable.
     */
    public void readGood(String id) {
        if (!App.isLogin()) {return;}
        mPresenter.addDisposable(RxHelper.countdown(5, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onFinish() {
                mPresenter.readProduct(id);
            }

            @Override
            public void onCountdown(long time) {

            }
        }));
    }

    /**
     * True only between onPause and the next onResume.
     */
    boolean isPlayResume = false;

    /**
     * Fills the page for non-group goods. detailsBean must be stored before setAutoLineData, which
     * reads it through priceView and yongjinView.
     */
    @Override
    public void setData(GoodsDetailsBean bean) {
        detailsBean = bean;
        setAutoLineData();
        tvSalesNum.setText("销量：" + bean.getSaleNum());
        tvProduceDate.setText(bean.getProduceDate());
        tvShelfLife.setText(bean.getShelfLife());
        // Runs only when level pricing is on and level prices exist. Level 1 hides the remark.
        // Level 2 lists the level-1 price, level 3 lists levels 1 and 2, and level 0 lists levels
        // 1 to 3, each formatted by StringUtil.priceDis. Any other level shows an empty but
        // visible remark. If the level-1 price is empty, the text begins with the "  /  2级价:"
        // separator.
        if (bean.getIsOpenLevePrice() == 1) {
            if (bean.getLevelPrice() != null) {
                if (bean.getUserLeve() == 1) {
                    tvPriceRemark.setVisibility(View.GONE);
                } else {
                    tvPriceRemark.setVisibility(View.VISIBLE);
                    String price = "";
                    if (bean.getUserLeve() == 2) {
                        if (!TextUtils.isEmpty(bean.getLevelPrice().getLeve1Price())) {
                            price = "1级价:" + StringUtil.priceDis(bean.getLevelPrice().getLeve1Price());
                        }
                    } else if (bean.getUserLeve() == 3) {
                        if (!TextUtils.isEmpty(bean.getLevelPrice().getLeve1Price())) {
                            price = "1级价:" + StringUtil.priceDis(bean.getLevelPrice().getLeve1Price());
                        }
                        if (!TextUtils.isEmpty(bean.getLevelPrice().getLeve2Price())) {
                            price = price + "  /  2级价:" + StringUtil.priceDis(bean.getLevelPrice().getLeve2Price());
                        }
                    } else if (bean.getUserLeve() == 0) {
                        if (!TextUtils.isEmpty(bean.getLevelPrice().getLeve1Price())) {
                            price = "1级价:" + StringUtil.priceDis(bean.getLevelPrice().getLeve1Price());
                        }
                        if (!TextUtils.isEmpty(bean.getLevelPrice().getLeve2Price())) {
                            price = price + "  /  2级价:" + StringUtil.priceDis(bean.getLevelPrice().getLeve2Price());
                        }
                        if (!TextUtils.isEmpty(bean.getLevelPrice().getLeve3Price())) {
                            price = price + "  /  3级价:" + StringUtil.priceDis(bean.getLevelPrice().getLeve3Price());
                        }
                    }
                    tvPriceRemark.setText(price + "");
                }
            } else {
                tvPriceRemark.setVisibility(View.GONE);
            }
        }
        //获取评论
        mPresenter.getComment(bean.getProductId());

        // The import-tax row is shown only for a non-empty flag other than "0". A null or empty
        // flag leaves the row as laid out.
        if (!TextUtils.isEmpty(bean.getIsOverseas())) {
            if (!bean.getIsOverseas().equals("0")) {
                tvJinkou.setVisibility(View.VISIBLE);
                tvJinkou.setText("进口税：" + bean.getImportDuty() + "\n备注：" + bean.getImportRemark());
            } else {
                tvJinkou.setVisibility(View.GONE);
            }
        }
        //记录浏览
        readGood(bean.getProductId() + "");
        // Stored after readGood is scheduled, but before any purchase button can use it.
        productId = bean.getProductId();
        //1基本信息
        setBannerSize(bean.getIsApparel());
        // The image string must be non-null. An empty string splits into a single empty path,
        // which still makes one page.
        bannerList = Arrays.asList(bean.getImg().split(","));
        // BannerViewHolder supplies the view for each page, and each page binds one path.
        banner.setPages(bannerList, () -> new BannerViewHolder());
        // Auto-scrolling starts only with more than one image.
        if (bannerList.size() > 1) {
            banner.start();
        }
        // Runs after bannerList is set because setVideo_Banner reads its size for the picture
        // counter.
        setVideo_Banner(bean.getProductVideo(), bean.getDuration());


        // Add-to-cart is hidden only when the flag is exactly "0", and INVISIBLE keeps its space
        // in the bar.
        if (!TextUtils.isEmpty(bean.getIsAddCart())) {
            if (bean.getIsAddCart().equals("0")) {
                tvAddCart.setVisibility(View.INVISIBLE);
            }
        }
        // The plain bottom bar shows by default; type 4 swaps it for layBom3 below.
        layBom1.setVisibility(View.VISIBLE);
        //限时折扣
        if (type == 3) {
            layLimit.setVisibility(View.VISIBLE);
            // The progress bar shows units sold: a total of 100 with 30 left draws 70 of 100.
            limitNum.setText(String.format("仅剩%s件", bean.getSurplusNum()));
            limitProgressBar.setMax(bean.getTotalNum());
            limitProgressBar.setProgress(bean.getTotalNum() - bean.getSurplusNum());
            tvAddCart.setVisibility(View.INVISIBLE);
            // getEndTime is used as the remaining time in milliseconds, which becomes the timer's
            // duration. A value of 0 closes the page at once.
            showTime2(bean.getEndTime());
        }
        //积分
        if (type == 4) {
            // Points goods hide the cart and the normal bar and show a single exchange button.
            layCart.setVisibility(View.GONE);
            layBom1.setVisibility(View.GONE);
            layBom3.setVisibility(View.VISIBLE);
            if (App.isLogin()) {
                // If the product needs 500 points and the user holds 300, the button reads 积分不足
                // and is disabled. Logged-out users always see the exchange label.
                double userPoint = Double.valueOf(UserComm.userInfo.getIntegral());
                if (Double.valueOf(bean.getIntegral()) > userPoint) {
                    layBom3.setText("积分不足");
                    layBom3.setEnabled(false);
                } else {
                    layBom3.setText(StringUtil.zeroDis(bean.getIntegral()) + "积分 立即兑换");
                }
            } else {
                layBom3.setText(StringUtil.zeroDis(bean.getIntegral()) + "积分 立即兑换");
            }
            // The click requires login, then sets confirmType to "1" so that onSale opens a points
            // order.
            layBom3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!App.isLogin()) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    confirmType = "1";
                    mPresenter.getSale(productId + "", "1");
                }
            });
        }
        // 0 shows the outline icon on both collect views, and any other value shows the filled
        // icon.
        collect = bean.getIsKeep();
        isCollect.setImageDrawable(bean.getIsKeep() == 0 ?
                ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect) : ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect_y));
        imgCollect.setImageDrawable(bean.getIsKeep() == 0 ?
                ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect) : ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect_y));
        tvName.setText(bean.getProductName());
        // See joinTags for how the comma list is rendered.
        tvTag.setText(joinTags(bean.getTag()));
        tvSubTitle.setText(bean.getSubTitle());
        // The activity section is hidden only when all four sources are absent. A coupon or gift
        // list that is present but empty keeps the section visible even though none of the rows
        // below appear.
        if (TextUtils.isEmpty(bean.getFullName())
                && TextUtils.isEmpty(bean.getIntegra())
                && bean.getCouponData() == null
                && bean.getGiftData() == null) {
            tvGoActivity.setVisibility(View.GONE);
            layActivity.setVisibility(View.GONE);
        }
        //优惠满减
        if (!TextUtils.isEmpty(bean.getFullName())) {
            tvFull.setText(bean.getFullName());
            layAcFull.setVisibility(View.VISIBLE);
        }
        //积分优惠
        if (!TextUtils.isEmpty(bean.getIntegra())) {
            tvIntegral.setText(bean.getIntegra());
            layAcIntegral.setVisibility(View.VISIBLE);
        }
        //优惠券
        if (bean.getCouponData() != null && bean.getCouponData().size() > 0) {
            setTag(couponTag, bean.getCouponData());
            layAcCoupon.setVisibility(View.VISIBLE);
        }
        //赠品加价购
        if (bean.getGiftData() != null && bean.getGiftData().size() > 0) {
            // Type 0 items go to the gift row and type 1 to the add-on row, and other types are
            // ignored. Each name is followed by a comma, and the last comma is cut, so names A and
            // B give "A,B".
            String giftStr = "";
            String changeStr = "";
            for (int i = 0; i < bean.getGiftData().size(); i++) {
                GoodsDetailsBean.GiftDataBean giftDataBean = bean.getGiftData().get(i);
                if (giftDataBean.getType() == 0) {
                    giftStr = giftStr + giftDataBean.getProductName() + ",";
                } else if (giftDataBean.getType() == 1) {
                    changeStr = changeStr + giftDataBean.getProductName() + ",";
                }
            }
            if (!TextUtils.isEmpty(giftStr)) {
                layAcGift.setVisibility(View.VISIBLE);
                tvGift.setText(giftStr.substring(0, giftStr.length() - 1));
            }
            if (!TextUtils.isEmpty(changeStr)) {
                layAcChange.setVisibility(View.VISIBLE);
                tvChangeBuy.setText(changeStr.substring(0, changeStr.length() - 1));
            }
        }

        // Opens the activity popup for this bean. Both of its callbacks do nothing here.
        tvGoActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false)
                        .asCustom(new GoodsActivityPopupView(mContext, bean, new GoodsActivityPopupView.CallBack() {
                            @Override
                            public void commit(int count) {

                            }

                            @Override
                            public void callBack(String type) {

                            }
                        }))
                        .show();

            }
        });
        setWebViewSet(bean.getDescribe());
        // Add-to-cart and buy both open the SKU chooser; the second argument is true for the cart
        // and false for buying.
        tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!App.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mPresenter.showChooseSku(bean, true, type, upLevelPay);
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!App.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mPresenter.showChooseSku(bean, false, type, upLevelPay);
            }
        });
    }

    /**
     * Splits on commas and joins the parts with middle dots, dropping the last dot, so "a,b" gives
     * "a·b". An empty tag gives "" because the split returns one empty element, and trailing
     * commas are dropped by split. A null tag throws.
     */
    public String joinTags(String tag) {
        String[] tags = tag.split(",");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < tags.length; i++) {
            buffer.append(tags[i]);
            buffer.append("·");
        }
        return buffer.toString().substring(0, buffer.toString().length() - 1);
    }

    /**
     * The argument is HTML text. It passes through HtmlFormat.getNewContent and is loaded as data
     * with a null base URL. Focus and nested scrolling are turned off so that the outer
     * NestedScrollView does the scrolling and the WebView does not take focus.
     */
    public void setWebViewSet(String url) {
        WebSettings webSettings = tvDescribe.getSettings();
        webSettings.setUseWideViewPort(true);                       //设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setLoadWithOverviewMode(true);                  //设置此属性，可任意比例缩放
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存
        webSettings.setAllowFileAccess(true);                       //设置可以访问文件
        webSettings.setLoadsImagesAutomatically(true);              //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");        //设置编码格式

        tvDescribe.loadDataWithBaseURL(null, HtmlFormat.getNewContent(url), "text/html", "UTF-8", null);
        tvDescribe.setFocusable(false);
        tvDescribe.setFocusableInTouchMode(false);
        tvDescribe.setNestedScrollingEnabled(false);
    }

    /**
     * 是否收藏 显示
     *
     * @param isCollect
     */
    @Override
    public void collectShow(boolean isCollect) {
        //收藏成功
        if (isCollect) {
            // collect is kept in step with the icons so that the next tap chooses add or cancel
            // correctly.
            collect = 1;
            this.isCollect.setImageResource(R.drawable.ic_goods_collect_y);
            imgCollect.setImageResource(R.drawable.ic_goods_collect_y);
        } else {
            collect = 0;
            this.isCollect.setImageResource(R.drawable.ic_goods_collect);
            imgCollect.setImageResource(R.drawable.ic_goods_collect);
        }
    }

    /**
     * Fills the page for group goods. It shows the same base info as the plain overload, plus the
     * group section, the list of open groups and a two-button bottom bar. groupDetailsBean is
     * stored first because setAutoLineData reads it when type is 2.
     */
    @Override
    public void setData(GroupDetailsBean bean) {
        groupDetailsBean = bean;
        setAutoLineData();
        tvSalesNum.setText("销量：" + bean.getSaleNum());
        productId = bean.getProductId();
        tvProduceDate.setText(bean.getProduceDate());
        tvShelfLife.setText(bean.getShelfLife());
        // Sized before the images are set, just as in the plain overload.
        setBannerSize(bean.getIsApparel());
        if (!TextUtils.isEmpty(bean.getIsOverseas())) {
            if (!bean.getIsOverseas().equals("0")) {
                tvJinkou.setVisibility(View.VISIBLE);
                tvJinkou.setText("进口税：" + bean.getImportDuty() + "\n备注：" + bean.getImportRemark());
            } else {
                tvJinkou.setVisibility(View.GONE);
            }
        }
        //获取评论
        mPresenter.getComment(bean.getProductId());
        readGood(bean.getProductId() + "");
        //1基本信息
        layActivity.setVisibility(View.GONE);
        tvGoActivity.setVisibility(View.GONE);

        // Group beans keep their images in getProductImg, which is split on commas the same way.
        bannerList = Arrays.asList(bean.getProductImg().split(","));
        banner.setPages(bannerList, () -> new BannerViewHolder());
        if (bannerList.size() > 1) {
            banner.start();
        }
        // Runs after bannerList is set so that the picture counter has the right size.
        setVideo_Banner(bean.getProductVideo(), bean.getDuration());
        // The group bean spells its keep getter differently, but the result is read the same way:
        // 0 means not collected.
        collect = bean.getIskeep();
        isCollect.setImageDrawable(bean.getIskeep() == 0 ?
                ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect) : ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect_y));
        imgCollect.setImageDrawable(bean.getIskeep() == 0 ?
                ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect) : ContextCompat.getDrawable(mContext, R.drawable.ic_goods_collect_y));
        tvName.setText(bean.getProductName());
        tvTag.setText(joinTags(bean.getTag()));
        tvSubTitle.setText(bean.getSubTitle());
        //商品拼团
        tvHaveNum.setText(String.format("已有%s人参与拼团", bean.getTotalGroupNumber()));
        //2开团规则
        tvRule.setText(bean.getRule());
        // Shows the group section and the two-button bar.
        layGroup.setVisibility(View.VISIBLE);
        layBom2.setVisibility(View.VISIBLE);
        // The left button is buying alone at the normal price, and the right is opening a group at
        // the group price. Each label takes two lines.
        tvGroupBuy.setText(StringUtil.priceDis(bean.getPrice()) + "\n单独购买");
        tvGroupOpen.setText(StringUtil.priceDis(bean.getGroupPrice()) + "\n我要开团");
        if (bean.getOpenGroupData() != null && bean.getOpenGroupData().size() > 0) {
            for (int i = 0; i < bean.getOpenGroupData().size(); i++) {
                // Each open group is stamped with this bean's group id so the adapter rows carry
                // it.
                bean.getOpenGroupData().get(i).setGroupId(bean.getGroupId());
            }
            rvGroup.setLayoutManager(new LinearLayoutManager(this));
            // Passing 0 to the adapter, together with the share info, configures the rows of open
            // groups.
            GroupListAdapter groupListAdapter = new GroupListAdapter(bean.getOpenGroupData(), 0);
            groupListAdapter.setShareInfo(bean.getProductId() + "", bean.getProductImg(), bean.getProductName());
            rvGroup.setAdapter(groupListAdapter);
        }
        // Passes the group and product fields as strings to the group list screen.
        tvHaveNum.setOnClickListener(v -> {
            startActivity(new Intent(GoodsDetailActivity.this, GroupListActivity.class)
                    .putExtra("groupId", bean.getGroupId() + "")
                    .putExtra("num", bean.getTotalGroupNumber() + "")
                    .putExtra("ProductId", bean.getProductId() + "")
                    .putExtra("ProductImg", bean.getProductImg() + "")
                    .putExtra("ProductName", bean.getProductName() + ""));
        });
        tvGroupBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying alone sets confirmType to "2" and requests the sale for the bean's
                // product id.
                confirmType = "2";
                mPresenter.getSale(String.valueOf(bean.getProductId()), "1");
            }
        });
        tvGroupOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening a group records GroupId before the request, because onSale sends it for
                // confirmType "3".
                confirmType = "3";
                GroupId = bean.getGroupId();
                mPresenter.getSale(productId + "", "1");
            }
        });
    }

    /**
     * 获取评论完成
     *
     * @param bean
     */
    @Override
    public void setCommentList(CommentBean bean, int id) {
        // A null bean is ignored. The list is filled only when it has items, and the see-all link
        // appears only when the total review count is above 2. For example, 5 reviews show the
        // link and 2 do not. The id passed to this method, not the field, goes to
        // GoodsCommentActivity.
        if (bean == null) {
            return;
        }
        tvCommentNum.setText(bean.getAssessNum() + "");
        tvGoodComment.setText("好评" + bean.getPraise());
        if (bean.getCommentData().size() > 0) {
            rvComment.setLayoutManager(new LinearLayoutManager(this));
            rvComment.setAdapter(new CommentAdapter(bean.getCommentData()));
            if (bean.getAssessNum() > 2) {
                layLookAll.setVisibility(View.VISIBLE);
                tvLookAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, GoodsCommentActivity.class)
                                .putExtra("id", id));
                    }
                });
            }
        }
    }

    /**
     * Opens order confirmation based on confirmType. "1" is a points exchange: type 4, quantity 1,
     * item id 0, with the id extra as the points product id. "2" is a single purchase, type 1. "3"
     * opens a group, type 6 with GroupId. Any other value does nothing, and a null confirmType
     * throws, so a purchase button must have set it first.
     */
    @Override
    public void onSale() {
        //1兑换
        if (confirmType.equals("1")) {
            startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                    .putExtra("type", 4)
                    .putExtra("intergralProductId", "" + id)
                    .putExtra("number", "1")
                    .putExtra("ProductId", "" + productId)
                    .putExtra("ProductItemId", "" + 0)
            );
        } else if (confirmType.equals("2")) {//单独购买
            startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                    .putExtra("type", 1)
                    .putExtra("ProductId", String.valueOf(productId))
                    .putExtra("number", "1"));

        } else if (confirmType.equals("3")) {//我要开团
            startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                    .putExtra("type", 6)
                    .putExtra("GroupId", GroupId)
            );
        }
    }


    /**
     * Rebuilds the coupon tag row. Old tags are cleared first so that repeated calls do not stack,
     * and then each coupon adds one centered, single-line label built from zeroDis of its
     * threshold and discount.
     */
    private void setTag(LinearLayout tagLayout, List<GetCouponBean> list) {
        tagLayout.removeAllViews();//清除所有tag
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One shared params object serves every tag. Its left margin is 5 raw pixels, while the
        // padding below is converted from dp.
        layoutParams.setMargins(5, 0, 0, 0);
        TextView textView;
        for (int i = 0; i < list.size(); i++) {
            textView = new TextView(mContext);
            textView.setPadding(DimensionUtil.dp2pxInt(6), DimensionUtil.dp2pxInt(1), DimensionUtil.dp2pxInt(6), DimensionUtil.dp2pxInt(1));
            String fullPrice = "满" + StringUtil.zeroDis(list.get(i).getFullPrice()) + "减" + StringUtil.zeroDis(list.get(i).getCouponPrice());
            textView.setText(fullPrice);
            textView.setTextSize(13);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.f338));
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_coupontag_4);
            textView.setLayoutParams(layoutParams);
            tagLayout.addView(textView, layoutParams);
        }
    }

    /**
     * 设置banner尺寸
     */
    private void setBannerSize(int isApparel) {
        // The banner's params must be a RelativeLayout type or this cast fails. Width is the
        // screen width. Apparel is 3 high for 2 wide, so a 1080 px screen gives 1620 px; other
        // goods are square at 1080.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        linearParams.width = DimensionUtil.getScreenWidth(this);
        if (isApparel == 1) {//是服装
            linearParams.height = (DimensionUtil.getScreenWidth(this) * 3 / 2);//高度设置
        } else {
            linearParams.height = DimensionUtil.getScreenWidth(this);//高度设置
        }
        banner.setLayoutParams(linearParams);
        // The same params object goes to the video view so both fill an identical box and
        // switching between them does not move the content below.
        jzVideo.setLayoutParams(linearParams);
    }

    /**
     * false means muted. Both the mute toggle and the playback callback read it.
     */
    private boolean voiceFlag = false;

    /**
     * 设置视频banner切换
     *
     * @param videoUrl
     */
    public void setVideo_Banner(String videoUrl, String duration) {
        // Without a video, only the images show; the switch bar and the mute toggle are hidden.
        if (TextUtils.isEmpty(videoUrl)) {
            jzVideo.setVisibility(View.GONE);
            llVideoBanner.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            llVoice.setVisibility(View.GONE);
        } else {
            // With a video, the player shows first and the images are hidden. The player's
            // fullscreen button, progress, time labels, back, battery and start controls are
            // hidden, leaving the thumbnail and the playing surface.
            llVoice.setVisibility(View.VISIBLE);
            jzVideo.setVisibility(View.VISIBLE);
            llVideoBanner.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            jzVideo.fullscreenButton.setVisibility(View.GONE);
            jzVideo.progressBar.setVisibility(View.GONE);
            jzVideo.currentTimeTextView.setVisibility(View.GONE);
            jzVideo.totalTimeTextView.setVisibility(View.GONE);
            jzVideo.tinyBackImageView.setVisibility(View.GONE);
            jzVideo.batteryLevel.setVisibility(View.GONE);
            jzVideo.startButton.setVisibility(View.GONE);
            // The carousel is paused and its indicator hidden while the video is the view showing.
            banner.pause();//暂停轮播图滚动
            banner.setIndicatorVisible(false);
            CustomJZVideo.setVideoImageDisplayType(1);
            CustomJZVideo.TOOL_BAR_EXIST = false;
            jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover image is loaded from the video's own URL, resolved through
            // Constant.getImageUrl.
            GlideUtils.loadCover(jzVideo.thumbImageView, Constant.getImageUrl(videoUrl), this);
            jzVideo.setUp(Constant.getImageUrl(videoUrl), "");
            //预加载
            jzVideo.preloading = true;
            // Playback starts on its own only when the device is connected over Wi-Fi. Otherwise
            // the video waits for a tap.
            if (NetUtils.isNetworkConnected(mContext) && NetUtils.isWifiConnected(mContext)) {
                jzVideo.startVideoAfterPreloading();
            }
            jzVideo.setCallback(new CustomJZVideo.Callback() {
                @Override
                public void onClickToPlaying() {
                    // The current voiceFlag is applied each time playback starts from a click,
                    // which keeps the icon and the volume in agreement.
                    if (voiceFlag) {
                        jzVideo.mediaInterface.setVolume(1, 1);
                        ivVoice.setBackground(getResources().getDrawable(R.drawable.ic_voice_open));
                    } else {
                        jzVideo.mediaInterface.setVolume(0, 0);
                        ivVoice.setBackground(getResources().getDrawable(R.drawable.ic_voice_close));
                    }
                    LogUtil.d("retrofit", "onClickToPlaying");
                }

                @Override
                public void onClickToPause() {
                    LogUtil.d("retrofit", "onClickToPause");
                }

                @Override
                public void onStatePreparing() {
                    LogUtil.d("retrofit", "onStatePreparing");
                }

                @Override
                public void onStateAutoComplete() {
                    LogUtil.d("retrofit", "onStateAutoComplete");
                }

                @Override
                public void onStateError() {
                    LogUtil.d("retrofit", "onStateError");
                }
            });
            // The video button label includes the duration when one is given.
            if (TextUtils.isEmpty(duration)) {
                sbVideo.setText("视频");
            } else {
                sbVideo.setText("视频 " + duration);
            }

            //图片个数

            if (Utils.isNullOrEmpty(bannerList)) {
                sbBanner.setText("图片");
            } else {
                // The counter is one-based and updates on each page selection, so page index 2 of
                // 5 shows "图片 3/5".
                banner.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        sbBanner.setText("图片 " + (i + 1) + "/" + bannerList.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // Starts the label at page 1 before any page change fires.
                sbBanner.setText("图片 1/" + bannerList.size());
            }
            if (type != 1) {

            }

        }
    }

    /**
     * Counts down the given milliseconds, ticking once per second. At 0, or when the timer
     * finishes, the clock is set to 00:00:00 and the page closes.
     */
    private void showTime2(long timeMillis) {
        if (timeMillis == 0) {
            timeHour.setText("00");
            timeMinute.setText("00");
            timeSec.setText("00");
            finish();
            return;
        }
        mCountDownTimer = new CountDownTimer(timeMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Breaks the remaining time into days, hours, minutes and seconds, then folds the
                // days into the hour field. 90061000 ms is 1 day, 1 h, 1 min and 1 s, which shows
                // as 25:01:01.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24) ;
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60) ;
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                day *= 24;
                day=day+hour;
                if (day>0){
                    // Hours are capped at two digits, so 5 days and 2 hours, which is 122 hours,
                    // shows as 99.
                    if (day>99){
                        timeHour.setText(twoDigits(99));
                    }else {
                        timeHour.setText(twoDigits(day));
                    }
                    timeMinute.setText(twoDigits(minute));
                    timeSec.setText(twoDigits(second));
                }else {
                    timeHour.setText("00");
                    timeMinute.setText(twoDigits(minute));
                    timeSec.setText(twoDigits(second));
                }
            }

            @Override
            public void onFinish() {
                timeHour.setText("00");
                timeMinute.setText("00");
                timeSec.setText("00");
                finish();
            }
        }.start();
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes "07" and 42 stays "42".
     */
    public String twoDigits(long number) {
        String str = number + "";
        if (number < 10) {
            str = "0" + number;
        }
        return str;
    }

    /**
     * Sets the price text, then appends badges: the group size for type 2 only, commission when
     * the value is present and parses to non-zero, and the performance badge when productTypes is
     * present and not "2". The bean matching type must already be stored. Views are appended
     * rather than replaced, so every call adds another set.
     */
    public void setAutoLineData() {
        priceView();
        if (type == 2) {//拼团
            antoLine.addView(groupView());
            //佣金
            if (!TextUtils.isEmpty(groupDetailsBean.getCommission()) && Float.parseFloat(groupDetailsBean.getCommission()) != 0) {
                antoLine.addView(yongjinView());
            }
            //业绩
            if (!TextUtils.isEmpty(groupDetailsBean.getProductTypes()) && !groupDetailsBean.getProductTypes().equals("2")) {
                antoLine.addView(yejiView());
            }
        } else {
            //佣金
            if (!TextUtils.isEmpty(detailsBean.getCommission()) && Float.parseFloat(detailsBean.getCommission()) != 0) {
                antoLine.addView(yongjinView());
            }
            //业绩
            if (!TextUtils.isEmpty(detailsBean.getProductTypes()) && !detailsBean.getProductTypes().equals("2")) {
                antoLine.addView(yejiView());
            }
        }
    }

    public View groupView() {
        // Inflated without a parent, so the root's layout params come from antoLine when it is
        // added.
        View groupView = getLayoutInflater().inflate(R.layout.layout_goods_detail_group, null);
        TextView tvGroupNum = groupView.findViewById(R.id.tv_groupNum);
        tvGroupNum.setText(groupDetailsBean.getGroupNumber()+"人团");
        return groupView;
    }

    /**
     * Type 2 shows the group price over the struck normal price, and type 3 the spike price over
     * the normal price. Type 4 shows points over the normal price. Type 1 shows the normal price
     * and strikes the cost price unless upLevelPay is 1. Any other type leaves the price views
     * untouched. Setting the paint flags replaces all existing flags with strike-through plus
     * anti-aliasing.
     */
    public void priceView() {
        if (type == 2) {
            tvPrice.setText(StringUtil.priceDis(groupDetailsBean.getGroupPrice()));
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setText(StringUtil.priceDis(groupDetailsBean.getPrice()));
            tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if (type == 3) {
            tvPrice.setText(StringUtil.priceDis(detailsBean.getSpikePrice()));
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setText(StringUtil.priceDis(detailsBean.getPrice()));
            tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if (type == 4) {
            tvPrice.setText(StringUtil.zeroDis(detailsBean.getIntegral()) + " 积分");
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setText(StringUtil.priceDis(detailsBean.getPrice()));
            tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if (type == 1) {
            if (upLevelPay != 1) {
                tvOldPriceTitle.setVisibility(View.VISIBLE);
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText(StringUtil.priceDis(detailsBean.getCostPrice()));
                tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            tvPrice.setText(StringUtil.priceDis(detailsBean.getPrice()));
        }

    }

    public View yongjinView() {
        // The commission value comes from the group bean for type 2 and from the plain bean
        // otherwise.
        View yongjinView = getLayoutInflater().inflate(R.layout.layout_goods_detail_yongjin, null);
        TextView tvYongjin = yongjinView.findViewById(R.id.tv_yongjin);
        if (type == 2) {
            tvYongjin.setText("赚佣金" + StringUtil.priceDis(groupDetailsBean.getCommission()));
        } else
            tvYongjin.setText("赚佣金" + StringUtil.priceDis(detailsBean.getCommission()));
        return yongjinView;
    }

    public View yejiView() {
        // A fixed badge with no data bound to it.
        return getLayoutInflater().inflate(R.layout.layout_goods_detail_yeji, null);
    }

    /**
     * Banner轮播图
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        /**
         * createView stores the one image view that onBind loads into, so each holder serves a
         * single page view.
         */
        private RoundedImageView image;
        Bitmap bitmap;

        @Override
        public View createView(Context context) {
            //返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_details_banner, null);
            image = (RoundedImageView) view.findViewById(R.id.image);
            return view;
        }

        /**
         * Resolves the path through Constant.getImageUrl and has Glide load it into the view from
         * createView.
         */
        @Override
        public void onBind(Context context, int position, String data) {
            //数据绑定
            Glide.with(context).load(Constant.getImageUrl(data)).into(image);
        }
    }

}
