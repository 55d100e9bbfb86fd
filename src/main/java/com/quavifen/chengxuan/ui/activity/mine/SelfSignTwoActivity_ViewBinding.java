/*
 * Looks up the views of the activity's layout by resource id, stores each one in a field of
 * SelfSignTwoActivity, and attaches click listeners to 27 of them. Every one of those listeners
 * forwards to the single target.onViewClicked(View) method. Views that only need a field are
 * looked up without keeping a local reference. Views with a listener are also kept in this
 * object's own fields, because unbind must later reach them to detach the listener. The intended
 * order is one constructor call after the layout is inflated, then at most one unbind call.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.ChildClickableLinearLayout;

/**
 * Implements ButterKnife's Unbinder. The owner keeps the returned instance and calls unbind when
 * the views are torn down.
 */
public class SelfSignTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind. Null is the only marker that the bindings
   * were already cleared, and unbind checks it before doing anything else.
   */
  private SelfSignTwoActivity target;

  /**
   * Each View field below mirrors one clickable view, stored as a plain View reference. unbind
   * uses these references rather than the activity's fields, because it nulls the activity's
   * fields first and then still needs these views to remove their listeners.
   */
  private View cbDhyView;
  private View cbPtView;
  private View llShopProvinceView;
  private View llMccCodeView;
  private View imgYyzzView;
  private View imgShswdjzView;
  private View imgZzjgdmzView;
  private View imgDwzpView;
  private View imgDnzpView;
  private View imgKhxkzView;
  private View imgFzzmcl1View;
  private View imgFzzmcl2View;
  private View imgFzzmcl3View;
  private View tvUpView;
  private View tvNextView;
  private View edLegalCardDeadlineView;
  private View imgIdCardZPView;
  private View imgZlxyView;
  private View imgCqzmView;
  private View imgZyzzzzView;
  private View imgDsfzmView;
  private View imgQtzmclView;
  private View imgJycpView;
  private View llSexView;
  private View edLicenseBegindateView;
  private View edLicenseDeadlineView;
  private View edLegalCardBegindateView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The layout must already be set on the activity; otherwise the first required lookup
   * finds nothing and throws.
   */
  public SelfSignTwoActivity_ViewBinding(SelfSignTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each bound view follows the same sequence: find the view (which fails if the id is absent),
   * cast it to the declared field type, store it on the target, and for clickable views also keep
   * the reference here and attach a listener. target is a final parameter so the anonymous
   * listeners can capture it.
   */
  public SelfSignTwoActivity_ViewBinding(final SelfSignTwoActivity target, View source) {
    // Assigned before any lookup so that unbind's null check reflects a constructed binding.
    this.target = target;

    // A single temporary reused for every clickable view. It is reassigned before each use, so it
    // never carries a view over from one step to the next.
    View view;
    // The description string is used only in the exception message if the id cannot be found. For
    // example, a layout without cb_dhy fails here, naming both cbDhy and onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_dhy, "field 'cbDhy' and method 'onViewClicked'");
    // The cast checks the view's runtime type. If cb_dhy is not a CheckBox, binding fails here
    // instead of failing later when the activity uses the field.
    target.cbDhy = Utils.castView(view, R.id.cb_dhy, "field 'cbDhy'", CheckBox.class);
    // Kept so unbind can clear this view's listener after the activity's cbDhy field has already
    // been nulled.
    cbDhyView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click from any such
    // listener is still pending. A quick double tap therefore calls onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the tapped view itself, so onViewClicked must branch on v.getId()
        // to tell the 27 sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pt, "field 'cbPt' and method 'onViewClicked'");
    target.cbPt = Utils.castView(view, R.id.cb_pt, "field 'cbPt'", CheckBox.class);
    cbPtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No View reference is kept for them, since no listener needs detaching.
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_ShopName, "field 'edShopName'", EditText.class);
    // The container row, not the text inside it, receives the tap. Its label tvShopProvince is
    // bound separately further down without a listener.
    view = Utils.findRequiredView(source, R.id.ll_ShopProvince, "field 'llShopProvince' and method 'onViewClicked'");
    target.llShopProvince = Utils.castView(view, R.id.ll_ShopProvince, "field 'llShopProvince'", LinearLayout.class);
    llShopProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edShopRoad = Utils.findRequiredViewAsType(source, R.id.ed_ShopRoad, "field 'edShopRoad'", EditText.class);
    target.edShopHouseNo = Utils.findRequiredViewAsType(source, R.id.ed_ShopHouseNo, "field 'edShopHouseNo'", EditText.class);
    target.edShopAddrExt = Utils.findRequiredViewAsType(source, R.id.ed_ShopAddrExt, "field 'edShopAddrExt'", EditText.class);
    // As with the province row, the tap target is the LinearLayout, while the shown value lives in
    // tvMcccode, bound further down.
    view = Utils.findRequiredView(source, R.id.ll_MccCode, "field 'llMccCode' and method 'onViewClicked'");
    target.llMccCode = Utils.castView(view, R.id.ll_MccCode, "field 'llMccCode'", LinearLayout.class);
    llMccCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edShopLic = Utils.findRequiredViewAsType(source, R.id.ed_ShopLic, "field 'edShopLic'", EditText.class);
    // Each of the image views from here on gets the same forwarding listener. Which one was tapped
    // is known only from the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_yyzz, "field 'imgYyzz' and method 'onViewClicked'");
    target.imgYyzz = Utils.castView(view, R.id.img_yyzz, "field 'imgYyzz'", ImageView.class);
    imgYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shswdjz, "field 'imgShswdjz' and method 'onViewClicked'");
    target.imgShswdjz = Utils.castView(view, R.id.img_shswdjz, "field 'imgShswdjz'", ImageView.class);
    imgShswdjzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zzjgdmz, "field 'imgZzjgdmz' and method 'onViewClicked'");
    target.imgZzjgdmz = Utils.castView(view, R.id.img_zzjgdmz, "field 'imgZzjgdmz'", ImageView.class);
    imgZzjgdmzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dwzp, "field 'imgDwzp' and method 'onViewClicked'");
    target.imgDwzp = Utils.castView(view, R.id.img_dwzp, "field 'imgDwzp'", ImageView.class);
    imgDwzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dnzp, "field 'imgDnzp' and method 'onViewClicked'");
    target.imgDnzp = Utils.castView(view, R.id.img_dnzp, "field 'imgDnzp'", ImageView.class);
    imgDnzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_khxkz, "field 'imgKhxkz' and method 'onViewClicked'");
    target.imgKhxkz = Utils.castView(view, R.id.img_khxkz, "field 'imgKhxkz'", ImageView.class);
    imgKhxkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fzzmcl1, "field 'imgFzzmcl1' and method 'onViewClicked'");
    target.imgFzzmcl1 = Utils.castView(view, R.id.img_fzzmcl1, "field 'imgFzzmcl1'", ImageView.class);
    imgFzzmcl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fzzmcl2, "field 'imgFzzmcl2' and method 'onViewClicked'");
    target.imgFzzmcl2 = Utils.castView(view, R.id.img_fzzmcl2, "field 'imgFzzmcl2'", ImageView.class);
    imgFzzmcl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fzzmcl3, "field 'imgFzzmcl3' and method 'onViewClicked'");
    target.imgFzzmcl3 = Utils.castView(view, R.id.img_fzzmcl3, "field 'imgFzzmcl3'", ImageView.class);
    imgFzzmcl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvUp and tvNext share the handler as well, so moving backward or forward is also decided
    // inside onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.tv_Up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_Up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_Next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers and titles are bound without listeners. The activity can read or change
    // them, for example their visibility or text, but taps on them are not routed here.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.flShswdjz = Utils.findRequiredViewAsType(source, R.id.fl_shswdjz, "field 'flShswdjz'", FrameLayout.class);
    target.flZzjgdmz = Utils.findRequiredViewAsType(source, R.id.fl_zzjgdmz, "field 'flZzjgdmz'", FrameLayout.class);
    target.tvMcccode = Utils.findRequiredViewAsType(source, R.id.tv_mcccode, "field 'tvMcccode'", TextView.class);
    target.tvShopProvince = Utils.findRequiredViewAsType(source, R.id.tv_ShopProvince, "field 'tvShopProvince'", TextView.class);
    // Although the name starts with ed, the field is cast to TextView. Any TextView subclass in
    // the layout satisfies the cast, and taps on it go to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.ed_legalCardDeadline, "field 'edLegalCardDeadline' and method 'onViewClicked'");
    target.edLegalCardDeadline = Utils.castView(view, R.id.ed_legalCardDeadline, "field 'edLegalCardDeadline'", TextView.class);
    edLegalCardDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with a listener, while the nearby llZp, llKhxkz, llYyzz, llXwshzmcl and llJyspzp are
    // bound as plain fields without click handling.
    view = Utils.findRequiredView(source, R.id.img_idCardZP, "field 'imgIdCardZP' and method 'onViewClicked'");
    target.imgIdCardZP = Utils.castView(view, R.id.img_idCardZP, "field 'imgIdCardZP'", ImageView.class);
    imgIdCardZPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZp = Utils.findRequiredViewAsType(source, R.id.ll_zp, "field 'llZp'", LinearLayout.class);
    target.llKhxkz = Utils.findRequiredViewAsType(source, R.id.ll_khxkz, "field 'llKhxkz'", LinearLayout.class);
    target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
    target.llXwshzmcl = Utils.findRequiredViewAsType(source, R.id.ll_xwshzmcl, "field 'llXwshzmcl'", LinearLayout.class);
    target.llJyspzp = Utils.findRequiredViewAsType(source, R.id.ll_jyspzp, "field 'llJyspzp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_zlxy, "field 'imgZlxy' and method 'onViewClicked'");
    target.imgZlxy = Utils.castView(view, R.id.img_zlxy, "field 'imgZlxy'", ImageView.class);
    imgZlxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cqzm, "field 'imgCqzm' and method 'onViewClicked'");
    target.imgCqzm = Utils.castView(view, R.id.img_cqzm, "field 'imgCqzm'", ImageView.class);
    imgCqzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zyzzzz, "field 'imgZyzzzz' and method 'onViewClicked'");
    target.imgZyzzzz = Utils.castView(view, R.id.img_zyzzzz, "field 'imgZyzzzz'", ImageView.class);
    imgZyzzzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dsfzm, "field 'imgDsfzm' and method 'onViewClicked'");
    target.imgDsfzm = Utils.castView(view, R.id.img_dsfzm, "field 'imgDsfzm'", ImageView.class);
    imgDsfzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qtzmcl, "field 'imgQtzmcl' and method 'onViewClicked'");
    target.imgQtzmcl = Utils.castView(view, R.id.img_qtzmcl, "field 'imgQtzmcl'", ImageView.class);
    imgQtzmclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jycp, "field 'imgJycp' and method 'onViewClicked'");
    target.imgJycp = Utils.castView(view, R.id.img_jycp, "field 'imgJycp'", ImageView.class);
    imgJycpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSex only displays the value. The tap is taken by the enclosing llSex row, which is bound
    // next with a listener.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with the custom ChildClickableLinearLayout type, so the cast fails if the layout uses
    // a different class for layout_btn.
    target.layout_btn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layout_btn'", ChildClickableLinearLayout.class);
    target.tvYyzzTitle = Utils.findRequiredViewAsType(source, R.id.tv_yyzz_title, "field 'tvYyzzTitle'", TextView.class);
    target.tvKhxkzTitle = Utils.findRequiredViewAsType(source, R.id.tv_khxkz_title, "field 'tvKhxkzTitle'", TextView.class);
    // The two license date views and the legal card begin date below are also cast to TextView and
    // receive taps, like edLegalCardDeadline.
    view = Utils.findRequiredView(source, R.id.ed_licenseBegindate, "field 'edLicenseBegindate' and method 'onViewClicked'");
    target.edLicenseBegindate = Utils.castView(view, R.id.ed_licenseBegindate, "field 'edLicenseBegindate'", TextView.class);
    edLicenseBegindateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_licenseDeadline, "field 'edLicenseDeadline' and method 'onViewClicked'");
    target.edLicenseDeadline = Utils.castView(view, R.id.ed_licenseDeadline, "field 'edLicenseDeadline'", TextView.class);
    edLicenseDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edRegisterAddress is a plain EditText field with no listener, unlike the date views around
    // it.
    target.edRegisterAddress = Utils.findRequiredViewAsType(source, R.id.ed_registerAddress, "field 'edRegisterAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_legalCardBegindate, "field 'edLegalCardBegindate' and method 'onViewClicked'");
    target.edLegalCardBegindate = Utils.castView(view, R.id.ed_legalCardBegindate, "field 'edLegalCardBegindate'", TextView.class);
    edLegalCardBegindateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Calling it a second time is an error, not a no-op.
   */
  @Override
  public void unbind() {
    // The local copy lets the method clear this.target immediately and still reach the activity's
    // fields afterward.
    SelfSignTwoActivity target = this.target;
    // A second call finds target null and throws here, before touching any View field that the
    // first call already cleared. This avoids a NullPointerException on cbDhyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that this binder no longer refers to the activity from
    // this point on.
    this.target = null;

    // After these assignments, every bound field in the activity is null. Activity code that runs
    // after unbind and reads one of them gets null.
    target.cbDhy = null;
    target.cbPt = null;
    target.edShopName = null;
    target.llShopProvince = null;
    target.edShopRoad = null;
    target.edShopHouseNo = null;
    target.edShopAddrExt = null;
    target.llMccCode = null;
    target.edShopLic = null;
    target.imgYyzz = null;
    target.imgShswdjz = null;
    target.imgZzjgdmz = null;
    target.imgDwzp = null;
    target.imgDnzp = null;
    target.imgKhxkz = null;
    target.imgFzzmcl1 = null;
    target.imgFzzmcl2 = null;
    target.imgFzzmcl3 = null;
    target.tvUp = null;
    target.tvNext = null;
    target.llCheck = null;
    target.flShswdjz = null;
    target.flZzjgdmz = null;
    target.tvMcccode = null;
    target.tvShopProvince = null;
    target.edLegalCardDeadline = null;
    target.imgIdCardZP = null;
    target.llZp = null;
    target.llKhxkz = null;
    target.llYyzz = null;
    target.llXwshzmcl = null;
    target.llJyspzp = null;
    target.imgZlxy = null;
    target.imgCqzm = null;
    target.imgZyzzzz = null;
    target.imgDsfzm = null;
    target.imgQtzmcl = null;
    target.imgJycp = null;
    target.tvSex = null;
    target.llSex = null;
    target.layout_btn = null;
    target.tvYyzzTitle = null;
    target.tvKhxkzTitle = null;
    target.edLicenseBegindate = null;
    target.edLicenseDeadline = null;
    target.edRegisterAddress = null;
    target.edLegalCardBegindate = null;

    // Each anonymous listener holds the target activity. Setting the listener to null removes that
    // reference from the view, and then the local reference is dropped too. Listener removal
    // happens only for the 27 clickable views, since only those had listeners attached.
    cbDhyView.setOnClickListener(null);
    cbDhyView = null;
    cbPtView.setOnClickListener(null);
    cbPtView = null;
    llShopProvinceView.setOnClickListener(null);
    llShopProvinceView = null;
    llMccCodeView.setOnClickListener(null);
    llMccCodeView = null;
    imgYyzzView.setOnClickListener(null);
    imgYyzzView = null;
    imgShswdjzView.setOnClickListener(null);
    imgShswdjzView = null;
    imgZzjgdmzView.setOnClickListener(null);
    imgZzjgdmzView = null;
    imgDwzpView.setOnClickListener(null);
    imgDwzpView = null;
    imgDnzpView.setOnClickListener(null);
    imgDnzpView = null;
    imgKhxkzView.setOnClickListener(null);
    imgKhxkzView = null;
    imgFzzmcl1View.setOnClickListener(null);
    imgFzzmcl1View = null;
    imgFzzmcl2View.setOnClickListener(null);
    imgFzzmcl2View = null;
    imgFzzmcl3View.setOnClickListener(null);
    imgFzzmcl3View = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    edLegalCardDeadlineView.setOnClickListener(null);
    edLegalCardDeadlineView = null;
    imgIdCardZPView.setOnClickListener(null);
    imgIdCardZPView = null;
    imgZlxyView.setOnClickListener(null);
    imgZlxyView = null;
    imgCqzmView.setOnClickListener(null);
    imgCqzmView = null;
    imgZyzzzzView.setOnClickListener(null);
    imgZyzzzzView = null;
    imgDsfzmView.setOnClickListener(null);
    imgDsfzmView = null;
    imgQtzmclView.setOnClickListener(null);
    imgQtzmclView = null;
    imgJycpView.setOnClickListener(null);
    imgJycpView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    edLicenseBegindateView.setOnClickListener(null);
    edLicenseBegindateView = null;
    edLicenseDeadlineView.setOnClickListener(null);
    edLicenseDeadlineView = null;
    // This is the last clickable view. After this line, the binder holds no views and no activity,
    // and only a further unbind call, which throws, can use it.
    edLegalCardBegindateView.setOnClickListener(null);
    edLegalCardBegindateView = null;
  }
}
