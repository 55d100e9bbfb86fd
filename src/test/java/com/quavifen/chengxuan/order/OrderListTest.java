/*
 * Checks the orders screen, whose pager tabs list orders by state through OrderList with pageIndex
 * paging, and the order details screen. The tab helper opens the screen on a start tab from the
 * status extra and settles the first list. It then returns the view of a chosen tab's fragment.
 * asked scans every recorded request for an OrderList of a given state and page. Tests tap a row's
 * buttons and check the order id sent, the toast, and the list or the started screen. The last
 * test swaps the detail answer before cancelling, so the refreshed details show the closed order.
 */
package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.home.ShoppingCartActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderDetailsActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** My orders by state with paging; cancel, receipt, buy again; an order's details, which follow a cancel. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private ShopServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
        Shop.clicksOn();
    }

    /** The list page of the given tab, once the orders list has loaded. */
    private View tab(int status, int tab) {
        // status picks the tab the pager opens on, which is asserted. tab picks whose view is
        // returned, so a caller may read a tab other than the open one.
        activity = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("status", status)).setup().get();
        Shop.request("OrderList");
        Shop.settle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(status, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /**
     * Returns true if any recorded OrderList had this status and page, wherever it sits among the
     * requests. Both values are compared as strings.
     */
    private static boolean asked(ShopServer server, String status, String page) {
        for (ShopServer.Request r : server.requests()) {
            if (r.name.equals("OrderList") && status.equals(r.get("OrderStatus")) && page.equals(r.get("pageIndex"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void allOrdersPageOnAndOpenARowOfPageTwo() {
        JsonObject more = Ui.dataElement("OrderList").getAsJsonArray().get(0).getAsJsonObject();
        more.addProperty("OrderId", 8010);
        JsonArray page2 = new JsonArray();
        page2.add(more);
        // Page two carries one copy of the first order under id 8010.
        server.put("OrderList?pageIndex=2", ShopServer.SUCCESS, "success", page2);
        View page = tab(0, 0);
        // The all-orders tab asks with OrderStatus -1 for page 1.
        assertTrue(asked(server, "-1", "1"));
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        // Page 1 has 7 orders, and the first totals 139.70.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals("订单金额：￥139.70", Ui.str(Ui.row(rv, 0), R.id.tv_allAmount));

        ((SmartRefreshLayout) page.findViewById(R.id.refresh)).autoLoadMore();
        // Waits until the page-2 request appears, then settles its answer.
        Shop.idleUntil(() -> asked(server, "-1", "2"));
        Shop.settle();
        assertEquals(8, rv.getAdapter().getItemCount());
        // Row 7 is the row appended from page two, so the details open with its id 8010.
        Ui.row(rv, 7).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(8010, details.getIntExtra("orderId", 0));
    }

    @Test
    public void cancelAnUnpaidOrderRemovesItsRow() {
        // Tab 2 holds one unpaid order, 8000, whose left button cancels.
        RecyclerView rv = tab(2, 2).findViewById(R.id.recyclerView);
        View row = Ui.row(rv, 0);
        assertEquals("取消订单", Ui.str(row, R.id.btn_left));
        row.findViewById(R.id.btn_left).performClick();
        assertEquals("8000", Shop.request("CancelOrder").get("OrderId"));
        Shop.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // A successful cancel removes the row from the adapter's data, leaving it empty.
        assertTrue(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
    }

    @Test
    public void confirmReceiptAndBuyAgain() {
        // Tab 4 shows order 8002 with a confirm-receipt button on the right.
        RecyclerView received = tab(4, 4).findViewById(R.id.recyclerView);
        View row = Ui.row(received, 0);
        assertEquals("确认收货", Ui.str(row, R.id.btn_right));
        row.findViewById(R.id.btn_right).performClick();
        assertEquals("8002", Shop.request("OrderReceipt").get("OrderId"));
        Shop.settle();
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());

        // Tab 6 comes from the same pager. Its first order, 8004, offers buy again, which opens
        // the cart once OnceAgainBuy is answered.
        RecyclerView done = ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter())
                .getItem(6).getView().findViewById(R.id.recyclerView);
        row = Ui.row(done, 0);
        assertEquals("再次购买", Ui.str(row, R.id.btn_right));
        row.findViewById(R.id.btn_right).performClick();
        assertEquals("8004", Shop.request("OnceAgainBuy").get("OrderId"));
        Shop.settle();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsShowTheOrder() {
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderId", 8002)).setup().get();
        // The details screen asks for the order named by the orderId extra.
        assertEquals("8002", Shop.request("OrderDetail").get("OrderId"));
        Shop.settle();
        View root = details.getWindow().getDecorView();
        assertEquals("待收货", Ui.str(root, R.id.tv_status));
        assertEquals("CX202405200002", Ui.str(root, R.id.tv_orderNum));
        assertEquals("快递配送", Ui.str(root, R.id.tv_expressName));
        assertEquals("￥69.90", Ui.str(root, R.id.allAmount));
        // The discount shows a leading minus even when it is 0.00.
        assertEquals("-￥0.00", Ui.str(root, R.id.fullPrice));
        assertEquals("陈选", Ui.str(root, R.id.tv_AddressName));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // awaiting delivery: no review offered, and no cloud-stock label where the order has none
        assertEquals(View.GONE, Ui.row(details.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_comment).getVisibility());
        // Passes whether the cloud-stock text is absent or merely hidden.
        android.widget.TextView cloud = Ui.text(root, "云仓");
        assertTrue(cloud == null || !cloud.isShown());
    }

    @Test
    public void cancelFromDetailsShowsTheClosedOrder() {
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderId", 8000)).setup().get();
        Shop.request("OrderDetail");
        Shop.settle();
        assertEquals("取消订单", Ui.str(details.getWindow().getDecorView(), R.id.btnLeft));
        // A closed copy of the detail answer, status -1, replaces the one served for order 8000
        // before the cancel.
        JsonObject closed = Ui.data("OrderDetail");
        closed.addProperty("OrderStatus", -1);
        closed.addProperty("OrderStatusName", "已关闭");
        server.put("OrderDetail?OrderId=8000", ShopServer.SUCCESS, "success", closed);
        server.clear();
        Ui.click(details.findViewById(R.id.btnLeft));
        assertEquals("8000", Shop.request("CancelOrder").get("OrderId"));
        // Cancelling from the details reloads them, and the closed state hides the cancel button.
        Shop.request("OrderDetail");
        Shop.settle();
        assertEquals("已关闭", Ui.str(details.getWindow().getDecorView(), R.id.tv_status));
        assertEquals(View.GONE, details.findViewById(R.id.btnLeft).getVisibility());
    }
}
