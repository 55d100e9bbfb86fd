/*
 * Wires the invite activity's views from the window's decor view by default: the QR image, the
 * code list, the share button, the back icon and area, the title bar, the name text and the
 * rounded avatar. The QR image, the share button and the back area each get a debouncing listener
 * that forwards to the activity's onViewClicked, which tells them apart by view id. Those three
 * views are also kept in this binding's own fields so unbind can detach their listeners. unbind
 * clears every bound field and throws if it runs a second time.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * These are the three clickable views; the rest need no listener cleanup and are not stored
   * here.
   */
  private View ivCodeView;
  private View tvCommitView;
  private View lBackView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
    // opens at most one dialog or popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.l_back, "field 'lBack' and method 'onViewClicked'");
    target.lBack = Utils.castView(view, R.id.l_back, "field 'lBack'", LinearLayout.class);
    lBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
    target.rivLogo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'rivLogo'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // target is cleared first, so any later call fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.mRecycle = null;
    target.tvCommit = null;
    target.btnBack = null;
    target.lBack = null;
    target.flTitle = null;
    target.tvNikeName = null;
    target.rivLogo = null;

    // Detaching the listeners stops the views from calling into the activity once it is unbound.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    lBackView.setOnClickListener(null);
    lBackView = null;
  }
}
