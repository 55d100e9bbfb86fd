/*
 * Checks under Robolectric that tapping the start-up pop-up picture on MainActivity opens the
 * screen its LinkType selects and removes the picture. The helper tap builds one pop-up record,
 * sets it as the GetIndexPopUp reply, starts MainActivity, waits for the rv_logo view, clicks it
 * and returns the Intent that opened the expected screen. The test then checks the extras each
 * link type passes on. Each tap call starts and destroys its own activity, so the five cases never
 * share a screen.
 */
package com.quavifen.chengxuan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;

/** The start-up pop-up shows its picture; a tap opens the screen its link type names and closes it. */
@RunWith(RobolectricTestRunner.class)
public class StartPopupTest extends MainScreen {

    @Test
    public void eachLinkTypeOpensItsScreen() {
        // LinkType 0 opens goods details: RelationId 101 comes back as the id extra, and type is
        // expected to be 1.
        Intent goods = tap("0", GoodsDetailActivity.class);
        assertEquals(101, goods.getIntExtra("id", 0));
        assertEquals(1, goods.getIntExtra("type", 0));

        // LinkType 1 opens a web page using the record's Content as web_url, not its RelationId.
        Intent web = tap("1", WebActivity.class);
        assertEquals("https://shop.example/Mobile/Topic/7", web.getStringExtra("web_url"));

        Intent event = tap("2", EventsDetailsActivity.class);
        assertEquals(101, event.getIntExtra("id", 0));

        // LinkType 3 and LinkType 4 both open the search results screen; 3 passes RelationId as
        // classId2.
        Intent list = tap("3", SearchResultActivity.class);
        assertEquals(101, list.getIntExtra("classId2", 0));

        // LinkType 4 passes the Keyword as searchStr, with searchInt 1.
        Intent search = tap("4", SearchResultActivity.class);
        assertEquals("苹果", search.getStringExtra("searchStr"));
        assertEquals(1, search.getIntExtra("searchInt", 0));
    }

    /** Starts the app with a pop-up of the link type, taps its picture, and returns the screen it opened. */
    private Intent tap(String linkType, Class<?> screen) {
        // Every field is filled for every link type, so a case passes only if the activity reads
        // the field that its link type calls for.
        Map<String, Object> popup = new HashMap<>();
        popup.put("Id", 1);
        popup.put("Img", "/img/popup1.png");
        popup.put("LinkType", linkType);
        popup.put("RelationId", 101);
        popup.put("Content", "https://shop.example/Mobile/Topic/7");
        popup.put("Keyword", "苹果");
        Shop.start().put("GetIndexPopUp", ShopServer.SUCCESS, "success", popup);
        ActivityController<MainActivity> running = start(null);
        MainActivity activity = running.get();
        // Polls until the rv_logo picture exists before it is clicked; while find returns null the
        // pop-up is not shown yet.
        Shop.idleUntil(() -> find(activity, R.id.rv_logo) != null);

        // Drops the activity starts recorded during start-up, so the next recorded start is the
        // one the click causes.
        shadowOf(activity).clearNextStartedActivities();
        find(activity, R.id.rv_logo).performClick();

        // The link type is the assertion message, so a failure names the case that failed.
        assertNull(linkType, find(activity, R.id.rv_logo));
        Intent opened = started(activity, screen);
        // Takes the activity through to destroy, so the next tap call begins with a fresh one.
        running.pause().stop().destroy();
        return opened;
    }
}
