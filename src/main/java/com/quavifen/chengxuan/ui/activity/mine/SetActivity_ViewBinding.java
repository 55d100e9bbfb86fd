/*
 * Binds SetActivity's view fields to their layout ids and sends every tappable row's click to the
 * activity's onViewClicked. Each clickable view is also kept in a private field here, so unbind
 * can remove its listener later. A required lookup throws, naming the field, if its id is missing
 * or its view has another type. unbind is meant to run once: afterwards every bound field on the
 * activity is null, and a second call throws.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavifen.chengxuan.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * The clickable views are held only so unbind can clear their listeners; the activity's typed
   * fields are cleared separately.
   */
  private View layHeadView;

  private View layNameView;

  private View layPhoneView;

  private View layVerifyView;

  private View layClearView;

  private View layBdzfbView;

  private View layQyrwView;

  private View layFpglView;

  private View tvLoginOutView;

  private View layVersionView;

  private View layYstkView;

  private View layZxServierView;

  private View layPsdView;

  private View layPayPsdView;

  private View layBindCardView;

  private View layWindowView;

  private View layPushSetView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    // Stored for unbind, whose null check on it detects a second call.
    this.target = target;

    View view;
    // dvHead is found by id and type only and gets no listener, so it is display-only.
    target.dvHead = Utils.findRequiredViewAsType(source, R.id.dv_head, "field 'dvHead'", RoundedImageView.class);
    // Each clickable view is fetched first as a plain View, so that one object can be cast into
    // the typed field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.lay_head, "field 'layHead' and method 'onViewClicked'");
    target.layHead = Utils.castView(view, R.id.lay_head, "field 'layHead'", LinearLayout.class);
    layHeadView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped View is passed through unchanged; it is the only thing onViewClicked receives
        // to tell the rows apart.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_name, "field 'layName' and method 'onViewClicked'");
    target.layName = Utils.castView(view, R.id.lay_name, "field 'layName'", LinearLayout.class);
    layNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_phone, "field 'layPhone' and method 'onViewClicked'");
    target.layPhone = Utils.castView(view, R.id.lay_phone, "field 'layPhone'", LinearLayout.class);
    layPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_verify, "field 'layVerify' and method 'onViewClicked'");
    target.layVerify = Utils.castView(view, R.id.lay_verify, "field 'layVerify'", LinearLayout.class);
    layVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClearNum = Utils.findRequiredViewAsType(source, R.id.tv_clear_num, "field 'tvClearNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_clear, "field 'layClear' and method 'onViewClicked'");
    target.layClear = Utils.castView(view, R.id.lay_clear, "field 'layClear'", LinearLayout.class);
    layClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row has no text view bound beside it here; tvZfb is bound separately near the end.
    view = Utils.findRequiredView(source, R.id.lay_bdzfb, "field 'layBdzfb' and method 'onViewClicked'");
    target.layBdzfb = Utils.castView(view, R.id.lay_bdzfb, "field 'layBdzfb'", LinearLayout.class);
    layBdzfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQyrw = Utils.findRequiredViewAsType(source, R.id.tv_qyrw, "field 'tvQyrw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_qyrw, "field 'layQyrw' and method 'onViewClicked'");
    target.layQyrw = Utils.castView(view, R.id.lay_qyrw, "field 'layQyrw'", LinearLayout.class);
    layQyrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFpgl = Utils.findRequiredViewAsType(source, R.id.tv_fpgl, "field 'tvFpgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_fpgl, "field 'layFpgl' and method 'onViewClicked'");
    target.layFpgl = Utils.castView(view, R.id.lay_fpgl, "field 'layFpgl'", LinearLayout.class);
    layFpglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the clickable view is the TextView itself rather than a row layout, so its field and
    // its kept view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_loginOut, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lookup searches source on its own, so binding the row before its text view tvVersion
    // has no effect on the result.
    view = Utils.findRequiredView(source, R.id.lay_version, "field 'layVersion' and method 'onViewClicked'");
    target.layVersion = Utils.castView(view, R.id.lay_version, "field 'layVersion'", LinearLayout.class);
    layVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_ystk, "field 'layYstk' and method 'onViewClicked'");
    target.layYstk = Utils.castView(view, R.id.lay_ystk, "field 'layYstk'", LinearLayout.class);
    layYstkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps the spelling layZxServier, matching the id lay_zx_servier.
    view = Utils.findRequiredView(source, R.id.lay_zx_servier, "field 'layZxServier' and method 'onViewClicked'");
    target.layZxServier = Utils.castView(view, R.id.lay_zx_servier, "field 'layZxServier'", LinearLayout.class);
    layZxServierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYstk and tvPsd are display-only; their rows, layYstk and layPsd, carry the clicks.
    target.tvYstk = Utils.findRequiredViewAsType(source, R.id.tv_ystk, "field 'tvYstk'", TextView.class);
    target.tvPsd = Utils.findRequiredViewAsType(source, R.id.tv_psd, "field 'tvPsd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_psd, "field 'layPsd' and method 'onViewClicked'");
    target.layPsd = Utils.castView(view, R.id.lay_psd, "field 'layPsd'", LinearLayout.class);
    layPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pay_psd, "field 'layPayPsd' and method 'onViewClicked'");
    target.layPayPsd = Utils.castView(view, R.id.lay_pay_psd, "field 'layPayPsd'", LinearLayout.class);
    layPayPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBindCard is display-only; taps on it are handled through layBindCard.
    target.tvBindCard = Utils.findRequiredViewAsType(source, R.id.tv_bindCard, "field 'tvBindCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_bindCard, "field 'layBindCard' and method 'onViewClicked'");
    target.layBindCard = Utils.castView(view, R.id.lay_bindCard, "field 'layBindCard'", LinearLayout.class);
    layBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_window, "field 'layWindow' and method 'onViewClicked'");
    target.layWindow = Utils.castView(view, R.id.lay_window, "field 'layWindow'", LinearLayout.class);
    layWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWindow and tvZfb are bound after their rows and have no listeners of their own.
    target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tv_window, "field 'tvWindow'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    // This is the last of the 17 clickable views; the 17 private View fields above and the 17
    // listener removals in unbind match this count.
    view = Utils.findRequiredView(source, R.id.lay_push_set, "field 'layPushSet' and method 'onViewClicked'");
    target.layPushSet = Utils.castView(view, R.id.lay_push_set, "field 'layPushSet'", LinearLayout.class);
    layPushSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the guard above trips on any later call even
    // if a line below throws.
    this.target = null;

    // Nulls all 30 bound fields on the activity; code that reads them after unbind must handle
    // null.
    target.dvHead = null;
    target.layHead = null;
    target.tvName = null;
    target.layName = null;
    target.tvPhone = null;
    target.layPhone = null;
    target.tvVerify = null;
    target.layVerify = null;
    target.tvClearNum = null;
    target.layClear = null;
    target.layBdzfb = null;
    target.tvQyrw = null;
    target.layQyrw = null;
    target.tvFpgl = null;
    target.layFpgl = null;
    target.tvLoginOut = null;
    target.layVersion = null;
    target.tvVersion = null;
    target.layYstk = null;
    target.layZxServier = null;
    target.tvYstk = null;
    target.tvPsd = null;
    target.layPsd = null;
    target.layPayPsd = null;
    target.tvBindCard = null;
    target.layBindCard = null;
    target.layWindow = null;
    target.tvWindow = null;
    target.tvZfb = null;
    target.layPushSet = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the final target it captured.
    layHeadView.setOnClickListener(null);
    layHeadView = null;
    layNameView.setOnClickListener(null);
    layNameView = null;
    layPhoneView.setOnClickListener(null);
    layPhoneView = null;
    layVerifyView.setOnClickListener(null);
    layVerifyView = null;
    layClearView.setOnClickListener(null);
    layClearView = null;
    layBdzfbView.setOnClickListener(null);
    layBdzfbView = null;
    layQyrwView.setOnClickListener(null);
    layQyrwView = null;
    layFpglView.setOnClickListener(null);
    layFpglView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    layVersionView.setOnClickListener(null);
    layVersionView = null;
    layYstkView.setOnClickListener(null);
    layYstkView = null;
    layZxServierView.setOnClickListener(null);
    layZxServierView = null;
    layPsdView.setOnClickListener(null);
    layPsdView = null;
    layPayPsdView.setOnClickListener(null);
    layPayPsdView = null;
    layBindCardView.setOnClickListener(null);
    layBindCardView = null;
    layWindowView.setOnClickListener(null);
    layWindowView = null;
    layPushSetView.setOnClickListener(null);
    layPushSetView = null;
  }
}
