/*
 * Connects the eight view fields of ClassFragment to views in its layout. The constructor finds
 * each view by id with findRequiredViewAsType and assigns it to the matching field. If a view is
 * missing or has the wrong type, the error names the field. unbind sets all eight fields back to
 * null and clears the stored target, so a second call throws IllegalStateException. isEmpty is
 * looked up from the whole layout, while ClassFragment.setContentList finds R.id.isEmpty again
 * inside viewEmpty itself. The fields must be bound before initView runs, because initView uses
 * laySearch, edSearch, both RecyclerViews and mRefresh straight away.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.youth.banner.Banner;

public class ClassFragment_ViewBinding implements Unbinder {
    private ClassFragment target;

    public ClassFragment_ViewBinding(ClassFragment target, View source) {
        this.target = target;

        target.laySearch = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'laySearch'", LinearLayout.class);
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", TextView.class);
        target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", FrameLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SwipeRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        ClassFragment target = this.target;
        // Reached when unbind is called a second time, because the first call has already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.laySearch = null;
        target.recyclerViewType = null;
        target.recyclerViewContent = null;
        target.edSearch = null;
        target.isEmpty = null;
        target.viewEmpty = null;
        target.mRefresh = null;
        target.banner = null;
    }
}
