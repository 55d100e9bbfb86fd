/*
 * Hands MainActivity VIEW intents carrying app links, either as the launch intent or through
 * newIntent on a running controller, and checks with started() which detail screen it opened. The
 * last test asks the package manager which activity a browsable link resolves to, which covers the
 * manifest's filter. Each test calls Shop.start itself, and MainScreen destroys the activities
 * afterwards.
 */
package com.quavifen.chengxuan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A shared link opens goods detail (type 1) or the event (type 2), at start and while running. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends MainScreen {

    @Test
    public void goodsLinkOpensGoodsDetail() {
        Shop.start();
        MainActivity activity = launch(view("exampleapp://open_app_detail?id=101&type=1&goodtype=2"));

        // The detail gets id 101 and type 2. Its type comes from the link's goodtype, while the
        // link's type 1 is what picks goods detail.
        Intent next = started(activity, GoodsDetailActivity.class);
        assertEquals(101, next.getIntExtra("id", 0));
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void eventLinkWhileRunningOpensEvent() {
        Shop.start();
        ActivityController<MainActivity> running = start(null);
        MainActivity activity = running.get();
        Shop.settle();
        // Drops what the start itself opened, so only the link's screen is found afterwards.
        shadowOf(activity).clearNextStartedActivities();

        running.newIntent(view("chengxuanapp://open_app_detail?id=7&type=2"));

        Intent next = started(activity, EventsDetailsActivity.class);
        assertEquals(7, next.getIntExtra("id", 0));
    }

    @Test
    public void malformedLinkOpensNothing() {
        Shop.start();
        // A non-numeric id at start, then a link with no type while running: each must open
        // neither screen.
        ActivityController<MainActivity> running = start(view("exampleapp://open_app_detail?id=abc&type=1&goodtype=1"));
        MainActivity activity = running.get();
        assertNull(started(activity, GoodsDetailActivity.class));

        running.newIntent(view("exampleapp://open_app_detail?id=101&goodtype=1"));
        assertNull(started(activity, GoodsDetailActivity.class));
        assertNull(started(activity, EventsDetailsActivity.class));
    }

    /** The links the app builds when it shares (goods detail, event, group list, my groups). */
    @Test
    public void manifestFilterTakesTheAppsOwnLinks() {
        String[] links = {
                "exampleapp://open_app_detail?id=101&type=1&goodtype=1",
                "chengxuanapp://open_app_detail?id=7&type=2",
                "chengxuanapp://open_app_detail?id=3&type=1&goodtype=2",
                "shopapp://open_app_detail?id=3&type=1&goodtype=2"};
        // Every listed link must resolve to MainActivity, whatever its scheme.
        for (String link : links) {
            Intent intent = view(link).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull(link, found);
            assertEquals(link, MainActivity.class.getName(), found.activityInfo.name);
        }
        // The same scheme with another host must resolve to nothing, so the filter is tied to the
        // open_app_detail host.
        Intent other = view("exampleapp://other_host?id=1&type=1").addCategory(Intent.CATEGORY_BROWSABLE);
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(other, 0));
    }

    /**
     * Builds an ACTION_VIEW intent with the parsed link as data; callers add any category they
     * need.
     */
    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }
}
