/*
 * Drives the store list screen under Robolectric against the shop server from Shop.start, checking
 * the request fields each user action sends and what the list shows from the answers. setUp
 * supplies a location fix through the amap.location system property and grants both location
 * permissions before any activity is built. tearDown clears the property, logs out and resets the
 * address picker's static instance so no state carries into the next test. Each test pairs an
 * action with Shop.request to read the request it caused, and with Shop.settle before reading the
 * screen. The row and layout helpers force a measure and layout so RecyclerView holders exist to
 * be found by position.
 */
package com.quavifen.chengxuan.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.mine.ShopActivity;
import com.quavifen.chengxuan.ui.adapter.StoreListAdapter;
import com.quavifen.chengxuan.util.AddressPickerHepler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/** Nearby member stores, opened from the home activity grid (no extras). */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        Shop.start();
        // The value is a comma-separated fix: latitude, longitude, then city, district and street
        // text; the first test checks that the first two arrive as lat 30.28 and lng 120.13.
        System.setProperty("amap.location", "30.28,120.13,杭州市,西湖区,杭州市西湖区文三路90号");
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built so the screen's location request can go ahead
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
        // Logs out so a test that never calls Shop.login, such as likingWhileLoggedOutOpensLogin,
        // starts without a session.
        App.outLogin();
        // Clearing the static instance keeps one test's picker, and the address list it has read,
        // from leaking into the next test.
        ReflectionHelpers.setStaticField(AddressPickerHepler.class, "addressPickerHepler", null);
    }

    /**
     * A single activity is walked through every control in turn, and Shop.start is called again
     * before each step, whose request is then read with Shop.request.
     */
    @Test
    public void findsFiltersSortsSearchesLikesCallsAndNavigates() {
        Shop.login();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, new Intent()).setup().get();

        // The IP lookup answers the sample shop's city, which is used with the AMap fix.
        assertEquals("myip", Shop.request(ShopServer.IP_LOOKUP).get("ip"));
        // pageIndex starts at 1 with pageSize 10, the page size that
        // loadMoreAsksForTheNextPageOnlyAfterAFullPage fills to get a second page.
        ShopServer.Request first = Shop.request("GetStoreList");
        assertEquals("330100", first.get("cityId"));
        assertEquals("30.28", first.get("lat"));
        assertEquals("120.13", first.get("lng"));
        assertEquals("0", first.get("sortType"));
        assertEquals("1", first.get("pageIndex"));
        assertEquals("10", first.get("pageSize"));
        // Areas are asked for with the current city's id as pId; the nearby popup's district list
        // below shows them.
        assertEquals("330100", Shop.request("GetArea").get("pId"));
        // Lets the answers reach the views before the city label and the rows are read.
        Shop.settle();
        assertEquals("杭州市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        View row = row(activity, 0);
        assertEquals("选品会员店（文三路店）", text(row, R.id.tv_shopName));
        // Distances are shown as bands, not raw metres: the first store shows <800M and the second
        // <3.5KM.
        assertEquals("<800M", text(row, R.id.tv_dist));
        assertEquals("<3.5KM", text(row(activity, 1), R.id.tv_dist));

        // like the first store
        Taps.tap(row.findViewById(R.id.btn_good));
        assertEquals("1", Shop.request("GetStoreLike").get("storeId"));
        Shop.settle();
        // The row is fetched again after settling because the like answer rebinds the list, and
        // the old view may no longer be row 0.
        row = row(activity, 0);
        assertEquals("点赞：37", text(row, R.id.tv_good));
        assertEquals("热度：121", text(row, R.id.tv_hot));
        assertEquals("取消点赞", text(row, R.id.btn_good));

        // call it, then navigate to it (no map app: the browser's route page)
        Taps.tap(row.findViewById(R.id.btn_call));
        // getNextStartedActivity removes the intent it returns, so the map tap below reads only
        // its own intent.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88881111", dial.getData().toString());
        Taps.tap(row.findViewById(R.id.btn_map));
        String route = shadowOf(activity).getNextStartedActivity().getData().toString();
        // With no map app the route opens as a web page: its from point is the device fix in
        // longitude,latitude order, and its to point is the store's coordinates with three
        // decimals.
        assertTrue(route, route.startsWith("https://uri.amap.com/navigation?from=120.13,30.28,"));
        assertTrue(route, route.contains("&to=120.130,30.280,"));

        // sort by hot, then by praise
        Shop.start();
        // The hot and praise tabs send sortType 1 and 2; the first request above showed 0 for the
        // default order.
        Taps.tap(activity.findViewById(R.id.ll_hot));
        assertEquals("1", Shop.request("GetStoreList").get("sortType"));
        Shop.start();
        Taps.tap(activity.findViewById(R.id.ll_good));
        assertEquals("2", Shop.request("GetStoreList").get("sortType"));

        // area filter from the nearby popup, then a distance filter replaces it
        Shop.start();
        Taps.tap(activity.findViewById(R.id.ll_near));
        // The popup's lists are reached through the decor view, after a layout so their view
        // holders exist.
        layout(activity);
        RecyclerView left = activity.getWindow().getDecorView().findViewById(R.id.left_Recycle);
        // Left position 1 is a district: it sends areaId 330106 with no distance, and the near tab
        // then shows the district's name.
        Taps.tap(left.findViewHolderForAdapterPosition(1).itemView);
        ShopServer.Request area = Shop.request("GetStoreList");
        assertEquals("330106", area.get("areaId"));
        assertNull(area.get("distance"));
        assertEquals("西湖区", ((TextView) activity.findViewById(R.id.tv_near)).getText().toString());
        Shop.start();
        Taps.tap(activity.findViewById(R.id.ll_near));
        layout(activity);
        left = activity.getWindow().getDecorView().findViewById(R.id.left_Recycle);
        // Left position 0 opens the distance options on the right. Right position 2 sends distance
        // 1000 and drops the earlier areaId, so the two filters never go out together.
        Taps.tap(left.findViewHolderForAdapterPosition(0).itemView);
        layout(activity);
        RecyclerView right = activity.getWindow().getDecorView().findViewById(R.id.right_Recycle);
        Taps.tap(right.findViewHolderForAdapterPosition(2).itemView);
        ShopServer.Request near = Shop.request("GetStoreList");
        assertEquals("1000", near.get("distance"));
        assertNull(near.get("areaId"));

        // screening popup: a goods type
        Shop.start();
        Taps.tap(activity.findViewById(R.id.ll_screening));
        layout(activity);
        View decor = activity.getWindow().getDecorView();
        RecyclerView types = decor.findViewById(R.id.mRecycler);
        // Choosing type position 1 and then submitting sends type 2.
        Taps.tap(types.findViewHolderForAdapterPosition(1).itemView);
        Taps.tap(decor.findViewById(R.id.tv_submit));
        assertEquals("2", Shop.request("GetStoreList").get("type"));

        // search by name
        Shop.start();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("解放");
        // The search runs through the IME search action, as the keyboard's search key would send
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("解放", Shop.request("GetStoreList").get("storeName"));

        // city picker: 广东省 / 广州市
        Shop.start();
        Taps.tap(activity.findViewById(R.id.tv_city));
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<NumberPicker> wheels = new ArrayList<>();
        // The picker is added to the activity content; collect gathers its wheels in view order,
        // and the submit button is found by its tag.
        collect(content, wheels);
        wheels.get(0).setValue(2);
        Taps.tap(content.findViewWithTag("submit"));
        assertEquals("广州市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        // The new city reloads both the areas and the store list, each with id 440100.
        assertEquals("440100", Shop.request("GetArea").get("pId"));
        assertEquals("440100", Shop.request("GetStoreList").get("cityId"));
    }

    /**
     * A province with no cities must send an empty cityId and empty the list rather than keep
     * showing the earlier stores.
     */
    @Test
    public void provinceWithoutCitiesSearchesWithoutACityAndDropsTheOldStores() {
        Taps.saveAddressesWithACitylessProvince();
        // The picker's static instance holds the list it has read, so it is reset after saving so
        // that the activity reads the new list.
        ReflectionHelpers.setStaticField(AddressPickerHepler.class, "addressPickerHepler", null);
        ShopServer server = Shop.start();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, new Intent()).setup().get();
        Shop.request("GetStoreList");
        Shop.settle();
        // From here the list is answered with an empty array, and clear empties the recorded
        // requests so that the request read below is the one the pick sends.
        server.put("GetStoreList", ShopServer.SUCCESS, "success", new com.google.gson.JsonArray());
        server.clear();
        Taps.tap(activity.findViewById(R.id.tv_city));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Value 1 on the first wheel is the second province in the saved list, 澳门, which has no
        // childs.
        Taps.firstWheel(content).setValue(1);
        Taps.tap(content.findViewWithTag("submit"));
        assertEquals("", Shop.request("GetStoreList").get("cityId"));
        Shop.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One item and no data mean the adapter shows only its empty view, so the old stores are
        // gone.
        assertEquals(1, list.getAdapter().getItemCount()); // the empty view
        assertEquals(0, ((StoreListAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void eachCityPickKeepsOneLocationRunning() {
        System.setProperty("amap.location", "30.28,120.13"); // fixes without an address keep the client running
        ShopServer server = Shop.start();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, new Intent()).setup().get();
        Shop.request("GetArea");
        Taps.tap(activity.findViewById(R.id.tv_city));
        Taps.tap(((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("submit"));
        Shop.settle();
        server.clear();
        System.setProperty("amap.location", "30.28,120.13,杭州市,西湖区,杭州市西湖区文三路90号");
        // Four seconds covers two location intervals, so a second client would have had time to
        // deliver a fix as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // two intervals
        Shop.request("GetStoreList");
        Shop.settle();
        // Counted over every request recorded since clear, so one extra client would make this 2.
        assertEquals(1, server.requests().stream().filter(r -> r.name.equals("GetStoreList")).count());
    }

    /**
     * Searches depth-first, so pickers come out in view-tree order; a NumberPicker's own children
     * are not searched.
     */
    private static void collect(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Without Shop.login the list request carries no uId, and a like on a row opens LoginActivity
     * instead.
     */
    @Test
    public void likingWhileLoggedOutOpensLogin() {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, new Intent()).setup().get();
        assertNull(Shop.request("GetStoreList").get("uId"));
        Shop.settle();
        row(activity, 0).findViewById(R.id.btn_good).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Page 2 is asked for because the first answer filled the page of 10. The empty second page
     * adds nothing, so 10 rows remain.
     */
    @Test
    public void loadMoreAsksForTheNextPageOnlyAfterAFullPage() {
        ShopServer server = Shop.start();
        com.google.gson.JsonArray ten = new com.google.gson.JsonArray();
        // Ten stores exactly fill the pageSize of 10 that the first request asks for.
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject store = new com.google.gson.JsonObject();
            store.addProperty("StoreId", String.valueOf(i));
            store.addProperty("StoreName", "店" + i);
            store.addProperty("Distance", "100");
            ten.add(store);
        }
        server.put("GetStoreList", ShopServer.SUCCESS, "success", ten);
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, new Intent()).setup().get();
        Shop.request("GetStoreList");
        Shop.settle();
        server.put("GetStoreList", ShopServer.SUCCESS, "success", new com.google.gson.JsonArray());
        server.clear();
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = activity.findViewById(R.id.mRefresh);
        // Starts a load more, as a pull past the last row would.
        refresh.autoLoadMore();
        assertEquals("2", Shop.request("GetStoreList").get("pageIndex"));
        Shop.settle();
        // Still 10 after the empty page: the empty answer neither adds rows nor clears the first
        // page.
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Lays out first because RecyclerView creates holders only for laid-out positions; the
     * assertion makes a missing row fail with its position instead of returning null.
     */
    private static View row(ShopActivity activity, int position) {
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Idles before measuring so that posted list updates land, and again afterwards so that work
     * posted during layout runs. The fixed 1080 by 4000 size gives room for the rows and popups
     * read by position.
     */
    private static void layout(ShopActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view is cast without a check, so the id must name a TextView inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
