/*
 * Binds PledgeActivity's view fields to their layout views and sends taps on tv_commit and
 * ll_go_pay to onViewClicked. The constructor looks up each view by id, assigns the activity
 * field, and keeps the two clickable views so that unbind can later detach their listeners and
 * null every bound field.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PledgeActivity_ViewBinding implements Unbinder {
    private PledgeActivity target;

    private View viewTvCommit;
    private View viewLlGoPay;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's content can
     * be found.
     */
    public PledgeActivity_ViewBinding(PledgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PledgeActivity_ViewBinding(final PledgeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field when the id is absent from the
        // layout or has the wrong type.
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_Deposit, "field 'tvDeposit'", TextView.class);
        target.rivLogo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'rivLogo'", RoundedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        // Kept so that unbind can remove the listener after the target field is nulled.
        viewTvCommit = view;
        // The debouncing listener drops a click that arrives just after another, so both views
        // share onViewClicked without double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go_pay, "field 'llGoPay' and method 'onViewClicked'");
        target.llGoPay = Utils.castView(view, R.id.ll_go_pay, "field 'llGoPay'", LinearLayout.class);
        viewLlGoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PledgeActivity target = this.target;
        // A second unbind throws; the target is cleared first so that later calls detect it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeposit = null;
        target.rivLogo = null;
        target.tv_name = null;
        target.tvPrice = null;
        target.tvCommit = null;
        target.llGoPay = null;

        // Listeners are removed so the views no longer reference the activity.
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewLlGoPay.setOnClickListener(null);
        viewLlGoPay = null;
    }
}
