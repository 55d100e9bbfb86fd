/*
 * Binds the confirm-order screen's views into the fields of a ConfirmOrderActivity and routes
 * clicks on eight of them to its single onViewClicked method. The constructor looks up each view
 * by id under source and casts it to the field's type. It fails at once if any required view is
 * missing or has another type. The eight clickable views are also kept in the view7f… fields so
 * that unbind can detach their listeners later. unbind nulls every bound field, clears those
 * listeners and may run only once per binding.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private ConfirmOrderActivity target;

    /**
     * These eight fields hold the views that got click listeners, one per clickable field, each
     * set once in the constructor so unbind can remove exactly those listeners.
     */
    private View view7f080215;
    private View view7f080218;
    private View view7f08048e;
    private View view7f08048c;
    private View view7f0800ea;
    private View view7f0802b4;
    private View view7f080263;
    private View view7f0800bc;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or every required lookup below throws.
     */
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if no view with this id exists under
        // source; the description string only feeds that error message.
        view = Utils.findRequiredView(source, R.id.isAddressEmpty, "field 'isAddressEmpty' and method 'onViewClicked'");
        // castView checks the view's class and throws if it is not a TextView, so a layout change
        // of type fails here rather than at first use.
        target.isAddressEmpty = Utils.castView(view, R.id.isAddressEmpty, "field 'isAddressEmpty'", TextView.class);
        view7f080215 = view;
        // Every clickable view forwards to the same onViewClicked, which has to tell the views
        // apart by id; the debouncing listener filters rapid repeat clicks before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isIdentity, "field 'isIdentity' and method 'onViewClicked'");
        target.isIdentity = Utils.castView(view, R.id.isIdentity, "field 'isIdentity'", TextView.class);
        view7f080218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_invoice, "field 'selectInvoice' and method 'onViewClicked'");
        target.selectInvoice = Utils.castView(view, R.id.select_invoice, "field 'selectInvoice'", TextView.class);
        view7f08048e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_coupon, "field 'selectCoupon' and method 'onViewClicked'");
        target.selectCoupon = Utils.castView(view, R.id.select_coupon, "field 'selectCoupon'", TextView.class);
        view7f08048c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and the
        // type check in one call with the same failure rules.
        target.edHint = Utils.findRequiredViewAsType(source, R.id.ed_hint, "field 'edHint'", EditText.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
        target.couponAmount = Utils.findRequiredViewAsType(source, R.id.couponAmount, "field 'couponAmount'", TextView.class);
        target.integralAmount = Utils.findRequiredViewAsType(source, R.id.integralAmount, "field 'integralAmount'", TextView.class);
        target.freightAmount = Utils.findRequiredViewAsType(source, R.id.freightAmount, "field 'freightAmount'", TextView.class);
        target.allAmount = Utils.findRequiredViewAsType(source, R.id.allAmount, "field 'allAmount'", TextView.class);
        // The commit view is bound like the other clickable views, so it too reaches onViewClicked
        // only through the debouncing listener.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view7f0800ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
        target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
        target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onViewClicked'");
        // Here the clickable view is a RelativeLayout, so the whole address block reacts to taps,
        // not only its text.
        target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", RelativeLayout.class);
        view7f0802b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Several of the lists below are bound only as fields; their layout managers and adapters
        // must be set by the activity.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rvChangeBuy = Utils.findRequiredViewAsType(source, R.id.rv_changeBuy, "field 'rvChangeBuy'", RecyclerView.class);
        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_giftTitle, "field 'tvGiftTitle'", TextView.class);
        target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.layGoodsInfo = Utils.findRequiredViewAsType(source, R.id.lay_goodsInfo, "field 'layGoodsInfo'", FrameLayout.class);
        target.rvGroupPerson = Utils.findRequiredViewAsType(source, R.id.rv_groupPerson, "field 'rvGroupPerson'", RecyclerView.class);
        target.layGroupPerson = Utils.findRequiredViewAsType(source, R.id.lay_groupPerson, "field 'layGroupPerson'", LinearLayout.class);
        target.layCross = Utils.findRequiredViewAsType(source, R.id.lay_cross, "field 'layCross'", FrameLayout.class);
        target.layoutLogistics = Utils.findRequiredViewAsType(source, R.id.layout_logistics, "field 'layoutLogistics'", LinearLayout.class);
        target.layInvoice = Utils.findRequiredViewAsType(source, R.id.lay_invoice, "field 'layInvoice'", LinearLayout.class);
        target.layCoupon = Utils.findRequiredViewAsType(source, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
        // The id is spelled lay_Integral with a capital I, unlike lay_acIntegral below; both must
        // match the layout exactly.
        view = Utils.findRequiredView(source, R.id.lay_Integral, "field 'layIntegral' and method 'onViewClicked'");
        target.layIntegral = Utils.castView(view, R.id.lay_Integral, "field 'layIntegral'", LinearLayout.class);
        view7f080263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layAcCoupon = Utils.findRequiredViewAsType(source, R.id.lay_acCoupon, "field 'layAcCoupon'", LinearLayout.class);
        target.layAcIntegral = Utils.findRequiredViewAsType(source, R.id.lay_acIntegral, "field 'layAcIntegral'", LinearLayout.class);
        target.fullPrice = Utils.findRequiredViewAsType(source, R.id.fullPrice, "field 'fullPrice'", TextView.class);
        target.llFullPrice = Utils.findRequiredViewAsType(source, R.id.ll_fullPrice, "field 'llFullPrice'", LinearLayout.class);
        target.llGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'llGoodsPrice'", LinearLayout.class);
        target.tvIntegralStr = Utils.findRequiredViewAsType(source, R.id.tv_integral_str, "field 'tvIntegralStr'", TextView.class);
        // cbIntegral is a CheckBox that receives a plain click listener; a CheckBox toggles its
        // checked state as part of the click, so onViewClicked reads the state after the change.
        view = Utils.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral' and method 'onViewClicked'");
        target.cbIntegral = Utils.castView(view, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
        view7f0800bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNoUpLevel = Utils.findRequiredViewAsType(source, R.id.ll_no_upLevel, "field 'llNoUpLevel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and clears this.target before touching fields, so a repeated
        // unbind throws instead of clearing twice.
        ConfirmOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity holds no view references after
        // unbind and any later use of them sees null.
        target.isAddressEmpty = null;
        target.isIdentity = null;
        target.selectInvoice = null;
        target.selectCoupon = null;
        target.edHint = null;
        target.goodsPrice = null;
        target.couponAmount = null;
        target.integralAmount = null;
        target.freightAmount = null;
        target.allAmount = null;
        target.commit = null;
        target.addressName = null;
        target.addressPhone = null;
        target.addressDetails = null;
        target.layoutAddress = null;
        target.recyclerView = null;
        target.rvChangeBuy = null;
        target.rvGift = null;
        target.tvGiftTitle = null;
        target.dvCover = null;
        target.tvName = null;
        target.tvTag = null;
        target.tvPrice = null;
        target.layGoodsInfo = null;
        target.rvGroupPerson = null;
        target.layGroupPerson = null;
        target.layCross = null;
        target.layoutLogistics = null;
        target.layInvoice = null;
        target.layCoupon = null;
        target.layIntegral = null;
        target.layAcCoupon = null;
        target.layAcIntegral = null;
        target.fullPrice = null;
        target.llFullPrice = null;
        target.llGoodsPrice = null;
        target.tvIntegralStr = null;
        target.cbIntegral = null;
        target.llNoUpLevel = null;

        // These fields cannot be null here, since the constructor either set all eight or threw;
        // listeners are removed before the references are dropped.
        view7f080215.setOnClickListener(null);
        view7f080215 = null;
        view7f080218.setOnClickListener(null);
        view7f080218 = null;
        view7f08048e.setOnClickListener(null);
        view7f08048e = null;
        view7f08048c.setOnClickListener(null);
        view7f08048c = null;
        view7f0800ea.setOnClickListener(null);
        view7f0800ea = null;
        view7f0802b4.setOnClickListener(null);
        view7f0802b4 = null;
        view7f080263.setOnClickListener(null);
        view7f080263 = null;
        view7f0800bc.setOnClickListener(null);
        view7f0800bc = null;
    }
}
