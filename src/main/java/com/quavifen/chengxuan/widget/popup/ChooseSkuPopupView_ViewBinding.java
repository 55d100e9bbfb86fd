/*
 * Binds a ChooseSkuPopupView to its views: each one is found by resource id under a source view
 * and stored in the popup's fields. Clicks on the close, minus, plus and confirm views are routed
 * to the popup's single onViewClicked. Those four clickable views are also kept in this binding,
 * so that unbind can detach their listeners after it has nulled the popup's fields. Call unbind
 * once only; a second call throws IllegalStateException.
 */
package com.quavifen.chengxuan.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChooseSkuPopupView_ViewBinding implements Unbinder {
    private ChooseSkuPopupView target;

    /**
     * These views are kept here as well as in the target's fields, because unbind nulls the
     * target's fields first and still needs these references to remove the listeners.
     */
    private View imgCloseClick;
    private View imgSubClick;
    private View imgAddClick;
    private View confirmClick;

    public ChooseSkuPopupView_ViewBinding(ChooseSkuPopupView target) {
        // The popup itself is the search root, so every id below must be inside the popup's own
        // view hierarchy.
        this(target, target);
    }

    public ChooseSkuPopupView_ViewBinding(ChooseSkuPopupView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view has
        // another type, and the description string names the field in the error.
        target.dvCover = Utils.findRequiredViewAsType(source, R.id.dv_cover, "field 'dvCover'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast. That way the same instance gets the listener and is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseClick = view;
        // The debouncing listener ignores a second click that comes before it re-enables itself,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same onViewClicked, so the popup must tell the views
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.tvAttr1 = Utils.findRequiredViewAsType(source, R.id.tv_attr1, "field 'tvAttr1'", TextView.class);
        target.flow1 = Utils.findRequiredViewAsType(source, R.id.flow1, "field 'flow1'", FlowLayout.class);
        target.tvAttr2 = Utils.findRequiredViewAsType(source, R.id.tv_attr2, "field 'tvAttr2'", TextView.class);
        target.flow2 = Utils.findRequiredViewAsType(source, R.id.flow2, "field 'flow2'", FlowLayout.class);
        target.tvAttr3 = Utils.findRequiredViewAsType(source, R.id.tv_attr3, "field 'tvAttr3'", TextView.class);
        target.flow3 = Utils.findRequiredViewAsType(source, R.id.flow3, "field 'flow3'", FlowLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.img_sub, "field 'imgSub' and method 'onViewClicked'");
        target.imgSub = Utils.castView(view2, R.id.img_sub, "field 'imgSub'", ImageView.class);
        imgSubClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvNum is bound as an EditText, so the layout must hold an EditText at tv_num or the cast
        // fails.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view3, R.id.img_add, "field 'imgAdd'", ImageView.class);
        imgAddClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view4, R.id.confirm, "field 'confirm'", TextView.class);
        confirmClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStartNum = Utils.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tvStartNum'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseSkuPopupView target = this.target;
        // this.target is null only after an earlier unbind, so a repeated call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so this binding keeps no reference
        // to the popup.
        this.target = null;

        target.dvCover = null;
        target.tvName = null;
        target.tvPrice = null;
        target.imgClose = null;
        target.tvAttr1 = null;
        target.flow1 = null;
        target.tvAttr2 = null;
        target.flow2 = null;
        target.tvAttr3 = null;
        target.flow3 = null;
        target.imgSub = null;
        target.tvNum = null;
        target.imgAdd = null;
        target.confirm = null;
        target.tvStartNum = null;
        target.tv_select = null;
        target.tv_stock = null;

        // Removing each listener drops the anonymous listener that captured the popup, so the
        // views stop holding the popup alive.
        imgCloseClick.setOnClickListener(null);
        imgCloseClick = null;
        imgSubClick.setOnClickListener(null);
        imgSubClick = null;
        imgAddClick.setOnClickListener(null);
        imgAddClick = null;
        confirmClick.setOnClickListener(null);
        confirmClick = null;
    }
}
