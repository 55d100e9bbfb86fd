/*
 * Shows category tags in a collapsible list. While collapsed, at most nine rows appear and the
 * ninth is an expand row; tapping it shows every category. Tapping an ordinary tag makes its
 * category the selected typeId, sends its name to the owning popup through setTile1 and redraws
 * the list so only that tag is highlighted. getTypeId reads the choice back.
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
import com.quavifen.chengxuan.bean.RightMenuClassBean;
import com.quavifen.chengxuan.widget.popup.RightMenuPopupView;

import java.util.ArrayList;
import java.util.List;

public class RightTag1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RightMenuClassBean> dataList = new ArrayList<>();
    private RightMenuPopupView mContext;
    private int typeId;
    /**
     * View type for the expand row; every other row uses type 2.
     */
    private int SHOW_LASTVIEW = 1;
    private boolean isShowLast;// 是否已经展开
    int selectId;
    public RightTag1Adapter(RightMenuPopupView mContext, List<RightMenuClassBean> dataList, int typeId) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.typeId = typeId;
    }

    @Override
    public int getItemCount() {
        // Example: 12 categories while collapsed give 9 rows, with positions 0 to 7 as tags and
        // position 8 as the expand row. After expanding, all 12 rows are tags. With fewer than 9
        // categories every item shows and position 8 never exists.
        return isShowLast || dataList.size() < 9 ? dataList.size() : 9;
    }

    @Override
    public int getItemViewType(int position) {

        // With exactly 9 categories while collapsed, position 8 is still the expand row, so the
        // ninth category appears only after expanding.
        return isShowLast || position != 8 ? 2 : SHOW_LASTVIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SHOW_LASTVIEW) {
            return new ViewHolderLast(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_last, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderLast) {
            ((ViewHolderLast) holder).tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding works one way only; nothing in this adapter sets isShowLast back
                    // to false.
                    isShowLast = true;
                    notifyDataSetChanged();
                }
            });
        } else {
            ViewHolder viewHolder = ((ViewHolder) holder);
            final RightMenuClassBean bean = dataList.get(position);
            viewHolder.tvTag.setText(bean.getCategoryName());
            // Binding the selected tag also sends its name to the popup, so the title follows the
            // selection after every refresh.
            if (typeId == bean.getCategoryId()) {
                mContext.setTile1(bean.getCategoryName());
                viewHolder.tvTag.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.f338));
                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_huan_red_15);
            } else {
                viewHolder.tvTag.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.c33));
                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_gray_15);
            }
            viewHolder.tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full refresh is needed because the tag that was highlighted before must
                    // also be redrawn in the unselected style.
                    typeId = bean.getCategoryId();
                    mContext.setTile1(bean.getCategoryName());
                    notifyDataSetChanged();
                }
            });
        }
    }

    public int getTypeId() {
        return typeId;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderLast extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolderLast(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
