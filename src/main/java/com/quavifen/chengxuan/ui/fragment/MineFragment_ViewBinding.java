/*
 * Binds the views of a root layout to fields of a MineFragment and routes their clicks back to it.
 * The constructor looks up each id in source and fails fast if a required view is absent or has
 * the wrong class. It stores each view on the fragment, and for clickable views it attaches a
 * debouncing listener that calls target.onViewClicked with the clicked view. Clickable views are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * it has nulled the fragment's fields. unbind may run once; a second call throws.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the fragment reference and one View per click binding, which is the only state the
 * constructor and unbind share.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind clears it first and treats null as its
   * already-unbound check.
   */
  private MineFragment target;

  /**
   * Each of these View fields mirrors a clickable view, so its listener can still be removed in
   * unbind after the fragment's matching field has been nulled.
   */
  private View imgSetView;

  private View tvVipView;

  private View tvCollectView;

  private View tvGroupView;

  private View tvCardView;

  private View tvYunView;

  private View bannerView;

  private View goOrderAllView;

  private View ivQrCodeView;

  private View layDfkView;

  private View layDfhView;

  private View layDshView;

  private View layDpjView;

  private View layShglView;

  private View ivWithdrawView;

  private View tvPriceDetailView;

  private View rlMsgView;

  private View llLookView;

  /**
   * Kept for the tv_copy view, which has no fragment field; this is the only reference unbind can
   * use to clear its listener.
   */
  private View copyView;

  /**
   * source is the root to search, and every lookup here is required. A layout that lacks any of
   * these ids, or holds a view of another class under one, makes construction throw, leaving the
   * fields assigned before that point set on target.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the untyped view is needed again for
    // the listener field and setOnClickListener; the description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onViewClicked'");
    target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    imgSetView = view;
    // DebouncingOnClickListener ignores any click, on this or another debounced view, that arrives
    // before the main thread has run the reset posted by the last accepted click, so a fast double
    // tap calls onViewClicked once. Every listener forwards the clicked view, so onViewClicked has
    // to tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and typed in one call and get no field in this class.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growthValue, "field 'tvGrowthValue'", TextView.class);
    target.layHead = Utils.findRequiredViewAsType(source, R.id.lay_head, "field 'layHead'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yun, "field 'tvYun' and method 'onViewClicked'");
    target.tvYun = Utils.castView(view, R.id.tv_yun, "field 'tvYun'", TextView.class);
    tvYunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.layAction = Utils.findRequiredViewAsType(source, R.id.lay_action, "field 'layAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", RoundedImageView.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goOrder_all, "field 'goOrderAll' and method 'onViewClicked'");
    target.goOrderAll = Utils.castView(view, R.id.goOrder_all, "field 'goOrderAll'", TextView.class);
    goOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layOrder = Utils.findRequiredViewAsType(source, R.id.lay_order, "field 'layOrder'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    // The lay_dfk through lay_shgl entries are bound as TextView, so those ids must hold TextView
    // subclasses or castView throws.
    view = Utils.findRequiredView(source, R.id.lay_dfk, "field 'layDfk' and method 'onViewClicked'");
    target.layDfk = Utils.castView(view, R.id.lay_dfk, "field 'layDfk'", TextView.class);
    layDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dfh, "field 'layDfh' and method 'onViewClicked'");
    target.layDfh = Utils.castView(view, R.id.lay_dfh, "field 'layDfh'", TextView.class);
    layDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dsh, "field 'layDsh' and method 'onViewClicked'");
    target.layDsh = Utils.castView(view, R.id.lay_dsh, "field 'layDsh'", TextView.class);
    layDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dpj, "field 'layDpj' and method 'onViewClicked'");
    target.layDpj = Utils.castView(view, R.id.lay_dpj, "field 'layDpj'", TextView.class);
    layDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shgl, "field 'layShgl' and method 'onViewClicked'");
    target.layShgl = Utils.castView(view, R.id.lay_shgl, "field 'layShgl'", TextView.class);
    layShglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_withdraw, "field 'ivWithdraw' and method 'onViewClicked'");
    target.ivWithdraw = Utils.castView(view, R.id.iv_withdraw, "field 'ivWithdraw'", ImageView.class);
    ivWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    tvPriceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vMsg = Utils.findRequiredViewAsType(source, R.id.v_msg, "field 'vMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", FrameLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look, "field 'llLook' and method 'onViewClicked'");
    target.llLook = Utils.castView(view, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    llLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nScrollview = Utils.findRequiredViewAsType(source, R.id.nScrollview, "field 'nScrollview'", NestedScrollView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", LinearLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // tv_copy binds only a click handler: no fragment field is assigned, and the listener can be
    // reached later only through copyView.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings once. It clears every fragment field the constructor set, then removes
   * each click listener, because those listeners capture target and would otherwise keep the
   * fragment reachable from its views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the guard above still holds if a later step throws.
    this.target = null;

    // After this, fragment code that reads these fields gets null, so any code that can run after
    // unbind must check for it.
    target.imgSet = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvVip = null;
    target.tvGrowthValue = null;
    target.layHead = null;
    target.tvCollect = null;
    target.tvGroup = null;
    target.tvCard = null;
    target.tvYun = null;
    target.tvMsg = null;
    target.layAction = null;
    target.banner = null;
    target.goOrderAll = null;
    target.layOrder = null;
    target.ivQrCode = null;
    target.progressBar = null;
    target.mRefresh = null;
    target.layDfk = null;
    target.layDfh = null;
    target.layDsh = null;
    target.layDpj = null;
    target.layShgl = null;
    target.tvPrice = null;
    target.ivLook = null;
    target.ivWithdraw = null;
    target.tvPriceDetail = null;
    target.vMsg = null;
    target.rlMsg = null;
    target.llLook = null;
    target.nScrollview = null;
    target.rlHeader = null;
    target.llHeader = null;
    target.mRecycler = null;

    // Listeners are detached through this class's own references, since target.imgSet and the rest
    // were nulled above.
    imgSetView.setOnClickListener(null);
    imgSetView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvYunView.setOnClickListener(null);
    tvYunView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    goOrderAllView.setOnClickListener(null);
    goOrderAllView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    layDfkView.setOnClickListener(null);
    layDfkView = null;
    layDfhView.setOnClickListener(null);
    layDfhView = null;
    layDshView.setOnClickListener(null);
    layDshView = null;
    layDpjView.setOnClickListener(null);
    layDpjView = null;
    layShglView.setOnClickListener(null);
    layShglView = null;
    ivWithdrawView.setOnClickListener(null);
    ivWithdrawView = null;
    tvPriceDetailView.setOnClickListener(null);
    tvPriceDetailView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    llLookView.setOnClickListener(null);
    llLookView = null;
    // copyView is detached like the others even though tv_copy never had a fragment field.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
