/*
 * Assigns MyEarningsDetailActivity's three text views and its list from a root view and clears
 * them in unbind. The one-argument constructor uses the activity's window decor view. Each lookup
 * throws if its id is missing or the view has another type, so a layout that lacks any of these
 * views fails at bind time. unbind nulls the fields and throws if called a second time.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;

public class MyEarningsDetailActivity_ViewBinding implements Unbinder {
    private MyEarningsDetailActivity target;

    public MyEarningsDetailActivity_ViewBinding(MyEarningsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyEarningsDetailActivity_ViewBinding(MyEarningsDetailActivity target, View source) {
        this.target = target;

        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
        target.tvAchievementPrice = Utils.findRequiredViewAsType(source, R.id.tv_achievement_price, "field 'tvAchievementPrice'", TextView.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MyEarningsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNum = null;
        target.tvAchievementPrice = null;
        target.mRecycle = null;
        target.tvTime = null;
    }
}
