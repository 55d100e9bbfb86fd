/*
 * Shows the user's collected products, with an edit mode that turns per-row check boxes on and
 * off. Selection is stored on each CollectBean, not in the views. getSelected and getSelectedIds
 * read it back from mData. Every check change tells the hosting CollectActivity whether all rows
 * are now selected. Tapping a row opens GoodsDetailActivity for that product.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CollectBean;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.mine.CollectActivity;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    /**
     * This flag is true while rows show their check boxes. isChange() flips it and redraws every
     * row.
     */
    private boolean isChange;
    /**
     * This list is created on the first toggle and emptied on every later one.
     */
    private List<String> idList;
    FragmentActivity activity;

    public CollectAdapter(List<CollectBean> data, FragmentActivity activity) {
        super(R.layout.item_collect_list, data);
        this.activity = activity;
    }

    public void isChange() {
        isChange = !isChange;
        if (idList == null) {
            idList = new ArrayList<>();
        } else {
            idList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every bean's selected flag to the given value and redraws the list, so visible check
     * boxes follow the new state.
     */
    public void isAllSelect(boolean flag) {
        defaultSelect(mData, flag);
        notifyDataSetChanged();
    }

    public void defaultSelect(List<CollectBean> list, Boolean selected) {
        for (CollectBean s : list) {
            s.setSelected(selected);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        final ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvName.setText(item.getProductName());
        FrescoUtil.loadHead(item.getProductImg(), viewHolder.dvCover);
        StringUtil.setTag(activity, viewHolder.layTag, item.getTag());
        // The listener is detached before setChecked runs. Otherwise a recycled row's old listener
        // would fire for its previous item and change that bean's selection.
        viewHolder.isClick.setOnCheckedChangeListener(null);
        viewHolder.tvPrice.setText(StringUtil.priceDis(item.getPrice()));
        viewHolder.tvNum.setText(String.format("销量：%s", item.getSaleCount() + ""));
        if (isChange) {
            viewHolder.isClick.setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                viewHolder.isClick.setChecked(true);
            } else {
                viewHolder.isClick.setChecked(false);
            }
        } else {
            viewHolder.isClick.setVisibility(View.GONE);
        }

        // After each change, the number of selected beans is compared with mData's size. For
        // example, with 5 items and 5 selected, setAllSelect(true) is called. This cast requires
        // mContext to be a CollectActivity.
        viewHolder.isClick.setOnCheckedChangeListener((buttonView, isFlag) -> {
            item.setSelected(isFlag);
            if (getSelected().size() == mData.size()) {
                ((CollectActivity) mContext).setAllSelect(true);
            } else {
                ((CollectActivity) mContext).setAllSelect(false);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the bean's pkid, while getSelected collects getId
                // values. These are two different fields.
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", item.getPkid()).putExtra("type", 1));
            }
        });
    }


    /**
     * This builds a new list on each call by scanning all of mData and turning each selected
     * bean's id into a string.
     */
    public List<String> getSelected() {
        List selected = new ArrayList();
        for (CollectBean s : mData) {
            if (s.isSelected()) {
                selected.add(s.getId() + "");
            }
        }
        return selected;
    }

    public String getSelectedIds() {
        // getSelected never returns null, so this check always runs the scan at least twice. When
        // nothing is selected, the method returns null rather than an empty string.
        if (getSelected() == null || getSelected().size() == 0) {
            return null;
        } else {
            return StringUtil.toCsvStr(getSelected());
        }
    }


    class ViewHolder {
        @BindView(R.id.CheckBox)
        CheckBox isClick;
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.lay_tag)
        LinearLayout layTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_addCart)
        ImageView imgAddCart;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
