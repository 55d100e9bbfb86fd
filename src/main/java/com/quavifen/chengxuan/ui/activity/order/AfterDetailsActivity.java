/*
 * Shows one after-sale request looked up by a service id passed as an intent extra. getGoodsData
 * requests the record. Its success callback fills the header views, keeps the bean in mBean and
 * passes it to setBomData for the list below. setBomData builds the recycler adapter from the
 * bean's list and a flag that tells the adapter whether a courier number can still be entered.
 * Clicks copy either the order number, from mBean, or the courier number, from the bean captured
 * by the list listener, to the clipboard. Until the request succeeds, mBean is null and the
 * copy-order button does nothing.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.AfterSaleInfoBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.AfterDetailsAdapter;
import com.quavifen.chengxuan.util.BigDecimalUtils;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 售后详情
 */
public class AfterDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_allAmount)
    TextView tvAllAmount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_OrderNum)
    TextView tvOrderNum;
    @BindView(R.id.dv_cover)
    SimpleDraweeView dvCover;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_copy_order)
    TextView tvCopyOrder;
    AfterDetailsAdapter mAdapter;

    AfterSaleInfoBean mBean;
    /**
     * Stays 0 when the extra is missing, and 0 is treated as nothing to load.
     */
    int serviceId=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aftersale_details);
        ButterKnife.bind(this);
        setTitle("售后详情");
        serviceId=getIntent().getIntExtra("serviceId",0);
        getGoodsData(serviceId);
    }

    public  void getGoodsData(int id){
        // With id 0 no request is made and the screen keeps its empty layout.
        if (id==0){
            return;
        }
        addDisposable(RetrofitHelper.getApi().getAfterSaleInfo(id),  new BaseObserver<AfterSaleInfoBean>(this) {
            @Override
            public void onSuccess(AfterSaleInfoBean bean,String  error) {
             if (bean!=null){
                 mBean=bean;
                 FrescoUtil.loadHead(bean.getProductImg(),dvCover);
                 tvOrderNum.setText(bean.getOrderNo());
                 tvName.setText(bean.getProductName());
                 tvTag.setText(bean.getSkuName());
                 tvPrice.setText(StringUtil.priceDis(bean.getProductPrice()));
                 // Only type 1 shows as 退货退款; every other value shows as 仅退款.
                 tvType.setText(bean.getType()==1? "退货退款": "仅退款");
                 tvReason.setText(bean.getReasonType());
                 tvNum.setText(bean.getNumber()+"");
                 // The total is the product price times the item count, computed as strings by
                 // BigDecimalUtils.mul with scale 2; for example, a price of 12.5 and 3 items give
                 // 37.5 before priceDis formats it.
                 tvAllAmount.setText(StringUtil.priceDis(BigDecimalUtils.mul(bean.getProductPrice(),bean.getNumber()+"",2)));
                 setBomData(bean);
             }
            }

        });
    }



    private void setBomData(AfterSaleInfoBean bean) {
        if (bean==null){
            return;
        }
        // isDeliver is true only when status is 1, type is 1 and no courier number is stored yet.
        // For example, status 1, type 1 and an empty express number give true, while any non-empty
        // express number gives false.
        boolean isDeliver=bean.getStatus()==1&& TextUtils.isEmpty(bean.getExpressNo())&& bean.getType()==1;
        // A new layout manager and adapter are installed on each call, replacing any earlier ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AfterDetailsAdapter(bean.getList(),isDeliver,serviceId) ;
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_copy:{
                        // The listener reads the bean captured when the adapter was built, not
                        // mBean, and shows a toast instead of copying when that bean has no
                        // courier number.
                        if (TextUtils.isEmpty(bean.getExpressNo())){
                            ToastUtil.showShort(AfterDetailsActivity.this,"暂无物流单号");
                            return;
                        }
                        StringUtil.copyClipString(AfterDetailsActivity.this,bean.getExpressNo());
                    }


                }

            }
        });



    }



    @OnClick(R.id.tv_copy_order)
    public void onViewClicked() {
        // Taps that arrive before the record has loaded are ignored.
        if (mBean==null){
            return;
        }
        StringUtil.copyClipString(this,mBean.getOrderNo());
    }
}
