/*
 * Collects an after-sale request for one order item and submits it. Product details arrive as
 * string extras and fill the header. The user adjusts a quantity between 1 and the ordered count,
 * picks a type from a fixed two-entry picker, and picks a reason from a list fetched again each
 * time the reason row is tapped. commit checks that both labels are filled and builds the request
 * map from the stored picker indexes. On success it posts a refresh event, opens the after-sale
 * list and closes this screen.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AfterReasonBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后申请
 */
public class AfterSaleApplyActivity extends BaseActivity {
    @BindView(R.id.dv_cover)
    SimpleDraweeView dvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    /**
     * All of these come from string extras and are null when an extra is absent; number is both
     * the starting quantity and the upper bound of the stepper.
     */
    String productImg,productName,skuName,orderId,orderItemId,productPrice,number;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_sub)
    ImageView imgSub;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.lay_type)
    LinearLayout layType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.lay_reason)
    LinearLayout layReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Reason names shown in the picker, rebuilt on each fetch so that position i names
     * ReasonBean.get(i).
     */
    private List<String> reasonList = new ArrayList<>();

    /**
     * Replaced by each successful non-empty fetch and empty until the first one.
     */
    List<AfterReasonBean> ReasonBean= new ArrayList<>();
    /**
     * reasonIndex is the index into ReasonBean of the chosen reason; typeIndex is the chosen type
     * index, 0 for 退货退款 and 1 for 仅退款.
     */
    int  reasonIndex,typeIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aftersale_apply);
        ButterKnife.bind(this);
        setTitle("申请售后");
        productImg=getIntent().getStringExtra("productImg");
        productName=getIntent().getStringExtra("productName");
        productPrice=getIntent().getStringExtra("productPrice");
        skuName=getIntent().getStringExtra("skuName");
        number=getIntent().getStringExtra("number");
        orderId=getIntent().getStringExtra("orderId");
        orderItemId=getIntent().getStringExtra("orderItemId");
        init();
    }

    private void init() {
        FrescoUtil.loadHead(productImg,dvCover);
        tvName.setText(productName);
        tvPrice.setText(StringUtil.priceDis(productPrice));
        // The tag line adds the sku name only when one is present; for example, number "2" with
        // sku "L" shows 数量：2,L.
        if (!TextUtils.isEmpty(skuName)){
            tvTag.setText("数量："+number+","+skuName);
        }else {
            tvTag.setText("数量："+number);
        }
        // The stepper starts at the full ordered quantity.
        tvNum.setText(number);
    }

    @OnClick({R.id.img_add, R.id.img_sub, R.id.lay_type, R.id.tv_commit,R.id.lay_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_reason:
                getReason();
                break;
            case R.id.img_add:{
                // Incrementing stops once the shown count equals the ordered number; for example,
                // with number 3 the count can rise to 3 but no higher.
                int num=Integer.valueOf(tvNum.getText().toString());
                if (num== Integer.valueOf(number).intValue()){
                    return;
                }
                tvNum.setText(""+(num+1));

            }
                break;
            case R.id.img_sub:{
                int num=Integer.valueOf(tvNum.getText().toString());
                // Decrementing stops at 1, so a request always covers at least one item.
                if (num>1){
                    tvNum.setText(""+(num-1));
                }
            }
                break;

            case R.id.lay_type:
                typeDialog();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }


    private void commit(){
        // Both pickers must have been used; an empty label means no choice was made, so reasonIndex
        // and typeIndex are valid only after these checks.
        if (TextUtils.isEmpty(tvType.getText().toString())){
            ToastUtil.showShort(mContext,"请选择售后类型");
            return;
        }
        if (TextUtils.isEmpty(tvReason.getText().toString())){
            ToastUtil.showShort(mContext,"请选择售后理由");
            return;
        }
        Map<String , String> params=new HashMap<>();
        params.put("uId", App.getUId());
        params.put("orderId",""+orderId);
        params.put("orderItemId",""+orderItemId);
        // The codes sent differ from the picker indexes: index 0 is sent as 1 and index 1 as 2.
        params.put("type",typeIndex==0?"1":"2");
        // reasonIndex indexes the most recently fetched reason list, which is the one the picker
        // showed.
        params.put("reasonType",ReasonBean.get(reasonIndex).getItemValue());
        // The quantity sent is the stepper's current value, which may be lower than the ordered
        // number.
        params.put("number",tvNum.getText().toString());
        // remark is sent only when text was entered; otherwise the key is left out of the map.
        if (!TextUtils.isEmpty(edContent.getText().toString())){
            params.put("remark",edContent.getText().toString());
        }
        LogUtil.showParam(params);
        addDisposable(RetrofitHelper.getApi().setApplyAfterSale(params),  new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(Object bean,String  error) {
                // Posts a RefreshEvent on RxBus, then opens the after-sale list and finishes, so
                // pressing back does not return to this form.
                RxBus.getDefault().post(new RefreshEvent<>(11, 1));
                startActivity(new Intent(mContext,AfterSaleActivity.class));
                finish();
            }

        });
    }



    private void getReason() {
        // Each tap on the reason row starts a new request, and the picker opens only from the
        // success callback.
        addDisposable(RetrofitHelper.getApi().getAfterSaleReason(),  new BaseObserver<List<AfterReasonBean>>(this) {
            @Override
            public void onSuccess(List<AfterReasonBean> list,String  error) {

                // A null or empty reply leaves the earlier list, index and label unchanged and
                // shows no picker.
                if (list!=null&&list.size()>0){
                    ReasonBean=list;
                    reasonList.clear();
                    for (int i=0;i<list.size();i++){
                        reasonList.add(list.get(i).getItemName());
                    }
                    reasonDialog(reasonList);
                }
            }

        });
    }



    private void reasonDialog(List<String> bean) {
        // The picker reports the selected position, which is stored in reasonIndex for commit.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // bean is the reasonList built from the same reply, so options1 is also a valid
                // index into ReasonBean.
                tvReason.setText(bean.get(options1));
                reasonIndex=options1;
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        //加载数据
        pvOptions.setPicker(bean);
        pvOptions.show();
    }


    private void typeDialog() {
        List<String> list = new ArrayList<>();
        list.add("退货退款");
        list.add("仅退款");
        // The order here fixes what typeIndex means: 0 is 退货退款 and 1 is 仅退款.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvType.setText(list.get(options1));
                typeIndex=options1;
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        //加载数据
        pvOptions.setPicker(list);
        pvOptions.show();
    }

}
