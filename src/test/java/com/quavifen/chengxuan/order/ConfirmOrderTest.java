/*
 * Walks the order confirmation screen from its entry routes, which the intent's type extra tells
 * apart: 2 with cart ids, 6 with group ids, and 1 for a single product. The confirm helper builds
 * the activity and settles the first quote. Tests then tick coupons, points, cloud stock or gifts
 * and commit. They check the fields of the AddOrder or AddGroupBuyOrder request and the cashier
 * screen started afterwards. Tests that need another quote copy the OrderConfirm answer, change it
 * and put it back on the server before the activity is built.
 */
package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.mine.InvoiceActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.activity.order.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Confirm and place an order (cart, group buy), with coupon and invoice; no address is refused. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /**
     * Kept so tests can replace an answer with put before the screen asks for it.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
        Shop.clicksOn();
    }

    /**
     * Builds the screen from the given intent and settles, so the first quote is on screen when
     * this returns.
     */
    private Activity confirm(Intent intent) {
        Activity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        Shop.settle();
        return activity;
    }

    @Test
    public void cartOrderWithCouponAndInvoiceGoesToCashier() {
        // Type 2 is the cart route, and CartId is the same string the cart's checkout passes on.
        Activity activity = confirm(new Intent().putExtra("type", 2).putExtra("CartId", "601,602"));
        Ui.fields(Shop.request("OrderConfirm"), "Type", "2", "CartId", "601,602", "uId", "1001", "IsCloud", "0");
        assertEquals("陈选", Ui.str(activity.getWindow().getDecorView(), R.id.address_name));
        // 79.80 is two units at 39.90, the quote's one goods line.
        assertEquals("￥79.80", Ui.str(activity.getWindow().getDecorView(), R.id.allAmount));
        assertEquals("共120积分，可抵金额￥1.20", Ui.str(activity.getWindow().getDecorView(), R.id.tv_integral_str));

        // coupon popup: tick the one coupon and confirm -> quoted again with it
        Ui.click(activity.findViewById(R.id.select_coupon));
        View popup = Ui.popup(activity);
        Ui.row(popup.findViewById(R.id.recyclerView), 0).findViewById(R.id.checkbox).performClick();
        Ui.click(popup.findViewById(R.id.tv_commit));
        Shop.settle();
        // Confirming the coupon asks for a new quote, which now carries coupon 1.
        assertEquals("1", Shop.request("OrderConfirm").get("CouponId"));

        // invoice: the invoice list in pick mode answers with the tapped title
        Ui.click(activity.findViewById(R.id.select_invoice));
        // The picker is built from the very intent this screen started, so a row tap answers back.
        // Built from a bare intent, as in InvoiceTest, a tap leaves it open.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), pick.getComponent().getClassName());
        Activity invoices = Robolectric.buildActivity(InvoiceActivity.class, pick).setup().get();
        Shop.request("GetInvoiceList");
        Shop.settle();
        // Tapping the second invoice finishes the picker and returns its title to the
        // select_invoice label. Its id 2 is sent later as InvoiceId.
        Ui.click(Ui.row(invoices.findViewById(R.id.recyclerView), 1));
        Shop.settle();
        assertEquals(true, invoices.isFinishing());
        assertEquals("杭州示例科技有限公司", Ui.str(activity.getWindow().getDecorView(), R.id.select_invoice));

        // points
        Ui.click(activity.findViewById(R.id.lay_Integral));
        // Using points takes 1.20 off 79.80, the amount quoted for the 120 points.
        assertEquals("￥78.60", Ui.str(activity.getWindow().getDecorView(), R.id.allAmount));

        Ui.click(activity.findViewById(R.id.commit));
        // ProductStr holds, per line: product id, item id, quantity, cloud-stock count, price and
        // two zeros. IsJfdk 1 records that points were used.
        Ui.fields(Shop.request("AddOrder"), "Type", "2", "AddressId", "701", "InvoiceId", "2", "IsJfdk", "1",
                "CartId", "601,602", "ProductStr", "101,1011,2,0,39.90,0,0", "RealPrice", "78.60", "FreightPrice", "0.00");
        // Placing the order finishes this screen, and the cashier is started with the new order id
        // 8000.
        Shop.idleUntil(activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(8000, pay.getIntExtra("orderId", 0));
    }

    @Test
    public void groupBuyOrderGoesToCashier() {
        // Type 6 is group buying. The group and open-group ids go straight into OpenGroupConfirm.
        Activity activity = confirm(new Intent().putExtra("type", 6).putExtra("GroupId", 301).putExtra("OpenGroupId", 401));
        Ui.fields(Shop.request("OpenGroupConfirm"), "GroupId", "301", "OpenGroupId", "401", "uId", "1001");
        assertEquals("每日坚果礼盒", Ui.str(activity.getWindow().getDecorView(), R.id.tv_name));
        RecyclerView members = activity.findViewById(R.id.rv_groupPerson);
        // The quoted open group lists three members.
        assertEquals(3, members.getAdapter().getItemCount());

        Ui.click(activity.findViewById(R.id.commit));
        // Group orders go to AddGroupBuyOrder with the 99.00 price and 0.00 freight.
        Ui.fields(Shop.request("AddGroupBuyOrder"), "AddressId", "701", "RealPrice", "99.00", "Freight", "0.00", "ProPrice", "99.00");
        Shop.idleUntil(activity::isFinishing);
        assertEquals(8006, shadowOf(activity).getNextStartedActivity().getIntExtra("orderId", 0));
    }

    @Test
    public void buyNowWithoutAddressIsRefused() {
        JsonObject data = Ui.data("OrderConfirm");
        // A zero AddressId and an empty name make this a quote with no address.
        data.addProperty("AddressId", 0);
        data.addProperty("AddressName", "");
        server.put("OrderConfirm", ShopServer.SUCCESS, "success", data);
        // Type 1 buys one product directly, and the quantity travels as the string extra number.
        Activity activity = confirm(new Intent().putExtra("type", 1).putExtra("ProductId", "101")
                .putExtra("ProductItemId", "1011").putExtra("number", "2"));
        Ui.fields(Shop.request("OrderConfirm"), "Type", "1", "ProductId", "101", "ProductItemId", "1011", "Number", "2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.isAddressEmpty).getVisibility());
        Ui.click(activity.findViewById(R.id.commit));
        // The commit is refused with a toast asking for an address.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cloudStockChangesFreightAndTotal() {
        JsonObject data = Ui.data("OrderConfirm");
        JsonObject line = data.getAsJsonArray("ProductData").get(0).getAsJsonObject();
        // One line of 3 units that may go to cloud stock, with freight of 5 per shipped unit.
        line.addProperty("IsJoinCloud", 1);
        line.addProperty("Number", 3);
        line.addProperty("unitFreight", "5");
        server.put("OrderConfirm", ShopServer.SUCCESS, "success", data);
        Activity activity = confirm(new Intent().putExtra("type", 1).putExtra("ProductId", "101")
                .putExtra("ProductItemId", "1011").putExtra("number", "3"));
        View row = Ui.row(activity.findViewById(R.id.recyclerView), 0);
        row.findViewById(R.id.checkbox_yc).performClick(); // 1 of 3 into cloud stock
        // With 1 of 3 kept in cloud stock, 2 units ship at 5 each, for 10.00. With 2 kept, 1
        // ships, for 5.00.
        assertEquals("+￥10.00", Ui.str(activity.getWindow().getDecorView(), R.id.freightAmount));
        row.findViewById(R.id.img_add).performClick(); // 2 of 3
        assertEquals("+￥5.00", Ui.str(activity.getWindow().getDecorView(), R.id.freightAmount));
        // 84.80 is the quoted 79.80 plus the 5.00 freight.
        assertEquals("￥84.80", Ui.str(activity.getWindow().getDecorView(), R.id.allAmount));
        Ui.click(activity.findViewById(R.id.commit));
        // The fourth ProductStr field is the cloud count, here 2 of 3, and FreightPrice matches
        // the label.
        Ui.fields(Shop.request("AddOrder"), "Type", "1", "ProductStr", "101,1011,3,2,39.90,0,0",
                "FreightPrice", "5.00", "RealPrice", "84.80");
    }

    @Test
    public void cloudCountsAreKeptPerRow() {
        JsonObject data = Ui.data("OrderConfirm");
        JsonArray lines = data.getAsJsonArray("ProductData");
        JsonObject apples = lines.get(0).getAsJsonObject();
        apples.addProperty("IsJoinCloud", 1);
        apples.addProperty("Number", 3);
        // The second line is a deep copy, so changing its ids, quantity and price leaves the first
        // line as it was.
        JsonObject milk = apples.deepCopy();
        milk.addProperty("ProductId", "102");
        milk.addProperty("ProductItemId", "1021");
        milk.addProperty("Number", 1);
        milk.addProperty("ProductPrice", "59.90");
        lines.add(milk);
        server.put("OrderConfirm", ShopServer.SUCCESS, "success", data);
        Activity activity = confirm(new Intent().putExtra("type", 2).putExtra("CartId", "601,602"));
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Row 0 is ticked and raised to 3 of 3 before row 1 is ticked, so each row's count has to
        // move on its own.
        Ui.row(rv, 0).findViewById(R.id.checkbox_yc).performClick();
        Ui.row(rv, 0).findViewById(R.id.img_add).performClick();
        Ui.row(rv, 0).findViewById(R.id.img_add).performClick(); // 3 of 3
        Ui.row(rv, 1).findViewById(R.id.checkbox_yc).performClick(); // 1 of 1
        Ui.click(activity.findViewById(R.id.commit));
        // Lines are joined by a bar, each with its own cloud count: 3 for the first and 1 for the
        // second.
        Ui.fields(Shop.request("AddOrder"), "ProductStr", "101,1011,3,3,39.90,0,0|102,1021,1,1,59.90,0,0");
    }

    @Test
    public void giftPickedByRowOrBoxIsChargedAndSent() {
        JsonObject data = Ui.data("OrderConfirm");
        data.remove("ProductData"); // an answer may come without its goods list
        JsonObject gift = new JsonObject();
        gift.addProperty("Id", 51);
        gift.addProperty("ProductName", "环保购物袋");
        gift.addProperty("ProductPrice", "5.00");
        // One gift at 5.00. With the goods list removed, ProductStr goes out empty.
        gift.addProperty("Type", 1);
        data.getAsJsonArray("GiftData").add(gift);
        server.put("OrderConfirm", ShopServer.SUCCESS, "success", data);
        Activity activity = confirm(new Intent().putExtra("type", 2).putExtra("CartId", "601,602"));
        assertEquals("￥79.80", Ui.str(activity.getWindow().getDecorView(), R.id.allAmount));
        RecyclerView gifts = activity.findViewById(R.id.rv_changeBuy);
        // Tapping the gift row's box area picks it and adds its 5.00 to 79.80.
        Ui.row(gifts, 0).findViewById(R.id.lay_checkbox).performClick();
        assertEquals("￥84.80", Ui.str(activity.getWindow().getDecorView(), R.id.allAmount));
        Ui.click(activity.findViewById(R.id.commit));
        Ui.fields(Shop.request("AddOrder"), "GiftIds", "51", "ProductStr", "", "RealPrice", "84.80");
        // The row area drops the gift again, then the checkbox itself picks it back, so both
        // controls end in the same total.
        Ui.row(gifts, 0).findViewById(R.id.lay_checkbox).performClick(); // put back
        Ui.row(gifts, 0).findViewById(R.id.checkbox).performClick();
        assertEquals("￥84.80", Ui.str(activity.getWindow().getDecorView(), R.id.allAmount));
        // Clearing first means the AddOrder checked next is the one this second commit sends,
        // still with gift 51.
        server.clear();
        Ui.click(activity.findViewById(R.id.commit));
        Ui.fields(Shop.request("AddOrder"), "GiftIds", "51", "RealPrice", "84.80");
    }
}
