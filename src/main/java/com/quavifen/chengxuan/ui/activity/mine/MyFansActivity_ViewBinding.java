/*
 * Assigns MyFansActivity's list, refresh layout and empty-state text from a root view, by default
 * the window decor view, and clears them in unbind. Each lookup throws if its id is missing or the
 * view has the wrong type, so all three views must be present in the layout. A second unbind
 * throws because target is already null.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansActivity_ViewBinding implements Unbinder {
    private MyFansActivity target;

    public MyFansActivity_ViewBinding(MyFansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFansActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
        target.isEmpty = null;
    }
}
