/*
 * Shows brand tags in RightMenuPopupView as a multi-choice grid that starts collapsed to nine
 * slots, the ninth being an expand tile. Selection is kept in mapSelect, keyed by bean, rather
 * than in the beans themselves. The constructor seeds every brand as unselected, and each tap
 * flips one entry. After a tap, the adapter passes getBrandStr through StringUtil.toCsvStr to
 * setTile2 and redraws. getBrandIds reads the same map to collect the selected brand ids in list
 * order.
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
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.widget.popup.RightMenuPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RightTag3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RightMenuPopupView mContext;
    private List<GoodsListBean.BrandDataBean> dataList = new ArrayList<>();
    private boolean isShowLast;
    private int SHOW_LASTVIEW = 1;

    /**
     * The lookups below use the stored Boolean as a plain boolean, so every bean that is shown or
     * read must have an entry here; the constructor adds one for each bean.
     */
    HashMap<GoodsListBean.BrandDataBean, Boolean> mapSelect = new HashMap<>();//选择状态
    //默认选择状态
    public void defaultSelect(List<GoodsListBean.BrandDataBean> list, Boolean isSelect) {
        // Overwrites the entry of each bean in list with isSelect. mapSelect is initialised at its
        // declaration, so a call from the constructor takes the loop branch.
        if (mapSelect == null) {
            mapSelect = new HashMap<>();
        } else {
            for (GoodsListBean.BrandDataBean item : list) {
                mapSelect.put(item, isSelect);
            }
        }
    }

    public RightTag3Adapter(RightMenuPopupView mContext, List<GoodsListBean.BrandDataBean> data) {
        super();
        this.mContext = mContext;
        this.dataList = data;
        defaultSelect(data, false);
    }

    @Override
    public int getItemCount() {
        // Example: 15 brands give 9 rows until the expand tile is tapped, then 15 rows; 6 brands
        // always give 6 rows.
        return isShowLast || dataList.size() < 9 ? dataList.size() : 9;
    }

    public int getItemViewType(int position) {
        // Position 8 becomes the expand tile only while the list is collapsed, and it needs at
        // least nine brands to be reachable.
        if (!isShowLast && position == 8) {
            return SHOW_LASTVIEW;
        }
        return 2;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SHOW_LASTVIEW) {
            return new ViewHolderLast(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_last, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        if (hd instanceof ViewHolderLast) {
            ViewHolderLast holder = (ViewHolderLast) hd;
            holder.tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowLast = true;
                    notifyDataSetChanged();
                }
            });
        } else {
            ViewHolder holder = (ViewHolder) hd;
            final GoodsListBean.BrandDataBean bean = dataList.get(position);
            holder.tvTag.setText(bean.getBrandName());

            // With a map seeded by the constructor, this holds whenever there is at least one
            // brand to bind.
            if (mapSelect != null && mapSelect.size() > 0) {
                if (mapSelect.get(bean)) {
                    holder.tvTag.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.f338));
                    holder.tvTag.setBackgroundResource(R.drawable.shape_huan_red_15);
                } else {
                    holder.tvTag.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.c33));
                    holder.tvTag.setBackgroundResource(R.drawable.shape_gray_15);
                }
            }
            holder.tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles only this brand and leaves the other selections in place, unlike the
                    // single-choice RightTag2Adapter.
                    if (mapSelect.get(bean)) {
                        mapSelect.put(bean,false);
                    } else {
                        mapSelect.put(bean,true);
                    }
                    // The title is rebuilt from the map after the toggle, so it already reflects
                    // this tap.
                    mContext.setTile2(StringUtil.toCsvStr(getBrandStr()));
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Walks dataList rather than the map, so ids come out in display order. Appending the empty
     * string turns the id into text whatever its type.
     */
    public List<String> getBrandIds() {
        List<String> ids = new ArrayList<>();
        for (GoodsListBean.BrandDataBean bean : dataList) {
            if (mapSelect.get(bean)) {
                String id = bean.getBrandId() + "";
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Same walk as getBrandIds, but collects names instead of ids. With nothing selected, both
     * return an empty list.
     */
    public List<String> getBrandStr() {
        List<String> ids = new ArrayList<>();
        for (GoodsListBean.BrandDataBean bean : dataList) {
            if (mapSelect.get(bean)) {
                String id =bean.getBrandName() + "";
                ids.add(id);
            }
        }
        return ids;
    }
    class ViewHolderLast extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_tag)
        TextView tvTag;
        public ViewHolderLast(View v){
            super(v);
            ButterKnife.bind(this, v);
        }
    };


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
