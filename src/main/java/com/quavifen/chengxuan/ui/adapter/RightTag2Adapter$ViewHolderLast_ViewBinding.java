/*
 * Looks up the tv_tag TextView in a row view and stores it in
 * RightTag2Adapter.ViewHolderLast.tvTag, then nulls that field again on unbind.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RightTag2Adapter$ViewHolderLast_ViewBinding implements Unbinder {
    private RightTag2Adapter.ViewHolderLast target;

    public RightTag2Adapter$ViewHolderLast_ViewBinding(RightTag2Adapter.ViewHolderLast target, View source) {
        this.target = target;

        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        RightTag2Adapter.ViewHolderLast target = this.target;
        // Nulling target before the field marks the binding as spent, so a second unbind call
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
    }
}
