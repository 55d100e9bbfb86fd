/*
 * Binds the goods detail screen's views to fields on a GoodsDetailActivity and wires its clickable
 * views to that activity's onViewClicked, then undoes all of it in unbind. The constructor looks
 * up every view by resource ID under one root view, casts it to the type its field needs and
 * assigns it straight into the activity's fields. For the thirteen clickable views it also keeps
 * its own reference and installs a debouncing listener that forwards the clicked view to
 * target.onViewClicked. unbind must be called once, after binding: it nulls the activity's view
 * fields, detaches every listener through the kept references and drops the activity reference.
 */
package com.quavifen.chengxuan.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.AntoLineUtil;
import com.quavifen.chengxuan.widget.CustomJZVideo;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding holds it and calls unbind
 * when the views go away.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as its "already cleared" flag.
   */
  private GoodsDetailActivity target;

  /**
   * This and the other twelve ...ClickView fields keep the binding's own copies of the clickable
   * views, because unbind nulls the activity's fields before it removes the listeners and needs
   * another way to reach those views.
   */
  private View ruleClickView;

  private View goodsBarClickView;

  private View commentBarClickView;

  private View detailBarClickView;

  private View shareClickView;

  private View serviceClickView;

  private View collectClickView;

  private View cartClickView;

  private View back1ClickView;

  private View addCollectClickView;

  private View videoClickView;

  private View bannerClickView;

  private View voiceClickView;

  /**
   * For an activity, the root to search is the window's decor view, so every view in the content
   * layout can be found from it.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first ID that is absent under source, or whose view is not of
   * the requested class, throws an IllegalStateException naming the field from the description
   * string. Fields assigned before that point stay set, and no listeners are installed after it.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view so it can be cast into its field and also
    // kept for unbind.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for every view
    // that has no click handler.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvOldPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_oldPriceTitle, "field 'tvOldPriceTitle'", TextView.class);
    target.isCollect = Utils.findRequiredViewAsType(source, R.id.isCollect, "field 'isCollect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvHaveNum = Utils.findRequiredViewAsType(source, R.id.tv_haveNum, "field 'tvHaveNum'", TextView.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // Clickable views take two steps, find then castView, so the uncast View can also be stored in
    // ruleClickView. The description names both the field and the method, so a failure message
    // points at either one.
    view = Utils.findRequiredView(source, R.id.lay_rule, "field 'layRule' and method 'onViewClicked'");
    target.layRule = Utils.castView(view, R.id.lay_rule, "field 'layRule'", LinearLayout.class);
    ruleClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive after one is handled until the
    // main thread re-enables it, so a fast double tap triggers only one onViewClicked call. It
    // passes the clicked view on as p0; for example, a tap on lay_rule hands the lay_rule view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layGroup = Utils.findRequiredViewAsType(source, R.id.lay_group, "field 'layGroup'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_goodComment, "field 'tvGoodComment'", TextView.class);
    target.layComment = Utils.findRequiredViewAsType(source, R.id.lay_comment, "field 'layComment'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The three bar_ tabs use the same handler as every other clickable view, so
    // target.onViewClicked has to tell them apart by view ID.
    view = Utils.findRequiredView(source, R.id.bar_goods, "field 'barGoods' and method 'onViewClicked'");
    target.barGoods = Utils.castView(view, R.id.bar_goods, "field 'barGoods'", TextView.class);
    goodsBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_comment, "field 'barComment' and method 'onViewClicked'");
    target.barComment = Utils.castView(view, R.id.bar_comment, "field 'barComment'", TextView.class);
    commentBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_detail, "field 'barDetail' and method 'onViewClicked'");
    target.barDetail = Utils.castView(view, R.id.bar_detail, "field 'barDetail'", TextView.class);
    detailBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", LinearLayout.class);
    // btn_share is bound as an ImageView. castView fails at bind time if the layout puts a
    // different kind of view under that ID.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar here is the androidx appcompat class, so the layout must use that widget and not the
    // framework toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgService = Utils.findRequiredViewAsType(source, R.id.img_service, "field 'imgService'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_service, "field 'layService' and method 'onViewClicked'");
    target.layService = Utils.castView(view, R.id.lay_service, "field 'layService'", LinearLayout.class);
    serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_collect, "field 'layCollect' and method 'onViewClicked'");
    target.layCollect = Utils.castView(view, R.id.lay_collect, "field 'layCollect'", LinearLayout.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cart is looked up and cast as an ImageView, so the activity field must be able to hold an
    // ImageView.
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_cart, "field 'layCart' and method 'onViewClicked'");
    target.layCart = Utils.castView(view, R.id.lay_cart, "field 'layCart'", LinearLayout.class);
    cartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_addCart, "field 'tvAddCart'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.layBom1 = Utils.findRequiredViewAsType(source, R.id.lay_bom1, "field 'layBom1'", LinearLayout.class);
    target.tvGroupBuy = Utils.findRequiredViewAsType(source, R.id.tv_group_buy, "field 'tvGroupBuy'", TextView.class);
    target.tvGroupOpen = Utils.findRequiredViewAsType(source, R.id.tv_group_open, "field 'tvGroupOpen'", TextView.class);
    target.layBom2 = Utils.findRequiredViewAsType(source, R.id.lay_bom2, "field 'layBom2'", LinearLayout.class);
    // btn_back1 is a LinearLayout with a click handler; like the other clickable views, it reports
    // its clicks through target.onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_back1, "field 'btnBack1' and method 'onViewClicked'");
    target.btnBack1 = Utils.castView(view, R.id.btn_back1, "field 'btnBack1'", LinearLayout.class);
    back1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layPar = Utils.findRequiredViewAsType(source, R.id.lay_par, "field 'layPar'", LinearLayout.class);
    target.tvChangeBuy = Utils.findRequiredViewAsType(source, R.id.tv_changeBuy, "field 'tvChangeBuy'", TextView.class);
    target.tvGoActivity = Utils.findRequiredViewAsType(source, R.id.tv_goActivity, "field 'tvGoActivity'", TextView.class);
    target.couponTag = Utils.findRequiredViewAsType(source, R.id.couponTag, "field 'couponTag'", LinearLayout.class);
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_lookAll, "field 'tvLookAll'", TextView.class);
    target.layLookAll = Utils.findRequiredViewAsType(source, R.id.lay_lookAll, "field 'layLookAll'", LinearLayout.class);
    target.layActivity = Utils.findRequiredViewAsType(source, R.id.lay_activity, "field 'layActivity'", LinearLayout.class);
    target.limitNum = Utils.findRequiredViewAsType(source, R.id.limit_num, "field 'limitNum'", TextView.class);
    // Cast to the framework ProgressBar, so any subclass the layout uses under this ID also
    // passes.
    target.limitProgressBar = Utils.findRequiredViewAsType(source, R.id.limit_progressBar, "field 'limitProgressBar'", ProgressBar.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMinute = Utils.findRequiredViewAsType(source, R.id.time_minute, "field 'timeMinute'", TextView.class);
    target.timeSec = Utils.findRequiredViewAsType(source, R.id.time_sec, "field 'timeSec'", TextView.class);
    target.layLimit = Utils.findRequiredViewAsType(source, R.id.lay_limit, "field 'layLimit'", LinearLayout.class);
    target.layAcFull = Utils.findRequiredViewAsType(source, R.id.lay_acFull, "field 'layAcFull'", LinearLayout.class);
    target.layAcCoupon = Utils.findRequiredViewAsType(source, R.id.lay_acCoupon, "field 'layAcCoupon'", LinearLayout.class);
    target.layAcGift = Utils.findRequiredViewAsType(source, R.id.lay_acGift, "field 'layAcGift'", LinearLayout.class);
    target.layAcChange = Utils.findRequiredViewAsType(source, R.id.lay_acChange, "field 'layAcChange'", LinearLayout.class);
    target.layAcIntegral = Utils.findRequiredViewAsType(source, R.id.lay_acIntegral, "field 'layAcIntegral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_addCollect, "field 'layAddCollect' and method 'onViewClicked'");
    target.layAddCollect = Utils.castView(view, R.id.lay_addCollect, "field 'layAddCollect'", LinearLayout.class);
    addCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_bom3 is looked up and cast as a TextView, so the activity field must be able to hold a
    // TextView.
    target.layBom3 = Utils.findRequiredViewAsType(source, R.id.lay_bom3, "field 'layBom3'", TextView.class);
    // AntoLineUtil and CustomJZVideo are app widgets. The layout must declare these exact classes
    // or subclasses of them, or castView throws.
    target.antoLine = Utils.findRequiredViewAsType(source, R.id.anto_line, "field 'antoLine'", AntoLineUtil.class);
    target.tvJinkou = Utils.findRequiredViewAsType(source, R.id.tv_jinkou, "field 'tvJinkou'", TextView.class);
    target.tvPriceRemark = Utils.findRequiredViewAsType(source, R.id.tv_price_remark, "field 'tvPriceRemark'", TextView.class);
    target.tvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tvSalesNum'", TextView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJZVideo.class);
    // sb_video and sb_banner are SuperButton instances from a third-party library, and they share
    // the common click handler.
    view = Utils.findRequiredView(source, R.id.sb_video, "field 'sbVideo' and method 'onViewClicked'");
    target.sbVideo = Utils.castView(view, R.id.sb_video, "field 'sbVideo'", SuperButton.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_banner, "field 'sbBanner' and method 'onViewClicked'");
    target.sbBanner = Utils.castView(view, R.id.sb_banner, "field 'sbBanner'", SuperButton.class);
    bannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVideoBanner = Utils.findRequiredViewAsType(source, R.id.ll_video_banner, "field 'llVideoBanner'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    // ll_voice receives the clicks, while iv_voice, bound just above, is only a field for the
    // activity to update.
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onViewClicked'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShelfLife = Utils.findRequiredViewAsType(source, R.id.tv_ShelfLife, "field 'tvShelfLife'", TextView.class);
    target.tvProduceDate = Utils.findRequiredViewAsType(source, R.id.tv_ProduceDate, "field 'tvProduceDate'", TextView.class);
  }

  /**
   * Only the first call does the work; a second call throws IllegalStateException instead of
   * clearing again.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call fails at the
    // check above.
    this.target = null;

    // Nulling each bound field stops the activity from holding the view hierarchy, so the views
    // can be collected even if the activity object is still reachable.
    target.banner = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvOldPriceTitle = null;
    target.isCollect = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvSubTitle = null;
    target.tvFull = null;
    target.tvGift = null;
    target.tvIntegral = null;
    target.tvHaveNum = null;
    target.rvGroup = null;
    target.tvRule = null;
    target.layRule = null;
    target.layGroup = null;
    target.tvCommentNum = null;
    target.tvGoodComment = null;
    target.layComment = null;
    target.rvComment = null;
    target.tvDescribe = null;
    target.scrollView = null;
    target.barGoods = null;
    target.barComment = null;
    target.barDetail = null;
    target.llTitlebar = null;
    target.btnShare = null;
    target.toolbar = null;
    target.imgService = null;
    target.layService = null;
    target.imgCollect = null;
    target.layCollect = null;
    target.tvCart = null;
    target.layCart = null;
    target.tvAddCart = null;
    target.tvBuy = null;
    target.layBom1 = null;
    target.tvGroupBuy = null;
    target.tvGroupOpen = null;
    target.layBom2 = null;
    target.btnBack1 = null;
    target.layPar = null;
    target.tvChangeBuy = null;
    target.tvGoActivity = null;
    target.couponTag = null;
    target.tvLookAll = null;
    target.layLookAll = null;
    target.layActivity = null;
    target.limitNum = null;
    target.limitProgressBar = null;
    target.timeHour = null;
    target.timeMinute = null;
    target.timeSec = null;
    target.layLimit = null;
    target.layAcFull = null;
    target.layAcCoupon = null;
    target.layAcGift = null;
    target.layAcChange = null;
    target.layAcIntegral = null;
    target.layAddCollect = null;
    target.layBom3 = null;
    target.antoLine = null;
    target.tvJinkou = null;
    target.tvPriceRemark = null;
    target.tvSalesNum = null;
    target.jzVideo = null;
    target.sbVideo = null;
    target.sbBanner = null;
    target.llVideoBanner = null;
    target.ivVoice = null;
    target.llVoice = null;
    target.tvShelfLife = null;
    target.tvProduceDate = null;

    // Listeners are removed through the binding's own copies, because the activity fields for
    // these views were nulled above. Removing them drops the anonymous listeners that capture
    // target, so the views no longer keep the activity reachable.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    goodsBarClickView.setOnClickListener(null);
    goodsBarClickView = null;
    commentBarClickView.setOnClickListener(null);
    commentBarClickView = null;
    detailBarClickView.setOnClickListener(null);
    detailBarClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    cartClickView.setOnClickListener(null);
    cartClickView = null;
    back1ClickView.setOnClickListener(null);
    back1ClickView = null;
    addCollectClickView.setOnClickListener(null);
    addCollectClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    bannerClickView.setOnClickListener(null);
    bannerClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
  }
}
