/*
 * Checks the home screen's flash sale entry, the flash sale list with its countdown, paging and
 * refresh, and a flash-sale product's detail, all under Robolectric against the server from
 * Shop.start. Each test reads the request an action caused with Shop.request, and lets the answers
 * reach the views with Shop.settle before it asserts. When a test builds the home activity it
 * keeps it in mainController so that tearDown can destroy it. tearDown then idles the main looper
 * so the posted click re-enabling runs before the next test.
 */
package com.quavifen.chengxuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.LimitBuyActivity;
import com.quavifen.chengxuan.ui.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import shopserver.ShopServer;

/** The flash sale list with its countdown, and a flash-sale item's detail. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest {

    /** The app started by the test, destroyed after it: its home tab keeps laying out (banners, notices). */
    private ActivityController<MainActivity> mainController;

    @After
    public void tearDown() {
        // Null in the tests that never build MainActivity.
        if (mainController != null) {
            // Runs pause, stop and destroy in lifecycle order so the home tab stops its ongoing
            // layout work.
            mainController.pause().stop().destroy();
        }
        // ButterKnife re-enables clicks from a posted runnable; run it before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void flashSaleListOpensItems() {
        Shop.start();
        Shop.login();
        MainActivity main = (mainController = Robolectric.buildActivity(MainActivity.class).setup()).get();
        Shop.request("GetIndexSpikeList");
        Shop.settle();
        View home = null;
        // Looks through the attached fragments for the home tab, and takes its view to find the
        // more link.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
        home.findViewById(R.id.tv_more_limit).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        // The more link passes the sale's id as the int extra SpikeActId, which the list then
        // sends as the string 1.
        assertEquals(1, start.getIntExtra("SpikeActId", 0));

        LimitBuyActivity limit = Robolectric.buildActivity(LimitBuyActivity.class, start).setup().get();
        assertEquals("1", Shop.request("SpikeProductList").get("SpikeActId"));
        Shop.settle();
        // Lays out the list so its row texts and buttons exist to be searched.
        Ui.layout(limit);
        String hour = ((TextView) limit.findViewById(R.id.time_hour)).getText().toString();
        assertTrue(hour, hour.equals("01") || hour.equals("02"));
        assertNotNull(Ui.text(limit, "仅剩30件"));
        assertNotNull(Ui.text(limit, "售罄"));

        // 马上抢 opens product 201 with type 3, the flash-sale detail that
        // flashSaleDetailLimitsQuantity builds, and 原价买 opens product 101 with type 1.
        Ui.click(limit, "马上抢");
        Intent next = shadowOf(limit).getNextStartedActivity();
        assertEquals(201, next.getIntExtra("id", 0));
        assertEquals(3, next.getIntExtra("type", 0));
        Ui.click(limit, "原价买");
        next = shadowOf(limit).getNextStartedActivity();
        assertEquals(101, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void refreshRestartsTheCountdownAndAFailedPageIsAskedAgain() {
        ShopServer shop = Shop.start();
        // The countdown gets this EndTime, and the activity must stay open while the ten seconds
        // idled below run it down.
        shop.put("SpikeProductList", ShopServer.SUCCESS, "success", Collections.singletonMap("EndTime", 5000));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LimitBuyActivity.class).putExtra("SpikeActId", 1);
        LimitBuyActivity limit = Robolectric.buildActivity(LimitBuyActivity.class, start).setup().get();
        Shop.request("SpikeProductList");
        Shop.settle();
        SmartRefreshLayout refresh = limit.findViewById(R.id.refresh);
        shop = Shop.start();
        // A new server fails only page 2 with status 500, while the refresh first reloads the
        // list.
        shop.put("SpikeProductList?pageIndex=2", 500, "error", null);
        refresh.autoRefresh();
        Shop.request("SpikeProductList");
        Shop.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(limit.isFinishing());

        refresh.autoLoadMore();
        // idleUntil keeps running the looper until the page-2 request has been recorded.
        Shop.idleUntil(() -> "2".equals(Shop.request("SpikeProductList").get("pageIndex")));
        Shop.settle();
        // After the failed page the footer must stop loading, or a later load more could not run.
        assertFalse(refresh.isLoading());
        shop.clear();
        // After clear, a new load more must ask for page 2 again, because the failed page never
        // counts as loaded.
        refresh.autoLoadMore();
        assertEquals("2", Shop.request("SpikeProductList").get("pageIndex"));
    }

    /**
     * A type 3 detail is fetched by SpikeId, hides add to cart, and caps the quantity that can be
     * bought.
     */
    @Test
    public void flashSaleDetailLimitsQuantity() {
        Shop.start();
        Shop.login();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("id", 201).putExtra("type", 3);
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, start).setup().get();
        assertEquals("201", Shop.request("SpikeProductById").get("SpikeId"));
        Shop.settle();
        assertEquals("仅剩30件", ((TextView) a.findViewById(R.id.limit_num)).getText().toString());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_addCart).getVisibility());

        // Buy opens the quantity choice, two increments go past the cap, and confirming shows the
        // toast that names the cap of 2.
        a.findViewById(R.id.tv_buy).performClick();
        Shop.settle();
        a.findViewById(R.id.img_add).performClick();
        Shop.settle();
        a.findViewById(R.id.img_add).performClick();
        Shop.settle();
        Ui.click(a, "确定");
        assertEquals("该商品您最多可选择2件", ShadowToast.getTextOfLatestToast());
    }
}
