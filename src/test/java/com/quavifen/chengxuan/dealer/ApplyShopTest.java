/*
 * Robolectric tests of the store application screen and of the data centre button that leads to
 * it, run as a logged-in level-1 dealer 1001 whose store flag setUp sets to 0. openFromDataCenter
 * taps the button and builds ApplyShopActivity from the intent that tap started, so the form gets
 * the data centre's extras. The region is picked with the address wheel and its submit tag, photos
 * come through Taps.pickPhoto, and the position comes from the amap.geocode system property. Tests
 * set that property before building the screen, and tearDown clears it. A store flag of -1 makes
 * the form fetch and fill in the earlier application with GetStoreAuditResult, while other tests
 * check the toasts that refuse a submit.
 */
package com.quavifen.chengxuan.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.mine.ApplyShopActivity;
import com.quavifen.chengxuan.ui.activity.mine.DataCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import shopserver.ShopServer;

/** Apply to open a store, from the data centre's button. */
@RunWith(RobolectricTestRunner.class)
public class ApplyShopTest {

    private ShopServer server;

    @Before
    public void setUp() {
        // The server is started and the user logged in before any activity exists, since the
        // screens send requests during setup().
        server = Shop.start();
        Shop.login();
        UserInfoBean user = new UserInfoBean();
        user.setIsDealer(1);
        user.setDealerLevel(1);
        user.setIsStore(0);
        user.setDeposit("1000");
        user.setUserName("陈小选");
        user.setUserIcon("/img/user1.png");
        // Both the form and the data centre read this static user, so it is set before either is
        // built.
        UserComm.userInfo = user;
    }

    @After
    public void tearDown() {
        // Clearing the geocode property keeps one test's position from leaking into the next.
        System.clearProperty("amap.geocode");
        UserComm.userInfo = null;
        App.outLogin();
    }

