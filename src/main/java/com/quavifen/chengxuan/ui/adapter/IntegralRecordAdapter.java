/*
 * Shows the points exchange records in a RecyclerView. Callers fill the private list through
 * setList or addList, and each call that changes the list refreshes the whole view.
 * onBindViewHolder reads the row at each position back from that list. Each row inflates
 * item_integral_record, and ViewHolder looks up its five views once, so binding only sets text and
 * starts a Glide image load tied to the activity.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.IntegralRecordBean;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the points exchange records: product cover, name, tags, quantity and time.
 * setList and addList follow the same contract as IntegralDetailsAdapter.
 */
public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.ViewHolder> {
    /**
     * The adapter owns this list. Callers' lists are copied in with addAll, so later changes to
     * those lists do not reach the view until setList or addList is called again.
     */
    private List<IntegralRecordBean> dataList = new ArrayList<>();
    /**
     * Glide requests are bound to this activity, and StringUtil.setTag receives it when it builds
     * the tag views.
     */
    private FragmentActivity mContext;

    public IntegralRecordAdapter(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list. A null argument clears it and still refreshes.
     */
    public void setList(List<IntegralRecordBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page. A null argument is ignored and triggers no refresh.
     */
    public void addList(List<IntegralRecordBean> list) {
        if (list != null) {
            dataList.addAll(list);
            // This refreshes every row, not only the appended range, so rows already on screen are
            // bound again too.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_integral_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralRecordBean bean = dataList.get(position);
        // The cover path is first turned into a full URL, and a failed load shows the small
        // placeholder.
        Glide.with(mContext).load(Constant.getImageUrl(bean.getProductCover())).error(R.drawable.placeholder_small).into(holder.ivCover);
        holder.tvName.setText(bean.getProductName());
        StringUtil.setTag(mContext, holder.layTag, bean.getTag());
        // For example, a total of 3 is shown as "x3".
        holder.tvNum.setText("x" + bean.getTotalNum());
        holder.tvTime.setText(bean.getAddTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvName;
        LinearLayout layTag;
        TextView tvNum;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            layTag = itemView.findViewById(R.id.lay_tag);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
