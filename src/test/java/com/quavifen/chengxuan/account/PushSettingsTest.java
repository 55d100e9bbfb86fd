/*
 * Tests the push notification switches. open() goes from SetActivity to PushSetActivity, checks
 * the first GetNoticeState request for user 1001, and waits until the orders switch shows the
 * loaded state. count() tallies recorded requests by name, so a test can wait for exactly one more
 * install and one more reload after each tap. The first test walks every row and checks the Type
 * and IsOpen each one sends. The second dispatches a touch onto the orders switch and checks that
 * the tap is handled by its row.
 */
package com.quavifen.chengxuan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.mine.PushSetActivity;
import com.quavifen.chengxuan.ui.activity.mine.SetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Push notification settings (PushSetActivity, from the settings row lay_push_set). */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {

    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Session.login();
    }

    private PushSetActivity open() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class, new Intent()).setup().get();
        Ui.click(set, R.id.lay_push_set);
        Intent intent = shadowOf(set).getNextStartedActivity();
        PushSetActivity activity = Robolectric.buildActivity(PushSetActivity.class, intent).setup().get();
        assertEquals("1001", Shop.request("GetNoticeState").get("UserId"));
        // The sample state has orders on, so this waits until the first load has been applied to
        // the switches.
        Shop.idleUntil(() -> ((Switch) activity.findViewById(R.id.sh_order)).isChecked());
        return activity;
    }

    private int count(String name) {
        return (int) server.requests().stream().filter(r -> r.name.equals(name)).count();
    }

    @Test
    public void eachSwitchIsSentAndTheStateReloaded() {
        PushSetActivity activity = open();
        assertFalse(((Switch) activity.findViewById(R.id.sh_recharge)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.sh_yj)).isChecked());

        // row, Type sent, IsOpen sent: the opposite of the state last loaded (the sample's for the first
        // row, then the reloaded one below: all on but orders)
        int[][] rows = {{R.id.ll_yj, 0, 0}, {R.id.ll_community, 1, 0}, {R.id.ll_notice, 2, 0}, {R.id.ll_recharge, 3, 0},
                {R.id.ll_activity, 4, 0}, {R.id.ll_withdraw, 5, 0}, {R.id.ll_vip_user, 6, 0}, {R.id.ll_coupon, 7, 0},
                {R.id.ll_order, 8, 1}};
        // Builds the reply used from now on: every kind on, then Order overwritten to 0 after the
        // loop.
        JsonObject state = new JsonObject();
        for (String key : new String[]{"Commission", "Community", "Notice", "Recharge", "Activity", "Withdrawal", "User", "Coupon", "Order"}) {
            state.addProperty(key, 1);
        }
        state.addProperty("Order", 0);
        // Installed before the first tap so that every reload after a tap returns this state.
        server.put("GetNoticeState", ShopServer.SUCCESS, "success", state);
        // Each tap must send one GetNoticeInstall and then reload the state; counts taken before
        // the tap make the wait exact. For example, ll_order comes last and its reloaded state is
        // off, so it sends Type 8 with IsOpen 1.
        for (int[] row : rows) {
            int installs = count("GetNoticeInstall");
            int reloads = count("GetNoticeState");
            Ui.click(activity, row[0]);
            Shop.idleUntil(() -> count("GetNoticeInstall") == installs + 1 && count("GetNoticeState") == reloads + 1);
            ShopServer.Request install = Shop.request("GetNoticeInstall");
            assertEquals("1001", install.get("UserId"));
            assertEquals(String.valueOf(row[1]), install.get("Type"));
            assertEquals(String.valueOf(row[2]), install.get("IsOpen"));
            // After the first row, the reloaded state must be on screen. Recharge, off in the
            // sample, is now on and orders is off, which is why the middle rows all send IsOpen 0.
            if (row[0] == R.id.ll_yj) {
                Shop.idleUntil(() -> ((Switch) activity.findViewById(R.id.sh_recharge)).isChecked()
                        && !((Switch) activity.findViewById(R.id.sh_order)).isChecked());
            }
        }
    }

    /** A tap on the switch itself goes to its row, so it is sent like the row's tap (not flipped on the screen only). */
    @Test
    public void tappingTheSwitchSendsItsRow() {
        PushSetActivity activity = open();
        View row = activity.findViewById(R.id.ll_order);
        Switch sw = activity.findViewById(R.id.sh_order);
        // Idling first runs pending layout so the switch has its position and size before the
        // coordinates are computed.
        shadowOf(Looper.getMainLooper()).idle();
        // The touch point is 10 pixels in from the switch's right edge and halfway down. It is
        // sent to the row as a down, then an up 50 ms later.
        float x = sw.getLeft() + sw.getWidth() - 10;
        float y = sw.getTop() + sw.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        row.dispatchTouchEvent(down);
        row.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();

        ShopServer.Request install = Shop.request("GetNoticeInstall");
        // The orders switch was on, so the row sends Type 8 with IsOpen 0. After settling, the
        // switch is still checked, because the reload returns the sample state with orders on.
        assertEquals("8", install.get("Type"));
        assertEquals("0", install.get("IsOpen"));
        Shop.settle();
        assertTrue(sw.isChecked());
    }
}
