/*
 * Lists the gifts of a ConfirmOrderBean with a name and image per row. In type 1 each row also
 * shows a price and a checkbox drawn from the item's selected flag, and getGiftIds collects the
 * ids of the selected items.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.ConfirmOrderBean;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<ConfirmOrderBean.GiftDataBean, BaseViewHolder> {

    /**
     * Fixed at construction; only the value 1 turns on the checkbox, the price and the click
     * handling in convert.
     */
    int type;
    /**
     * Ids of checked gifts, stored as strings and rebuilt from the items' selected flags by
     * getGiftIds.
     */
    List<String> giftIds = new ArrayList<>();

    public GiftAdapter(List<ConfirmOrderBean.GiftDataBean> data, int type) {
        super(R.layout.item_goods_gift, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.GiftDataBean item) {
        ViewHolder holder = new ViewHolder(helper.itemView);

        holder.tvGiftName.setText(item.getProductName());

        FrescoUtil.loadHead(item.getProductImg(), holder.dvCover);

        // For any other type nothing here touches the checkbox row or the price, so they keep
        // whatever the inflated layout gives them.
        if(type == 1) {
            holder.checkbox.setChecked(item.isSelected());
            holder.layCheckbox.setVisibility(View.VISIBLE);
            holder.tvGiftPrice.setText(StringUtil.priceDis(item.getProductPrice()));

            // Taps on the box or its row go to the adapter's child click listener. Because the
            // checked state is redrawn from item.isSelected, that handler has to change the flag
            // and refresh the row for the box to follow.
            helper.addOnClickListener(R.id.checkbox);
            helper.addOnClickListener(R.id.lay_checkbox);

        }


    }

    /**
     * Rebuilds the shared list on each call, so a list returned earlier is cleared and refilled.
     * For example, selected items with ids 5 and 9 give ["5", "9"].
     */
    public List<String> getGiftIds() {
        giftIds.clear();
        for (ConfirmOrderBean.GiftDataBean gift : getData()) {
            if (gift.isSelected()) {
                giftIds.add(gift.getId() + "");
            }
        }
        // Returns null, not an empty list, when nothing is selected.
        if(giftIds.size() == 0) {
            return null;
        } else {
            return giftIds;
        }
    }

    public class ViewHolder {
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_giftPrice)
        TextView tvGiftPrice;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_giftName)
        TextView tvGiftName;
        @BindView(R.id.lay_checkbox)
        LinearLayout layCheckbox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
