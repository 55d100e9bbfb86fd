/*
 * Shows the order-confirmation screen and submits the order. It reads the order parameters from
 * the launching intent, asks the presenter for a priced quote (getGroupData when type is 6,
 * getData otherwise) and draws the reply in setData or setGroupData. The user's address, invoice,
 * coupon and identity choices are written into mBean or mGroupData, and the next quote request
 * reads them back out, so these beans are both the last reply and the pending request state. The
 * points and optional-gift toggles change the displayed total arithmetically. commit and
 * commitGroupOrder then parse the total and the freight back out of the TextViews, so the
 * displayed text is part of the submitted data.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ConfirmOrderBean;
import com.quavifen.chengxuan.bean.GetCouponBean;
import com.quavifen.chengxuan.bean.GoGroupInfoBean;
import com.quavifen.chengxuan.bean.GroupConfrimBean;
import com.quavifen.chengxuan.bean.InvoiceListBean;
import com.quavifen.chengxuan.common.BaseMvpActivity;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.ui.activity.mine.AddressActivity;
import com.quavifen.chengxuan.ui.activity.mine.InvoiceActivity;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;
import com.quavifen.chengxuan.ui.adapter.GiftAdapter;
import com.quavifen.chengxuan.ui.adapter.GroupImgAdapter;
import com.quavifen.chengxuan.ui.adapter.OrderGoodsAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.ConfirmOrderContract;
import com.quavifen.chengxuan.ui.mvppresenter.ConfirmOrderPresenter;
import com.quavifen.chengxuan.util.BigDecimalUtils;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.Utils;
import com.quavifen.chengxuan.widget.popup.CouponPopupView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ConfirmOrderContract.View so the presenter can deliver quotes through setData and
 * setGroupData. Two flows share one layout: the regular flow keyed by type, and the group flow
 * used when type is 6.
 */
