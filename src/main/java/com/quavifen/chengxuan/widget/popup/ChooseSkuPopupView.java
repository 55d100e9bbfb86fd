/*
 * Shows a bottom sheet where the user picks a value in each of up to three SKU dimensions and a
 * quantity, then passes a GoodsSkuBean back through CallBack when confirm is pressed. onCreate
 * fills the header from the mData string map, restores any preselected SKU ids and quantity, and
 * builds one row of tappable chips per non-null dimension through addFlow. A chip tap stores that
 * dimension's id and name, then calls getSkuData, which asks the server for stock and price once
 * every non-empty dimension has a choice and adopts the returned bean as resultBean. The plus and
 * minus buttons, typing and keyboard hide all rewrite number and resultBean's number and price,
 * bounded by Startnumber, LimitedNumber and the known stock.
 */
package com.quavifen.chengxuan.widget.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoodsDetailsBean;
import com.quavifen.chengxuan.bean.GoodsSkuBean;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.KeyboardStateObserver;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view has only a custom constructor, so it cannot be inflated from XML; the lint suppression
 * covers that.
 */
@SuppressLint("ViewConstructor")
public class ChooseSkuPopupView extends BottomPopupView {
    @BindView(R.id.dv_cover)
    SimpleDraweeView dvCover;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attr1)
    TextView tvAttr1;
    @BindView(R.id.flow1)
    FlowLayout flow1;
    @BindView(R.id.tv_attr2)
    TextView tvAttr2;
    @BindView(R.id.flow2)
    FlowLayout flow2;
    @BindView(R.id.tv_attr3)
    TextView tvAttr3;
    @BindView(R.id.flow3)
    FlowLayout flow3;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_sub)
    ImageView imgSub;
    @BindView(R.id.tv_start_num)
    TextView tvStartNum;
    Context mContext;
    Activity mActivity;
    private LinearLayout.LayoutParams layoutParams;
    private CallBack mCallBack;
    /**
     * A null dimension keeps its label and chip row hidden and is skipped by the confirm check and
     * by getSkuData.
     */
    GoodsDetailsBean.Skudata1Bean sku1;
    GoodsDetailsBean.Skudata2Bean sku2;
    GoodsDetailsBean.Skudata3Bean sku3;
    /**
     * Sent to the server only when non-zero.
     */
    int SpikeId;
    /**
     * Current quantity, which every total is multiplied by.
     */
    private int number;
    /**
     * Floor for the quantity: the minus button stops here, and empty, "0" or smaller input is
     * reset to it. It is set once in the constructor and not changed afterwards.
     */
    private int Startnumber;
    /**
     * Upper bound on typed quantities, applied only when greater than zero.
     */
    private int LimitedNumber;
    /**
     * NOT_CHOSEN (999) means no value has been chosen for that dimension. The confirm check,
     * getSkuData and the zero-stock reset all rely on this exact value, so a real SKU id of 999
     * would read as unselected.
     */
    private int skuid1 = NOT_CHOSEN;
    private int skuid2 = NOT_CHOSEN;
    private int skuid3 = NOT_CHOSEN;
    /**
     * Replaced by the constructor argument. Every total parses its "price" entry with
     * Double.valueOf, so that entry must be numeric whenever the quantity changes.
     */
    private Map<String, String> mData = new HashMap<>();
    /**
     * Starts empty, so its stock is 0 and the stock bound in setInputNum is inactive until the
     * first server response replaces it.
     */
    private GoodsSkuBean resultBean = new GoodsSkuBean();
    public static final int NOT_CHOSEN = 999;
    //记录选中的规格名称
    private String selectStr1;
    private String selectStr2;
    private String selectStr3;

    /**
     * Result receives the same resultBean object this view holds.
     */
    public interface CallBack {
        void Result(GoodsSkuBean resultBean);
    }

    /**
     * number fills both the current quantity and Startnumber. A "number" entry in mData can later
     * override the quantity, but not the floor.
     */
    public ChooseSkuPopupView(Context mContext, Activity mActivity, Map<String, String> mData, GoodsDetailsBean.Skudata1Bean sku1, GoodsDetailsBean.Skudata2Bean sku2, GoodsDetailsBean.Skudata3Bean sku3, int SpikeId, int number, int LimitedNumber, CallBack mCallBack) {
        super(mContext);
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mData = mData;
        this.mCallBack = mCallBack;
        this.number = number;
        this.Startnumber = number;
        this.LimitedNumber = LimitedNumber;
        this.sku1 = sku1;
        this.sku2 = sku2;
        this.sku3 = sku3;
        this.SpikeId = SpikeId;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_sku;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any bound view field is touched, because all later steps use them.
        ButterKnife.bind(this);
        // One shared params object for every chip: 30dp tall, 15dp top margin and 10dp right
        // margin. It must exist before addFlow runs.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimensionUtil.dp2pxInt(30));
        layoutParams.setMargins(0, DimensionUtil.dp2pxInt(15), DimensionUtil.dp2pxInt(10), 0);
        tvName.setText(mData.get("ProductName"));
        tvPrice.setText(StringUtil.priceDis(mData.get("price")));
        FrescoUtil.loadHead(mData.get("productImg"), dvCover);
        // Integer.valueOf throws NumberFormatException if this entry, or the sku and number
        // entries below, is not a plain integer.
        if (!TextUtils.isEmpty(mData.get("productItemId"))) {
            resultBean.setProductItemId(Integer.valueOf(mData.get("productItemId")));
        }
        if (!TextUtils.isEmpty(mData.get("sku1"))) {
            skuid1 = Integer.valueOf(mData.get("sku1"));
        }
        if (!TextUtils.isEmpty(mData.get("sku2"))) {
            skuid2 = Integer.valueOf(mData.get("sku2"));
        }
        if (!TextUtils.isEmpty(mData.get("sku3"))) {
            skuid3 = Integer.valueOf(mData.get("sku3"));
        }
        // This overrides the constructor quantity while Startnumber keeps the constructor value.
        if (!TextUtils.isEmpty(mData.get("number"))) {
            number = Integer.valueOf(mData.get("number"));
            tvNum.setText(number + "");
            resultBean.setNumber(String.valueOf(number));
        }
        String startnum = "";
        String liimitnum = "";
        // The minimum part appears only when Startnumber exceeds 1 and the limit part only when
        // LimitedNumber is positive. For example, 1 and 0 give empty text, while 2 and 5 show both
        // numbers in red.
        if (Startnumber > 1) {
            startnum = "起售&nbsp;<font color='#ff4338'>" + Startnumber + "</font>&nbsp;&nbsp;";
        }
        if (LimitedNumber > 0) {
            liimitnum = "限购&nbsp;<font color='#ff4338'>" + LimitedNumber + "</font> ";
        }
        tvStartNum.setText(Html.fromHtml(startnum + liimitnum));
        tvNum.setText(number + "");
        tvNum.setSelection(tvNum.getText().length());
        // All rows start hidden; the branches below reshow only the non-null dimensions.
        tvAttr1.setVisibility(View.GONE);
        tvAttr2.setVisibility(View.GONE);
        tvAttr3.setVisibility(View.GONE);
        flow1.setVisibility(View.GONE);
        flow2.setVisibility(View.GONE);
        flow3.setVisibility(View.GONE);
        // Closing the keyboard corrects input that is too low. For example, with Startnumber 3,
        // typed 1 and price 10, the field becomes 3, and resultBean gets number 3 and price 30.0.
        KeyboardStateObserver.getKeyboardStateObserver(mActivity).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {
                String inputStr = tvNum.getText().toString().trim();
                if (TextUtils.isEmpty(inputStr) || inputStr.equals("0") || Integer.valueOf(inputStr) < Startnumber) {
                    tvNum.setText(Startnumber + "");
                    tvNum.setSelection(tvNum.getText().length());
                    number = Startnumber;
                    double total = Double.valueOf(mData.get("price")) * number;
                    resultBean.setPrice(String.valueOf(total));
                    resultBean.setNumber(String.valueOf(number));
                }
            }
        });
        // Every edit re-enters setInputNum, including the setText calls inside setInputNum and the
        // click handlers, so clamping happens as the user types.
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setInputNum();
            }
        });
        // With no dimensions there are no chips and no server call. The total is set here, and
        // resultBean keeps stock 0, so no stock bound applies later.
        if (sku1 == null && sku2 == null && sku3 == null) {
            double total = Double.valueOf(mData.get("price")) * number;
            tvPrice.setText(StringUtil.priceDis(String.valueOf(total)));
            resultBean.setPrice(String.valueOf(total));
            resultBean.setNumber(String.valueOf(number));
            return;
        }
        if (sku1 != null) {
            tvAttr1.setVisibility(View.VISIBLE);
            flow1.setVisibility(View.VISIBLE);
            tvAttr1.setText(sku1.getSku1());
            // addFlow expects exactly one non-null list, and its position tells addFlow which
            // dimension it fills.
            addFlow(flow1, sku1.getSkuvaluedata1(), null, null);
        }
        if (sku2 != null) {
            tvAttr2.setVisibility(View.VISIBLE);
            flow2.setVisibility(View.VISIBLE);
            tvAttr2.setText(sku2.getSku2());
            addFlow(flow2, null, sku2.getSkuvaluedata2(), null);
        }
        if (sku3 != null) {
            tvAttr3.setVisibility(View.VISIBLE);
            flow3.setVisibility(View.VISIBLE);
            tvAttr3.setText(sku3.getSku3());
            addFlow(flow3, null, null, sku3.getSkuvaluedata3());
        }

    }

    /**
     * Checks the limit first and then the stock. Empty text leaves number unchanged, and parsing
     * assumes the text is all digits. Example: limit 5, stock 3, typed 8 becomes 5. That setText
     * re-enters this method, where 5 exceeds the stock, so the field ends at 3.
     */
    public void setInputNum() {
        String inputStr = tvNum.getText().toString().trim();
        if (!TextUtils.isEmpty(inputStr)) {
            if (LimitedNumber > 0 && Integer.valueOf(inputStr) > LimitedNumber) {
                tvNum.setText(LimitedNumber + "");
                tvNum.setSelection(tvNum.getText().length());
                number = LimitedNumber;
                double total = Double.valueOf(mData.get("price")) * number;
                resultBean.setPrice(String.valueOf(total));
                resultBean.setNumber(String.valueOf(number));
                return;
            }
            number = Integer.parseInt(tvNum.getText().toString().trim());
            // The stock bound applies only after a server response has reported a positive stock.
            if (resultBean != null && resultBean.getStock() > 0 && number > resultBean.getStock()) {
                number = resultBean.getStock();
                tvNum.setText(number + "");
                tvNum.setSelection(tvNum.getText().length());
                double total = Double.valueOf(mData.get("price")) * number;
                resultBean.setPrice(String.valueOf(total));
                resultBean.setNumber(String.valueOf(number));
                return;
            }
            double total = Double.valueOf(mData.get("price")) * number;
            resultBean.setPrice(String.valueOf(total));
            resultBean.setNumber(String.valueOf(number));
        }
    }

    /**
     * Handles confirm, close, plus and minus. The plus and minus paths keep resultBean's number
     * and price in step with the field.
     */
    @OnClick({R.id.confirm, R.id.img_close, R.id.img_add, R.id.img_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm: {
                // With no dimensions, the bean is returned right away, without the
                // minimum-quantity correction done below.
                if (sku1 == null && sku2 == null && sku3 == null) {
                    mCallBack.Result(resultBean);
                    dismiss();
                    return;
                }
                // Checked in dimension order, and the toast names the first missing one. A
                // dimension whose value list is empty does not need a choice.
                if (sku1 != null && sku1.getSkuvaluedata1().size() > 0 && skuid1 == NOT_CHOSEN) {
                    ToastUtil.showShort(getContext(), "请选择" + sku1.getSku1());
                    return;
                }
                if (sku2 != null && sku2.getSkuvaluedata2().size() > 0 && skuid2 == NOT_CHOSEN) {
                    ToastUtil.showShort(getContext(), "请选择" + sku2.getSku2());
                    return;
                }
                if (sku3 != null && sku3.getSkuvaluedata3().size() > 0 && skuid3 == NOT_CHOSEN) {
                    ToastUtil.showShort(getContext(), "请选择" + sku3.getSku3());
                    return;
                }
                String inputStr = tvNum.getText().toString().trim();
                // Same minimum correction as on keyboard hide, applied so the callback never
                // receives a quantity below Startnumber.
                if (TextUtils.isEmpty(inputStr) || inputStr.equals("0") || Integer.valueOf(inputStr) < Startnumber) {
                    tvNum.setText(Startnumber + "");
                    tvNum.setSelection(tvNum.getText().length());
                    number = Startnumber;
                    double total = Double.valueOf(mData.get("price")) * number;
                    resultBean.setPrice(String.valueOf(total));
                    resultBean.setNumber(String.valueOf(number));
                }
                mCallBack.Result(resultBean);
                dismiss();

                break;
            }
            case R.id.img_close:
                dismiss();
                break;
            case R.id.img_add: {
                // There is no cap here. The setText below fires the TextWatcher, and setInputNum
                // pulls number back to LimitedNumber or the stock before the total is computed.
                number++;
                tvNum.setText(number + "");
                if (sku1 == null && sku2 == null && sku3 == null) {
                    double total = Double.valueOf(mData.get("price")) * number;
                    resultBean.setPrice(String.valueOf(total));
                    resultBean.setNumber(String.valueOf(number));
                    return;
                }
                double total = Double.valueOf(mData.get("price")) * number;
                resultBean.setPrice(String.valueOf(total));
                resultBean.setNumber(String.valueOf(number));
                break;
            }
            case R.id.img_sub: {
                // Pressing minus at or below the floor does nothing, so the quantity cannot drop
                // under Startnumber this way.
                if (number <= Startnumber) {
                    return;
                }
                number--;
                tvNum.setText(number + "");
                if (sku1 == null && sku2 == null && sku3 == null) {
                    double total = Double.valueOf(mData.get("price")) * number;
                    resultBean.setPrice(String.valueOf(total));
                    resultBean.setNumber(String.valueOf(number));
                    return;
                }
                double total = Double.valueOf(mData.get("price")) * number;
                resultBean.setPrice(String.valueOf(total));
                resultBean.setNumber(String.valueOf(number));
                break;
            }
        }
    }

    /**
     * Returns without a request until every non-empty dimension has a choice, so chip taps before
     * that only change highlighting. The request carries the product id, the optional user id,
     * each chosen SKU id, the raw quantity text and a non-zero SpikeId.
     */
    private void getSkuData() {
        if (sku1 != null && sku1.getSkuvaluedata1().size() > 0 && skuid1 == NOT_CHOSEN) {
            return;
        }
        if (sku2 != null && sku2.getSkuvaluedata2().size() > 0 && skuid2 == NOT_CHOSEN) {
            return;
        }
        if (sku3 != null && sku3.getSkuvaluedata3().size() > 0 && skuid3 == NOT_CHOSEN) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ProductId", mData.get("ProductId"));
        String uid = SharedPreUtil.getUid();
        if (!TextUtils.isEmpty(uid)) {
            map.put("uId", uid);
        }
        if (skuid1 != NOT_CHOSEN) {
            map.put("skuid1", skuid1 + "");
        }
        if (skuid2 != NOT_CHOSEN) {
            map.put("skuid2", skuid2 + "");
        }
        if (skuid3 != NOT_CHOSEN) {
            map.put("skuid3", skuid3 + "");
        }
        map.put("Number", tvNum.getText().toString());
        if (SpikeId != 0) {
            map.put("SpikeId", SpikeId + "");
        }
        // mContext is cast to FragmentActivity for the observer, so the popup must be created with
        // such a context. The callbacks run on the main thread because they touch views.
        RetrofitHelper.getApi().setGoodsSku(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<GoodsSkuBean>((FragmentActivity) mContext, true) {
            @Override
            public void onSuccess(GoodsSkuBean resultBean, String msg) {
                if (resultBean != null) {
                    tv_stock.setText("库存：" + resultBean.getStock());
                    tvPrice.setText(StringUtil.priceDis(String.valueOf(resultBean.getPrice())));
                    // Builds the chosen-values label by joining the stored names with "/"; for
                    // example, "Red" and "L" give "已选：Red/L". The label is left unchanged if no
                    // name has been stored.
                    String newTitle = "";
                    if(!TextUtils.isEmpty(selectStr1)){
                        newTitle = selectStr1;
                    }
                    if(!TextUtils.isEmpty(selectStr2)){
                        newTitle = newTitle +"/"+ selectStr2;
                    }
                    if(!TextUtils.isEmpty(selectStr3)){
                        newTitle = newTitle +"/"+ selectStr3;
                    }
                    if(!TextUtils.isEmpty(newTitle)){
                        tv_select.setText("已选："+ newTitle);
                    }
                    // The current quantity is copied into the server bean before it replaces the
                    // field, so the callback carries what the field shows.
                    resultBean.setNumber(String.valueOf(number));
                    double total = Double.valueOf(mData.get("price")) * Integer.valueOf(resultBean.getNumber());
                    // The swap must come before setInputNum, because setInputNum reads the stock
                    // from this field.
                    ChooseSkuPopupView.this.resultBean = resultBean;
                    if (resultBean.getStock() > 0 && number > resultBean.getStock()) {
                        setInputNum();
                    }
                    // With zero stock, confirm is greyed and disabled, all three choices return to
                    // NOT_CHOSEN and every chip is unhighlighted. getSkuData then waits until all
                    // dimensions are picked again, and only a later response with positive stock
                    // re-enables confirm.
                    if (ChooseSkuPopupView.this.resultBean.getStock() == 0) {
                        confirm.setBackground(getResources().getDrawable(R.drawable.shape_gray_22));
                        confirm.setEnabled(false);
                        skuid1 = NOT_CHOSEN;
                        skuid2 = NOT_CHOSEN;
                        skuid3 = NOT_CHOSEN;
                        ToastUtil.showShort(mContext, "库存不足");
                        if (sku1 != null) {
                            for (int i = 0; i < flow1.getChildCount(); i++) {
                                TextView tv = (TextView) flow1.getChildAt(i);
                                tv.setBackgroundResource(R.drawable.shape_gray_15);
                                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c33));
                            }
                        }
                        if (sku2 != null) {
                            for (int i = 0; i < flow2.getChildCount(); i++) {
                                TextView tv = (TextView) flow2.getChildAt(i);
                                tv.setBackgroundResource(R.drawable.shape_gray_15);
                                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c33));
                            }
                        }
                        if (sku3 != null) {
                            for (int i = 0; i < flow3.getChildCount(); i++) {
                                TextView tv = (TextView) flow3.getChildAt(i);
                                tv.setBackgroundResource(R.drawable.shape_gray_15);
                                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c33));
                            }
                        }
                    } else {
                        confirm.setBackground(getResources().getDrawable(R.drawable.shape_yellow_22));
                        confirm.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // No state changes on failure, so the previous resultBean and button state remain.
                super.onFailure(code, msg);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    /**
     * Fills one dimension's row. Only one list should be non-null; if several were, the last
     * non-null one would set the chip count.
     */
    private void addFlow(FlowLayout flow, List<GoodsDetailsBean.Skudata1Bean.Skuvaluedata1Bean> skuValues1, List<GoodsDetailsBean.Skudata2Bean.Skuvaluedata2Bean> skuValues2, List<GoodsDetailsBean.Skudata3Bean.Skuvaluedata3Bean> skuValues3) {
        int size = 0;
        if (skuValues1 != null) {
            size = skuValues1.size();
        }
        if (skuValues2 != null) {
            size = skuValues2.size();
        }
        if (skuValues3 != null) {
            size = skuValues3.size();
        }
        for (int i = 0; i < size; i++) {
            final TextView tv = new TextView(getContext());
            tv.setPadding(DimensionUtil.dp2pxInt(18), DimensionUtil.dp2pxInt(7), DimensionUtil.dp2pxInt(18), DimensionUtil.dp2pxInt(8));
            if (skuValues1 != null) {
                tv.setText(skuValues1.get(i).getSkuname1());
            }
            if (skuValues2 != null) {
                tv.setText(skuValues2.get(i).getSkuname2());
            }
            if (skuValues3 != null) {
                tv.setText(skuValues3.get(i).getSkuname3());
            }
            tv.setTextSize(12f);
            tv.setSingleLine();
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.shape_gray_15);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c33));
            // Highlights the chip whose id matches a preselected id restored in onCreate.
            if (skuValues1 != null && skuid1 == skuValues1.get(i).getSkuid1()) {
                tv.setBackgroundResource(R.drawable.shape_huan_red_15);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.f338));
            }
            if (skuValues2 != null && skuid2 == skuValues2.get(i).getSkuid2()) {
                tv.setBackgroundResource(R.drawable.shape_huan_red_15);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.f338));
            }
            if (skuValues3 != null && skuid3 == skuValues3.get(i).getSkuid3()) {
                tv.setBackgroundResource(R.drawable.shape_huan_red_15);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.f338));
            }
            // Every chip shares the same LayoutParams instance built in onCreate.
            tv.setLayoutParams(layoutParams);
            flow.addView(tv, layoutParams);
            // A copy of the index, captured so the listener reads this chip's position.
            int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears only this row's chips, so the choices in other dimensions stay
                    // highlighted. The loop variable tv ends with the loop, so the two lines after
                    // it act on the tapped chip.
                    for (int i = 0; i < flow.getChildCount(); i++) {
                        TextView tv = (TextView) flow.getChildAt(i);
                        tv.setBackgroundResource(R.drawable.shape_gray_15);
                        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c33));
                    }
                    tv.setBackgroundResource(R.drawable.shape_huan_red_15);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.f338));
                    // Only the list passed for this row is non-null, so exactly one dimension's id
                    // and name are updated before the stock and price lookup.
                    if (skuValues1 != null) {
                        skuid1 = skuValues1.get(finalI).getSkuid1();
                        selectStr1 = skuValues1.get(finalI).getSkuname1();
                    }
                    if (skuValues2 != null) {
                        skuid2 = skuValues2.get(finalI).getSkuid2();
                        selectStr2 = skuValues2.get(finalI).getSkuname2();
                    }
                    if (skuValues3 != null) {
                        skuid3 = skuValues3.get(finalI).getSkuid3();
                        selectStr3 = skuValues3.get(finalI).getSkuname3();
                    }
                    getSkuData();
                }
            });
        }
    }
}
