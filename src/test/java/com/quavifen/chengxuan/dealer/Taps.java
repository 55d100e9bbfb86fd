package com.quavifen.chengxuan.dealer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.luck.picture.lib.PictureSelector;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.util.SharedPreUtil;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Taps for the dealer tests. ButterKnife's click listeners share a static "enabled" flag that a tap
 * lowers and a task on the main looper raises again; a test ending before that task runs would leave
 * the next test's taps dropped, so each tap raises it first.
 */
final class Taps {

    private Taps() {
    }

    static void tap(View view) {
        Shop.clicksOn();
        view.performClick();
    }

    /** Taps a photo slot and answers its picker with a new small JPEG file, which it returns. */
    static File pickPhoto(Activity activity, int slot) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(slot));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                PictureSelector.resultIntent(Collections.singletonList(photo.getPath())));
        return photo;
    }

    /** Saves the address list the pickers read: 浙江省 with one city, and 澳门 with none. */
    static void saveAddressesWithACitylessProvince() {
        SharedPreUtil.saveString("address_list", "[{\"id\":\"330000\",\"value\":\"浙江省\",\"childs\":[{\"id\":\"330100\","
                + "\"value\":\"杭州市\",\"childs\":[{\"id\":\"330106\",\"value\":\"西湖区\"}]}]},{\"id\":\"820000\",\"value\":\"澳门\"}]");
    }

    /** The first wheel of a picker laid over the screen. */
    static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
