/*
 * Binds the four views of OneLevelDealerPopupview by id into its fields and sets them back to null
 * on unbind. Every lookup is required, so a layout lacking one of the ids throws at bind time with
 * a message naming the field.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class OneLevelDealerPopupview_ViewBinding implements Unbinder {
    private OneLevelDealerPopupview target;

    public OneLevelDealerPopupview_ViewBinding(OneLevelDealerPopupview target) {
        // Uses the popup itself as the view tree to search.
        this(target, target);
    }

    public OneLevelDealerPopupview_ViewBinding(OneLevelDealerPopupview target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", ImageView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        OneLevelDealerPopupview target = this.target;
        // The first unbind clears target, so a second call throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.btnGet = null;
        target.btnClose = null;
    }
}
