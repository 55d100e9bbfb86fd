/*
 * Shows products in a RecyclerView using one of two row layouts, chosen for the whole list by
 * isVertical: ViewHolder over item_search_a when it is true, ViewHolder1 over item_search_b
 * otherwise. The adapter keeps its own copy of the products, which setList replaces and addList
 * extends, and each change triggers a full refresh. Both holder types are bound the same way, and
 * tapping a row opens GoodsDetailActivity for that product.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoodsListBean;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list; elements from callers' lists are copied in, so later changes to
     * those lists do not show here.
     */
    private List<GoodsListBean.ProductDataBean> dataList = new ArrayList<>();
    private FragmentActivity mContext;
    private int IS_VERTICAL = 1;
    private int IS_HORIZONTAL = 2;
    /**
     * Starts false, so rows use item_search_b until setVertical(true) is called.
     */
    private boolean isVertical;

    /**
     * The full refresh makes every row report the new view type, so RecyclerView binds rows with
     * holders of the other class.
     */
    public void setVertical(boolean vertical) {
        isVertical = vertical;
        notifyDataSetChanged();
    }

    public GoodsListAdapter(FragmentActivity context) {
        this.mContext = context;
    }

    /**
     * A null list just empties the adapter.
     */
    public void setList(List<GoodsListBean.ProductDataBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the new items, then refreshes all rows instead of only the inserted range.
     */
    public void addList(List<GoodsListBean.ProductDataBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isVertical) {
            return IS_VERTICAL;
        } else {
            return IS_HORIZONTAL;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == IS_VERTICAL) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_a, parent, false));
        } else {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_b, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsListBean.ProductDataBean bean = dataList.get(position);
        // The two branches are identical apart from the holder class, so any change to how a row
        // is shown has to be made in both.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            FrescoUtil.loadHead(bean.getImg(), viewHolder.dvCover);
            viewHolder.tvName.setText(bean.getProductName());
            StringUtil.setTag(mContext, viewHolder.layTag, bean.getTag());
            viewHolder.tvPrice.setText(StringUtil.priceDis(bean.getSalePrice()));
            viewHolder.tvNum.setText(String.format("销量： %s件", bean.getSaleCount()));
            // Commission is a string. The label is hidden when the string is empty or parses to 0
            // (for example "0.00"); otherwise it is shown, so "1.5" gives the label followed by
            // priceDis("1.5"). Text that is not a number makes Float.parseFloat throw.
            if(TextUtils.isEmpty(bean.getCommission()) || Float.parseFloat(bean.getCommission()) == 0) {
                viewHolder.tvIncome.setVisibility(View.GONE);
            } else {
                viewHolder.tvIncome.setVisibility(View.VISIBLE);
                viewHolder.tvIncome.setText("赚佣金" + StringUtil.priceDis(bean.getCommission()));
            }
            // The icon shows for every productTypes value except 2.
            viewHolder.imgIsYj.setVisibility(bean.getProductTypes() != 2 ? View.VISIBLE : View.GONE);

            // The listener is set on each bind, so a recycled row always opens the product
            // currently bound to it, passing that product's id and type 1.
            viewHolder.itemView.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", bean.getProductId()).putExtra("type", 1)));
        } else {
            // The cast holds because onCreateViewHolder only ever creates ViewHolder or
            // ViewHolder1.
            ViewHolder1 viewHolder = (ViewHolder1) holder;

            FrescoUtil.loadHead(bean.getImg(), viewHolder.dvCover);
            viewHolder.tvName.setText(bean.getProductName());
            StringUtil.setTag(mContext, viewHolder.layTag, bean.getTag());
            viewHolder.tvPrice.setText(StringUtil.priceDis(bean.getSalePrice()));
            viewHolder.tvNum.setText(String.format("销量： %s件", bean.getSaleCount()));
            if(TextUtils.isEmpty(bean.getCommission()) || Float.parseFloat(bean.getCommission()) == 0) {
                viewHolder.tvIncome.setVisibility(View.GONE);
            } else {
                viewHolder.tvIncome.setVisibility(View.VISIBLE);
                viewHolder.tvIncome.setText("赚佣金" + StringUtil.priceDis(bean.getCommission()));
            }
            viewHolder.imgIsYj.setVisibility(bean.getProductTypes() != 2 ? View.VISIBLE : View.GONE);

            viewHolder.itemView.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", bean.getProductId()).putExtra("type", 1)));
        }
    }

    /**
     * Holder for item_search_a. Its fields match ViewHolder1, so onBindViewHolder fills both
     * holder types in the same way.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lay_tag)
        LinearLayout layTag;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.img_isYj)
        ImageView imgIsYj;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_search_b, used whenever isVertical is false.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lay_tag)
        LinearLayout layTag;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.img_isYj)
        ImageView imgIsYj;

        public ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
