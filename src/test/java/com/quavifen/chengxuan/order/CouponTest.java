/*
 * Exercises the coupon screen. Its first page lists coupons from GetCouponList, paged by the
 * pull-to-load layout, and its my-coupons tab loads GetMyCoupon lists shown on pager pages. setUp
 * builds the screen and settles the first list. Tests put page-two answers on the server before
 * loading more, then check row counts, labels, claim requests and the screen a coupon opens.
 */
package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.ui.activity.mine.CouponActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Claim coupons in the coupon centre; my coupons by state, and use one. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private ShopServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
        Shop.clicksOn();
        activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Shop.request("GetCouponList");
        Shop.settle();
    }

    @Test
    public void claimAfterPagingReloadsTheFirstPage() {
        // Page two holds a copy of the first coupon under id 4, so loading it appends exactly one
        // row.
        JsonObject more = Ui.dataElement("GetCouponList").getAsJsonArray().get(0).getAsJsonObject();
        more.addProperty("CouponId", 4);
        JsonArray page2 = new JsonArray();
        page2.add(more);
        server.put("GetCouponList?PageIndex=2", ShopServer.SUCCESS, "success", page2);
        View home = activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = home.findViewById(R.id.recyclerView);
        // The first page has three coupons, and row 1 is already claimed.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("已领取", Ui.str(Ui.row(rv, 1), R.id.button));
        assertEquals("满100可用", Ui.str(Ui.row(rv, 0), R.id.tv_fillAmount));

        // The page-two answer put above survives this clear, as the count of 4 after loading more
        // shows.
        server.clear();
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoLoadMore();
        assertEquals("2", Shop.request("GetCouponList").get("PageIndex"));
        Shop.settle();
        assertEquals(4, rv.getAdapter().getItemCount());

        server.clear();
        // Claiming coupon 1 reloads page 1 with size 15, which drops the appended row and leaves
        // three again.
        Ui.row(rv, 0).findViewById(R.id.button).performClick();
        Ui.fields(Shop.request("GetReceiveCoupon"), "UserId", "1001", "CouponId", "1");
        Ui.fields(Shop.request("GetCouponList"), "PageIndex", "1", "PageSize", "15");
        Shop.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void myUnusedCouponOpensItsCategory() {
        Ui.click(activity.findViewById(R.id.tab_myGroup));
        // The tab sends GetMyCoupon three times. Waiting for all three before settling lets pages
        // 0 and 2 be read with their rows in place.
        Shop.idleUntil(() -> server.requests().stream().filter(r -> r.name.equals("GetMyCoupon")).count() == 3);
        Shop.settle();
        View unused = Ui.page(activity, 0);
        View row = Ui.row(unused.findViewById(R.id.recyclerView), 0);
        assertEquals("水果满50减5", Ui.str(row, R.id.tv_content));
        row.findViewById(R.id.button).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The unused coupon's button opens search results for category 1.
        assertEquals(1, search.getIntExtra("classId1", 0));
        View expired = Ui.page(activity, 2);
        assertEquals(1, ((RecyclerView) expired.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void failedPageIsAskedForAgainOnTheNextLoadMore() {
        // Page two answers with status 500.
        server.put("GetCouponList?PageIndex=2", 500, "服务器繁忙", null);
        View home = activity.getSupportFragmentManager().getFragments().get(0).getView();
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        Shop.request("GetCouponList");
        Shop.settle();
        // After the failure the layout stops loading, and the next load more asks for page 2 again
        // instead of moving past it.
        assertFalse(refresh.isLoading());
        server.clear();
        refresh.autoLoadMore();
        assertEquals("2", Shop.request("GetCouponList").get("PageIndex"));
    }
}
