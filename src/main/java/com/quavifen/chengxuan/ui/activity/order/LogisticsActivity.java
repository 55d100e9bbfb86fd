/*
 * Shows the products of one order, each with a status or courier line, loaded from the server by
 * the orderId passed in the Intent. onCreate reads the orderId and orderStatus extras, enables
 * pull-to-refresh without load-more, and fetches once; each pull fetches again. On success getData
 * builds a fresh adapter over the returned list, or swaps the list for the empty-state text when
 * there are no rows. orderStatus, shared by every row, picks the text of each row and whether
 * tapping the row opens LogisticsDetailsActivity with the item's LogisticId.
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
import com.quavifen.chengxuan.bean.LogisticsBean;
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

/**
 * 物流信息
 */
public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.isEmpty)
    TextView isEmpty;

    /**
     * Read once in onCreate and shared by all rows; a missing extra gives 0, which takes the
     * status-0 branch in the rows.
     */
    int orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitle("物流信息");
        // Default 0 means the extra was absent; getData then sends nothing and the screen keeps
        // its layout defaults.
        int orderId = getIntent().getIntExtra("orderId", 0);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        // Only pull-to-refresh is used; the whole list comes back in one response, so there is no
        // paging.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old row views are removed before refetching; a successful response then installs
                // a new adapter.
                recyclerView.removeAllViews();
                getData(orderId);
            }
        });
        getData(orderId);
    }

    public void getData(int orderId) {
        // An orderId of 0 sends no request, and the refresh indicator is not finished by this
        // method in that case.
        if (orderId == 0)
            return;
        // The id is sent as a string, e.g. 42 becomes "42".
        addDisposable(RetrofitHelper.getApi().getLogisticsList(orderId + ""),
                new BaseObserver<List<LogisticsBean>>(this) {
                    @Override
                    public void onSuccess(List<LogisticsBean> result, String Msg) {
                        // A null or empty list shows the empty-state text instead of the refresh
                        // layout.
                        if (result != null && result.size() > 0) {
                            refresh.setVisibility(View.VISIBLE);
                            isEmpty.setVisibility(View.GONE);
                            // A new layout manager and adapter are set on every success, so a
                            // refresh fully replaces the previous rows.
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            recyclerView.setAdapter(new CommonAdapter<LogisticsBean>(mContext, R.layout.item_logistics_list, result) {
                                @Override
                                protected void convert(ViewHolder holder, LogisticsBean beans, int position) {
                                    FrescoUtil.loadHead(beans.getProductImg(), (SimpleDraweeView) holder.getView(R.id.dv_cover));
                                    // Statuses 2 and 3 show "company:number", e.g. company X and
                                    // number 123 give "X:123"; statuses -1, 0, 1, 4 and 6 show
                                    // fixed text; any other status sets no text on this line.
                                    if (orderStatus == 2 || orderStatus == 3) {
                                        holder.setText(R.id.tv_logisticsNum, beans.getExpressName() + ":" + beans.getExpressNo());
                                    } else if (orderStatus == 4) {
                                        holder.setText(R.id.tv_logisticsNum, "已完成");
                                    } else if (orderStatus == -1) {
                                        holder.setText(R.id.tv_logisticsNum, "订单已关闭");
                                    } else if (orderStatus == 0) {
                                        holder.setText(R.id.tv_logisticsNum, "待付款");
                                    } else if (orderStatus == 1) {
                                        holder.setText(R.id.tv_logisticsNum, "待发货");
                                    } else if (orderStatus == 5) {
                                        // Status 5 shows courier details only when both the
                                        // company and the number are non-empty, otherwise the
                                        // after-sale text.
                                        if (!TextUtils.isEmpty(beans.getExpressName()) && !TextUtils.isEmpty(beans.getExpressNo())) {
                                            holder.setText(R.id.tv_logisticsNum, beans.getExpressName() + ":" + beans.getExpressNo());
                                        } else {
                                            holder.setText(R.id.tv_logisticsNum, "已申请售后");
                                        }

                                    } else if (orderStatus == 6) {
                                        holder.setText(R.id.tv_logisticsNum, "已退款");
                                    }
                                    holder.setText(R.id.tv_name, beans.getProductName());
                                    holder.setText(R.id.tv_price, StringUtil.priceDis(beans.getProductPrice()));
                                    // The tag line is the quantity, with the SKU name added after
                                    // a comma when present, e.g. 2 and "Red" give "数量：2,Red".
                                    if (!TextUtils.isEmpty(beans.getSkuName())) {
                                        holder.setText(R.id.tv_tag, "数量：" + beans.getNumber() + "," + beans.getSkuName());
                                    } else {
                                        holder.setText(R.id.tv_tag, "数量：" + beans.getNumber());
                                    }
                                    // A listener is attached on every bind, so a recycled row
                                    // always carries the item it currently shows.
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Details only open for statuses 2 to 6
                                            if (orderStatus == 2 || orderStatus == 3 || orderStatus == 4 || orderStatus == 5 || orderStatus == 6) {
                                                // The extra key "LogisticId" must match the key
                                                // LogisticsDetailsActivity reads, case included.
                                                startActivity(new Intent(mContext, LogisticsDetailsActivity.class).putExtra("LogisticId", beans.getLogisticId()));
                                            }
                                        }
                                    });

                                }
                            });
                        } else {
                            refresh.setVisibility(View.GONE);
                            isEmpty.setVisibility(View.VISIBLE);
                        }
                        // Ends the refresh indicator on both the data and the empty-result branch.
                        refresh.finishRefresh();
                    }
                }
        );
    }

}
