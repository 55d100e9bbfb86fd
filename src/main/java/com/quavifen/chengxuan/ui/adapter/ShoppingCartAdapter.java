/*
 * Drives the shopping-cart list: it holds the cart rows, keeps a checked state per row in a map
 * keyed by the row bean, and reports selected ids and a price total back to the hosting cart
 * fragment. setList and addList replace or extend the rows and mark the new ones unchecked, while
 * isAllSelect sets every row at once. Each bound row wires its checkbox, plus and minus buttons
 * and quantity field to the fragment presenter's update call. After such an update it asks the
 * fragment to recompute its total when that row is checked. Every handler casts the fragment given
 * to the constructor to ShoppingCartFragment, so it must be one.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CartListBean;
import com.quavifen.chengxuan.common.BaseFragment;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.fragment.ShoppingCartFragment;
import com.quavifen.chengxuan.util.BigDecimalUtils;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.KeyboardStateObserver;
import com.quavifen.chengxuan.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

    /**
     * Rows in display order; getItemCount and onBindViewHolder index into this list by adapter
     * position.
     */
    private List<CartListBean> dataList = new ArrayList<>();

    /**
     * Positions checked through a row's checkbox, kept as decimal strings such as "3"; entries
     * change only in the checkbox listener, and remove(String) drops the first equal string rather
     * than the element at that index.
     */
    private List<String> posList = new ArrayList<>();

    private BaseFragment mContext;

    private KeyboardStateObserver kbOb;

    /**
     * Checked state per row, keyed by the bean object, so lookups depend on CartListBean's equals
     * and hashCode; changeItem carries the state over to a replacement bean.
     */
    HashMap<CartListBean, Boolean> mapSelect = new HashMap<>();

    /**
     * Created in setList; getSelected builds its own local list of the same name and does not use
     * this field.
     */
    private List<String> idList;

    private Activity mActivity;

    /**
     * Last quantity worked out by a quantity-field watcher; one field is shared by all rows, so it
     * holds only the most recent edit.
     */
    private int number;

    private boolean changeFlag = false;

    public ShoppingCartAdapter(BaseFragment context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        kbOb = KeyboardStateObserver.getKeyboardStateObserver(mActivity);


    }


    /**
     * Replaces all rows with a copy of the given list's contents; a null list leaves the adapter
     * empty.
     */
    public void setList(List<CartListBean> list) {
        dataList.clear();
        if (idList == null) {
            idList = new ArrayList<>();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        // Every incoming row starts unchecked; a null list leaves mapSelect unchanged.
        defaultSelect(list, false);
        notifyDataSetChanged();
    }

    /**
     * Appends rows after the current ones and redraws only when the list is non-null; the new rows
     * are marked unchecked.
     */
    public void addList(List<CartListBean> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
        defaultSelect(list, false);

    }

    public void isAllSelect(boolean isSelect) {

        defaultSelect(dataList, isSelect);
        notifyDataSetChanged();
    }

    /**
     * Writes check for each bean of list into mapSelect and leaves entries for beans outside list
     * as they were.
     */
    public void defaultSelect(List<CartListBean> list, Boolean check) {
        if (mapSelect == null) {
            mapSelect = new HashMap<>();
        } else if (list != null) {

            for (CartListBean bean : list) {
                mapSelect.put(bean, check);
            }
        }
    }

    /**
     * Puts bean in place of the row at position and gives it the old row's checked state. For
     * example, if row 2 was checked, its replacement is also checked.
     */
    public void changeItem(CartListBean bean, int position) {
        if (dataList == null) {
            return;
        }
        CartListBean cartListBean = dataList.get(position);
        boolean select = mapSelect.get(cartListBean);
        dataList.set(position, bean);
        mapSelect.put(bean, select);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CartListBean bean = dataList.get(position);
        // A recycled holder still carries the watcher of the row it showed before. Removing that
        // watcher first keeps setText below from firing it and sending an update for the wrong
        // row.
        if (holder.tvNum.getTag() != null && holder.tvNum.getTag() instanceof TextWatcher) {
            holder.tvNum.removeTextChangedListener((TextWatcher) holder.tvNum.getTag());
        }
        holder.tvNum.setText(bean.getNumber() + "");
        holder.tvPrice.setText(StringUtil.priceDis(bean.getPrice()));
        holder.tvName.setText(bean.getProductName());
        FrescoUtil.loadHead(bean.getProductImg(), holder.dvCover);


        // The listener is detached before setChecked so restoring the saved state does not count
        // as a user toggle that writes mapSelect and posList.
        holder.isSelect.setOnCheckedChangeListener(null);
        if (mapSelect != null && mapSelect.size() > 0) {
            if (mapSelect.get(bean)) {
                holder.isSelect.setChecked(true);
            } else {
                holder.isSelect.setChecked(false);
            }
        }

        //是否有sku
        if (TextUtils.isEmpty(bean.getSkuname())) {
            holder.layChooseSku.setVisibility(View.GONE);
        } else {
            holder.layChooseSku.setVisibility(View.VISIBLE);
            holder.tvSku.setText(bean.getSkuname());
            // A tap on the sku area passes this row's bean and position to the fragment's
            // updateSku.
            holder.layChooseSku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShoppingCartFragment) mContext).updateSku(bean, position);
                }
            });
        }

        holder.isSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mapSelect.put(bean, isChecked);

                // Select-all turns on only when the number of checked ids equals the row count.
                // For example, 3 of 3 turns it on and 2 of 3 turns it off.
                if (getSelected().size() == dataList.size()) {
                    ((ShoppingCartFragment) mContext).setAllSelect(true);

                } else {
                    ((ShoppingCartFragment) mContext).setAllSelect(false);
                }
                if (isChecked) {
                    posList.add(position + "");
                } else {
                    posList.remove(position + "");
                }

            }
        });


        // Asks the presenter to store number + 1, so 2 becomes 3; the bean itself is not changed
        // here, and only a checked row refreshes the total.
        holder.imgAdd.setOnClickListener(v -> {
            ((ShoppingCartFragment) mContext).mPresenter.update(bean.getId(), bean.getProductItemId(), bean.getNumber() + 1, position);
            if (holder.isSelect.isChecked()) {
                ((ShoppingCartFragment) mContext).setTotalPrice();

            }
        });
        holder.imgSub.setOnClickListener(v -> {
            // At quantity 1 the minus button does nothing, so this button never requests a
            // quantity below 1.
            if (bean.getNumber() > 1) {
                ((ShoppingCartFragment) mContext).mPresenter.update(bean.getId(), bean.getProductItemId(), bean.getNumber() - 1, position);
                if (holder.isSelect.isChecked()) {
                    ((ShoppingCartFragment) mContext).setTotalPrice();

                }
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = holder.tvNum.getText().toString().trim();
                // An empty field or "0" resends the current quantity. Non-digit or overflowing
                // text also resends the current quantity.
                if (TextUtils.isEmpty(trim) || trim.equals("0")) {
                    number = bean.getNumber();
                } else {
                    try {
                        number = Integer.valueOf(trim);
                    } catch (NumberFormatException e) {
                        number = bean.getNumber();
                    }
                }
                ((ShoppingCartFragment) mContext).mPresenter.update(bean.getId(), bean.getProductItemId(), number, position);
                if (holder.isSelect.isChecked()) {
                    ((ShoppingCartFragment) mContext).setTotalPrice();

                }

            }
        };
        holder.tvNum.addTextChangedListener(watcher);
        // The tag keeps the watcher so that the next bind of this holder can find it and remove
        // it.
        holder.tvNum.setTag(watcher);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens product detail with the row's product id and a type extra of 1.
                mContext.startActivity((new Intent(mContext.getActivity(), GoodsDetailActivity.class).putExtra("id", bean.getProductId()).putExtra("type", 1)));
            }
        });

    }

    /**
     * Collects the ids of checked rows as strings, in display order; every row needs an entry in
     * mapSelect.
     */
    public List<String> getSelected() {
        List<String> idList = new ArrayList<>();
        for (CartListBean bean : dataList) {
            if (mapSelect.get(bean)) {
                idList.add(bean.getId() + "");
            }
        }
        return idList;
    }

    /**
     * Returns null when nothing is checked, otherwise the checked ids joined by
     * StringUtil.toCsvStr.
     */
    public String getSelectedIds() {
        if (getSelected() == null || getSelected().size() == 0) {
            return null;
        }
        return StringUtil.toCsvStr(getSelected());

    }

    /**
     * Sums number × price over the checked rows with the string-based BigDecimalUtils helpers at
     * scale 3. For example, rows of 2 × 9.90 and 1 × 5.00 add up to 24.80 in value.
     */
    public String totalPrice() {
        String amount = "0";
        for (CartListBean bean : dataList) {
            if (mapSelect.get(bean)) {
                amount = BigDecimalUtils.add(amount, BigDecimalUtils.mul(bean.getNumber() + "", bean.getPrice(), 3), 3);
            }
        }

        return amount;
    }

    /**
     * Returns the adapter's own list, so callers see later changes and can alter it.
     */
    public List<String> getPosList() {
        if (posList != null) {
            return posList;
        }
        return null;
    }

    /**
     * Holds one row's widgets; ButterKnife.bind fills them from the row view in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.isSelect)
        CheckBox isSelect;
        @BindView(R.id.dv_cover)
        SimpleDraweeView dvCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sku)
        TextView tvSku;

        @BindView(R.id.lay_chooseSku)
        LinearLayout layChooseSku;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.img_sub)
        ImageView imgSub;
        @BindView(R.id.tv_num)
        EditText tvNum;
        @BindView(R.id.img_add)
        ImageView imgAdd;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
