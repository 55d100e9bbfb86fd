package com.quavifen.chengxuan.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.Shop;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/** Finding things on the screens of this area's tests. */
final class Screens {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** Starts the activity as Android does, with the caller's intent (or none). */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static <A extends Activity> A open(Class<A> type) {
        return open(type, null);
    }

    /** Closes the screens a test opened, so they leave the event bus. */
    static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap as a user makes it, some time after the last one: ButterKnife ignores a click that comes
     * in the same main-loop turn as the one before it.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        clickNow(view);
    }

    /** A tap before anything pending on the main thread (such as an answer) is handled. */
    static void clickNow(View view) {
        Shop.clicksOn();
        view.performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list laid out at phone size, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** The first visible view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type, int index) {
        int i = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && i++ == index) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " #" + index);
    }
}
