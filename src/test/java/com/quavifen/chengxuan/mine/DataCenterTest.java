/*
 * Robolectric tests of the data centre and the screens it leads to: achievements, supplier
 * performance, stock, purchase orders and the team. Each test starts with the server from
 * Shop.start(), a signed-in session and the sample user written into UserComm by user(). Tests
 * that need other list contents copy an entry from the server's data file with sample(), change it
 * and register it. Some are registered under a key with a query, such as pageIndex=2 or month=1,
 * so that page or month gets its own answer. Both paging tests pad the first page to ten rows and
 * then wait, with Shop.idleUntil, for the adapter to hold the first page plus the second.
 */
package com.quavifen.chengxuan.mine;

import static com.quavifen.chengxuan.mine.Screens.row;
import static com.quavifen.chengxuan.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.mine.CloudOrderActivity;
import com.quavifen.chengxuan.ui.activity.mine.DataCenterActivity;
import com.quavifen.chengxuan.ui.activity.mine.InviteActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyAchievementActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyEarningsActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyPerformanceActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyStockActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyTeamActivity;
import com.quavifen.chengxuan.ui.activity.mine.PledgeActivity;
import com.quavifen.chengxuan.ui.adapter.MyPerformanceAdapter;
import com.quavifen.chengxuan.ui.adapter.MyStockAdapter;
import com.quavifen.chengxuan.ui.fragment.MyAchievementFragment;
import com.quavifen.chengxuan.ui.fragment.MyTeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Data centre, achievements, supplier performance, stock and purchase orders, team. */
@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {

    @Before
    public void setUp() {
        Shop.start();
        Shop.login();
        user(null, 0);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The signed-in sample user (a level-1 dealer), with one int field changed when named. */
    private static void user(String field, int value) {
        // Each call starts again from SampleUser.user() and, when field is non-null, overwrites
        // that one property with an int before the object is turned into a UserInfoBean.
        JsonObject data = SampleUser.user();
        if (field != null) {
            data.addProperty(field, value);
        }
        UserComm.SetUserInfo(new com.google.gson.Gson().fromJson(data, UserInfoBean.class), true);
    }

    private static JsonElement sample(String entry) {
        // Parses the whole data file on each call, so every caller gets its own tree and may edit
        // it freely. The entry's data member is returned, an object or an array depending on the
        // entry, and an IOException is rethrown unchecked so tests need not declare it.
        try (java.io.FileReader r = new java.io.FileReader(shopserver.ShopServer.dataFile())) {
            return new JsonParser().parse(r).getAsJsonObject().getAsJsonObject(entry).get("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void dataCentreOpensEachEntry() {
        DataCenterActivity activity = Screens.open(DataCenterActivity.class);
        // Level and deposit come from the sample user set in setUp.
        assertEquals("订货商Lv.1（保证金：¥2000）", text(activity.getWindow().getDecorView(), R.id.tv_level));
        // The six entries in the order of their rows in mRecycle; row i must open expected.get(i).
        List<Class<?>> expected = Arrays.asList(MyAchievementActivity.class, MyEarningsActivity.class, CloudOrderActivity.class,
                MyTeamActivity.class, PledgeActivity.class, InviteActivity.class);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < expected.size(); i++) {
            Screens.click(row(activity.findViewById(R.id.mRecycle), i));
            // getNextStartedActivity takes the intent off the shadow's queue, so each turn reads
            // the activity that this row's tap started.
            opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        List<String> names = new ArrayList<>();
        for (Class<?> c : expected) {
            names.add(c.getName());
        }
        // Comparing whole name lists shows every mismatched entry at once in the failure.
        assertEquals(names, opened);
    }

    @Test
    public void achievementsShowTheMonthPersonalAndTeam() throws ReflectiveOperationException {
        MyAchievementActivity activity = Screens.open(MyAchievementActivity.class);
        Shop.settle();
        assertEquals("5200", text(activity.getWindow().getDecorView(), R.id.tv_TotalPrice));
        // Fragment 0 holds the personal list and fragment 1 the team list.
        View personal = Screens.fragment(activity, MyAchievementFragment.class, 0).getView();
        assertEquals("订单编号：CX202405200004", text(row(personal.findViewById(R.id.mRecycle), 0), R.id.tv_orderNum));
        View team = Screens.fragment(activity, MyAchievementFragment.class, 1).getView();
        assertEquals("张**", text(row(team.findViewById(R.id.mRecycle), 0), R.id.tv_user));

        // a month picked, then another: each pick reloads the lists shown, personal and team
        ShopServer shop = Shop.start();
        // a turn of the month wheel, which reports the new month as a scroll does
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        // setValueInternal is a private NumberPicker method. Passing true as its second argument
        // makes the picker notify its value-change listener, which plain setValue does not do.
        turn.setAccessible(true);
        // Two picks in a row, so the second shows that a later pick reloads again too.
        for (int month = 1; month <= 2; month++) {
            JsonElement orders = sample("GetUserAchievement");
            orders.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().addProperty("OrderNo", "CX-MONTH" + month);
            // The answer is keyed with the month query so each pick gets its own orders; its first
            // order number, CX-MONTH1 or CX-MONTH2, tells the answers apart.
            shop.put("GetUserAchievement?month=" + month, 200, "success", orders);
            shop.clear();
            Screens.click(activity.findViewById(R.id.tv_choose_year_month));
            View popup = activity.getWindow().getDecorView();
            // The wheel counts months from zero: for month 1 the value set is 0, and the team
            // request below must then carry month "1".
            turn.invoke(popup.findViewById(R.id.wv_month), month - 1, true);
            Screens.click(popup.findViewById(R.id.ll_ok));
            assertEquals(String.valueOf(month), Shop.request("GetTeamAchievement").get("month"));
            String orderNo = "订单编号：CX-MONTH" + month;
            // Waits on the personal list, whose reload arrives through the looper; the null check
            // keeps text() from being asked for an id the current row 0 lacks.
            Shop.idleUntil(() -> {
                View row = row(Screens.fragment(activity, MyAchievementFragment.class, 0).getView().findViewById(R.id.mRecycle), 0);
                return row.findViewById(R.id.tv_orderNum) != null && orderNo.equals(text(row, R.id.tv_orderNum));
            });
        }
    }

    @Test
    public void supplierPerformanceAddsTheNextPage() {
        user("IsDealer", 0);
        user("IsSupplier", 1);
        // Pads the first page's orderData to ten orders with deep copies of order 0, so the copies
        // do not share one JsonObject with it.
        JsonElement first = sample("SupplierPerformance");
        JsonArray orders = first.getAsJsonObject().getAsJsonArray("orderData");
        while (orders.size() < 10) {
            orders.add(orders.get(0).deepCopy());
        }
        JsonElement second = sample("SupplierPerformance");
        // The second page's first order is renamed CX-PAGE2 so the test can tell where it lands.
        second.getAsJsonObject().getAsJsonArray("orderData").get(0).getAsJsonObject().addProperty("OrderNo", "CX-PAGE2");
        ShopServer shop = Shop.start();
        shop.put("SupplierPerformance", ShopServer.SUCCESS, "success", first);
        // The second page is served under the pageIndex=2 key and the first under the bare name.
        shop.put("SupplierPerformance?pageIndex=2", ShopServer.SUCCESS, "success", second);
        MyPerformanceActivity activity = Screens.open(MyPerformanceActivity.class);
        Shop.settle();
        RecyclerView list = activity.findViewById(R.id.mRecycle);
        // scrolled to the end: the list asks for the next page a second later
        Screens.laidOut(list).scrollToPosition(10);
        Screens.laidOut(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Eleven rows means the first page's ten plus one from the second.
        Shop.idleUntil(() -> ((MyPerformanceAdapter) list.getAdapter()).getData().size() == 11);
        assertEquals("订单编号：CX202405200004", text(row(list, 0), R.id.tv_orderNum));
        // Row 10 is bound only once the list is scrolled to it; it must be the second page's first
        // order.
        list.scrollToPosition(10);
        assertEquals("订单编号：CX-PAGE2", text(row(list, 10), R.id.tv_orderNum));
    }

    @Test
    public void stockAndPurchaseOrdersList() {
        MyStockActivity stock = Screens.open(MyStockActivity.class);
        Shop.settle();
        // Each screen shows the first row of its own sample list after settle.
        assertEquals("纯牛奶 250ml×12", text(row(stock.findViewById(R.id.mRecycle), 0), R.id.tv_title));
        CloudOrderActivity orders = Screens.open(CloudOrderActivity.class);
        Shop.settle();
        assertEquals("订单编号：CX202405100001", text(row(orders.findViewById(R.id.mRecycle), 0), R.id.tv_orderNum));
    }

    @Test
    public void dealerStockAddsTheNextPage() {
        JsonElement first = sample("GetCloudStockList");
        // GetCloudStockList data is a plain array, padded here to ten rows like the performance
        // orders.
        JsonArray rows = first.getAsJsonArray();
        while (rows.size() < 10) {
            rows.add(rows.get(0).deepCopy());
        }
        JsonElement second = sample("GetCloudStockList");
        second.getAsJsonArray().get(0).getAsJsonObject().addProperty("ProductName", "第二页");
        ShopServer shop = Shop.start();
        shop.put("GetCloudStockList", ShopServer.SUCCESS, "success", first);
        shop.put("GetCloudStockList?pageIndex=2", ShopServer.SUCCESS, "success", second);
        MyStockActivity activity = Screens.open(MyStockActivity.class);
        Shop.settle();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.mRefresh)).autoLoadMore();
        RecyclerView list = activity.findViewById(R.id.mRecycle);
        // Twelve rows: the first page's ten and the second page's two, whose first, renamed 第二页,
        // lands at index 10.
        Shop.idleUntil(() -> ((MyStockAdapter) list.getAdapter()).getData().size() == 12);
        assertEquals("纯牛奶 250ml×12", text(row(list, 0), R.id.tv_title));
        // Scrolling to the last position binds rows 10 and 11 so row 10 can be read.
        list.scrollToPosition(11);
        assertEquals("第二页", text(row(list, 10), R.id.tv_title));
    }

    @Test
    public void teamShowsMembersAndLevelCounts() {
        // Level three gets an empty member list of its own, served under the dealerLevel=3 key.
        Shop.start().put("GetUserDealerList?dealerLevel=3", ShopServer.SUCCESS, "success",
                new JsonParser().parse("{\"subordinate\":\"2\",\"level\":\"2\",\"screenlevel\":\"0\",\"list\":[]}"));
        MyTeamActivity activity = Screens.open(MyTeamActivity.class);
        Shop.settle();
        View lower = Screens.fragment(activity, MyTeamFragment.class, 0).getView();
        assertEquals("张**（ID:1002）", text(row(lower.findViewById(R.id.mRecycle), 0), R.id.tv_name));
        // Before a tab is tapped, the label counts level two from the default answer.
        assertEquals("二级订货商(1)", text(lower, R.id.tv_level_num));
        Screens.click(lower.findViewById(R.id.tv_three));
        Shop.settle();
        // After tapping tv_three and settling, the label is rebuilt from the dealerLevel=3 answer.
        assertEquals("三级订货商(0)", text(lower, R.id.tv_level_num));
    }
}
