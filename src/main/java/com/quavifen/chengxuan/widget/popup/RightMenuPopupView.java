/*
 * Side drawer for filtering goods by one class and by brands. The upper grid lists the bean's
 * categories, or its types when it has no categories, and the lower grid lists its brands when
 * present. Reset rebuilds both grids with nothing preselected and clears the two captions. Confirm
 * reads the chosen class id and brand ids from the adapters, passes them to the callback and
 * closes the drawer. Views are bound in onCreate, so setTile1 and setTile2 must not run before it.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.GoodsListBean;
import com.quavifen.chengxuan.bean.RightMenuClassBean;
import com.quavifen.chengxuan.ui.adapter.RightTag1Adapter;
import com.quavifen.chengxuan.ui.adapter.RightTag3Adapter;
import com.quavifen.chengxuan.util.DimensionUtil;
import com.quavifen.chengxuan.util.GridSpacingItemDecoration;
import com.quavifen.chengxuan.util.StringUtil;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class RightMenuPopupView extends DrawerPopupView {
    /**
     * The class id given to the constructor; it is passed to the first grid's adapter and used by
     * confirm when that grid has no adapter.
     */
    private int typeId = 0;

    @BindView(R.id.tv_select1)
    TextView tvSelect1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.confirm)
    TextView confirm;

    public interface CallBack {
        void callBack(int typeId, String brandIds);
    }

    private RightTag1Adapter mAdapter1;
    private RightTag3Adapter mAdapter2;
    /**
     * Replaced by the constructor's bean, which must not be null because onCreate reads it without
     * a check.
     */
    private GoodsListBean mBean = new GoodsListBean();
    private CallBack mCallBack;
    /**
     * Upper grid rows, filled in onCreate from either categories or types.
     */
    List<RightMenuClassBean> list = new ArrayList<>();
    Context mContext;

    public RightMenuPopupView(Context context, int typeId, GoodsListBean bean, CallBack callBack) {
        super(context);
        this.mContext = context;
        this.mCallBack = callBack;
        this.typeId = typeId;
        this.mBean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10), true));
        recyclerView.setHasFixedSize(true);

        // Categories are used whenever that list is non-empty; a null or empty category list falls
        // back to types, which are read without a null check.
        if (mBean.getCategoryData() == null || mBean.getCategoryData().size() == 0) {
            //类型
            list.clear();
            for (int i = 0; i < mBean.getTypeData().size(); i++) {
                RightMenuClassBean bean = new RightMenuClassBean();
                bean.setCategoryId(mBean.getTypeData().get(i).getTypeId());
                bean.setCategoryName(mBean.getTypeData().get(i).getTypeName());
                list.add(bean);
            }

        } else {
            //分类
            list.clear();
            for (int i = 0; i < mBean.getCategoryData().size(); i++) {
                RightMenuClassBean bean = new RightMenuClassBean();
                bean.setCategoryId(mBean.getCategoryData().get(i).getCategoryId());
                bean.setCategoryName(mBean.getCategoryData().get(i).getCategoryName());
                list.add(bean);
            }
        }

        // With no entries no adapter is set, so mAdapter1 stays null and confirm keeps typeId.
        if (list.size() > 0) {
            mAdapter1 = new RightTag1Adapter(this, list, typeId);
            recyclerView.setAdapter(mAdapter1);
        }

        // A null brand list leaves the lower grid with no layout manager or adapter, and confirm
        // then sends an empty brand string.
        if (mBean.getBrandData() != null) {
            //品牌
            recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView2.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtil.dp2pxInt(10), true));
            recyclerView2.setHasFixedSize(true);

            mAdapter2 = new RightTag3Adapter(this, mBean.getBrandData());
            recyclerView2.setAdapter(mAdapter2);
        }

        // Reset creates new adapters instead of clearing the old ones, and gives the first adapter
        // 0 rather than typeId.
        reset.setOnClickListener(v -> {
            tvSelect1.setText("");
            tvSelect2.setText("");

            if (list.size() > 0) {
                recyclerView.removeAllViews();
                mAdapter1 = new RightTag1Adapter(this, list, 0);
                recyclerView.setAdapter(mAdapter1);
            }

            if (mBean.getBrandData() != null) {
                recyclerView2.removeAllViews();
                mAdapter2 = new RightTag3Adapter(this, mBean.getBrandData());
                recyclerView2.setAdapter(mAdapter2);
            }

        });

        confirm.setOnClickListener(v -> {
            // A missing mAdapter1 keeps the initial typeId; a missing mAdapter2 gives no brand ids.
            // Brand ids are joined by StringUtil.toCsvStr.
            int selectedTypeId = mAdapter1 != null ? mAdapter1.getTypeId() : typeId;
            String brandIds = mAdapter2 != null ? StringUtil.toCsvStr(mAdapter2.getBrandIds()) : "";
            // mCallBack is called without a check, so the constructor must receive a non-null
            // callback.
            mCallBack.callBack(selectedTypeId, brandIds);
            dismiss();
        });
    }

    //标题值1
    public void setTile1(String tile) {
        // A null or empty title is ignored and the old caption stays; setTile2 sets any value.
        if (!TextUtils.isEmpty(tile)) {
            tvSelect1.setText(tile);
        }
    }

    //标题值2
    public void setTile2(String tile2) {
        tvSelect2.setText(tile2);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_right;
    }
}
