/*
 * Connects OrderDetailsActivity's annotated fields to the views of its layout and wires the copy
 * link's click. The constructor looks up each id in the source view, casts it, and assigns it to
 * the matching activity field. The tv_copy view is also kept here so its listener can be removed
 * later. unbind reverses all of this by nulling every field and the listener, and it may be called
 * only once.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which marks the bindings as cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View tvCopyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted field
   * description goes into the message.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_AddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_AddressPhone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.couponAmount, "field 'couponAmount'", TextView.class);
    target.integralAmount = Utils.findRequiredViewAsType(source, R.id.integralAmount, "field 'integralAmount'", TextView.class);
    target.freightAmount = Utils.findRequiredViewAsType(source, R.id.freightAmount, "field 'freightAmount'", TextView.class);
    target.allAmount = Utils.findRequiredViewAsType(source, R.id.allAmount, "field 'allAmount'", TextView.class);
    target.btnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btnLogistics'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_expressName, "field 'tvExpressName'", TextView.class);
    target.rvChangeBuy = Utils.findRequiredViewAsType(source, R.id.rv_changeBuy, "field 'rvChangeBuy'", RecyclerView.class);
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_giftTitle, "field 'tvGiftTitle'", LinearLayout.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.layPayType = Utils.findRequiredViewAsType(source, R.id.lay_payType, "field 'layPayType'", LinearLayout.class);
    target.tvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_giftAmount, "field 'tvGiftAmount'", TextView.class);
    target.groupPayStatus = Utils.findRequiredViewAsType(source, R.id.groupPayStatus, "field 'groupPayStatus'", TextView.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.groupStatus, "field 'groupStatus'", TextView.class);
    target.rvGroupPerson = Utils.findRequiredViewAsType(source, R.id.rv_groupPerson, "field 'rvGroupPerson'", RecyclerView.class);
    target.layGroupPerson = Utils.findRequiredViewAsType(source, R.id.lay_groupPerson, "field 'layGroupPerson'", LinearLayout.class);
    target.fullPrice = Utils.findRequiredViewAsType(source, R.id.fullPrice, "field 'fullPrice'", TextView.class);
    target.llFullPrice = Utils.findRequiredViewAsType(source, R.id.ll_fullPrice, "field 'llFullPrice'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    View view;
    // tv_copy is looked up once as a plain View. The same instance is cast for the field and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.recyclerView = null;
    target.tvInvoice = null;
    target.text = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.tvHint = null;
    target.goodsPrice = null;
    target.couponAmount = null;
    target.integralAmount = null;
    target.freightAmount = null;
    target.allAmount = null;
    target.btnLogistics = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.tvExpressName = null;
    target.rvChangeBuy = null;
    target.tvGiftTitle = null;
    target.rvGift = null;
    target.layPayType = null;
    target.tvGiftAmount = null;
    target.groupPayStatus = null;
    target.groupStatus = null;
    target.rvGroupPerson = null;
    target.layGroupPerson = null;
    target.fullPrice = null;
    target.llFullPrice = null;
    target.llBottom = null;
    target.tvCopy = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
