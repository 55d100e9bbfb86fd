package com.quavifen.chengxuan.account;

import com.quavifen.chengxuan.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.common.RegisterActivity;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;
import com.quavifen.chengxuan.util.SharedPreUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Log in with phone and password; the links to register and to the forgotten-password form. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Events events;
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        App.outLogin();
        events = Events.listen();
    }

    @After
    public void tearDown() {
        events.stop();
    }

    @Test
    public void logsInKeepsSessionAndTellsTheApp() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();

        // The links only record a started intent. The forgot-password intent must target
        // ChangeActivity with type 5, the form ResetPasswordTest covers.
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_forget).performClick();
        Intent forget = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals(5, forget.getIntExtra("type", 0));

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001001");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret1");
        // A successful GetLogin is followed by a GetUserInfo request for uid 1001, so both
        // requests are checked before the session state.
        activity.findViewById(R.id.tv_login).performClick();

        assertEquals("13800001001", Shop.request("GetLogin").get("phone"));
        assertEquals("secret1", Shop.request("GetLogin").get("password"));
        assertEquals("1001", Shop.request("GetUserInfo").get("uId"));
        Shop.idleUntil(activity::isFinishing);
        // Settling after the finish lets remaining queued work run, so the events and toast
        // checked below have already gone out.
        Shop.settle();
        assertTrue(App.isLogin());
        assertEquals("1001", App.getUId());
        // The uid must be stored both in App and in SharedPreUtil, and the cached user must be
        // filled from the user info reply.
        assertEquals("1001", SharedPreUtil.getUid());
        assertEquals("13800001001", UserComm.userInfo.getPhone());
        assertTrue(events.whats.contains(0));
        assertTrue(events.whats.contains(5));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();

        // The phone check comes before the password check, so each click shows only the first
        // empty field's toast.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001001");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());

        // Settling first means a GetLogin sent late would still be caught by the noneMatch check.
        Shop.settle();
        assertFalse(App.isLogin());
        assertNull(UserComm.userInfo);
        assertTrue(server.requests().stream().noneMatch(r -> r.name.equals("GetLogin")));
    }
}
