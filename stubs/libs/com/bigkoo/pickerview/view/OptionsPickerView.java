// Stand-in for Android-PickerView 4.x's view.OptionsPickerView (not served): show() lays a dimmed layer
// over the decor view with a bottom panel: a bar with "取消" (tag "cancel"), the title and "确定"
// (tag "submit"), and one to three linked wheels (Android NumberPickers) for the lists of setPicker;
// the second wheel lists options2[chosen 1st], the third options3[chosen 1st][chosen 2nd]. "确定"
// reports the chosen indexes to the listener and closes; "取消" or the dimmed area closes.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final OnOptionsSelectListener listener;
    private final ViewGroup decorView;
    private final FrameLayout root;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    private int select1, select2, select3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, ViewGroup decorView,
                             String title, Integer textColorCenter, int contentTextSizeSp) {
        this.listener = listener;
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消", "cancel");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = button(context, "确定", "submit");
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        panel.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Text size and centre colour reach the wheels only on Android 10 and up, where
            // NumberPicker has these setters; the library's own wheels take them on every Android
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp,
                        context.getResources().getDisplayMetrics()));
                if (textColorCenter != null) {
                    wheel.setTextColor(textColorCenter);
                }
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels[0].setOnValueChangedListener((p, o, n) -> refresh(n, 0, 0));
        wheels[1].setOnValueChangedListener((p, o, n) -> refresh(wheels[0].getValue(), n, 0));
        panel.addView(row);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView button(Context context, String text, String tag) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTag(tag);
        b.setTextColor(0xFF057DFF);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[1].setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        wheels[2].setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        refresh(select1, select2, select3);
    }

    /** Moves the wheels to these indexes (kept within the lists). */
    public void setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
        select3 = option3;
        refresh(option1, option2, option3);
    }

    public void show() {
        if (root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the layer at once, with no slide-out animation, unlike the library, which animates
     * the panel away before removing it.
     */
    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    private void refresh(int i1, int i2, int i3) {
        i1 = fill(wheels[0], options1, i1);
        List<T> second = options2 != null && i1 < options2.size() ? options2.get(i1) : null;
        i2 = fill(wheels[1], second, i2);
        List<? extends List<T>> thirdByCity = options3 != null && i1 < options3.size() ? options3.get(i1) : null;
        List<T> third = thirdByCity != null && i2 < thirdByCity.size() ? thirdByCity.get(i2) : null;
        fill(wheels[2], third, i3);
    }

    /** Puts the items on the wheel, selects index (kept within them) and returns the selected index. */
    private static <E> int fill(NumberPicker wheel, List<E> items, int index) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, n)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        int selected = Math.max(0, Math.min(index, labels.length - 1));
        wheel.setValue(selected);
        return selected;
    }
}
