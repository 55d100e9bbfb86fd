/*
 * Checks MainActivity's update prompt against a GetAppConfig reply. A newer online version shows a
 * prompt that can be dismissed, at most once a day. A forced update cannot be closed, and its
 * update button opens the download url. A version equal to versionCode 1, or an offline one, shows
 * nothing. startWith sets a null pop-up reply and the given config, then launches. config builds
 * the reply map with a fixed url, notes and size. The prompt is detected through its tv_update
 * view.
 */
package com.quavifen.chengxuan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.util.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;

/** The new-version prompt (the manifest's versionCode is 1). */
@RunWith(RobolectricTestRunner.class)
public class VersionPromptTest extends MainScreen {

    @Test
    public void newerVersionPromptsOnceADay() {
        // Version "2" is above versionCode 1; online is "1" and forced is "0".
        MainActivity activity = startWith(config("2", "1", "0"));
        Shop.idleUntil(() -> find(activity, R.id.tv_update) != null);
        assertEquals(View.VISIBLE, find(activity, R.id.tv_cancel).getVisibility());
        // The day the prompt was shown is stored as yyyy-MM-dd under SHOW_V_TIME; this is what
        // blocks a second prompt today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), SharedPreUtil.getString("SHOW_V_TIME", ""));

        // Back closes a prompt that is not forced.
        pressBack(activity);
        assertNull(find(activity, R.id.tv_update));

        // Same config on the same day: the stored date keeps the prompt away.
        MainActivity again = startWith(config("2", "1", "0"));
        // The config request is looked up before settling, so the null check below comes after the
        // config was asked for, not merely too early.
        Shop.request("GetAppConfig");
        Shop.settle();
        assertNull(find(again, R.id.tv_update));
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        MainActivity activity = startWith(config("2", "1", "1"));
        Shop.idleUntil(() -> find(activity, R.id.tv_update) != null);
        assertEquals(View.GONE, find(activity, R.id.tv_cancel).getVisibility());

        // Back does not close a forced prompt; tv_update is still found after the click.
        pressBack(activity);
        shadowOf(activity).clearNextStartedActivities();
        find(activity, R.id.tv_update).performClick();

        assertNotNull(find(activity, R.id.tv_update));
        // The update button starts an ACTION_VIEW intent on the config's Url and leaves the prompt
        // open.
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://shop.example/download/app.apk", download.getDataString());
    }

    @Test
    public void sameOrOfflineVersionShowsNothing() {
        // An equal version (1 against versionCode 1) gives no prompt even when forced.
        MainActivity same = startWith(config("1", "1", "1"));
        Shop.request("GetAppConfig");
        Shop.settle();
        assertNull(find(same, R.id.tv_update));

        // IsOnline "0" suppresses even a newer, forced version.
        MainActivity offline = startWith(config("2", "0", "1"));
        Shop.request("GetAppConfig");
        Shop.settle();
        assertNull(find(offline, R.id.tv_update));
    }

    private MainActivity startWith(Map<String, Object> config) {
        ShopServer shop = Shop.start();
        shop.put("GetIndexPopUp", ShopServer.SUCCESS, "success", null);
        shop.put("GetAppConfig", ShopServer.SUCCESS, "success", config);
        return launch(null);
    }

    /**
     * All three flags are passed as strings. Url is the address the forced test expects in the
     * download intent.
     */
    private static Map<String, Object> config(String version, String online, String forced) {
        Map<String, Object> config = new HashMap<>();
        config.put("Version", version);
        config.put("IsOnline", online);
        config.put("IsForceUpdate", forced);
        config.put("Url", "https://shop.example/download/app.apk");
        config.put("UpdateContent", "1. 修复已知问题");
        config.put("Size", "20M");
        return config;
    }
}
