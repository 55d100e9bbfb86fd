/*
 * Drives the fifth tab of MainActivity under Robolectric against a shop server that each test
 * starts first. The tests check the account header, the growth bar when a limit is zero, the
 * dealer offer dialog and the launches from the menu grid. openMineTab logs in, opens
 * MainActivity, taps the fifth button of the tab row and returns the view of whichever
 * MineFragment is attached. The activity field keeps that screen for the clipboard, decor-view and
 * started-intent checks. tearDown closes every opened screen through Screens.closeAll, so no
 * screen stays on the event bus into the next test.
 */
package com.quavifen.chengxuan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.rxbus2.RxBus;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.mine.CheckInActivity;
import com.quavifen.chengxuan.ui.activity.mine.HelpCenterActivity;
import com.quavifen.chengxuan.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;



/** The Mine tab as MainActivity shows it (tab 4), its dealer offer and its menu grid. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Set by openMineTab and read afterwards for system services, the window's decor view and the
     * shadow's queue of started intents.
     */
    private MainActivity activity;

    /** The sample user with one field changed. */
    static JsonObject user(String field, String value) {
        // SampleUser parses the data file again on each call, so changing this object leaves other
        // callers' objects untouched.
        JsonObject data = SampleUser.user();
        // addProperty replaces an existing field of that name, and the value goes in as a JSON
        // string even where it is a number, such as "0".
        data.addProperty(field, value);
        return data;
    }

    /**
     * Shop.settle runs after the opening and again after the tab tap, before the fragment's view
     * is read.
     */
    private View openMineTab() {
        Shop.login();
        activity = Screens.open(MainActivity.class);
        Shop.settle();
        // The tab bar's first child holds the tab buttons, and index 4 picks the fifth of them.
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab)).getChildAt(0);
        Screens.click(row.getChildAt(4));
        Shop.settle();
        // The fragment is found by type, not by tag or position, and if none is attached the test
        // fails with an AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no MineFragment");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void overviewShowsTheAccountAndHidesEarnings() {
        Shop.start();
        View mine = openMineTab();
        assertEquals("陈小选", text(mine, R.id.tv_name));
        assertEquals("ID：1001", text(mine, R.id.tv_id));
        assertEquals("成长值：1500/3000", text(mine, R.id.tv_growthValue));
        // Growth 1500 of a 3000 limit is half, so the bar is expected at 50.
        assertEquals(50, ((ProgressBar) mine.findViewById(R.id.progressBar)).getProgress());
        assertEquals("2", text(mine, R.id.v_msg));
        // After the look toggle is tapped, the earnings amount reads as six asterisks.
        Screens.click(mine.findViewById(R.id.ll_look));
        assertEquals("******", text(mine, R.id.tv_price));
        // The copy button puts only the bare id, without its label, on the clipboard.
        Screens.click(mine.findViewById(R.id.tv_copy));
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void zeroGrowthLimitShowsAFullBar() {
        // With the dealer limit set to 0, the bar is expected full, with progress equal to max.
        Shop.start().put("GetUserInfo", ShopServer.SUCCESS, "success", user("dealerlimit", "0"));
        View mine = openMineTab();
        ProgressBar bar = mine.findViewById(R.id.progressBar);
        assertEquals(bar.getMax(), bar.getProgress());
        // The second pass uses a non-dealer user with a zero vip limit, so the other limit's zero
        // case is covered too.
        JsonObject member = user("IsDealer", "0");
        member.addProperty("viplimit", "0");
        Shop.start().put("GetUserInfo", ShopServer.SUCCESS, "success", member);
        // The bar is reset to 0, so a full bar afterwards can only come from the reload.
        bar.setProgress(0);
        // a pull to refresh loads the user again
        RxBus.getDefault().post(new RefreshEvent<>(5, null));
        Shop.request("GetUserInfo");
        Shop.settle();
        // For the member, the label shows growth 320 over the zero limit unchanged, while the bar
        // still reads full.
        assertEquals("成长值：320/0", text(mine, R.id.tv_growthValue));
        assertEquals(bar.getMax(), bar.getProgress());
    }

    /**
     * Counts the views with this id that are shown, meaning the view and all its ancestors are
     * visible and attached, recursing through every ViewGroup. The tests use it to count open
     * offer dialogs.
     */
    static int count(View v, int id) {
        int n = v.getId() == id && v.isShown() ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += count(((ViewGroup) v).getChildAt(i), id);
            }
        }
        return n;
    }

    @Test
    public void dealerOfferIsSentOnceAccepted() {
        // With IsRead set to "0", the user loads get the dealer offer.
        Shop.start().put("GetUserInfo", ShopServer.SUCCESS, "success", user("IsRead", "0"));
        openMineTab();
        View decor = activity.getWindow().getDecorView();
        // shown on each load of the user: the app's start and the tab's selection
        Shop.idleUntil(() -> count(decor, R.id.btn_get) == 2);
        assertNotNull(Screens.withText(decor, "恭喜您达到一级订货商条件，是否立即升级？"));
        // This is called without the IsRead override, so later loads get the stored sample user.
        Shop.start(); // the shop will have marked the offer read
        // findViewById returns the first btn_get in the decor tree, which is one of the two
        // dialogs.
        Screens.click(decor.findViewById(R.id.btn_get));
        assertEquals("1001", Shop.request("SendOneLevelDealer").get("uId"));
        Shop.request("GetUserInfo");
        Shop.settle();
        // The count after accepting becomes the baseline, however many dialogs are still open.
        int shown = count(decor, R.id.btn_get);
        // accepted: redrawing the tab brings no new offer
        com.luck.picture.lib.rxbus2.RxBus.getDefault().post(new com.quavifen.chengxuan.common.RefreshEvent<>(6, null));
        Shop.settle();
        // Equal counts mean the redraw added no offer button.
        assertEquals(shown, count(decor, R.id.btn_get));
    }

    /**
     * Lays the grid out 1080 wide and at most 2000 tall, so its cells exist, then returns the
     * first child whose title matches. A cell below that height is not found.
     */
    private View menuCell(View mine, String title) {
        RecyclerView grid = mine.findViewById(R.id.mRecycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (title.equals(text(cell, R.id.tv_title))) {
                return cell;
            }
        }
        throw new AssertionError("no menu cell " + title);
    }

    @Test
    public void menuOpensByTitle() {
        Shop.start();
        View mine = openMineTab();
        Screens.click(menuCell(mine, "每日签到"));
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // help center's start.
        assertEquals(CheckInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.click(menuCell(mine, "帮助中心"));
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuServiceOpensTheChat() {
        Shop.start();
        // The service cell's path is exercised with write-storage permission already granted,
        // before the tab opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View mine = openMineTab();
        // Each call removes one queued intent, and the empty loop drains them, so only the chat's
        // start remains for the assertion.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop earlier starts
        }
        Screens.click(menuCell(mine, "专属客服"));
        Shop.settle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertNotNull("chat opened", chat);
        // Only the chat library's package prefix is checked, not a class name.
        assertTrue(chat.getComponent().getClassName().startsWith("com.meiqia"));
    }
}
