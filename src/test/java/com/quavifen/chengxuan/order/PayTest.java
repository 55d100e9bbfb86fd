/*
 * Runs the cashier screen, PayActivity, on Robolectric against the ShopServer that Shop starts for
 * each test, after a login and with an event listener open. pay() opens the cashier for order 8000
 * and settles its pay-rule request, so the pay rows are already shown or hidden when a test taps
 * them. Tests plant answers with server.put before the screen asks for them. They read what the
 * screen sent with Shop.request. They judge the outcome by the next started activity, by whether
 * the cashier finishes, and by the events posted. tearDown clears the static paid answers on
 * PayTask and UnifyPayPlugin, so one test's payment result does not carry into the next.
 */
package com.quavifen.chengxuan.order;

import com.quavifen.chengxuan.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonObject;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.order.PayActivity;
import com.quavifen.chengxuan.ui.activity.order.PayResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.ShopServer;

/** The cashier: rows by the pay rules, balance with the pay password, the pay SDKs, the result screen. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Fresh for each test; used to plant answers and to read the log of requests the screen sent.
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

    /**
     * Resets the flags that unionWeChatPaidQueriesStatusAndShowsResult and
     * directAlipayPaidForPayMethodOne set to true.
     */
    @After
    public void tearDown() {
        events.stop();
        PayTask.setAnswerPaid(false);
        UnifyPayPlugin.setAnswerPaid(false);
    }

    /**
     * setup() takes the cashier through create, start and resume. The screen then asks for the pay
     * rules, and settling lets their answer lay out the rows before the caller looks at them.
     */
    private ActivityController<PayActivity> pay() {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("orderId", 8000)).setup();
        Shop.request("GetPayRule");
        Shop.settle();
        return controller;
    }

    /**
     * Each call takes one intent off the shadow's started queue, so a second call no longer sees
     * it; returns null when nothing was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void balanceWithPayPasswordThenResultBackHome() {
        server.put("OrderPay", ShopServer.SUCCESS, "支付成功", null);
        Activity activity = pay().get();
        // The init request carries the order id from the launch intent.
        assertEquals("8000", Shop.request("PayOrderInit").get("OrderId"));
        assertEquals("￥119.80", Ui.str(activity.getWindow().getDecorView(), R.id.tv_payAmount));
        assertEquals(View.GONE, activity.findViewById(R.id.lay_yongjin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_yue).getVisibility());

        // Choosing balance and paying opens the keypad popup instead of sending the payment at
        // once.
        Ui.click(activity.findViewById(R.id.lay_yue));
        Ui.click(activity.findViewById(R.id.tv_pay));
        View popup = Ui.popup(activity);
        GridView keys = popup.findViewById(R.id.gv_pass);
        for (int key : new int[] {0, 1, 2, 3, 4, 10}) { // 1 2 3 4 5 0
            keys.getAdapter().getView(key, null, keys).findViewById(R.id.ll_btn).performClick();
        }
        // The password is checked first; only then is OrderPay sent, with the balance TopupType.
        Ui.fields(Shop.request("PayPasswordVer"), "uId", "1001", "password", "123450");
        Ui.fields(Shop.request("OrderPay"), "OrderId", "8000", "TopupType", "3302");
        // The cashier finishing shows the paid answer was handled; by then event 5 has been posted
        // and the result screen started.
        Shop.idleUntil(activity::isFinishing);
        assertTrue(events.whats.contains(5));
        Intent result = next(activity);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("订单编号：CX202405200000", result.getStringExtra("orderNum"));

        // The result screen is built from the very intent the cashier sent; its go-home button
        // posts 20 and closes it.
        Activity done = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("￥119.80", result.getStringExtra("payAmount"));
        Ui.click(done.findViewById(R.id.tv_goHome));
        assertTrue(events.whats.contains(20));
        assertTrue(done.isFinishing());
    }

    /**
     * With the default rules the union Alipay row is preselected, so paying without a tap sends
     * TopupType 0902. No paid flag or paid status answer is planted, so the check after returning
     * leaves the order unpaid.
     */
    @Test
    public void unionAlipayIsCheckedOnReturnAndStaysUnpaid() {
        ActivityController<PayActivity> controller = pay();
        PayActivity activity = controller.get();
        Ui.click(activity.findViewById(R.id.tv_pay));
        assertEquals("0902", Shop.request("OrderPay").get("TopupType"));
        Shop.settle();
        // Pausing and resuming is what the screen sees on return. The three idle seconds let its
        // delayed status query go out.
        controller.pause().resume(); // back from the Alipay app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Shop.request("QueryPayStatus");
        Shop.settle();
        assertFalse(activity.isFinishing());
        assertNull(next(activity));
    }

    /**
     * The union plugin reports paid and the status query answers paid. So after the WeChat row is
     * tapped, the cashier sends 0802, checks the status for order 8000 and then opens the result.
     */
    @Test
    public void unionWeChatPaidQueriesStatusAndShowsResult() {
        UnifyPayPlugin.setAnswerPaid(true);
        server.put("QueryPayStatus", ShopServer.SUCCESS, "已支付", null);
        PayActivity activity = pay().get();
        Ui.click(activity.findViewById(R.id.lay_weChat));
        Ui.click(activity.findViewById(R.id.tv_pay));
        assertEquals("0802", Shop.request("OrderPay").get("TopupType"));
        assertEquals("8000", Shop.request("QueryPayStatus").get("OrderId"));
        Shop.idleUntil(activity::isFinishing);
        assertEquals(PayResultActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * PayMethod 1 in the init answer switches the cashier to direct payment: the WeChat and
     * balance rows hide and the commission row shows. Paying then sends 3402 through PayTask,
     * whose paid flag lets the status check finish the cashier.
     */
    @Test
    public void directAlipayPaidForPayMethodOne() {
        JsonObject init = Ui.data("PayOrderInit");
        init.addProperty("PayMethod", 1);
        server.put("PayOrderInit", ShopServer.SUCCESS, "success", init);
        server.put("QueryPayStatus", ShopServer.SUCCESS, "已支付", null);
        PayTask.setAnswerPaid(true);
        PayActivity activity = pay().get();
        assertEquals(View.GONE, activity.findViewById(R.id.lay_weChat).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_yue).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_yongjin).getVisibility());
        Ui.click(activity.findViewById(R.id.tv_pay));
        assertEquals("3402", Shop.request("OrderPay").get("TopupType"));
        Shop.request("QueryPayStatus");
        Shop.idleUntil(activity::isFinishing);
        assertEquals(PayResultActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * IsUnionAliPay 0 hides the Alipay row, which leaves no method chosen. Paying then only shows
     * a toast and, as the server log confirms, sends no OrderPay until a row is picked.
     */
    @Test
    public void hiddenDefaultMethodAsksForAChoiceBeforePaying() {
        JsonObject rule = Ui.data("GetPayRule");
        rule.addProperty("IsUnionAliPay", 0);
        server.put("GetPayRule", ShopServer.SUCCESS, "success", rule);
        PayActivity activity = pay().get();
        assertEquals(View.GONE, activity.findViewById(R.id.lay_aliPay).getVisibility());
        Ui.click(activity.findViewById(R.id.tv_pay));
        Shop.settle();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.name.equals("OrderPay")));
        Ui.click(activity.findViewById(R.id.lay_weChat));
        Shop.clicksOn();
        Ui.click(activity.findViewById(R.id.tv_pay));
        assertEquals("0802", Shop.request("OrderPay").get("TopupType"));
    }
}
