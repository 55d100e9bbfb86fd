/*
 * Connects IntegralMyFragment's annotated fields to views found by id in the inflated layout and
 * routes clicks on the three tab views to onViewClicked. The constructor does every lookup at once
 * and fails if an id is absent or its view has the wrong type; unbind reverses it, nulling each
 * field and detaching the click listeners, and may run only once.
 */
package com.quavifen.chengxuan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class IntegralMyFragment_ViewBinding implements Unbinder {
    private IntegralMyFragment target;

    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    private View layIncomeView;
    private View layRecordView;
    private View layRuleView;

    public IntegralMyFragment_ViewBinding(final IntegralMyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class, naming the field in the message.
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layIncome, "field 'layIncome' and method 'onViewClicked'");
        target.layIncome = Utils.castView(view, R.id.layIncome, "field 'layIncome'", TextView.class);
        layIncomeView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
        // so a quick double tap switches the tab once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRecord, "field 'layRecord' and method 'onViewClicked'");
        target.layRecord = Utils.castView(view, R.id.layRecord, "field 'layRecord'", TextView.class);
        layRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRule, "field 'layRule' and method 'onViewClicked'");
        target.layRule = Utils.castView(view, R.id.layRule, "field 'layRule'", TextView.class);
        layRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", HtmlTextView.class);
        target.isEmpty = Utils.findRequiredViewAsType(source, R.id.isEmpty, "field 'isEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralMyFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntegral = null;
        target.layIncome = null;
        target.layRecord = null;
        target.layRule = null;
        target.tvTitle = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.refresh = null;
        target.tvRule = null;
        target.isEmpty = null;

        // Listeners are removed through the saved views because the target's fields were already
        // set to null above.
        layIncomeView.setOnClickListener(null);
        layIncomeView = null;
        layRecordView.setOnClickListener(null);
        layRecordView = null;
        layRuleView.setOnClickListener(null);
        layRuleView = null;
    }
}
