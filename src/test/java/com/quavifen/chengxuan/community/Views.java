package com.quavifen.chengxuan.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.Shop;

import shopserver.ShopServer;

/** Finding what a screen shows, for the community tests. */
final class Views {

    private Views() {
    }

    /** Lays the activity's window out at a phone's size, so lists bind their rows. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 5000);
    }

    /** The first shown TextView under root whose text is text, or null. */
    static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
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

    /** Idles and lays out until the activity shows the text, and returns its view. */
    static TextView waitText(Activity activity, String text) {
        Shop.idleUntil(() -> {
            layout(activity);
            return text(activity.getWindow().getDecorView(), text) != null;
        });
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The row of the list at the adapter position, after a layout. */
    static View row(Activity activity, RecyclerView list, int position) {
        Shop.idleUntil(() -> {
            layout(activity);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with the id under root. */
    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next started activity of the class, skipping others the screen started before. */
    static Intent started(Activity activity, Class<?> screen) {
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Waits for a request of the name whose field has the value, and returns it. */
    static ShopServer.Request request(ShopServer shop, String name, String field, String value) {
        Shop.idleUntil(() -> find(shop, name, field, value) != null);
        return find(shop, name, field, value);
    }

    private static ShopServer.Request find(ShopServer shop, String name, String field, String value) {
        ShopServer.Request found = null;
        for (ShopServer.Request r : shop.requests()) {
            if (r.name.equals(name) && value.equals(r.get(field))) {
                found = r;
            }
        }
        return found;
    }
}
