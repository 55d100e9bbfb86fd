/*
 * Covers the forgotten-password form with no session. openFromLogin taps the login screen's forget
 * link and builds ChangeActivity from the recorded intent, so the form gets whatever extras the
 * login screen set. One test sends a code and resets the password, and checks that GetResetForm
 * carries no uId. The other commits with each field missing or wrong, expects a toast each time
 * and checks that no request went out.
 */
package com.quavifen.chengxuan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Reset a forgotten password (ChangeActivity type 5, from the login screen). */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        App.outLogin();
    }

    private ChangeActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        Ui.click(login, R.id.tv_forget);
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ChangeActivity.class, intent).setup().get();
    }

    @Test
    public void resetsWithPhoneCodeAndNewPassword() {
        ChangeActivity activity = openFromLogin();
        // The reset layout shows and the nickname layout is hidden; unlike type 4 with a session,
        // the phone must be typed in here.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_changePsd).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_changeName).getVisibility());

        Ui.type(activity, R.id.tv4_Phone, "13800001001");
        Ui.click(activity, R.id.tv4_getSmsCode);
        assertEquals("13800001001", Shop.request("SendCode").get("phone"));
        // The code button is disabled once the reply is handled, and its label starts the
        // 60-second countdown.
        Shop.idleUntil(() -> !activity.findViewById(R.id.tv4_getSmsCode).isEnabled());
        assertEquals("重新获取(60s)", Ui.text(activity, R.id.tv4_getSmsCode));

        Ui.type(activity, R.id.tv4_smsCode, "654321");
        Ui.type(activity, R.id.tv4_psd, "newpass1");
        Ui.type(activity, R.id.tv4_psd2, "newpass1");
        Ui.click(activity, R.id.commit);

        ShopServer.Request reset = Shop.request("GetResetForm");
        assertEquals("13800001001", reset.get("phone"));
        assertEquals("654321", reset.get("code"));
        assertEquals("newpass1", reset.get("password"));
        // No user is logged in, so the reset must not send a uId.
        assertNull(reset.get("uId"));
        Shop.idleUntil(activity::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCheckShowsItsToast() {
        ChangeActivity activity = openFromLogin();

        // The checks go: phone present, phone well-formed (nine digits fail), SMS code, new
        // password, repeated password, match. Each fix below reveals the next toast.
        Ui.click(activity, R.id.commit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv4_Phone, "138000010");
        Ui.click(activity, R.id.commit);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        // The code button refuses the bad number too, and the final noneMatch check proves no
        // SendCode was sent.
        Ui.click(activity, R.id.tv4_getSmsCode);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv4_Phone, "13800001001");
        Ui.click(activity, R.id.commit);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv4_smsCode, "654321");
        Ui.click(activity, R.id.commit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv4_psd, "newpass1");
        Ui.click(activity, R.id.commit);
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv4_psd2, "newpass2");
        Ui.click(activity, R.id.commit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // Settling first lets any late request be recorded before the noneMatch check.
        Shop.settle();
        assertTrue(server.requests().stream().noneMatch(r -> r.name.equals("GetResetForm") || r.name.equals("SendCode")));
        assertFalse(activity.isFinishing());
    }
}
