/*
 * Runs RegisterActivity with no session and an empty stored region list. The main test sends an
 * SMS code, watches the 60-second countdown, fills the form, picks a region with pickRegion and
 * follows the result screen back to login. The second test commits after each missing or wrong
 * field, expects one toast per check and checks that no GetRegForm was sent. The third stores its
 * own region list to check that a region without cities drops the city and area left from an
 * earlier pick. pickRegion finds the picker's NumberPicker wheels by walking the content view with
 * collect, and confirms through the view tagged submit.
 */
package com.quavifen.chengxuan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.common.RegisterActivity;
import com.quavifen.chengxuan.ui.activity.common.RegisterResultActivity;
import com.quavifen.chengxuan.util.SharedPreUtil;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** Register with an SMS code, the password twice, a region, an invite code and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        App.outLogin();
        // Clearing the stored list leaves the picker with the bundled asset, which the main test's
        // wheel indexes rely on.
        SharedPreUtil.setDataList("address_list", null);
    }

    @Test
    public void registersAndGoesBackToLogin() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup().get();

        text(activity, R.id.tv_phone, "13900002002");
        TextView getCode = activity.findViewById(R.id.tv_getSmsCode);
        Ui.click(getCode);
        assertEquals("13900002002", Shop.request("SendCode").get("phone"));
        // The button is disabled once the code reply is handled, and its label then counts down
        // from 60 seconds.
        Shop.idleUntil(() -> !getCode.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertEquals("重新获取(60s)", getCode.getText().toString());
        // Advancing the main looper's clock 61 seconds runs the whole countdown, after which the
        // label and the enabled state are restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        text(activity, R.id.tv_smsCode, "123456");
        text(activity, R.id.tv_psd, "pass88");
        text(activity, R.id.tv_psd2, "pass88");
        text(activity, R.id.tv_inviteCode, "INV1001");
        // Indexes 0, 0, 1 pick the first province, its first city and that city's second district;
        // the request below carries their ids as region, city and area.
        pickRegion(activity, 0, 0, 1);   // the asset's 北京市 / 北京市 / 西城区
        assertEquals("北京市北京市西城区", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        Ui.click(activity, R.id.cb_isAgree);
        Ui.click(activity, R.id.tv_commit);

        ShopServer.Request reg = Shop.request("GetRegForm");
        assertEquals("13900002002", reg.get("phone"));
        assertEquals("123456", reg.get("code"));
        assertEquals("pass88", reg.get("password"));
        assertEquals("INV1001", reg.get("userCode"));
        assertEquals("110000", reg.get("region"));
        assertEquals("110100", reg.get("city"));
        assertEquals("110102", reg.get("area"));
        // A successful registration finishes the form and starts RegisterResultActivity, whose
        // commit button starts LoginActivity and finishes itself.
        Shop.idleUntil(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterResultActivity.class.getName(), result.getComponent().getClassName());

        RegisterResultActivity done = Robolectric.buildActivity(RegisterResultActivity.class, result).setup().get();
        Ui.click(done, R.id.tv_commit);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void eachCheckShowsItsToast() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup().get();
        View commit = activity.findViewById(R.id.tv_commit);

        // The checks run in a fixed order: agreement, phone present, phone well-formed (the
        // ten-digit number fails), SMS code, password, matching passwords, city. Each fix below
        // moves on to the next toast.
        Ui.click(commit);
        assertEquals("请先同意协议！", ShadowToast.getTextOfLatestToast());
        Ui.click(activity, R.id.cb_isAgree);
        Ui.click(commit);
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.tv_phone, "1390000200");
        Ui.click(commit);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        // The code button applies the same phone check, and no request for the ten-digit number is
        // expected.
        Ui.click(activity, R.id.tv_getSmsCode);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.tv_phone, "13900002002");
        Ui.click(commit);
        assertEquals("请输入短信验证码！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.tv_smsCode, "123456");
        Ui.click(commit);
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.tv_psd, "pass88");
        text(activity, R.id.tv_psd2, "pass89");
        Ui.click(commit);
        assertEquals("两次密码必须一致！", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.tv_psd2, "pass88");
        Ui.click(commit);
        assertEquals("请选择所在城市！", ShadowToast.getTextOfLatestToast());

        // Settling before the check catches a GetRegForm that was sent late.
        Shop.settle();
        assertTrue(server.requests().stream().noneMatch(r -> r.name.equals("GetRegForm")));
        assertFalse(activity.isFinishing());
    }

    /** A region picked after an earlier pick with an area must not send the old area along. */
    @Test
    public void regionWithoutCitiesSendsNoStaleArea() {
        List<AddressBean.Child> regions = new ArrayList<>();
        // Two regions: one with a city and a district, and one with no childs list at all.
        regions.add(new Gson().fromJson("{\"id\":\"440000\",\"value\":\"广东省\",\"childs\":[{\"id\":\"440300\","
                + "\"value\":\"深圳市\",\"childs\":[{\"id\":\"440305\",\"value\":\"南山区\"}]}]}", AddressBean.Child.class));
        regions.add(new Gson().fromJson("{\"id\":\"820000\",\"value\":\"澳门\"}", AddressBean.Child.class));
        SharedPreUtil.setDataList("address_list", regions);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup().get();
        text(activity, R.id.tv_phone, "13900002002");
        text(activity, R.id.tv_smsCode, "123456");
        text(activity, R.id.tv_psd, "pass88");
        text(activity, R.id.tv_psd2, "pass88");
        Ui.click(activity, R.id.cb_isAgree);

        // First picks the full path at index 0, then the childless second region. The label shows
        // only that region's name, and the request must carry region 820000 with neither city nor
        // area.
        pickRegion(activity, 0, 0, 0);
        pickRegion(activity, 1, 0, 0);
        assertEquals("澳门", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        Ui.click(activity, R.id.tv_commit);

        ShopServer.Request reg = Shop.request("GetRegForm");
        assertEquals("820000", reg.get("region"));
        assertNull(reg.get("city"));
        assertNull(reg.get("area"));
    }

    private static void text(RegisterActivity activity, int id, String value) {
        Ui.type(activity, id, value);
    }

    /** Opens the region picker, turns its three wheels to the indexes and confirms. */
    private static void pickRegion(RegisterActivity activity, int i1, int i2, int i3) {
        Ui.click(activity, R.id.lay_getCity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The wheels are collected in depth-first order and set by index in that order. setValue
        // moves a wheel directly, and the picker is confirmed through the view tagged submit.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(content, wheels);
        wheels.get(0).setValue(i1);
        wheels.get(1).setValue(i2);
        wheels.get(2).setValue(i3);
        Ui.click(content.findViewWithTag("submit"));
    }

    /**
     * Depth-first: each NumberPicker met is added without looking inside it, and other view groups
     * are searched child by child.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
