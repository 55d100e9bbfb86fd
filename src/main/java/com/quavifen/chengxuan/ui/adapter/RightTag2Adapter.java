/*
 * Shows a list of type tags in RightMenuPopupView as a single-choice grid that starts collapsed.
 * Until the expand tile is tapped, getItemCount caps the list at nine and getItemViewType turns
 * position 8 into that tile. Tapping the tile sets isShowLast and redraws every item. Tapping a
 * tag moves the isSelect flag onto its bean, passes its name to setTile1 on the popup, and
 * redraws, so onBindViewHolder paints selected tags red and the rest gray.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoodsListBean;
import com.quavifen.chengxuan.widget.popup.RightMenuPopupView;

import java.util.ArrayList;
import java.util.List;

public class RightTag2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RightMenuPopupView mContext;
    /**
     * The constructor replaces this with the caller's list by reference, so isSelect changes on
     * its beans are visible to the caller.
     */
    private List<GoodsListBean.TypeDataBean> dataList = new ArrayList<>();
    private boolean isShowLast;
    private int SHOW_LASTVIEW = 1;

    public RightTag2Adapter(RightMenuPopupView mContext, List<GoodsListBean.TypeDataBean> data) {
        super();
        this.mContext = mContext;
        this.dataList = data;
    }

    @Override
    public int getItemCount() {
        // Example: 12 tags give 9 rows until isShowLast is set, then 12 rows; 5 tags always give 5
        // rows.
        return isShowLast || dataList.size() < 9 ? dataList.size() : 9;
    }

    public int getItemViewType(int position) {
        // Position 8 can only be reached when there are at least nine tags. With exactly nine, the
        // ninth tag stays behind the expand tile until the tile is tapped.
        if (!isShowLast && position == 8) {
            return SHOW_LASTVIEW;
        }
        // Any value other than SHOW_LASTVIEW selects the ordinary tag layout in
        // onCreateViewHolder.
        return 2;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SHOW_LASTVIEW) {
            return new RightTag2Adapter.ViewHolderLast(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_last, parent, false));
        } else {
            return new RightTag2Adapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        if (hd instanceof RightTag2Adapter.ViewHolderLast) {
            ViewHolderLast holder = (ViewHolderLast) hd;
            holder.tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing here clears isShowLast again, so the list stays expanded for the
                    // rest of this adapter's life.
                    isShowLast = true;
                    notifyDataSetChanged();
                }
            });
        } else {
            ViewHolder holder = (ViewHolder) hd;
            // The position here is always below dataList.size(), because getItemCount never
            // exceeds that size.
            final GoodsListBean.TypeDataBean bean = dataList.get(position);
            holder.tvTag.setText(bean.getTypeName());

            if (bean.isSelect) {
                holder.tvTag.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.f338));
                holder.tvTag.setBackgroundResource(R.drawable.shape_huan_red_15);

                // The flag stays set, so later rebinds keep this tag red until another is tapped.
            } else {
                holder.tvTag.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.c33));
                holder.tvTag.setBackgroundResource(R.drawable.shape_gray_15);
            }

            holder.tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every other flag is cleared here, so the rebind paints only this tag red.
                    for (GoodsListBean.TypeDataBean item : dataList) {
                        item.isSelect = false;
                    }
                    bean.isSelect = true;
                    mContext.setTile1(bean.getTypeName());

                    notifyDataSetChanged();
                }
            });
        }
    }

    class ViewHolderLast extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolderLast(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    ;


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