    @Test
    public void appliesWithRegionPhotosAndGeocodedPosition() throws IOException {
        // The property gives the geocoder an answer for the full address, and its lat and lng come
        // back in the request below.
        System.setProperty("amap.geocode", "浙江省杭州市上城区解放路=30.25,120.17,330102");
        ApplyShopActivity activity = openFromDataCenter();

        Taps.tap(activity.findViewById(R.id.tv_agreement));
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_isAgree)).isChecked());
        // Takes whatever intent the agreement tap started, so it is not mistaken for a later
        // screen.
        shadowOf(activity).getNextStartedActivity();
        ((EditText) activity.findViewById(R.id.et_name)).setText("陈选");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001001");
        // Runs pending main-looper work before the region picker is opened.
        idle();
        Taps.tap(activity.findViewById(R.id.tv_address_city));
        ViewGroup content = activity.findViewById(android.R.id.content);
        NumberPicker province = Taps.firstWheel(content);
        // Wheel index 1 of the province list, with the other wheels left as they are, gives
        // 浙江省杭州市上城区 and the ids 330000, 330100 and 330102 checked below.
        province.setValue(1);
        Taps.tap(content.findViewWithTag("submit"));
        assertEquals("浙江省杭州市上城区", ((TextView) activity.findViewById(R.id.tv_address_city)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_address_content)).setText("解放路8号");

        Taps.pickPhoto(activity, R.id.rl_md);
        assertTrue(Shop.request("UploadStoreImg").get("img").startsWith("data:image/jpeg;base64,"));
        Shop.idleUntil(() -> activity.findViewById(R.id.iv_md).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_img1).getVisibility());
        // The shop is started again before the licence photo, and the asserts below expect both
        // imgPath and license to be /img/upload1.png.
        Shop.start();
        Taps.pickPhoto(activity, R.id.rl_yyzz);
        Shop.request("UploadStoreImg");
        Shop.idleUntil(() -> activity.findViewById(R.id.iv_yyzz).getVisibility() == View.VISIBLE);

        Taps.tap(activity.findViewById(R.id.tv_submit));
        ShopServer.Request sent = Shop.request("SendStoreApplication");
        assertEquals("1001", sent.get("uId"));
        assertEquals("陈选", sent.get("storeName"));
        assertEquals("13800001001", sent.get("storePhone"));
        assertEquals("330000", sent.get("provinceId"));
        assertEquals("330100", sent.get("cityId"));
        assertEquals("330102", sent.get("areaId"));
        assertEquals("解放路8号", sent.get("detailedAddress"));
        assertEquals("/img/upload1.png", sent.get("imgPath"));
        assertEquals("/img/upload1.png", sent.get("license"));
        assertEquals("30.25", sent.get("lat"));
        assertEquals("120.17", sent.get("lng"));
        // On success the screen finishes and sets the user's store flag to 2, the value the data
        // centre answers with its awaiting-audit toast.
        Shop.idleUntil(activity::isFinishing);
        assertEquals("上传成功，等待审核！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, UserComm.userInfo.getIsStore());
    }

    @Test
    public void failedReviewFillsInTheEarlierAnswersAndResubmits() {
        // With flag -1 the data centre asks for confirmation in a dialog before it starts the
        // form.
        UserComm.userInfo.setIsStore(-1);
        System.setProperty("amap.geocode", "浙江省杭州市西湖区文三路=30.28,120.13");
        DataCenterActivity center = Robolectric.buildActivity(DataCenterActivity.class, new Intent()).setup().get();
        Taps.tap(center.findViewById(R.id.tv_apply_shop));
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        Intent open = shadowOf(center).getNextStartedActivity();
        ApplyShopActivity activity = Robolectric.buildActivity(ApplyShopActivity.class, open).setup().get();

        // The form asks for user 1001's earlier audit result and fills its fields from the answer.
        assertEquals("1001", Shop.request("GetStoreAuditResult").get("uId"));
        Shop.idleUntil(() -> "选品会员店".equals(((EditText) activity.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("13800001001", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) activity.findViewById(R.id.tv_address_city)).getText().toString());
        assertEquals("文三路100号", ((EditText) activity.findViewById(R.id.et_address_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_md).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_yyzz).getVisibility());

        ((CheckBox) activity.findViewById(R.id.cb_isAgree)).setChecked(true);
        Taps.tap(activity.findViewById(R.id.tv_submit));
        ShopServer.Request sent = Shop.request("SendStoreApplication");
        // The area, photos and latitude sent are the restored ones, since only the agreement box
        // was changed by the test.
        assertEquals("330106", sent.get("areaId"));
        assertEquals("/img/store1.png", sent.get("imgPath"));
        assertEquals("/img/license1.png", sent.get("license"));
        assertEquals("30.28", sent.get("lat"));
    }

    @Test
    public void earlierApplicationInAProvinceWithoutCitiesIsRestored() {
        // Saves an address list holding a province with no cities, which the form must label by
        // the province alone.
        Taps.saveAddressesWithACitylessProvince();
        // Province 820000 with empty city and area ids is restored as just 澳门.
        server.put("GetStoreAuditResult", ShopServer.SUCCESS, "success", new JsonParser().parse("{\"StoreName\":\"选品会员店\","
                + "\"StorePhone\":\"13800001001\",\"ProvinceId\":\"820000\",\"CityId\":\"\",\"AreaId\":\"\",\"Status\":\"-1\"}"));
        UserComm.userInfo.setIsStore(-1);
        ApplyShopActivity activity = Robolectric.buildActivity(ApplyShopActivity.class, new Intent()).setup().get();
        Shop.request("GetStoreAuditResult");
        Shop.idleUntil(() -> "选品会员店".equals(((EditText) activity.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("澳门", ((TextView) activity.findViewById(R.id.tv_address_city)).getText().toString());
    }

    @Test
    public void dataCentreRefusesWhileUnderReviewOrBelowLevelOne() {
        // Store flag 2 is refused with the awaiting-audit toast.
        UserComm.userInfo.setIsStore(2);
        DataCenterActivity center = Robolectric.buildActivity(DataCenterActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, center.findViewById(R.id.tv_apply_shop).getVisibility());
        Taps.tap(center.findViewById(R.id.tv_apply_shop));
        assertEquals("您的申请正在审核中...", ShadowToast.getTextOfLatestToast());
        UserComm.userInfo.setDealerLevel(2);
        idle();
        Taps.tap(center.findViewById(R.id.tv_apply_shop));
        // Raising the dealer level to 2 brings the level refusal instead, and neither tap starts a
        // screen.
        assertEquals("您的等级不足1级，无法申请门店加盟", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(center).getNextStartedActivity());
    }

    @Test
    public void eachCheckRefusesWithItsToast() throws IOException {
        ApplyShopActivity activity = openFromDataCenter();
        // Checks run in a fixed order, and each refusal names the first field still missing:
        // agreement, name, phone, region, detailed address, store photo, then licence photo.
        submitExpecting(activity, "请阅读并同意授权协议");
        ((CheckBox) activity.findViewById(R.id.cb_isAgree)).setChecked(true);
        submitExpecting(activity, "请输入联系人姓名");
        ((EditText) activity.findViewById(R.id.et_name)).setText("陈选");
        submitExpecting(activity, "请输入联系人电话");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001001");
        submitExpecting(activity, "请选择门店所在省市区");
        Taps.tap(activity.findViewById(R.id.tv_address_city));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Submitting the picker without turning any wheel still fills the region, so the next
        // refusal is about the address.
        Taps.tap(content.findViewWithTag("submit"));
        submitExpecting(activity, "请输入门店详细地址");
        ((EditText) activity.findViewById(R.id.et_address_content)).setText("长安街1号");
        submitExpecting(activity, "请选择门店图片");
        Taps.pickPhoto(activity, R.id.rl_md);
        Shop.idleUntil(() -> activity.findViewById(R.id.iv_md).getVisibility() == View.VISIBLE);
        submitExpecting(activity, "请选择营业执照图片");
        Shop.settle();
        // None of the refused submits sent an application to the server.
        assertTrue(server.requests().stream().noneMatch(r -> r.name.equals("SendStoreApplication")));
    }

    /**
     * Asserts that the button started ApplyShopActivity, then builds that very intent so its
     * extras reach the form.
     */
    private static ApplyShopActivity openFromDataCenter() {
        DataCenterActivity center = Robolectric.buildActivity(DataCenterActivity.class, new Intent()).setup().get();
        Taps.tap(center.findViewById(R.id.tv_apply_shop));
        Intent open = shadowOf(center).getNextStartedActivity();
        assertEquals(ApplyShopActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ApplyShopActivity.class, open).setup().get();
    }

    private static void submitExpecting(ApplyShopActivity activity, String toast) {
        // Idles first so work left by the previous step, such as a finished upload, is done before
        // the tap.
        idle();
        Taps.tap(activity.findViewById(R.id.tv_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void idle() {
        // Runs the tasks queued on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
