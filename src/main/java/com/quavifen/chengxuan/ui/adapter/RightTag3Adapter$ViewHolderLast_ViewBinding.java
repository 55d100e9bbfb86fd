/*
 * Looks up the tv_tag TextView in a row view and stores it in
 * RightTag3Adapter.ViewHolderLast.tvTag, then nulls that field again on unbind.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RightTag3Adapter$ViewHolderLast_ViewBinding implements Unbinder {
    private RightTag3Adapter.ViewHolderLast target;

    public RightTag3Adapter$ViewHolderLast_ViewBinding(RightTag3Adapter.ViewHolderLast target, View source) {
        this.target = target;

        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        RightTag3Adapter.ViewHolderLast target = this.target;
        // Nulling target first marks the binding as spent, so calling unbind a second time throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
    }
}
