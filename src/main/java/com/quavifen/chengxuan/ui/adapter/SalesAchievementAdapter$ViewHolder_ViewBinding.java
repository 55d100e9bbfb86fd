/*
 * Resolves the order number, achievement amount, time and total-price text views, plus the nested
 * RecyclerView of an achievement row, into SalesAchievementAdapter.ViewHolder, and nulls them all
 * on unbind.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class SalesAchievementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SalesAchievementAdapter.ViewHolder target;

    public SalesAchievementAdapter$ViewHolder_ViewBinding(SalesAchievementAdapter.ViewHolder target, View source) {
        this.target = target;

        // These lookups are required: if the row layout lacks any of these ids, or one has another
        // view type, binding fails here instead of leaving a null field.
        target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
        target.tv_achievement_price = Utils.findRequiredViewAsType(source, R.id.tv_achievement_price, "field 'tv_achievement_price'", TextView.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesAchievementAdapter.ViewHolder target = this.target;
        // Setting target to null before clearing the fields makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_orderNum = null;
        target.tv_achievement_price = null;
        target.mRecycle = null;
        target.tv_time = null;
        target.tv_all_price = null;
    }
}
