/*
 * Robolectric tests for SetActivity, run against the local ShopServer. setUp starts the server,
 * signs in through Session, and starts an Events listener; tearDown stops only that listener. Each
 * test opens a new SetActivity and clicks rows through Ui.click, which idles the main looper after
 * every click. It then checks the screen's labels, the Intent the click started, the request the
 * server recorded, or the value saved in SharedPreUtil. WebPageTest.webView is reused to reach the
 * WebView inside WebActivity.
 */
package com.quavifen.chengxuan.account;

import com.quavifen.chengxuan.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.mine.InvoiceActivity;
import com.quavifen.chengxuan.ui.activity.mine.LogoffServerActivity;
import com.quavifen.chengxuan.ui.activity.mine.PayPwdOneActivity;
import com.quavifen.chengxuan.ui.activity.mine.PushSetActivity;
import com.quavifen.chengxuan.ui.activity.mine.SetActivity;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;
import com.quavifen.chengxuan.util.Base64Utils;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.luck.picture.lib.PictureSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import shopserver.ShopServer;

/** The settings screen (from Mine's img_set, no extras) and its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Kept so updateCheckShowsNewVersionOrLatest can swap the GetAppConfig response between its
     * two clicks.
     */
    private ShopServer server;
    private Events events;

    /**
     * The order matters: the server starts first, then Session.login fills UserComm.userInfo, and
     * only then does the listener start. The signed-in account is therefore in place before any
     * test opens the screen.
     */
    @Before
    public void setUp() {
        server = Shop.start();
        Session.login();
        events = Events.listen();
    }

    @After
    public void tearDown() {
        events.stop();
    }

    /**
     * An empty Intent carries no extras, matching how the screen is opened from Mine. setup() runs
     * create, start and resume, so the views are bound before the test reads them.
     */
    private static SetActivity open() {
        return Robolectric.buildActivity(SetActivity.class, new Intent()).setup().get();
    }

    /**
     * Each call takes one Intent off the shadow's queue of started activities, so consecutive rows
     * can be checked in turn. The result is null if the click started nothing.
     */
    private static Intent next(Activity activity, int row) {
        Ui.click(activity, row);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheAccountAndEachRowOpensItsScreen() {
        SetActivity activity = open();
        assertEquals("陈小选", Ui.text(activity, R.id.tv_name));
        assertEquals("13800001001", Ui.text(activity, R.id.tv_phone));
        assertEquals("13800001001", Ui.text(activity, R.id.tv_zfb));
        assertEquals("未绑定", Ui.text(activity, R.id.tv_bindCard));
        assertEquals("v 1.0", Ui.text(activity, R.id.tv_version));

        // These two arrays run in parallel: the i-th row must start ChangeActivity with the i-th
        // type. For example, lay_psd must send type 4.
        int[] rows = {R.id.lay_name, R.id.lay_phone, R.id.lay_verify, R.id.lay_psd, R.id.lay_bdzfb};
        int[] types = {1, 2, 3, 4, 6};
        for (int i = 0; i < rows.length; i++) {
            Intent change = next(activity, rows[i]);
            assertEquals(ChangeActivity.class.getName(), change.getComponent().getClassName());
            // The getIntExtra default of 0 matches none of the expected types, so a missing extra
            // fails the check.
            assertEquals(types[i], change.getIntExtra("type", 0));
        }
        assertEquals(PayPwdOneActivity.class.getName(), next(activity, R.id.lay_pay_psd).getComponent().getClassName());
        assertEquals(InvoiceActivity.class.getName(), next(activity, R.id.lay_fpgl).getComponent().getClassName());
        assertEquals(PushSetActivity.class.getName(), next(activity, R.id.lay_push_set).getComponent().getClassName());
        assertEquals(LogoffServerActivity.class.getName(), next(activity, R.id.lay_zx_servier).getComponent().getClassName());
        Intent privacy = next(activity, R.id.lay_ystk);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私条款", privacy.getStringExtra("web_title"));
        // The signing row's URL must end in the signed-in user's id, 1001, which is the same uId
        // the avatar upload sends.
        Intent sign = next(activity, R.id.lay_qyrw);
        assertEquals("E账通签约接口", sign.getStringExtra("web_title"));
        assertTrue(sign.getStringExtra("web_url").endsWith("/Mobile/SignFront/1001"));
        // The captured Intent is fed into a real WebActivity. This shows that the title extra
        // reaches tv_title and that the URL extra is what the WebView loads.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, sign).setup().get();
        assertEquals("E账通签约接口", Ui.text(web, R.id.tv_title));
        assertEquals(sign.getStringExtra("web_url"), shadowOf(WebPageTest.webView(web)).getLastLoadedUrl());
    }

    @Test
    public void avatarIsPickedAndUploaded() throws IOException {
        SetActivity activity = open();
        Ui.click(activity, R.id.lay_head);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        // The file starts with the JPEG start marker. The upload below is expected as an
        // image/jpeg data URI holding the Base64 of exactly these six bytes.
        File image = new File(activity.getCacheDir(), "crop.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3};
        Files.write(image.toPath(), bytes);
        // Delivers RESULT_OK with PictureSelector's result Intent listing the single file path, as
        // if the picker had returned that image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.resultIntent(Collections.singletonList(image.getPath())));

        ShopServer.Request upload = Shop.request("GetSaveUserIcon");
        assertEquals("1001", upload.get("uId"));
        assertEquals("data:image/jpeg;base64," + Base64Utils.encode(bytes), upload.get("img"));
        // Waits until the listener has recorded what 5.
        Shop.idleUntil(() -> events.whats.contains(5));
    }

    @Test
    public void clearsTheCacheAfterConfirming() throws IOException {
        // 3 * 1024 = 3072 bytes, which the screen must show as "3.00KB". The file is written
        // before open() so it is already counted when the screen first shows the cache size.
        File cached = new File(App.getInstance().getCacheDir(), "img_cache.bin");
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SetActivity activity = open();
        assertEquals("3.00KB", Ui.text(activity, R.id.tv_clear_num));

        Ui.click(activity, R.id.lay_clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否清理缓存？", ((TextView) dialog.findViewById(R.id.mContent)).getText().toString());
        // Only the dialog's confirm deletes: afterwards the file must be gone and the label must
        // read "0K".
        Ui.click(dialog.findViewById(R.id.tvConfirm));
        assertFalse(cached.exists());
        assertEquals("0K", Ui.text(activity, R.id.tv_clear_num));
    }

    @Test
    public void floatingBallSwitchIsKept() {
        // Pins the starting value to off, so the label reads 开启 and one confirmed click must turn
        // it on.
        SharedPreUtil.saveBoolean("openWindow", false);
        SetActivity activity = open();
        assertEquals("开启", Ui.text(activity, R.id.tv_window));

        Ui.click(activity, R.id.lay_window);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否打开客服悬浮窗？", ((TextView) dialog.findViewById(R.id.mContent)).getText().toString());
        Ui.click(dialog.findViewById(R.id.tvConfirm));
        // The default passed here is false, so only a stored true passes the check.
        assertTrue(SharedPreUtil.getBoolean("openWindow", false));
        assertEquals("关闭", Ui.text(activity, R.id.tv_window));
    }

    @Test
    public void updateCheckShowsNewVersionOrLatest() {
        SetActivity activity = open();
        // First round: with IsOnline "0", the check must send type "0" and end in the "already
        // latest" toast, whatever Version says.
        JsonObject config = new JsonObject();
        config.addProperty("Version", "2");
        config.addProperty("IsOnline", "0");
        config.addProperty("IsForceUpdate", "0");
        server.put("GetAppConfig", ShopServer.SUCCESS, "success", config);
        Ui.click(activity, R.id.lay_version);
        assertEquals("0", Shop.request("GetAppConfig").get("type"));
        Shop.idleUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // The same JsonObject is changed in place and put again; addProperty replaces existing
        // keys. With IsOnline "1" the update view must appear in the activity's view tree and show
        // UpdateContent.
        config.addProperty("IsOnline", "1");
        config.addProperty("IsForceUpdate", "0");
        config.addProperty("UpdateContent", "1. 新增推送设置");
        config.addProperty("Url", "http://127.0.0.1/app.apk");
        server.put("GetAppConfig", ShopServer.SUCCESS, "success", config);
        Ui.click(activity, R.id.lay_version);
        View decor = activity.getWindow().getDecorView();
        Shop.idleUntil(() -> decor.findViewById(R.id.tv_update) != null);
        assertEquals("1. 新增推送设置", ((TextView) decor.findViewById(R.id.tv_content)).getText().toString());
    }
}
