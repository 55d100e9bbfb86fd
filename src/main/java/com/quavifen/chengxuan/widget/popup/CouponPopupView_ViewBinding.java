/*
 * Finds the close icon, coupon list and commit view of a CouponPopupView by resource id and
 * assigns them to its fields. unbind nulls those fields and throws if it is called a second time.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CouponPopupView_ViewBinding implements Unbinder {
    private CouponPopupView target;

    public CouponPopupView_ViewBinding(CouponPopupView target) {
        // The popup itself is the search root, so the three ids must be inside its own layout.
        this(target, target);
    }

    public CouponPopupView_ViewBinding(CouponPopupView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, naming the field
        // in the message.
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponPopupView target = this.target;
        // this.target is nulled on the first unbind, so a repeated call is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgClose = null;
        target.recyclerView = null;
        target.tvCommit = null;
    }
}