public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {
    @BindView(R.id.layout_address)
    RelativeLayout layoutAddress;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_details)
    TextView addressDetails;
    @BindView(R.id.layout_logistics)
    LinearLayout layoutLogistics;
    @BindView(R.id.isAddressEmpty)
    TextView isAddressEmpty;
    @BindView(R.id.lay_cross)
    FrameLayout layCross;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_goodsInfo)
    FrameLayout layGoodsInfo;
    @BindView(R.id.rv_changeBuy)
    RecyclerView rvChangeBuy;
    @BindView(R.id.tv_giftTitle)
    TextView tvGiftTitle;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.select_coupon)
    TextView selectCoupon;
    @BindView(R.id.select_invoice)
    TextView selectInvoice;
    @BindView(R.id.allAmount)
    TextView allAmount;
    @BindView(R.id.isIdentity)
    TextView isIdentity;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Decides which request fields are sent and which panels are hidden; 6 switches every request,
     * reply and submit to the group methods.
     */
    private int type;
    private String ProductId;
    private String ProductItemId;
    private String Number;
    private String CartId;
    /**
     * Zero means the extra was not supplied, and both request builders skip it. A positive SpikeId
     * also makes setData hide the coupon, points and full-price panels.
     */
    private int SpikeId, RecordId;
    OrderGoodsAdapter mAdapter;
    /**
     * Starts as an empty bean so getData can read address, invoice and coupon ids before the first
     * reply. setData then replaces it with each reply.
     */
    ConfirmOrderBean mBean = new ConfirmOrderBean();
    /**
     * Group-flow counterpart of mBean. Address ids from the address event are stored here before
     * getGroupData runs.
     */
    GroupConfrimBean mGroupData = new GroupConfrimBean();
    /**
     * Last invoice chosen through the invoice event. setGroupData shows its title whenever the
     * reply carries a nonzero invoice id.
     */
    InvoiceListBean invoiceBean = new InvoiceListBean();
    private String GiftIds;
    private String intergralProductId;
    GetCouponBean couponBean = new GetCouponBean();
    int GroupId;
    int OpenGroupId;
    @BindView(R.id.ll_fullPrice)
    LinearLayout llFullPrice;
    @BindView(R.id.lay_coupon)
    LinearLayout layCoupon;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.freightAmount)
    TextView freightAmount;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.couponAmount)
    TextView couponAmount;
    @BindView(R.id.integralAmount)
    TextView integralAmount;
    @BindView(R.id.fullPrice)
    TextView fullPrice;
    @BindView(R.id.lay_Integral)
    LinearLayout layIntegral;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    /**
     * A value of 1, read from the intent, hides llNoUpLevel; any other value shows it.
     */
    private int upLevelPay;
    @BindView(R.id.ll_no_upLevel)
    LinearLayout llNoUpLevel;
    @BindView(R.id.lay_invoice)
    LinearLayout layInvoice;
    @BindView(R.id.ed_hint)
    EditText edHint;
    @BindView(R.id.lay_acIntegral)
    LinearLayout layAcIntegral;
    @BindView(R.id.lay_acCoupon)
    LinearLayout layAcCoupon;
    @BindView(R.id.tv_integral_str)
    TextView tvIntegralStr;
    @BindView(R.id.rv_groupPerson)
    RecyclerView rvGroupPerson;
    @BindView(R.id.lay_groupPerson)
    LinearLayout layGroupPerson;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.dv_cover)
    SimpleDraweeView dvCover;
    @BindView(R.id.ll_goods_price)
    LinearLayout llGoodsPrice;
    String integralStr;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to run after setContentView, so the @BindView fields can resolve
        // against the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        // Hands this view to the presenter, which answers through the ConfirmOrderContract.View
        // methods below.
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        // Missing int extras default to 0 and missing string extras to null, and the request
        // builders treat both as absent.
        type = getIntent().getIntExtra("type", 0);
        ProductId = getIntent().getStringExtra("ProductId");
        ProductItemId = getIntent().getStringExtra("ProductItemId");
        Number = getIntent().getStringExtra("number");
        CartId = getIntent().getStringExtra("CartId");
        intergralProductId = getIntent().getStringExtra("intergralProductId");
        SpikeId = getIntent().getIntExtra("SpikeId", 0);
        GroupId = getIntent().getIntExtra("GroupId", 0);
        OpenGroupId = getIntent().getIntExtra("OpenGroupId", 0);
        RecordId = getIntent().getIntExtra("RecordId", 0);
        upLevelPay = getIntent().getIntExtra("upLevelPay", 0);
        // Created before the first request because getGiftIds, called from getData, reads
        // giftAdapter.getGiftIds().
        giftAdapter = new GiftAdapter(null, 1);
        // The initial quote; later changes of address, coupon or identity call the same method
        // again.
        if (type == 6) {
            getGroupData();
        } else {
            getData();
        }

        if (upLevelPay == 1) {
            llNoUpLevel.setVisibility(View.GONE);
        } else {
            llNoUpLevel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the quote request from the intent values plus the choices stored in mBean. For
     * example, type 1 with SpikeId 5, ProductId "p" and Number "2" sends Type=1, SpikeId=5, uId,
     * ProductId, Number, IsCloud and IsJfdk, as well as any address, invoice, coupon, remark and
     * gift fields.
     */
    private void getData() {
        Map map = new HashMap<String, String>();
        map.put("Type", type + "");
        if (type == 1) {
            if (SpikeId!=0) {
                map.put("SpikeId", SpikeId + "");
            }
        }
        map.put("uId", SharedPreUtil.getUid());
        // Product, item and quantity fields go only with types 1, 3 and 4. CartId goes only with
        // type 2.
        if (type == 1 || type == 3 || type == 4) {
            if (!TextUtils.isEmpty(ProductId))
                map.put("ProductId", ProductId);
            if (!TextUtils.isEmpty(ProductItemId))
                map.put("ProductItemId", ProductItemId);
        }
        if ((type == 1 || type == 3 || type == 4) && !TextUtils.isEmpty(Number))
            map.put("Number", Number);
        if (!TextUtils.isEmpty(intergralProductId)) {
            map.put("intergralProductId", intergralProductId);
        }
        if (type == 3 && RecordId!=0) {
            map.put("RecordId", RecordId + "");
        }
        if (type == 2 && !TextUtils.isEmpty(CartId)) {
            map.put("CartId", CartId);
        }
        // IsCloud turns true in setData once any product reports AddYcNum above 0, so later quotes
        // for types 1 and 2 send 1.
        if (type == 1 || type == 2) {
            map.put("IsCloud", IsCloud ? "1" : "0");
        }
        if (!TextUtils.isEmpty(getGiftIds()))
            map.put("GiftIds", getGiftIds());
        // Appending "" to the id gives a non-empty string, so AddressId and InvoiceId are sent
        // with their current values, including 0 before any choice.
        if (!TextUtils.isEmpty(mBean.getAddressId() + ""))
            map.put("AddressId", "" + mBean.getAddressId());
        if (!TextUtils.isEmpty(mBean.getInvoiceId() + ""))
            map.put("InvoiceId", "" + mBean.getInvoiceId());
        // A coupon is sent only when the last reply offered coupons and one is chosen; the popup's
        // clear action sets the id back to 0, which drops the field.
        if (mBean.getCouponData()!=null&&mBean.getCouponId()!=0) {
            map.put("CouponId", mBean.getCouponId() + "");
        }
        if (!TextUtils.isEmpty(edHint.getText().toString())) {
            map.put("UserRemark", edHint.getText().toString());
        }
        // Sends the local points toggle so the server's RealPrice in the next reply matches the
        // checkbox.
        map.put("IsJfdk",isIntegral?"1":"0");
        // The identity fields come from the identity event, which splits its payload into mBean.
        if (mBean.getIsCross() == 1) {
            if (!TextUtils.isEmpty(mBean.getCrossUserName()))
                map.put("CrossUserName", mBean.getCrossUserName() + "");
            if (!TextUtils.isEmpty(mBean.getCrossIDCardNo()))
                map.put("CrossIDCardNo", mBean.getCrossIDCardNo());
        }
        LogUtil.showParam(map);
        mPresenter.getData(map);
    }

    /**
     * Submits the regular order. An address id is required, otherwise only a toast is shown.
     * Products are sent as ProductStr for types 1 to 4, and for type 3 InvoiceId is sent even when
     * it is 0.
     */
    private void commit() {
        if (mBean == null)
            return;
        Map map = new HashMap<String, String>();
        map.put("Type", type + "");
        map.put("uId", SharedPreUtil.getUid());
        if (mBean.getAddressId() != 0) {
            map.put("AddressId", mBean.getAddressId() + "");
            if (!TextUtils.isEmpty(edHint.getText().toString())) {
                map.put("UserRemark", edHint.getText().toString());
            }
            if (type == 3 && RecordId!=0) {
                map.put("RecordId", RecordId + "");
            }
            if (type == 1&&SpikeId!=0) {
                map.put("SpikeId", SpikeId + "");
            }
            if (mBean.getCouponData()!=null&&mBean.getCouponId()!=0) {
                map.put("CouponId", mBean.getCouponId() + "");
            }
            if (type == 1 || type == 2 || type == 3||type==4) {
                map.put("ProductStr", productStr());
                if (!TextUtils.isEmpty(intergralProductId)) {
                    map.put("intergralProductId", intergralProductId);
                }
            }
            if (type == 2 && !TextUtils.isEmpty(CartId)) {
                map.put("CartId", CartId);
            }
            if (type == 3||mBean.getInvoiceId()!=0) {
                map.put("InvoiceId", mBean.getInvoiceId() + "");
            }
            map.put("IsJfdk",isIntegral?"1":"0");
            if (!TextUtils.isEmpty(getGiftIds()))
                map.put("GiftIds", getGiftIds());
            if (mBean.getIsCross() == 1) {
                map.put("IsCross", mBean.getIsCross() + "");
                if (!TextUtils.isEmpty(mBean.getCrossUserName()))
                    map.put("CrossUserName", mBean.getCrossUserName() + "");
                if (!TextUtils.isEmpty(mBean.getCrossIDCardNo()))
                    map.put("CrossIDCardNo", mBean.getCrossIDCardNo());
            }
            // ProPrice, CouponPrice and IntePrice come from the last reply. RealPrice and
            // FreightPrice are parsed from the displayed text, so the local points and gift
            // toggles change the submitted total; for example "￥98.00" becomes "98.00" and
            // "+￥10.00" becomes "10.00".
            map.put("ProPrice",mBean.getProPrice());
            map.put("CouponPrice",mBean.getCouponPrice());
            map.put("IntePrice",mBean.getIntePrice());
            map.put("RealPrice",allAmount.getText().toString().replace("￥",""));
            map.put("FreightPrice",freightAmount.getText().toString().replace("+￥",""));
            LogUtil.showParam(map);
            mPresenter.commitOrder(map);

        } else {
            ToastUtil.showShort(mContext, "请选择地址");
        }
    }

    /**
     * Adapter for the optional gifts. It keeps the user's selections across quote refreshes, and
     * getGiftIds merges the ids it returns.
     */
    private GiftAdapter giftAdapter;

    /**
     * isIdentity and select_coupon are bound here, but setData later attaches its own listeners
     * with setOnClickListener, and those replace the bound handler for both views.
     */
    @OnClick({R.id.lay_Integral,R.id.cb_integral,R.id.layout_address, R.id.select_invoice, R.id.commit,R.id.isAddressEmpty,R.id.isIdentity,R.id.select_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.isAddressEmpty:
            case R.id.layout_address://地址
                startActivity(new Intent(mContext, AddressActivity.class)
                        .putExtra("type", "1"));
                break;
            case R.id.select_invoice://发票
                startActivity(new Intent(mContext, InvoiceActivity.class)
                        .putExtra("type", "1"));
                break;
            case R.id.commit:
                if (type == 6) {
                    commitGroupOrder();
                } else {
                    commit();
                }
                break;
            case R.id.cb_integral:
            case R.id.lay_Integral:
                // The points toggle edits the displayed total rather than asking for a new quote.
                // With total ￥100.00 and IntePrice 5.00, switching on shows 95.00 and switching
                // off restores 100.00. The next setData overwrites the total with the server's
                // RealPrice.
                if (isIntegral) {
                    isIntegral=false;
                    cbIntegral.setChecked(false);
                    integralAmount.setText("-￥0");
                    String toString = allAmount.getText().toString().replace("￥", "");
                    allAmount.setText(StringUtil.priceDis(BigDecimalUtils.add(toString+"",mBean.getIntePrice(),2)));
                } else {
                    isIntegral=true;
                    cbIntegral.setChecked(true);
                    integralAmount.setText("-￥"+mBean.getIntePrice());
                    String toString = allAmount.getText().toString().replace("￥", "");
                    allAmount.setText(StringUtil.priceDis(BigDecimalUtils.sub(toString+"",mBean.getIntePrice(),2)));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 123 refreshes the quote for the current flow; resultCode and
        // data are not checked.
        if (requestCode == 123) {
            if (type == 6) {
                getGroupData();
            } else {
                getData();
            }
        }
    }

    /**
     * Receives selection results posted by other screens on the main thread and routes each into
     * the bean of the current flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Casts the payload to int as the chosen address id, stores it and refetches, so the
        // reply's address fields fill the address card.
        if (event.what == 8) {//选择地址
            int id = (int) event.getData();
            if (type == 6) {
                mGroupData.setAddressId(id);
                getGroupData();
            } else {
                mBean.setAddressId(id);
                getData();
            }
        } else if (event.what == 9) {//发票
            // A null payload is ignored. An invoice only updates the stored id and the label
            // without refetching; the id is sent with the next request or submit.
            invoiceBean = (InvoiceListBean) event.getData();
            if (invoiceBean == null)
                return;
            if (type == 6) {
                mGroupData.setInvoiceId(invoiceBean.getId());
                selectInvoice.setText(invoiceBean.getTitle());
            } else {
                mBean.setInvoiceId(invoiceBean.getId());
                selectInvoice.setText(invoiceBean.getTitle());
            }
        } else if (event.what == 17) {//实名认证
            // Expects the payload as name&number; index 1 needs an ampersand in the string. The
            // stored values feed CrossUserName and CrossIDCardNo in getData and commit.
            String data = (String) event.getData();
            mBean.setCrossUserName(data.split("&")[0]);
            mBean.setCrossIDCardNo(data.split("&")[1]);
            getData();
        }
    }

    @Override
    public void setData(ConfirmOrderBean bean) {
        if (bean == null)
            return;
        mBean = bean;
        // These blocks only hide panels and nothing here shows them again, so their effects add up
        // across replies.
        if (SpikeId>0) {
            layCoupon.setVisibility(View.GONE);
            layIntegral.setVisibility(View.GONE);
            layAcCoupon.setVisibility(View.GONE);
            layAcIntegral.setVisibility(View.GONE);
            llFullPrice.setVisibility(View.GONE);
        }
        if (type == 4) {
            layoutLogistics.setVisibility(View.GONE);
            layGoodsInfo.setVisibility(View.GONE);
            layCoupon.setVisibility(View.GONE);
            layIntegral.setVisibility(View.GONE);
            layInvoice.setVisibility(View.GONE);
            layAcCoupon.setVisibility(View.GONE);
            layAcIntegral.setVisibility(View.GONE);
            llFullPrice.setVisibility(View.GONE);
            llGoodsPrice.setVisibility(View.GONE);
        }
        if (type == 3||type==5) {
            layCoupon.setVisibility(View.GONE);
            layIntegral.setVisibility(View.GONE);
            layAcCoupon.setVisibility(View.GONE);
            layAcIntegral.setVisibility(View.GONE);
            llFullPrice.setVisibility(View.GONE);
        }
        fullPrice.setText("-" + StringUtil.priceDis(bean.getFullPrice()));
        // An empty address name or a zero id counts as no address. The prompt view then replaces
        // the card, and tapping it opens the address screen like the card does.
        if (TextUtils.isEmpty(bean.getAddressName()) || bean.getAddressId() == 0) {
            layoutAddress.setVisibility(View.GONE);
            isAddressEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.VISIBLE);
            isAddressEmpty.setVisibility(View.GONE);
            addressName.setText(bean.getShipTo());
            addressDetails.setText(bean.getAddressName());
            addressPhone.setText(bean.getShipPhone());
        }
        if (bean.getIsCross() == 1) {
            layCross.setVisibility(View.VISIBLE);
            // The identity label depends only on whether the reply carries an ID card number.
            isIdentity.setText(TextUtils.isEmpty(bean.getCrossIDCardNo())?"未认证":"已认证");
            isIdentity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, ChangeActivity.class)
                            .putExtra("type", 3));
                }
            });
        } else {
            layCross.setVisibility(View.GONE);
        }
        // Lists and gifts are built only on the first reply. Later refetches, such as after an
        // address change, keep the optional-gift selections and giftList, and the product adapter
        // keeps the first reply's rows.
        if (!firstGetGift) {
            firstGetGift = true;
            if (bean.getProductData() != null && bean.getProductData().size() > 0) {
                if (mAdapter == null) {
                    mAdapter = new OrderGoodsAdapter(bean.getProductData(), type);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(mAdapter);
                }else {
                    mAdapter.setNewData(bean.getProductData());
                }

            }
            // Gifts of Type 1 go to the selectable list. All others are fixed gifts whose ids go
            // into giftList, so every getGiftIds call includes them.
            if (bean.getGiftData() != null && bean.getGiftData().size() > 0) {
                List<ConfirmOrderBean.GiftDataBean> changeBuy = new ArrayList<>();
                List<ConfirmOrderBean.GiftDataBean> onlyGift = new ArrayList<>();
                giftList.clear();
                for (int i = 0; i < bean.getGiftData().size(); i++) {
                    if (bean.getGiftData().get(i).getType() == 1) {
                        changeBuy.add(bean.getGiftData().get(i));
                    } else {
                        onlyGift.add(bean.getGiftData().get(i));
                        giftList.add(bean.getGiftData().get(i).getId() + "");
                    }
                }
                if (changeBuy.size() > 0) {
                    rvChangeBuy.setLayoutManager(new LinearLayoutManager(this));
                    rvChangeBuy.setHasFixedSize(true);
                    giftAdapter.setNewData(changeBuy);
                    rvChangeBuy.setAdapter(giftAdapter);
                    // Ticking an optional gift adds its ProductPrice to the displayed total, and
                    // unticking subtracts it; for example ￥50.00 with a 12.50 gift shows 62.50.
                    // notifyItemChanged redraws only that row's checkbox.
                    giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            ConfirmOrderBean.GiftDataBean item = (ConfirmOrderBean.GiftDataBean) adapter.getData().get(position);
                            switch (view.getId()) {
                                case R.id.checkbox:
                                case R.id.lay_checkbox:
                                    if (item.isSelected()) {
                                        item.setSelected(false);
                                        String substring = allAmount.getText().toString().replace("￥", "");
                                        allAmount.setText(StringUtil.priceDis(BigDecimalUtils.sub(substring+"",item.getProductPrice(),2)));
                                    } else {
                                        item.setSelected(true);
                                        String substring = allAmount.getText().toString().replace("￥", "");
                                        allAmount.setText(StringUtil.priceDis(BigDecimalUtils.add(substring+"",item.getProductPrice(),2)));
                                    }
                                    giftAdapter.notifyItemChanged(position);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                if (onlyGift.size() > 0) {
                    tvGiftTitle.setVisibility(View.VISIBLE);
                    rvGift.setLayoutManager(new LinearLayoutManager(this));
                    rvGift.setHasFixedSize(true);
                    rvGift.setAdapter(new GiftAdapter(onlyGift, 0));
                }
            }
        }
        // The placeholder label is set only when no coupon is chosen, so a name picked from the
        // popup stays after the refetch it triggers.
        if (bean.getCouponData() != null && bean.getCouponData().size() > 0) {
            if (bean.getCouponId() == 0) {
                selectCoupon.setText("可选择");
            }
            selectCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(mContext)
                            .moveUpToKeyboard(false)
                            .asCustom(new CouponPopupView(mContext, bean.getCouponData(), new CouponPopupView.CallBack() {
                                @Override
                                public void callBack(GetCouponBean data) {
                                    // A null pick clears the coupon; either way getData fetches a
                                    // new quote with the changed CouponId.
                                    if (data == null) {
                                        mBean.setCouponId(0);
                                        getData();
                                        return;
                                    }
                                    selectCoupon.setText(data.getCouponName());
                                    mBean.setCouponId(data.getCouponId());
                                    getData();
                                }
                            }))
                            .show();
                }
            });
        }else {
            selectCoupon.setText("无可用");
        }
        // A non-empty title with a nonzero id shows the title; otherwise the invoice label reads
        // as not needed.
        if (bean.getInvoiceTitle() != null && !TextUtils.isEmpty(bean.getInvoiceTitle()) && bean.getInvoiceId() != 0) {
            selectInvoice.setText(bean.getInvoiceTitle());
        } else {
            selectInvoice.setText("不需要");
        }
        // When the reply forbids points, the controls are disabled and the amount shows 0, but
        // isIntegral is left as it was. When points are allowed, the checkbox is restored from
        // isIntegral, so the user's choice survives a refetch.
        if (bean.getIsInte()==0){
            cbIntegral.setEnabled(false);
            cbIntegral.setFocusable(false);
            layIntegral.setEnabled(false);
            cbIntegral.setChecked(false);
            integralAmount.setText("-￥0");
            tvIntegralStr.setText("共"+bean.getIntegral()+"积分不可使用");
        }else {
            cbIntegral.setEnabled(true);
            cbIntegral.setFocusable(true);
            layIntegral.setEnabled(true);
            cbIntegral.setChecked(isIntegral);
            tvIntegralStr.setText("共"+bean.getIntegral()+"积分，可抵金额"+StringUtil.priceDis(bean.getIntePrice()));
            integralAmount.setText(isIntegral?"-"+StringUtil.priceDis(bean.getIntePrice()):"-￥0");
        }

        // Sums each product's UnitFreight into freightStr and sets IsCloud once any product has
        // AddYcNum above 0; IsCloud is only ever set to true. The freight shown comes from the
        // reply's FreightPrice.
        String freightStr = "0";
        for (int i = 0; bean.getProductData() != null && i <bean.getProductData().size() ; i++) {
            ConfirmOrderBean.ProductDataBean productDataBean = bean.getProductData().get(i);
            freightStr = BigDecimalUtils.add(productDataBean.getUnitFreight(), freightStr, 2);
            if (productDataBean.getAddYcNum() > 0)
                IsCloud = true;
        }
        goodsPrice.setText(StringUtil.priceDis(bean.getProPrice()));
        couponAmount.setText("-" + StringUtil.priceDis(bean.getCouponPrice()));
        freightAmount.setText("+" + StringUtil.priceDis(bean.getFreightPrice()));
        String add = BigDecimalUtils.add(bean.getProPrice() + "", freightStr, 2);
        // Replaces any locally adjusted total with the server's RealPrice. The request that
        // produced it carried IsJfdk and GiftIds.
        allAmount.setText(StringUtil.priceDis(bean.getRealPrice()));
    }


    /**
     * False until the first regular reply, then true for good.
     */
    boolean firstGetGift;

    /**
     * Builds the group quote request from the intent's group ids plus any nonzero address, invoice
     * or coupon id in mGroupData. The remark goes under Remark, not UserRemark.
     */
    private void getGroupData() {
        Map map = new HashMap();
        map.put("uId", App.getUId());
        map.put("GroupId", GroupId + "");
        map.put("OpenGroupId", OpenGroupId + "");
        if (mGroupData.getAddressId() != 0) {
            map.put("AddressId", mGroupData.getAddressId() + "");
        }
        if (mGroupData.getInvoiceId() != 0) {
            map.put("InvoiceId", mGroupData.getInvoiceId() + "");
        }
        if (mGroupData.getCouponId()!=0){
            map.put("CouponId", mGroupData.getCouponId() + "");
        }
        if (!TextUtils.isEmpty(edHint.getText().toString())) {
            map.put("Remark", edHint.getText().toString());
        }
        LogUtil.showParam(map);
        mPresenter.getGroupData(map);
    }

    /**
     * Ids of the fixed gifts, filled once from the first reply and merged into every GiftIds
     * value.
     */
    List<String> giftList = new ArrayList<>();

    @Override
    public void setGroupData(GroupConfrimBean data) {
        if (data == null)
            return;
        mGroupData = data;
        if (TextUtils.isEmpty(data.getAddressName()) || data.getAddressId() == 0) {
            layoutAddress.setVisibility(View.GONE);
            isAddressEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.VISIBLE);
            isAddressEmpty.setVisibility(View.GONE);
            addressName.setText(data.getShipTo());
            addressDetails.setText(data.getAddressName());
            addressPhone.setText(data.getShipPhone());
        }
        llFullPrice.setVisibility(View.GONE);

        layCoupon.setVisibility(View.GONE);
        layIntegral.setVisibility(View.GONE);
        layAcCoupon.setVisibility(View.GONE);
        layAcIntegral.setVisibility(View.GONE);

        List<GoGroupInfoBean.OpenGroupItemDataBean> personImg = new ArrayList<>();
        personImg.clear();
        layGroupPerson.setVisibility(View.VISIBLE);
        //开启人
        if (Utils.isNullOrEmpty(data.getOpenGroupItemData())) {
            for (int i = 0; i < data.getGroupNumber(); i++) {
                if (i == 0) {
                    personImg.add(new GoGroupInfoBean.OpenGroupItemDataBean(0, "", 1));
                } else {
                    personImg.add(new GoGroupInfoBean.OpenGroupItemDataBean(i, "", 0));
                }
            }
        } else {
            personImg.addAll(data.getOpenGroupItemData());
            int size = personImg.size();
            for (int i = 0; i < data.getGroupNumber() - size; i++) {
                personImg.add(new GoGroupInfoBean.OpenGroupItemDataBean(i, "", 0));
            }
        }
        // More than two slots use a three-column grid, otherwise two columns.
        rvGroupPerson.setLayoutManager(new GridLayoutManager(this, personImg.size() > 2 ? 3 : 2));
        rvGroupPerson.setAdapter(new GroupImgAdapter(personImg));


            recyclerView.setVisibility(View.GONE);
            layGoodsInfo.setVisibility(View.VISIBLE);

        if (data.getInvoiceId() == 0) {
            selectInvoice.setText("不需要");
        } else {
            // Uses the title of the last invoice event; if none arrived, invoiceBean is still the
            // empty bean created with the field.
            selectInvoice.setText(invoiceBean.getTitle());
        }
        tvName.setText(mGroupData.getProductName());
        tvPrice.setText(StringUtil.priceDis(mGroupData.getGroupPrice()));
        FrescoUtil.loadHead(mGroupData.getProductImg(), dvCover);
        tvTag.setText(mGroupData.getTag());

        // Points deduction cannot be used in the group flow, so the row and checkbox are disabled.
        layIntegral.setEnabled(false);
        cbIntegral.setEnabled(false);
        cbIntegral.setChecked(false);

        goodsPrice.setText(StringUtil.priceDis(mGroupData.getProPrice()));
        freightAmount.setText("+" + StringUtil.priceDis(mGroupData.getFreight()));
        allAmount.setText(StringUtil.priceDis(mGroupData.getRealPrice()));

    }
    /**
     * Submits the group order. Like commit it requires an address, and it parses Freight and
     * RealPrice from the displayed text by stripping the prefixes that setGroupData's display text
     * carries.
     */
    private void commitGroupOrder() {
        if (mGroupData == null)
            return;
        Map map = new HashMap<String, String>();
        map.put("uId", App.getUId());
        map.put("GroupId", GroupId + "");
        map.put("OpenGroupId", OpenGroupId + "");
        if (mGroupData.getAddressId() != 0) {
            map.put("AddressId", mGroupData.getAddressId() + "");
            if (mGroupData.getInvoiceId() != 0) {
                map.put("InvoiceId", mGroupData.getInvoiceId() + "");
            }
            if (mGroupData.getCouponId()!=0){
                map.put("CouponId", mGroupData.getCouponId() + "");
            }
            if (!TextUtils.isEmpty(edHint.getText().toString())) {
                map.put("Remark", edHint.getText().toString());
            }
            if (!TextUtils.isEmpty(mGroupData.getProPrice()))
                map.put("ProPrice", mGroupData.getProPrice());
            String freightAmt = freightAmount.getText().toString().replace("+￥", "");
            if (!TextUtils.isEmpty(freightAmt))
                map.put("Freight", freightAmt);

            String realPrice =allAmount.getText().toString().replace("￥", "");
            if(!TextUtils.isEmpty(realPrice)){
                map.put("RealPrice", realPrice);
            }
            LogUtil.showParam(map);
            mPresenter.commitGroupOrder(map);
        } else {
            ToastUtil.showShort(this, "请选择收货地址！");
        }
    }

    /**
     * Local points-deduction choice, sent as IsJfdk in quotes and submits.
     */
    boolean isIntegral;
    boolean IsCloud;
    //运费
    public void setFreightAmount() {
        String freightStr = "0";
        for (int i = 0; i <mBean.getProductData().size() ; i++) {
            ConfirmOrderBean.ProductDataBean productDataBean = mBean.getProductData().get(i);
            freightStr = BigDecimalUtils.add(
                    BigDecimalUtils.mul(productDataBean.getNumber()-productDataBean.getAddYcNum()+"", productDataBean.getUnitFreight(), 2),
                    freightStr,
                    2);
            if (productDataBean.getAddYcNum() > 0)
                IsCloud = true;
        }
        freightAmount.setText("+" + StringUtil.priceDis(freightStr));
        allAmount.setText(StringUtil.priceDis(BigDecimalUtils.add(mBean.getRealPrice() + "", freightStr + "", 2)));
    }

    /**
     * Merges the fixed gift ids with the optional ids from giftAdapter into one comma-separated
     * string. It returns "" when both are empty, so the builders leave GiftIds out.
     */
    private String getGiftIds() {
        List<String> arrayList = new ArrayList<>();
        if (giftList.size() > 0)
            arrayList.addAll(giftList);
        if (giftAdapter.getGiftIds() != null)
            arrayList.addAll(giftAdapter.getGiftIds());
        if (arrayList.size() == 0)
            return "";
        return StringUtil.toCsvStr(arrayList);
    }

    /**
     * Encodes each product as seven comma-separated fields: product id, item id, number, AddYcNum,
     * price, full-offer money and spike id. Each product ends with "|" and the final "|" is cut
     * off, so two products give "a,b,2,0,9.90,0,0|c,d,1,0,5.00,0,0". With no products it returns
     * "".
     */
    public String productStr() {
        StringBuffer strBuffer = new StringBuffer();

        for (int i = 0; mBean.getProductData() != null && i < mBean.getProductData().size(); i++) {
            ConfirmOrderBean.ProductDataBean productDataBean = mBean.getProductData().get(i);
            strBuffer.append(
                    productDataBean.getProductId() + "," +
                            productDataBean.getProductItemId() + "," +
                            productDataBean.getNumber() + "," +
                            productDataBean.getAddYcNum() + "," +
                            productDataBean.getProductPrice() + ","
                            + productDataBean.getFullOfferMoney() + ","
                            +productDataBean.getSpikeId()+ "|"
            );
         }
        return !TextUtils.isEmpty(strBuffer.toString()) ? strBuffer.substring(0, strBuffer.length() - 1).toString() : "";
    }

}
