/*
 * Shows a bottom sheet where the user picks up to three product attributes and a quantity, then
 * hands the choice back as a request map. showDialog adds the fragment under the tag choose_sku
 * with the product bean in its arguments. onCreate reads that bean, and onCreateDialog binds the
 * views and calls setData, which builds one chip row per attribute group through addFlow. Chip
 * taps store sku ids in skuid1 to skuid3, and plus and minus change number. Confirm checks that
 * every shown group has a pick, then dismisses and passes the map to the listener.
 */
package com.quavifen.chengxuan.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CartListBean;
import com.quavifen.chengxuan.bean.GoodsDetailsBean;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格选择
 */
public class ChooseSkuDialog extends DialogFragment {

    @BindView(R.id.dv_cover)
    SimpleDraweeView dvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_close)
    ImageView imgClose;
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
    @BindView(R.id.img_sub)
    ImageView imgSub;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * 999 marks a group with no chip chosen yet; both the confirm check and the map building test
     * against it.
     */
    private int skuid1 = 999;
    private int skuid2 = 999;
    private int skuid3 = 999;
    /**
     * Quantity shown in tvNum. It starts at 1, and the minus button never takes it below 1.
     */
    private int number = 1;
    private GoodsDetailsBean bean;
    private int type;
    CartListBean bean1;
    private Map<String, String> map;
    /**
     * One instance is shared by every chip in all three groups. setData creates it with a 30dp
     * height and a 20dp right margin.
     */
    private LinearLayout.LayoutParams layoutParams;


    /**
     * Receives the map on confirm, so it has to be set through setListener before confirm is
     * tapped.
     */
    private OnBackListener listener;


    /**
     * Callback through which the dialog returns the product id, the user id, the chosen sku ids
     * and the number.
     */
    public interface OnBackListener {

        void Result(Map<String, String> map);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean comes from the arguments that showDialog stores under the key bean.
        bean = (GoodsDetailsBean) getArguments().getSerializable("bean");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Bottom_Translucent_NoTitle_NoDimEnabled);
        //填充布局并获取跟视图
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_choose_sku, null);
        // Views are bound before setContentView and setData, so that setData can write into them.
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        // The window spans the screen width, wraps its content height and sits at the bottom edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Fills the views now that they are bound; setData returns at once when bean is null.
        setData();

        return dialog;
    }

    /**
     * Returns this, so the call can be chained onto showDialog.
     */
    public ChooseSkuDialog setListener(OnBackListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * If a dialog already exists under the tag choose_sku it is returned as it is, keeping its old
     * arguments. Otherwise a new one is added with commitAllowingStateLoss, which lets the add go
     * through even after the activity state has been saved.
     */
    public static ChooseSkuDialog showDialog(FragmentManager fm, GoodsDetailsBean bean, int type) {
        ChooseSkuDialog dialog = (ChooseSkuDialog) fm.findFragmentByTag("choose_sku");
        if (dialog == null) {
            dialog = new ChooseSkuDialog();
            Bundle args = new Bundle();
            args.putSerializable("bean", bean);
            dialog.setArguments(args);
            fm.beginTransaction().add(dialog, "choose_sku").commitAllowingStateLoss();
        }
        return dialog;
    }


    @OnClick({R.id.img_close, R.id.img_sub, R.id.img_add, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.img_sub:
                // Minus stops at 1: at 1 a tap does nothing, and at 3 it shows 2.
                if (number != 1) {
                    number--;
                    tvNum.setText("" + number);
                }
                break;
            case R.id.img_add:
                number++;
                tvNum.setText("" + number);
                break;
            case R.id.confirm:
                // A group blocks confirm only if it exists, has at least one value and still holds
                // 999. The toast then names that group's attribute.
                if (bean.getSkudata1() != null && bean.getSkudata1().getSkuvaluedata1().size() > 0 && skuid1 == 999) {
                    ToastUtil.showShort(getContext(), "请选择" + bean.getSkudata1().getSku1());
                    return;
                }
                if (bean.getSkudata2() != null && bean.getSkudata2().getSkuvaluedata2().size() > 0 && skuid2 == 999) {
                    ToastUtil.showShort(getContext(), "请选择" + bean.getSkudata2().getSku2());
                    return;
                }
                if (bean.getSkudata3() != null && bean.getSkudata3().getSkuvaluedata3().size() > 0 && skuid3 == 999) {
                    ToastUtil.showShort(getContext(), "请选择" + bean.getSkudata3().getSku3());
                    return;
                }

                    // The dialog is dismissed first; the map is then built from the dialog's own
                    // fields.
                    dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put("ProductId", bean.getProductId() + "");
                    // uId is added only when the stored uid is non-empty.
                    String uid = SharedPreUtil.getUid();
                    if (!TextUtils.isEmpty(uid)) {
                       map.put("uId", uid);
                    }
                    // Only chosen ids are sent. For example, a product with one group and a tapped
                    // chip id of 12 yields skuid1=12, with no skuid2 or skuid3 keys.
                    if(skuid1 != 999){
                        map.put("skuid1", skuid1 + "");
                    }
                    if(skuid2 != 999){
                        map.put("skuid2", skuid2 + "");
                    }
                    if(skuid3 != 999){
                        map.put("skuid3", skuid3 + "");
                    }
                    // Number is read from tvNum's text, which the plus and minus buttons update.
                    map.put("Number", tvNum.getText().toString());
                    listener.Result(map);

                break;
        }
    }

    /**
     * All three titles and chip rows are hidden first. Each group present in the bean is then
     * shown and filled, so a product with only skudata1 shows one row.
     */
    private void setData() {
        if (bean == null) {
            return;
        }
        map = new HashMap<>();
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimensionUtil.dp2pxInt(30));
        layoutParams.setMargins(0, 0, DimensionUtil.dp2pxInt(20), 0);
        tvName.setText(bean.getProductName());//名字
        // The img text can hold several comma-separated URLs; only the part before the first comma
        // is loaded as the cover.
        FrescoUtil.loadHead(bean.getImg().split(",")[0], dvCover);
        tvPrice.setText(bean.getPrice());//价格
        tvAttr1.setVisibility(View.GONE);
        tvAttr2.setVisibility(View.GONE);
        tvAttr3.setVisibility(View.GONE);
        flow1.setVisibility(View.GONE);
        flow2.setVisibility(View.GONE);
        flow3.setVisibility(View.GONE);
        //根据大小三个数据赋值，
        if (bean.getSkudata1() != null) {
            tvAttr1.setVisibility(View.VISIBLE);
            flow1.setVisibility(View.VISIBLE);
            tvAttr1.setText(bean.getSkudata1().getSku1());
            // Exactly one list is passed on each call, and that tells addFlow which sku level its
            // chips write to.
            addFlow(flow1, bean.getSkudata1().getSkuvaluedata1(), null, null);
        }
        if (bean.getSkudata2() != null) {
            tvAttr2.setVisibility(View.VISIBLE);
            flow2.setVisibility(View.VISIBLE);
            tvAttr2.setText(bean.getSkudata2().getSku2());
            addFlow(flow2, null, bean.getSkudata2().getSkuvaluedata2(), null);
        }

        if (bean.getSkudata3() != null) {
            tvAttr3.setVisibility(View.VISIBLE);
            flow3.setVisibility(View.VISIBLE);
            tvAttr3.setText(bean.getSkudata3().getSku3());
            addFlow(flow3, null, null, bean.getSkudata3().getSkuvaluedata3());
        }

    }

    /**
     * Adds one chip per value of the non-null list and wires each chip to mark itself selected and
     * store its sku id. len comes from the last non-null list, and the same list decides the text
     * and the id field, so callers pass exactly one list.
     */
    private void addFlow(FlowLayout flow, List<GoodsDetailsBean.Skudata1Bean.Skuvaluedata1Bean> list1
            , List<GoodsDetailsBean.Skudata2Bean.Skuvaluedata2Bean> list2, List<GoodsDetailsBean.Skudata3Bean.Skuvaluedata3Bean> list3) {
        int len = 0;
        if (list1 != null) {
            len = list1.size();
        }
        if (list2 != null) {
            len = list2.size();
        }

        if (list3 != null) {
            len = list3.size();
        }

        for (int i = 0; i < len; ++i) {
            TextView tv = new TextView(getContext());
            // Each chip gets 18dp horizontal padding, 7dp on top and 8dp below.
            tv.setPadding(DimensionUtil.dp2pxInt(18), DimensionUtil.dp2pxInt(7), DimensionUtil.dp2pxInt(18), DimensionUtil.dp2pxInt(8));
            if (list1 != null) {
                tv.setText(list1.get(i).getSkuname1());
            }
            if (list2 != null) {
                tv.setText(list2.get(i).getSkuname2());
            }

            if (list3 != null) {
                tv.setText(list3.get(i).getSkuname3());
            }
            tv.setTextSize(12);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c33));
            tv.setSingleLine();
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.shape_gray_15);
            // The same layoutParams object is set on, and passed to addView for, every chip.
            tv.setLayoutParams(layoutParams);
            flow.addView(tv, layoutParams);
            // finalI captures the index, because the anonymous listener can only read an
            // effectively final local.
            int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先重置所有标签状态
                    for (int j = 0; j < flow.getChildCount(); ++j) {
                        TextView textView = (TextView) flow.getChildAt(j);
                        textView.setBackgroundResource(R.drawable.shape_gray_15);
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c33));
                    }
                    //更改该标签状态
                    tv.setBackgroundResource(R.drawable.shape_huan_red_15);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.f338));
                    if (list1 != null) {
                        skuid1 = list1.get(finalI).getSkuid1();
                    }
                    if (list2 != null) {
                        skuid2 = list2.get(finalI).getSkuid2();
                    }
                    if (list3 != null) {
                        skuid3 = list3.get(finalI).getSkuid3();
                    }
                }
            });
        }
    }

}
