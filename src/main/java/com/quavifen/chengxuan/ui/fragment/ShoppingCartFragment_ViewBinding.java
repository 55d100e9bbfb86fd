/*
 * Assigns the shopping cart fragment's thirteen annotated view fields from views found by id in
 * the given layout, and nulls them all again on unbind. The constructor has to run before the
 * fragment touches any bound view, since initView, setData and the click handlers all dereference
 * these fields.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    private ShoppingCartFragment target;

    public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
        this.target = target;

        // Each lookup checks both presence and type: a missing id, or a view of another class,
        // raises an exception naming the field. The layout must therefore hold all thirteen ids
        // with these widget types.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
        target.isTotal = Utils.findRequiredViewAsType(source, R.id.isTotal, "field 'isTotal'", CheckBox.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_TotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_TotalNum, "field 'tvTotalNum'", TextView.class);
        target.layBom = Utils.findRequiredViewAsType(source, R.id.lay_bom, "field 'layBom'", LinearLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.flTitlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'flTitlebar'", FrameLayout.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingCartFragment target = this.target;
        // target doubles as the bound flag and is cleared before the fields, so a second unbind
        // throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field nulled here matches one set in the constructor. Adding a @BindView field to
        // the fragment needs a line in both places.
        target.recyclerView = null;
        target.refresh = null;
        target.isEmpty = null;
        target.isTotal = null;
        target.tvTotalPrice = null;
        target.tvTotalNum = null;
        target.layBom = null;
        target.btnBack = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.imgRight = null;
        target.flTitlebar = null;
        target.llPrice = null;
    }
}
