/*
 * Binds the two text views of a RightAdapter row holder by id and sets them back to null on
 * unbind. Both lookups are required, so a row layout missing either id throws when the holder is
 * created. A second unbind throws because the target reference is already cleared.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RightAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RightAdapter.ViewHolder target;

    public RightAdapter$ViewHolder_ViewBinding(RightAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    }

    @Override
    public void unbind() {
        RightAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_state = null;
        target.tv_value = null;
    }
}
