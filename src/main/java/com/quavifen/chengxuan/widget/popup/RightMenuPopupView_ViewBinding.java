/*
 * Binds the six views of RightMenuPopupView by id into its fields and sets them all back to null
 * on unbind. Every lookup is required, so a layout missing one of the ids throws at bind time with
 * a message naming the field. The throw happens at the first missing view, so the fields after it
 * stay unassigned.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class RightMenuPopupView_ViewBinding implements Unbinder {
    private RightMenuPopupView target;

    public RightMenuPopupView_ViewBinding(RightMenuPopupView target) {
        // Searches the popup's own view tree.
        this(target, target);
    }

    public RightMenuPopupView_ViewBinding(RightMenuPopupView target, View source) {
        this.target = target;

        target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    public void unbind() {
        RightMenuPopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The null check makes unbind one-shot: the first call clears target, so a second call
        // throws instead of nulling the fields twice.
        this.target = null;

        // After this, the popup's view fields are null, so a later call such as setTile1, which
        // dereferences tvSelect1, would throw.
        target.tvSelect1 = null;
        target.recyclerView = null;
        target.tvSelect2 = null;
        target.recyclerView2 = null;
        target.reset = null;
        target.confirm = null;
    }
}
