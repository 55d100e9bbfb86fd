package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import shopserver.ShopServer;

/** Small view look-ups for the order area's tests. */
final class Ui {

    private Ui() {
    }

    /** The item view at position i of a list, after a layout pass. */
    static View row(RecyclerView rv, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    /** The first visible-or-not TextView under root whose text equals text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts the request's fields: name, value, name, value, ... */
    static void fields(ShopServer.Request request, String... nameValues) {
        for (int i = 0; i < nameValues.length; i += 2) {
            assertEquals(request + " " + nameValues[i], nameValues[i + 1], request.get(nameValues[i]));
        }
    }

    static String str(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
