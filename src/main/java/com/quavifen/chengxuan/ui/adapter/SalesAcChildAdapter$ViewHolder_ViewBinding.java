/*
 * Finds the logo image and the four text views of an achievement line item and assigns them to
 * SalesAcChildAdapter.ViewHolder, then clears all five on unbind.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SalesAcChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SalesAcChildAdapter.ViewHolder target;

    public SalesAcChildAdapter$ViewHolder_ViewBinding(SalesAcChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a row layout that is missing one of these ids, or
        // holds a different view class under it, fails at bind time.
        target.riv_logo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'riv_logo'", RoundedImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_skuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tv_skuName'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesAcChildAdapter.ViewHolder target = this.target;
        // Clearing target first means a repeated unbind throws rather than nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.riv_logo = null;
        target.tv_title = null;
        target.tv_skuName = null;
        target.tv_price = null;
        target.tv_num = null;
    }
}
