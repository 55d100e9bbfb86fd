package com.quavifen.chengxuan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.mine.LogoffServerActivity;
import com.quavifen.chengxuan.ui.activity.mine.SetActivity;
import com.quavifen.chengxuan.widget.popup.LogoffPopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Cancel the account (LogoffServerActivity, from the settings row lay_zx_servier). */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    private ShopServer server;
    /**
     * Kept in a field so the first test can check that confirming also finishes the settings
     * screen that started the flow.
     */
    private SetActivity set;

    @Before
    public void setUp() {
        server = Shop.start();
        Session.login();
    }

    private LogoffServerActivity open() {
        set = Robolectric.buildActivity(SetActivity.class, new Intent()).setup().get();
        Ui.click(set, R.id.lay_zx_servier);
        // Robolectric only records the started intent, so the test builds LogoffServerActivity
        // from that intent to give it whatever SetActivity put in it.
        Intent intent = shadowOf(set).getNextStartedActivity();
        return Robolectric.buildActivity(LogoffServerActivity.class, intent).setup().get();
    }

    @Test
    public void agreementThenConditionsThenConfirmLogsOut() {
        LogoffServerActivity activity = open();
        // Committing before the box is ticked must only toast. The settle below lets queued work
        // run, so the no-GetCancellation check is not made too early.
        Ui.click(activity, R.id.tv_commit);
        assertEquals("请先阅读并同意注销协议！", ShadowToast.getTextOfLatestToast());
        Shop.settle();
        assertTrue(server.requests().stream().noneMatch(r -> r.name.equals("GetCancellation")));

        Ui.click(activity, R.id.cb_isAgree);
        Ui.click(activity, R.id.tv_commit);
        // With the box ticked, the request goes out carrying the session's user id.
        assertEquals("1001", Shop.request("GetCancellation").get("uId"));
        // The popup appears only after the reply is handled, so the test waits for find to return
        // it before reading its texts.
        Shop.idleUntil(() -> popup(activity) != null);
        LogoffPopupView popup = popup(activity);
        assertEquals("注销后账号的订单、积分和收益将全部清除且无法恢复", Ui.text(popup, R.id.tv_content));
        assertEquals("确定注销", Ui.text(popup, R.id.tv_commit));
        Ui.click(popup.findViewById(R.id.tv_commit));

        // Confirming must clear both the login flag and the cached UserComm.userInfo, finish this
        // screen and the settings screen below it, and start LoginActivity.
        assertFalse(App.isLogin());
        assertNull(UserComm.userInfo);
        assertTrue(activity.isFinishing());
        assertTrue(set.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalIsShownAndTheAccountStays() {
        server.put("GetCancellation", 201, "您还有未完成的订单，暂不能注销", null);
        LogoffServerActivity activity = open();
        Ui.click(activity, R.id.cb_isAgree);
        Ui.click(activity, R.id.tv_commit);
        Shop.request("GetCancellation");
        // Waiting on the toast text rather than on the request means the reply has been handled
        // before the checks that no popup appeared and the session stays.
        Shop.idleUntil(() -> "您还有未完成的订单，暂不能注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(popup(activity));
        assertTrue(App.isLogin());
        assertFalse(activity.isFinishing());
    }

    private static LogoffPopupView popup(LogoffServerActivity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first LogoffPopupView met, or null if the tree holds none;
     * each view is checked before its children.
     */
    private static LogoffPopupView find(View view) {
        if (view instanceof LogoffPopupView) {
            return (LogoffPopupView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LogoffPopupView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
