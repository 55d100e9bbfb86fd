/*
 * Walks the after-sale flow under Robolectric: applying from an order's items, listing and
 * cancelling requests, opening a request's details, sending return shipping and tracking a
 * shipment. setUp starts the shop server and keeps its handle for overriding answers. It also logs
 * in, turns clicks on and starts an Events listener whose recorded whats a test can check, and
 * tearDown stops that listener. Each screen is built from the intent the previous one started,
 * taken with next, so extras pass on as the app sets them.
 */
package com.quavifen.chengxuan.order;

import com.quavifen.chengxuan.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.order.AfterDetailsActivity;
import com.quavifen.chengxuan.ui.activity.order.AfterSaleActivity;
import com.quavifen.chengxuan.ui.activity.order.AfterSaleApplyActivity;
import com.quavifen.chengxuan.ui.activity.order.CommitLogisticsActivity;
import com.quavifen.chengxuan.ui.activity.order.LogisticsActivity;
import com.quavifen.chengxuan.ui.activity.order.LogisticsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderAfterSaleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Apply for after-sale, track it, send return shipping, track a shipment. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * Returned by Shop.start, and used to replace an answer with a 500 failure or a success that
     * carries data.
     */
    private ShopServer server;
    private Events events;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
        Shop.clicksOn();
        events = Events.listen();
    }

    @After
    public void tearDown() {
        // Stopping the listener after each test keeps it from collecting the next test's events.
        events.stop();
    }

    /**
     * Returns and removes the oldest intent the activity started, or null when none is queued.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void applyForRefundFromTheOrdersItems() {
        Activity items = Robolectric.buildActivity(OrderAfterSaleActivity.class,
                new Intent().putExtra("orderId", 8001).putExtra("type", 2)).setup().get();
        // The items screen sends its list request, with order 8001 and user 1001, as soon as it is
        // set up.
        Ui.fields(Shop.request("GetOrderServiceListByOrderId"), "orderId", "8001", "uId", "1001");
        Shop.settle();
        // a pull to refresh ends, whether its answer comes or fails
        SmartRefreshLayout refresh = items.findViewById(R.id.refresh);
        refresh.autoRefresh();
        Shop.idleUntil(() -> !refresh.isRefreshing());
        // The second refresh gets a 500 answer, and its refreshing state must end just as the
        // first one's did.
        server.put("GetOrderServiceListByOrderId", 500, "服务器错误", null);
        refresh.autoRefresh();
        Shop.idleUntil(() -> !refresh.isRefreshing());
        View row = Ui.row(items.findViewById(R.id.recyclerView), 0);
        assertEquals("申请售后", Ui.str(row, R.id.button));
        row.findViewById(R.id.button).performClick();
        Intent apply = next(items);
        assertEquals(AfterSaleApplyActivity.class.getName(), apply.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(AfterSaleApplyActivity.class, apply).setup().get();
        // Committing before a type is chosen only raises a toast.
        Ui.click(activity.findViewById(R.id.tv_commit));
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());
        Ui.click(activity.findViewById(R.id.lay_type));
        // Choice 1 of the type picker is sent below as type "2", and choice 2 of the reason list
        // as reasonType "3". The request codes are not the picker positions.
        Ui.pick(activity, 1);
        assertEquals("仅退款", Ui.str(activity.getWindow().getDecorView(), R.id.tv_type));
        Ui.click(activity.findViewById(R.id.lay_reason));
        // The reason list is fetched only when its field is tapped, and it must be answered before
        // a reason can be picked.
        Shop.request("GetServiceReasonList");
        Shop.settle();
        Ui.pick(activity, 2);
        ((EditText) activity.findViewById(R.id.ed_content)).setText("发错了");
        Ui.click(activity.findViewById(R.id.img_add)); // stays at the ordered 1
        Ui.click(activity.findViewById(R.id.tv_commit));
        Ui.fields(Shop.request("SendOrderService"), "uId", "1001", "orderId", "8001", "orderItemId", "80011",
                "type", "2", "reasonType", "3", "number", "1", "remark", "发错了");
        Shop.idleUntil(activity::isFinishing);
        // Event 11 must have been posted by the submit, along with the finish and the start of the
        // after-sale list.
        assertTrue(events.whats.contains(11));
        assertEquals(AfterSaleActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void trackCancelAndOpenDetailsThenFillInShipping() {
        Activity activity = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        Shop.request("GetOrderServiceList");
        Shop.settle();
        // The rows are read from the list's first page, through Ui.page(activity, 0).
        RecyclerView rv = Ui.page(activity, 0).findViewById(R.id.recyclerView);
        View row = Ui.row(rv, 0);
        assertEquals("待审核", Ui.str(row, R.id.tv_status));
        // The first row's button cancels request 9101 directly, with no dialog, and after the
        // answer the button's label changes.
        row.findViewById(R.id.button).performClick();
        assertEquals("9101", Shop.request("SendOrderServiceDel").get("serviceId"));
        Shop.settle();
        assertEquals("已取消售后", ShadowToast.getTextOfLatestToast());
        assertEquals("重新申请", Ui.str(Ui.row(rv, 0), R.id.button));

        // The second row, request 9102, opens its details, and the details screen at once asks for
        // that id.
        Ui.row(rv, 1).findViewById(R.id.button).performClick();
        Intent detailsIntent = next(activity);
        assertEquals(AfterDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(AfterDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("9102", Shop.request("GetOrderServiceDetail").get("serviceId"));
        Shop.settle();
        assertEquals("退货退款", Ui.str(details.getWindow().getDecorView(), R.id.tv_type));
        assertEquals("￥69.90", Ui.str(details.getWindow().getDecorView(), R.id.tv_allAmount));
        Ui.row(details.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_editLogistics).performClick();
        Intent fill = next(details);
        assertEquals(CommitLogisticsActivity.class.getName(), fill.getComponent().getClassName());
        // serviceId travels as an int extra, and 0 would mean it was missing.
        assertEquals(9102, fill.getIntExtra("serviceId", 0));
    }

    @Test
    public void submitReturnShipping() {
        server.put("SendOrderServiceExpress", ShopServer.SUCCESS, "success", "ok"); // a server that answers with data
        Activity activity = Robolectric.buildActivity(CommitLogisticsActivity.class,
                new Intent().putExtra("serviceId", 9102)).setup().get();
        Ui.click(activity.findViewById(R.id.tv_commit));
        // The courier name is checked first, and both fields are filled before the second commit.
        assertEquals("请填写物流名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.tv_logisticsName)).setText("顺丰速运");
        ((EditText) activity.findViewById(R.id.tv_logisticsNum)).setText("SF999");
        Ui.click(activity.findViewById(R.id.tv_commit));
        Ui.fields(Shop.request("SendOrderServiceExpress"), "serviceId", "9102", "expressName", "顺丰速运", "expressNo", "SF999");
        // The screen finishes after the answer and shows the success toast.
        Shop.idleUntil(activity::isFinishing);
        assertEquals("物流信息填写成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackAShipment() {
        Activity activity = Robolectric.buildActivity(LogisticsActivity.class,
                new Intent().putExtra("orderId", 8002).putExtra("orderStatus", 2)).setup().get();
        // orderId 8002 goes in as an int extra and leaves as the string OrderId of
        // OrderLogisticsList.
        assertEquals("8002", Shop.request("OrderLogisticsList").get("OrderId"));
        Shop.settle();
        View row = Ui.row(activity.findViewById(R.id.recyclerView), 0);
        // Each row shows the courier and the tracking number joined by a colon.
        assertEquals("顺丰速运:SF1234567890", Ui.str(row, R.id.tv_logisticsNum));
        row.performClick();
        Intent detailsIntent = next(activity);
        assertEquals(LogisticsDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(LogisticsDetailsActivity.class, detailsIntent).setup().get();
        // The tapped row passes its logistic id 9001, which the details screen asks for at once.
        assertEquals("9001", Shop.request("OrderLogisticsInfo").get("LogisticId"));
        Shop.settle();
        assertEquals("SF1234567890", Ui.str(details.getWindow().getDecorView(), R.id.tv_num));
        // The two entries are counted on the adapter, not on laid-out rows.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
