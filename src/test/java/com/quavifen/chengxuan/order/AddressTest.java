/*
 * Tests the address list and the address editor under Robolectric, with the shop server started, a
 * user logged in and clicks enabled before each test. addresses opens AddressActivity with the
 * given intent, takes its GetAddressList request and settles, so each test starts from a loaded
 * list. The editor is then built from the intent the list started, extras included. The tests
 * check the fields the screens send through Ui.fields, and the toasts raised in order when a form
 * field is missing or malformed.
 */
package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.mine.AddressActivity;
import com.quavifen.chengxuan.ui.activity.mine.AddressCompileActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.util.SharedPreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses: pick one for an order; add with the area picker; edit from parsed text; default and delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() {
        Shop.start();
        Shop.login();
        // Screens.clickNow turns clicks on before each tap, and here it is done once, since many
        // taps below call performClick directly.
        Shop.clicksOn();
    }

    private Activity addresses(Intent intent) {
        Activity activity = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        Shop.request("GetAddressList");
        Shop.settle();
        return activity;
    }

    /**
     * Sets an EditText by id, and a view of another type throws ClassCastException.
     */
    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void pickAnAddressForTheOrder() {
        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("type", 2).putExtra("CartId", "601")).setup().get();
        // The confirm screen's first OrderConfirm request is taken before the answer is settled.
        Shop.request("OrderConfirm");
        Shop.settle();
        Ui.click(confirm.findViewById(R.id.layout_address));
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        // Picking from an order passes type "1" as a string extra, and the same intent then opens
        // the list.
        assertEquals("1", pick.getStringExtra("type"));

        Activity activity = addresses(pick);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals("浙江省杭州市上城区解放路8号", Ui.str(Ui.row(rv, 1), R.id.tv_address));
        // In this mode a row tap finishes the list at once.
        Ui.row(rv, 1).performClick();
        assertTrue(activity.isFinishing());
        Shop.settle();
        // A second OrderConfirm now carries AddressId "702", the address of the second row.
        assertEquals("702", Shop.request("OrderConfirm").get("AddressId"));
    }

    @Test
    public void addAnAddressWithTheAreaPicker() {
        Activity list = addresses(new Intent());
        list.findViewById(R.id.tv_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddressCompileActivity.class.getName(), add.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(AddressCompileActivity.class, add).setup().get();
        // Save is tried after each field is filled, so the toasts come in turn: name, phone, area,
        // then street address.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入收件人姓名！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.tv_name, "王五");
        // Seven digits are rejected as a phone number, and the 11-digit number below passes.
        text(activity, R.id.tv_phone, "1390000");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.tv_phone, "13900003003");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择省市区！", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_city).performClick();
        Ui.pick(activity, 1);
        // The picked area fills tv_city with the province, city and district names joined.
        assertEquals("浙江省杭州市上城区", Ui.str(activity.getWindow().getDecorView(), R.id.tv_city));
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写详细地址！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.ed_address, "延安路1号");
        activity.findViewById(R.id.tv_save).performClick();
        // A new address sends a null addressId and isDefault "0", and the area arrives as three
        // ids: province 330000, city 330100 and district 330102.
        Ui.fields(Shop.request("GetSaveAddress"), "addressId", null, "uId", "1001", "userName", "王五",
                "userPhone", "13900003003", "provinceId", "330000", "cityId", "330100", "areaId", "330102",
                "detailedAddress", "延安路1号", "isDefault", "0");
        // The editor finishes after the answer, and the success toast follows.
        Shop.idleUntil(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAnAddressFromParsedText() {
        Activity list = addresses(new Intent());
        Ui.row(list.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_compile).performClick();
        Activity activity = Robolectric.buildActivity(AddressCompileActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("李四", Ui.str(activity.getWindow().getDecorView(), R.id.tv_name));
        // Parsing with the box empty only raises a toast.
        Ui.click(activity.findViewById(R.id.tv_analysis));
        assertEquals("请输入要解析的地址信息", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.et_analysis_address, "陈选 13800001001 浙江省杭州市西湖区文三路100号");
        Ui.click(activity.findViewById(R.id.tv_analysis));
        // GetAddressPars's answer refills the form, including a new district, before save is
        // tapped.
        Shop.request("GetAddressPars");
        Shop.settle();
        assertEquals("浙江省杭州市西湖区", Ui.str(activity.getWindow().getDecorView(), R.id.tv_city));
        activity.findViewById(R.id.tv_save).performClick();
        // addressId stays "702", so the save updates the edited address with the parsed name and
        // district 330106.
        Ui.fields(Shop.request("GetSaveAddress"), "addressId", "702", "userName", "陈选", "areaId", "330106");
    }

    @Test
    public void provinceWithoutCitiesIsSavedWithoutTheOldArea() {
        // A region with no cities is appended to the GetAreaList data and stored under
        // address_list before the list opens, so the editor's picker offers it.
        JsonArray regions = Ui.dataElement("GetAreaList").getAsJsonArray();
        regions.add(new JsonParser().parse("{\"id\":\"820000\",\"value\":\"澳门\"}"));
        SharedPreUtil.saveString("address_list", regions.toString());
        Activity list = addresses(new Intent());
        Ui.row(list.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_compile).performClick();
        Activity activity = Robolectric.buildActivity(AddressCompileActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.tv_city).performClick();
        Ui.pick(activity, 2);
        assertEquals("澳门", Ui.str(activity.getWindow().getDecorView(), R.id.tv_city));
        activity.findViewById(R.id.tv_save).performClick();
        // The old city and district of address 702 must not go along: both are expected null.
        Ui.fields(Shop.request("GetSaveAddress"), "addressId", "702", "provinceId", "820000", "cityId", null, "areaId", null);
    }

    @Test
    public void setDefaultAndDeleteAfterConfirming() {
        Activity activity = addresses(new Intent());
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // lay_select opens a confirming dialog, and SetAddress is sent only after its positive
        // button.
        Ui.row(rv, 1).findViewById(R.id.lay_select).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.fields(Shop.request("SetAddress"), "addressId", "702", "IsDefault", "1");
        Shop.settle();
        // Delete also waits for a dialog, and its request carries the user id as well.
        Ui.row(rv, 1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.fields(Shop.request("GetDelAddress"), "addressId", "702", "uId", "1001");
    }
}
