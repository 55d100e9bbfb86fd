/*
 * Shows the logged-in user's shopping cart as a list, with a bottom bar that either checks out the
 * selected rows or, in edit mode, deletes them. The presenter loads the cart on first view, on
 * becoming visible, on pull-to-refresh or on a refresh event with what 10, and hands the rows back
 * to setData, which fills the adapter and resets selection. setAllSelect and setTotalPrice keep
 * the all-select box, the button label and the total in step with the adapter. Sku, quantity and
 * delete requests go to the presenter, whose success callbacks patch the adapter in place.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.CartListBean;
import com.quavifen.chengxuan.bean.GoodsSkuBean;
import com.quavifen.chengxuan.common.BaseMvpFragment;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.adapter.ShoppingCartAdapter;
import com.quavifen.chengxuan.ui.mvpcontract.ShoppCartContract;
import com.quavifen.chengxuan.ui.mvppresenter.ShoppCartPresenter;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.popup.ChooseSkuPopupView;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartFragment extends BaseMvpFragment<ShoppCartPresenter> implements ShoppCartContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.isEmpty)
    TextView isEmpty;
    @BindView(R.id.isTotal)
    CheckBox isTotal;
    @BindView(R.id.tv_TotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_TotalNum)
    TextView tvTotalNum;
    @BindView(R.id.lay_bom)
    LinearLayout layBom;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_titlebar)
    FrameLayout flTitlebar;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Created only on the first non-empty setData. Until then the click handlers do nothing, and
     * setAllSelect and setTotalPrice must not run, since they dereference it.
     */
    private ShoppingCartAdapter mAdapter;
    private int totalNum;
    /**
     * Edit mode: while true, the bottom button deletes the selected rows instead of opening
     * checkout.
     */
    private boolean isDelete;
    /**
     * A value of 1 shows a back button that finishes the host activity; any other value hides it.
     */
    private int type;
    /**
     * Rows last passed to setData. The all-select check compares its size with the adapter's
     * selection, and deleteSuccess removes rows from it by position.
     */
    List<CartListBean> mBean = new ArrayList<>();


    /**
     * The type is put in the arguments bundle rather than a field, so it survives the fragment
     * being recreated; onCreate reads it back.
     */
    public static ShoppingCartFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments must be non-null here, so the fragment has to come from newInstance.
        type = getArguments().getInt("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible to a logged-in user; a logged-out user keeps
        // whatever was last shown.
        if (isVisibleToUser && App.isLogin()) {
            mPresenter.getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Only events with what 10 reload, and only when logged in. mBean is emptied first, so the
        // all-select comparison sees no stale rows before setData replaces it.
        if (event.what == 10 && App.isLogin()) {
            mBean.clear();
            mPresenter.getData();
        }
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(mContext, flTitlebar);
        if (type == 1) {
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(v -> {
                getActivity().finish();
            });
        } else {
            btnBack.setVisibility(View.GONE);
        }
        tvTitle.setText("购物车");
        btnRight.setVisibility(View.GONE);
        btnRight.setText("编辑");
        // Toggles edit mode. Leaving it restores the price row and the checkout label with its
        // selection count. Entering it hides the price with INVISIBLE, which keeps its space so
        // the bar does not shift, and relabels the bottom button to clear items.
        btnRight.setOnClickListener(v -> {
            if (isDelete) {
                if (mAdapter != null) {
                    if (mAdapter.getSelected().size() > 0) {
                        tvTotalNum.setText(String.format("去结算（%s）", mAdapter.getSelected().size()));
                    } else {
                        tvTotalNum.setText("去结算");
                    }
                }
                llPrice.setVisibility(View.VISIBLE);
                btnRight.setText("编辑");
                isDelete = false;
            } else {
                llPrice.setVisibility(View.INVISIBLE);
                tvTotalNum.setText("清理商品");
                btnRight.setText("完成");
                isDelete = true;
            }
        });

        // The checkbox has already flipped when this runs, so its new state is applied to every
        // row. The box is then re-derived from the counts: 4 rows with 4 selected stays checked,
        // while any mismatch unchecks it. setAllSelect also refreshes the label and the total.
        isTotal.setOnClickListener(v -> {
            if (mAdapter != null) {
                mAdapter.isAllSelect(isTotal.isChecked());
                if (mBean.size() == mAdapter.getSelected().size()) {
                    setAllSelect(true);
                } else {
                    setAllSelect(false);
                }
            }
        });
        tvTotalNum.setOnClickListener(v -> {
            if (mAdapter != null) {
                // With nothing selected, only the "select items first" toast shows. Otherwise the
                // selected cart ids go to the presenter for deletion in edit mode, or to
                // ConfirmOrderActivity as CartId with type 2 for checkout.
                if (mAdapter.getSelected().size() != 0) {
                    if (isDelete) {
                        mPresenter.delete(mAdapter.getSelectedIds());
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), ConfirmOrderActivity.class)
                                .putExtra("type", 2)
                                .putExtra("CartId", mAdapter.getSelectedIds()));
                    }
                } else {
                    ToastUtil.showShort(mContext, "请先选择商品");
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBean.clear();
                mPresenter.getData();
            }
        });

        // Initial load. A logged-out user gets no request and keeps the layout's initial state.
        if (App.isLogin()) {
            mBean.clear();
            mPresenter.getData();
        }
    }

    @Override
    public void setData(List<CartListBean> list) {
        // Null and an empty list are treated alike: edit mode is reset, and the list and bottom
        // bar give way to the empty message.
        if (list != null && list.size() > 0) {
            layBom.setVisibility(View.VISIBLE);
            isEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // mBean now refers to the list handed to the adapter, so its size matches the row
            // count used by the all-select check.
            mBean = list;
            btnRight.setVisibility(View.VISIBLE);

            // The layout manager and adapter are created once; later loads reuse them through
            // setList.
            if (mAdapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter = new ShoppingCartAdapter(ShoppingCartFragment.this, getActivity());
                recyclerView.setAdapter(mAdapter);
            }

            mAdapter.setList(list);
            // setList leaves every row unselected, so the all-select box, the button and the
            // total follow it.
            setAllSelect(false);
            refresh.setRefreshing(false);
        } else {
            btnRight.setVisibility(View.GONE);
            btnRight.setText("编辑");
            llPrice.setVisibility(View.VISIBLE);
            isDelete = false;
            refresh.setRefreshing(false);
            recyclerView.setVisibility(View.GONE);
            isEmpty.setVisibility(View.VISIBLE);
            layBom.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the row's current name, price, image, ids, sku values and quantity as strings for the
     * sku picker, together with the row's three sku option lists. position is carried through the
     * presenter so updateSuccess can replace the same row.
     */
    public void updateSku(CartListBean bean, int position) {
        Map<String, String> data = new HashMap<>();
        data.put("ProductName", bean.getProductName());
        data.put("price", bean.getPrice());
        data.put("productImg", bean.getProductImg());
        data.put("ProductId", bean.getProductId() + "");
        data.put("productItemId", bean.getProductItemId() + "");
        data.put("sku1", bean.getSku1());
        data.put("sku2", bean.getSku2());
        data.put("sku3", bean.getSku3());
        data.put("number", bean.getNumber() + "");
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .asCustom(new ChooseSkuPopupView(mContext, getActivity(), data,
                        bean.getSkudata1(), bean.getSkudata2(), bean.getSkudata3(), 0, 1, 0, new ChooseSkuPopupView.CallBack() {
                    @Override
                    public void Result(GoodsSkuBean sku) {
                        // A null result sends no request and leaves the row untouched.
                        if (sku == null) {
                            return;
                        }
                        // Only update the cart when the sku or the quantity changed
                        if (bean.getProductItemId() != sku.getProductItemId()
                                || bean.getNumber() != Integer.valueOf(sku.getNumber())) {
                            mPresenter.update(bean.getId(), sku.getProductItemId(),
                                    Integer.valueOf(sku.getNumber()), position);
                        }
                    }
                }))
                .show();
    }

    @Override
    public void deleteSuccess(String s) {
        // Without an adapter no rows were ever shown, so there is nothing to remove.
        if (mAdapter == null) {
            return;
        }
        // Each entry of the adapter's position list is parsed as an int index, removed from mBean
        // and reported to the RecyclerView with notifyItemRemoved.
        for (int i = 0; i < mAdapter.getPosList().size(); i++) {
            int pos = Integer.valueOf(mAdapter.getPosList().get(i));
            mBean.remove(pos);
            mAdapter.notifyItemRemoved(Integer.valueOf(mAdapter.getPosList().get(i)));
        }
    }

    @Override
    public void updateSuccess(int position, CartListBean bean) {
        if (mAdapter == null) {
            return;
        }
        // Replaces the row at the position carried through update, then recomputes the total,
        // since the price or quantity may have changed.
        mAdapter.changeItem(bean, position);
        setTotalPrice();
    }

    /**
     * Requires a non-null mAdapter. In edit mode the label reads "清理商品"; otherwise it reads "去结算",
     * with the count once it is above zero, so 3 selected rows show "去结算（3）".
     */
    public void setAllSelect(boolean isAll) {
        if (isAll) {
            isTotal.setChecked(true);
        } else {
            isTotal.setChecked(false);
        }
        tvTotalNum.setText(isDelete ? "清理商品" : mAdapter.getSelected().size() == 0 ? "去结算" : String.format("去结算（%s）", mAdapter.getSelected().size()));

        setTotalPrice();
    }

    public void setTotalPrice() {
        // The adapter's totalPrice is formatted by StringUtil.priceDis for display.
        tvTotalPrice.setText(StringUtil.priceDis(mAdapter.totalPrice()));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shopping_cart;
    }

}
