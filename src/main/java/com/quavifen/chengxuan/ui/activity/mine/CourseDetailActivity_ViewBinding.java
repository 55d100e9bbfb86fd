/*
 * Looks up the WebView for CourseDetailActivity.mWeb when the activity binds, and clears that
 * field again on unbind.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    private CourseDetailActivity target;

    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // Without an explicit root, the activity's whole decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not a WebView.
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWeb = null;
    }
}
