package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;


import java.io.FileReader;
import java.io.IOException;

import shopserver.ShopServer;

/** Small view look-ups for the order area's tests. */
final class Ui {

    private Ui() {
    }

    /** A tap, then the main looper idled (so ButterKnife takes the next tap). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** A copy of the sample shop's data for the named answer, to change and put back. */
    static JsonObject data(String name) {
        return dataElement(name).getAsJsonObject();
    }

    static JsonElement dataElement(String name) {
        try (FileReader in = new FileReader(ShopServer.dataFile())) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject(name).get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The popup laid over the activity's window last. */
    static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks the index on the first wheel of the open options picker and presses its "确定". */
    static void pick(Activity activity, int index) {
        View submit = activity.getWindow().getDecorView().findViewWithTag("submit");
        ViewGroup panel = (ViewGroup) submit.getParent().getParent();
        ((NumberPicker) ((ViewGroup) panel.getChildAt(1)).getChildAt(0)).setValue(index);
        submit.performClick();
    }

    /** The page fragment's view at index of the activity's ViewPager. */
    static View page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    static String str(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
