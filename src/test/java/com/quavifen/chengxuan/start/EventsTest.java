/*
 * Opens the pay result screen over a running MainActivity and taps each way out, checking which
 * page the main pager turns to.
 */
package com.quavifen.chengxuan.start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.order.PayResultActivity;
import com.quavifen.chengxuan.widget.NoTouchViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay result screen's buttons reach MainActivity: 19 opens Mine and reloads the user, 20 opens Home. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends MainScreen {

    @Test
    public void payResultGoesToMineOrHome() {
        Shop.start();
        Shop.login();
        MainActivity main = launch(null);
        Shop.settle();
        NoTouchViewPager pager = main.findViewById(R.id.viewPager);
        Shop.start();

        // Going to Mine makes MainActivity ask for user 1001's info and turn its pager to page 4;
        // going home turns it back to 0.
        payResult().findViewById(R.id.tv_goMine).performClick();
        assertEquals("1001", Shop.request("GetUserInfo").get("uId"));
        Shop.idleUntil(() -> pager.getCurrentItem() == 4);

        payResult().findViewById(R.id.tv_goHome).performClick();
        Shop.idleUntil(() -> pager.getCurrentItem() == 0);
    }

    /**
     * Launched through MainScreen so tearDown destroys each result screen opened here.
     */
    private PayResultActivity payResult() {
        return launch(PayResultActivity.class, new Intent()
                .putExtra("orderId", 1).putExtra("orderNum", "CX20240501001").putExtra("payAmount", "￥39.90"));
    }
}
