/*
 * Lists points records (description, signed amount, time) in a RecyclerView, using
 * item_integral_details rows. Data arrives through setList, which replaces the adapter's own copy,
 * or through addList, which appends. Each of them calls notifyDataSetChanged. Binding picks the
 * sign and colour of the amount from whether the value is above zero.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.IntegralDetailsBean;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailsAdapter extends RecyclerView.Adapter<IntegralDetailsAdapter.ViewHolder> {
    private List<IntegralDetailsBean.RecordData> dataList = new ArrayList<>();
    private FragmentActivity mContext;

    /**
     * Null empties the list, and the refresh runs in both cases.
     */
    public void setList(List<IntegralDetailsBean.RecordData> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Null leaves both the list and the display untouched.
     */
    public void addList(List<IntegralDetailsBean.RecordData> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public IntegralDetailsAdapter(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_integral_details, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailsBean.RecordData bean = dataList.get(position);
        holder.tvTime.setText(bean.getAddTime());
        holder.tvTitle.setText(bean.getDescribe());

        // Positive amounts get a "+" sign and the gain colour
        if (bean.getIntegral() > 0) {
            // The value is turned into a string with + "" before formatting. An amount of 5
            // becomes "+" followed by StringUtil.intIntegral("5").
            holder.tvAmount.setText("+" + StringUtil.intIntegral(bean.getIntegral() + ""));
            holder.tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.f338));
        } else {
            // Zero and negative values take this branch and get no added sign. Whatever
            // intIntegral returns is shown as it is, so zero appears without a plus.
            holder.tvAmount.setText(StringUtil.intIntegral(bean.getIntegral() + ""));
            // Both branches set the colour, so a recycled row never keeps the colour of its
            // previous record.
            holder.tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.c412));
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
