/*
 * Lists the products of one order for review, loaded by the orderId intent extra. onCreate reads
 * the extras, turns on pull-to-refresh without load-more and makes the first request. On a
 * non-empty result getData builds a new adapter whose rows show product image, name, price and
 * quantity. Each row has a button that opens CommentCommitActivity only while that product is not
 * yet reviewed. An empty result shows the isEmpty view in place of the list.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.OrderCommentBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderCommentActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.isEmpty)
    TextView isEmpty;

    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitle("评价");
        // A missing extra yields 0, and getData then returns without a request.
        int orderId = getIntent().getIntExtra("orderId", 0);
        position = getIntent().getIntExtra("position", 0);
        // The list comes from one request, so only pull-to-refresh stays enabled.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the row views; the next successful non-empty load installs a fresh
                // adapter anyway.
                recyclerView.removeAllViews();
                getData(orderId);
            }
        });
        getData(orderId);

    }

    public void getData(int orderId) {
        if (orderId == 0) return;
        addDisposable(RetrofitHelper.getApi().getOrderCommentList(orderId),new BaseObserver<List<OrderCommentBean>>(this) {
            @Override
            public void onSuccess(List<OrderCommentBean> beans, String msg) {
                if (beans != null && beans.size() > 0){
                    // Shows the list container and hides the empty notice, undoing an earlier
                    // empty result.
                    refresh.setVisibility(View.VISIBLE);
                    isEmpty.setVisibility(View.GONE);
                    // A new layout manager and adapter are created on every non-empty load, so
                    // each refresh replaces the whole list rather than updating rows.
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(new CommonAdapter<OrderCommentBean>(mContext, R.layout.item_order_comment, beans) {
                        @Override
                        protected void convert(ViewHolder holder, OrderCommentBean beans, int position) {

                            SimpleDraweeView dvCover = holder.getView(R.id.dv_cover);
                            FrescoUtil.loadHead(beans.getProductImg(), dvCover);
                            TextView textView = holder.getView(R.id.button);
                            // isComment 0 gives an enabled orange button; any other value gives a
                            // disabled grey one, and a disabled view does not fire the click
                            // listener set below.
                            if (beans.getIsComment()==0){
                                textView.setText("立即评价");
                                textView.setEnabled(true);
                                textView.setTextColor(getResources().getColor(R.color.orange_ff6125));
                                textView.setBackground(getResources().getDrawable(R.drawable.shape_huan_yellow_15));
                            }else {
                                textView.setText("已评价");
                                textView.setEnabled(false);
                                textView.setTextColor(getResources().getColor(R.color.fddd));
                                textView.setBackground(getResources().getDrawable(R.drawable.shape_huan_gray_15));
                            }
                            holder.setText(R.id.tv_name, beans.getProductName());
                            String price = StringUtil.priceDis(beans.getProductPrice());
                            holder.setText(R.id.tv_price, price);
                            // With number 2 and skuName "Red" the tag reads 数量：2,Red; an empty or
                            // null skuName leaves 数量：2.
                            if (!TextUtils.isEmpty(beans.getSkuName())) {
                                holder.setText(R.id.tv_tag, "数量："+beans.getNumber() + "," + beans.getSkuName());
                            } else {
                                holder.setText(R.id.tv_tag, "数量："+beans.getNumber() );
                            }
                            holder.setOnClickListener(R.id.button, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // putExtra accepts the bean only as Serializable or
                                    // Parcelable. The row index is sent, not the position read
                                    // from the intent in onCreate.
                                    startActivity(new Intent(mContext, CommentCommitActivity.class)
                                            .putExtra("OrderCommentBean",beans)
                                            .putExtra("position",position));
                                }
                            });
                        }
                    });
                }else {
                    // Null or empty results hide the list container and show the isEmpty view.
                    refresh.setVisibility(View.GONE);
                    isEmpty.setVisibility(View.VISIBLE);
                }
                // Reached on both the empty and non-empty branches, so the pull indicator stops
                // after any successful response.
                refresh.finishRefresh();
            }
        });
    }
}
