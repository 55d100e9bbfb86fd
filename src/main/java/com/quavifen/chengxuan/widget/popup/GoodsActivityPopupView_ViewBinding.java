/*
 * Finds the eleven views of a GoodsActivityPopupView by resource id and assigns them to its
 * fields: the four promotion texts, the coupon list, the close icon, the four section containers
 * and the empty-state text. No click listeners are wired here. unbind nulls every field once and
 * throws on a repeated call.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class GoodsActivityPopupView_ViewBinding implements Unbinder {
    private GoodsActivityPopupView target;

    public GoodsActivityPopupView_ViewBinding(GoodsActivityPopupView target) {
        // The popup itself is the search root, so all ids must be inside its own layout.
        this(target, target);
    }

    public GoodsActivityPopupView_ViewBinding(GoodsActivityPopupView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing under source or the view has another type, and
        // the error names the field.
        target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
        target.tvChangeBuy = Utils.findRequiredViewAsType(source, R.id.tv_changeBuy, "field 'tvChangeBuy'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
        // The section containers are bound as LinearLayout, so the layout must use that type for
        // them or the cast fails.
        target.layAcFull = Utils.findRequiredViewAsType(source, R.id.lay_acFull, "field 'layAcFull'", LinearLayout.class);
        target.layAcGift = Utils.findRequiredViewAsType(source, R.id.lay_acGift, "field 'layAcGift'", LinearLayout.class);
        target.layAcChange = Utils.findRequiredViewAsType(source, R.id.lay_acChange, "field 'layAcChange'", LinearLayout.class);
        target.layAcIntegral = Utils.findRequiredViewAsType(source, R.id.lay_acIntegral, "field 'layAcIntegral'", LinearLayout.class);
        target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsActivityPopupView target = this.target;
        // A second unbind finds this.target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the popup's references to the views once the binding is undone.
        target.tvFull = null;
        target.tvGift = null;
        target.tvChangeBuy = null;
        target.tvIntegral = null;
        target.recyclerView = null;
        target.imgClose = null;
        target.layAcFull = null;
        target.layAcGift = null;
        target.layAcChange = null;
        target.layAcIntegral = null;
        target.isEmpty = null;
    }
}
