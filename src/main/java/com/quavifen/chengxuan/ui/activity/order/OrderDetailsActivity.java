/*
 * Shows the details of one order and offers the actions its current status allows. initView reads
 * the order id and list position from the launching intent and asks the presenter for the data.
 * setData then fills each section from the OrderDetailsBean it receives and installs click
 * handlers that dispatch on the status read at that moment. orderId and postion are the shared
 * state handed back to the presenter for the cancel, pay, receipt, comment and after-sale actions.
 * mBean keeps the last bean so the copy link can put its order number on the clipboard.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoGroupInfoBean;
import com.quavifen.chengxuan.bean.OrderDetailsBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.ui.adapter.GroupImgAdapter;
import com.quavifen.chengxuan.ui.adapter.OrderDatailsGoodsAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.OrderDetailsContract;
import com.quavifen.chengxuan.ui.mvppresenter.OrderDetailsPresenter;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_AddressName)
    TextView tvAddressName;
    
    @BindView(R.id.tv_AddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.couponAmount)
    TextView couponAmount;
    @BindView(R.id.integralAmount) 
    TextView integralAmount;
    @BindView(R.id.freightAmount)
    TextView freightAmount;
    @BindView(R.id.allAmount)
    TextView allAmount;
    @BindView(R.id.btn_logistics)
    TextView btnLogistics;
    @BindView(R.id.btnLeft)
    TextView btnLeft;
    @BindView(R.id.btnRight)
    TextView btnRight;
    /**
     * Order id from the "orderId" extra, or 0 if the extra is absent. It is passed to every
     * presenter call and to the logistics screen.
     */
    private int orderId;
    /**
     * Index from the "position" extra, or 0 if absent. It is only forwarded to the presenter's
     * cancel, receipt and comment calls.
     */
    private int postion;
    @BindView(R.id.tv_expressName)
    TextView tvExpressName;
    @BindView(R.id.rv_changeBuy)
    RecyclerView rvChangeBuy;
    @BindView(R.id.tv_giftTitle)
    LinearLayout tvGiftTitle;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.lay_payType)
    LinearLayout layPayType;
    @BindView(R.id.tv_giftAmount)
    TextView tvGiftAmount;
    @BindView(R.id.groupPayStatus)
    TextView groupPayStatus;
    @BindView(R.id.groupStatus)
    TextView groupStatus;
    @BindView(R.id.rv_groupPerson)
    RecyclerView rvGroupPerson;
    @BindView(R.id.lay_groupPerson)
    LinearLayout layGroupPerson;
    @BindView(R.id.fullPrice)
    TextView fullPrice;
    @BindView(R.id.ll_fullPrice)
    LinearLayout llFullPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Last non-null bean given to setData. It stays null until then, which is why onViewClicked
     * checks it.
     */
    private OrderDetailsBean mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Binding has to come after setContentView because the views are looked up in the window's
        // decor view. Called earlier, the required lookups would not find them and would throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {

        setTitle("订单详情");
        // A launch without the "orderId" extra still requests data, for order 0.
        orderId = getIntent().getIntExtra("orderId", 0);
        postion = getIntent().getIntExtra("position", 0);
        mPresenter.getData(orderId);
    }

    /**
     * Fills the screen from a loaded order; a null bean leaves every view unchanged. Each call
     * builds fresh adapters and replaces all click listeners, so calling it again re-renders with
     * the new status.
     */
    @Override
    public void setData(OrderDetailsBean bean) {
        if (bean==null){
            return;
        }
        mBean = bean;
        tvStatus.setText(bean.getOrderStatusName());
        tvOrderNum.setText(bean.getOrderNo());
        tvCreateTime.setText(bean.getOrderDate());

        // A null or empty payment type name hides the whole payment row instead of showing a blank
        // value.
        if (!TextUtils.isEmpty(bean.getPaymentTypeName())) {
            tvPayType.setText(bean.getPaymentTypeName());
        } else {
            layPayType.setVisibility(View.GONE);
        }

        if (bean.getProductData() != null && bean.getProductData().size() > 0) {

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final OrderDatailsGoodsAdapter orderDatailsGoodsAdapter = new OrderDatailsGoodsAdapter(bean.getProductData(), bean.getOrderStatus());
            recyclerView.setAdapter(orderDatailsGoodsAdapter);

            orderDatailsGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The product comes from the adapter's own list at the clicked index, not from
                    // the bean.
                    final OrderDetailsBean.ProductDataBean productBean = orderDatailsGoodsAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.tv_refund: {
                            // For order status 1, 2 or 3, a product with return status -2, -1 or
                            // 99 starts a new after-sale application through the presenter. Any
                            // other return status opens the existing record by its serviceId. For
                            // any other order status the click does nothing.
                            if (bean.getOrderStatus() == 2 || bean.getOrderStatus() == 1) {
                                if (productBean.getReturnStatus() == -2 || productBean.getReturnStatus() == -1 || productBean.getReturnStatus() == 99) {
                                    mPresenter.afterSaleApplyActivity(orderId, productBean);
                                } else {
                                    startActivity(new Intent(mContext, AfterDetailsActivity.class).putExtra("serviceId", productBean.getServiceId()));
                                }
                            } else if (bean.getOrderStatus() == 3) {
                                if (productBean.getReturnStatus() == -1 || productBean.getReturnStatus() == -2 || productBean.getReturnStatus() == 99) {
                                    mPresenter.afterSaleApplyActivity(orderId, productBean);
                                } else {
                                    startActivity(new Intent(mContext, AfterDetailsActivity.class).putExtra("serviceId", productBean.getServiceId()));
                                }
                            }
                            break;
                        }
                        case R.id.tv_comment: {
                            mPresenter.commentCommitActivity(productBean);
                            break;
                        }
                    }
                }
            });
        }

        /*
         * 拼团信息
         * */
        List<GoGroupInfoBean.OpenGroupItemDataBean> list = new ArrayList<>();
        list.clear();
        // Group data is only shown for order type 4. Otherwise layGroupPerson keeps whatever
        // visibility the layout gives it.
        if (bean.getOrderType() == 4) {
            layGroupPerson.setVisibility(View.VISIBLE);
            if (Utils.isNullOrEmpty(bean.getOpenGroupItemData())) {
                // With no member data, one placeholder built with third argument 1 goes first, so
                // the grid never starts empty.
                list.add(new GoGroupInfoBean.OpenGroupItemDataBean(0, "", 1));
            } else {
                list.addAll(bean.getOpenGroupItemData());
            }
            // fill the remaining places of the group with empty entries
            int emptyCount = bean.getGroupNumber() - list.size();
            // Example: groupNumber 5 with 2 members gives emptyCount 3 and a list of 5. If
            // groupNumber is not larger than the list, emptyCount is 0 or negative and nothing is
            // added.
            for (int i = 0; i < emptyCount; i++) {
                list.add(new GoGroupInfoBean.OpenGroupItemDataBean(0, "", 0));
            }
            // The grid uses three columns for more than two entries and two otherwise. For
            // example, the placeholder plus one empty slot for groupNumber 2 gives a list of 2 and
            // two columns.
            rvGroupPerson.setLayoutManager(new GridLayoutManager(this, list.size() > 2 ? 3 : 2));
            rvGroupPerson.setAdapter(new GroupImgAdapter(list));

            // isPay values -1, 0 and 1 each have their own label; any other value falls through to
            // the refunded label.
            String payStatus = bean.getIsPay() == -1 ? "未支付" : bean.getIsPay() == 0 ? "待支付" : bean.getIsPay() == 1 ? "支付成功" : "已退款";
            groupPayStatus.setText(payStatus);
            // Group status -1 and 0 have their own labels; every other value shows the success
            // label.
            String status = bean.getGroupStatus() == -1 ? "已关闭" : bean.getGroupStatus() == 0 ? "待成团" : "已成功拼团";
            // For example, joinNumber 2 with groupNumber 5 appends "(2/5)".
            String join = "(" + bean.getJoinNumber() + "/" + bean.getGroupNumber() + ")";

            groupStatus.setText(status + join);
        }

        /*
         *  有赠品
         * */
        if (bean.getGiftProductData() != null && bean.getGiftProductData().size() > 0) {
            // Gift rows use the item_goods_change_buy layout and set only name and image. With no
            // gifts, only the list is hidden and tvGiftTitle keeps its layout visibility.
            tvGiftTitle.setVisibility(View.VISIBLE);
            rvGift.setLayoutManager(new LinearLayoutManager(this));
            rvGift.setHasFixedSize(true);
            rvGift.setAdapter(new CommonAdapter<OrderDetailsBean.GiftProductDataBean>(this, R.layout.item_goods_change_buy, bean.getGiftProductData()) {
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, OrderDetailsBean.GiftProductDataBean bean, int position) {
                    holder.setText(R.id.tv_giftName, bean.getProductName());
                    FrescoUtil.loadHead(bean.getProductImg(), (SimpleDraweeView) holder.getView(R.id.dv_cover));
                }
            });
        } else {
            rvGift.setVisibility(View.GONE);
        }

        /*
         * 交易套餐
         * */
        if (bean.getTradeProductData() != null && bean.getTradeProductData().size() > 0) {
            // Trade products reuse the gift item layout, but also set the formatted price and
            // reveal lay_checkbox in each row.
            rvChangeBuy.setLayoutManager(new LinearLayoutManager(this));
            rvChangeBuy.setHasFixedSize(true);
            rvChangeBuy.setAdapter(new CommonAdapter<OrderDetailsBean.TradeProductDataBean>(this, R.layout.item_goods_change_buy, bean.getTradeProductData()) {
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, OrderDetailsBean.TradeProductDataBean bean, int position) {
                    holder.setText(R.id.tv_giftName, bean.getProductName());
                    holder.setText(R.id.tv_giftPrice, StringUtil.priceDis(bean.getProductPrice()));
                    holder.getView(R.id.lay_checkbox).setVisibility(View.VISIBLE);
                    FrescoUtil.loadHead(bean.getProductImg(), (SimpleDraweeView) holder.getView(R.id.dv_cover));
                }
            });
        } else {
            rvChangeBuy.setVisibility(View.GONE);
        }
        // A null or empty invoice title shows the fixed no-invoice text instead.
        if (!TextUtils.isEmpty(bean.getInvoiceTitle())) {
            tvInvoice.setText(bean.getInvoiceTitle());
        } else {
            tvInvoice.setText("不需要");
        }
        // Like the coupon and points discounts below, "-" before priceDis's "￥".
        fullPrice.setText("-" + StringUtil.priceDis(bean.getActivityDiscount()));
        tvAddressName.setText(bean.getShipTo());
        tvAddressPhone.setText(bean.getCellPhone());
        tvAddress.setText(bean.getAddress());
        tvHint.setText(bean.getUserRemark());
        goodsPrice.setText(StringUtil.priceDis(bean.getProductTotalAmount()));
        couponAmount.setText("-" + StringUtil.priceDis(bean.getDiscountAmount()));
        integralAmount.setText("-" + StringUtil.priceDis(bean.getIntegralDiscount()));
        freightAmount.setText(StringUtil.priceDis(bean.getFreight()));
        // The total is shown straight from getRealDiscount through priceDis; nothing is summed
        // here.
        allAmount.setText(StringUtil.priceDis(bean.getRealDiscount()));

        // Held as a final local so every listener below acts on the status at render time.
        final int status = bean.getOrderStatus();
        // Statuses not listed here leave both buttons with the text and visibility the layout
        // defines.
        switch (status) {
            case 0: {  // 待付款
                btnLeft.setText("取消订单");
                btnRight.setText("立即支付");
                break;
            }
            case -1: {
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.GONE);
                break;
            }
            case 1: { // 已支付 申请退款
                btnLeft.setText("申请退款");
                btnRight.setVisibility(View.GONE);
                break;
            }
            case 2: {  // 待收货
                btnLeft.setText("查看物流");
                // status2 counts products whose return status is neither 0 nor 1, and
                // confirm-receipt shows only if at least one exists. For example, return statuses
                // 0, 1 and -1 give a count of 1, so the button shows.
                int status2 = 0;
                for (int i = 0; i < bean.getProductData().size(); i++) {
                    if (bean.getProductData().get(i).getReturnStatus() == 0 || bean.getProductData().get(i).getReturnStatus() == 1) {

                    } else {
                        status2++;
                    }
                }
                if (status2 > 0) {
                    btnRight.setText("确认收货");
                    btnRight.setVisibility(View.VISIBLE);
                } else {
                    btnRight.setVisibility(View.GONE);
                }


                break;
            }
            case 3: {  // 待评价
                btnLeft.setVisibility(View.GONE);
                btnRight.setText("立即评价");
                break;
            }
            case 4: {
                // isComment 0 shows the comment button; any other value hides btnLeft.
                if (bean.getIsComment() == 0) {
                    btnLeft.setText("立即评价");
                    btnLeft.setVisibility(View.VISIBLE);
                } else {
                    btnLeft.setText("已评价");
                    btnLeft.setVisibility(View.GONE);
                }
                btnRight.setText("再次购买");
                break;
            }
            case 5:
            case 6: {
                // Statuses 5 and 6 hide the whole bottom bar as well as both buttons.
                llBottom.setVisibility(View.GONE);
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.GONE);
                break;
            }

        }
        // The company name is set first. For statuses 2, 3 and 4 it is then overwritten with the
        // fixed delivery text and the view is enabled; for other statuses the company name stays
        // if present.
        if (!TextUtils.isEmpty(bean.getExpressCompanyName())) {
            tvExpressName.setText(bean.getExpressCompanyName());
        }
        if (status == 2 || status == 3 || status==4) {
            tvExpressName.setText("快递配送");
            tvExpressName.setEnabled(true);
        }
        // The click opens LogisticsActivity for any status, passing orderId and the captured
        // status.
        tvExpressName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, LogisticsActivity.class)
                        .putExtra("orderId",orderId)
                        .putExtra("orderStatus",status));
            }
        });

        // Dispatch follows the labels set above: 0 cancels (with postion), 1 applies after-sale
        // with type 2, 2 looks up logistics, 3 applies after-sale with type 0, 4 comments. Any
        // other status does nothing.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status == 0) {  // 取消订单
                    mPresenter.cancelOrder(orderId, postion);
                } else if (status == 1) { // 申请退款
                    mPresenter.applyAfterSale(orderId, 2);
                } else if (status == 2) { // 查看物流
                    mPresenter.lookLogistics(orderId, status);
                } else if (status == 3) {   // 申请售后
                    mPresenter.applyAfterSale(orderId, 0);
                }else if (status == 4) { // 立即评价
                    mPresenter.comment(orderId, postion);
                }
            }
        });

        // Asks the presenter for logistics regardless of status.
        btnLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.lookLogistics(orderId, status);
            }
        });
        // Status 0 pays, 2 confirms receipt, 3 comments and 4 buys again. Status 1 and all others
        // do nothing.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 0) {  // 待支付
                    mPresenter.commitPay(orderId);
                } else if (status == 2) { // 待收货
                    mPresenter.receiptOrder(orderId, postion);
                }else if (status == 3) {  // 待评价
                    mPresenter.comment(orderId, postion);
                }else if (status == 4) {
                    mPresenter.againBuy(orderId);
                }
            }
        });

    }


    /**
     * Reached through the binding's debounced listener. It does nothing until setData has received
     * a non-null bean.
     */
    @OnClick(R.id.tv_copy)
    public void onViewClicked() {
        if (mBean!=null){
            StringUtil.copyClipString(this,mBean.getOrderNo());
        }
    }
}
