/*
 * Checks MainActivity's bottom tab bar under Robolectric. It covers the five titles and which icon
 * shows as selected, and that Cart and Mine open the login screen while logged out and leave the
 * pager where it was. It also checks that Mine, when logged in, requests user info and the unread
 * count with uId 1001. Finally, Back shows a toast on the first press and finishes the activity on
 * the second. The helpers tabs and collect walk the R.id.tab view tree depth first to gather the
 * SpecialTab views in layout order. The helper icon reads the resource id that Robolectric records
 * for each tab's icon drawable.
 */
package com.quavifen.chengxuan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.widget.NoTouchViewPager;
import com.quavifen.chengxuan.widget.SpecialTab;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** The five tabs, the login gate on Cart and Mine, and Back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest extends MainScreen {

    @Test
    public void fiveTabsAndLoginGate() {
        Shop.start();
        MainActivity activity = launch(null);
        Shop.settle();
        List<SpecialTab> tabs = tabs(activity);
        // Expected titles in tab order: home, category, shopping cart, community, mine.
        String[] titles = {"首页", "分类", "购物车", "社区", "我的"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) tabs.get(i).findViewById(R.id.tab_title)).getText().toString());
        }
        // A selected tab shows the _y variant of its icon; at launch tab 0 is selected and tab 1
        // is not.
        assertEquals(R.drawable.ic_main_1_y, icon(tabs.get(0)));
        assertEquals(R.drawable.ic_main_2, icon(tabs.get(1)));
        NoTouchViewPager pager = activity.findViewById(R.id.viewPager);

        // A click on tab 1 moves the pager to page 1 and swaps the two tabs' icons.
        tabs.get(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.ic_main_2_y, icon(tabs.get(1)));
        assertEquals(R.drawable.ic_main_1, icon(tabs.get(0)));

        // Logged out, Cart and Mine open the login screen and the selection snaps back.
        for (int gated : new int[]{2, 4}) {
            tabs.get(gated).performClick();
            assertNotNull(started(activity, LoginActivity.class));
            // Page 1 is the choice made just above; the gated page never becomes current.
            assertEquals(1, pager.getCurrentItem());
            assertEquals(R.drawable.ic_main_2_y, icon(tabs.get(1)));
        }
    }

    @Test
    public void mineTabLoggedInReloadsUserAndUnreadCount() {
        Shop.start();
        Shop.login();
        MainActivity activity = launch(null);
        Shop.settle();
        // The reply is set after launch so that it answers the request the Mine click makes. Its
        // Exists value 5 is what must end up in MSG_NUM.
        Shop.start().put("GetUnReadMessage", ShopServer.SUCCESS, "success", java.util.Collections.singletonMap("Exists", 5));

        tabs(activity).get(4).performClick();

        // Both requests made by the click must carry uId 1001.
        assertEquals("1001", Shop.request("GetUserInfo").get("uId"));
        assertEquals("1001", Shop.request("GetUnReadMessage").get("uId"));
        // The count reaches MSG_NUM only once the reply is handled, so the test polls instead of
        // reading it at once.
        Shop.idleUntil(() -> SharedPreUtil.getInt("MSG_NUM", 0) == 5);
        assertEquals(4, ((NoTouchViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        // When logged in, no login screen is started.
        assertNull(started(activity, LoginActivity.class));
    }

    @Test
    public void backOnceWarnsBackTwiceCloses() {
        Shop.start().put("GetIndexPopUp", ShopServer.SUCCESS, "success", null);
        MainActivity activity = launch(null);
        Shop.settle();

        // Two presses in a row are needed to leave; the first only warns.
        pressBack(activity);
        assertEquals(activity.getString(R.string.click_again_back), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * The list order is the order in which collect visits the views, so index i is the i-th tab in
     * the layout.
     */
    private static List<SpecialTab> tabs(MainActivity activity) {
        List<SpecialTab> tabs = new ArrayList<>();
        collect(activity.findViewById(R.id.tab), tabs);
        return tabs;
    }

    /**
     * Depth-first walk. A SpecialTab is taken whole and its own children are not searched. Other
     * ViewGroups are searched child by child, and plain views are skipped.
     */
    private static void collect(android.view.View view, List<SpecialTab> out) {
        if (view instanceof SpecialTab) {
            out.add((SpecialTab) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Robolectric's drawable shadow gives the resource id the icon was created from. This works
     * for icons set from a resource id.
     */
    private static int icon(SpecialTab tab) {
        return shadowOf(((ImageView) tab.findViewById(R.id.tab_icon)).getDrawable()).getCreatedFromResId();
    }
}
