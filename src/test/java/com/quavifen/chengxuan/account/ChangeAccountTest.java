package com.quavifen.chengxuan.account;

import com.quavifen.chengxuan.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The settings screen's account rows: ChangeActivity as SetActivity starts it ("type" 1 nickname, 2 phone, 3 real name, 4 password, 6 Alipay). */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccountTest {

    private ShopServer server;
    private Events events;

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

    private static ChangeActivity open(int type) {
        // Only the type extra is set; the type alone selects which group of fields ChangeActivity
        // shows.
        Intent intent = new Intent(App.getInstance(), ChangeActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ChangeActivity.class, intent).setup().get();
    }

    @Test
    public void nickname() {
        ChangeActivity activity = open(1);
        // The field starts filled from the session's user info, so it must be cleared before the
        // empty-name toast can appear.
        assertEquals("陈小选", Ui.text(activity, R.id.tv1_name));
        Ui.type(activity, R.id.tv1_name, "");
        Ui.click(activity, R.id.commit);
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv1_name, "小选");
        Ui.click(activity, R.id.commit);

        ShopServer.Request save = Shop.request("GetSaveUserName");
        assertEquals("1001", save.get("uId"));
        assertEquals("小选", save.get("userName"));
        // UserComm.userInfo is read only after the activity finishes, by which point the cached
        // user must already hold the new name.
        Shop.idleUntil(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小选", UserComm.userInfo.getUserName());
        Shop.idleUntil(() -> events.whats.contains(5));
    }

    @Test
    public void boundPhone() {
        ChangeActivity activity = open(2);
        // The current phone is shown but disabled. The first code request goes to it, and the
        // second goes to the new number typed in below.
        assertEquals("13800001001", Ui.text(activity, R.id.tv2_oldPhone));
        assertFalse(activity.findViewById(R.id.tv2_oldPhone).isEnabled());
        Ui.click(activity, R.id.tv2_getSmsCode);
        assertEquals("13800001001", Shop.request("SendCode").get("phone"));
        // Waiting until this button is disabled lets the first SendCode reply be handled before
        // the second code is asked for.
        Shop.idleUntil(() -> !activity.findViewById(R.id.tv2_getSmsCode).isEnabled());
        Ui.click(activity, R.id.tv2_getNewCode);
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv2_newPhone, "13900009999");
        Ui.click(activity, R.id.tv2_getNewCode);
        Shop.idleUntil(() -> !activity.findViewById(R.id.tv2_getNewCode).isEnabled());
        assertEquals("13900009999", Shop.request("SendCode").get("phone"));
        // Only the old number's code is filled in, so commit must refuse with the new-code toast.
        // The save then carries both codes, as code and newCode.
        Ui.type(activity, R.id.tv2_smsCode, "1111");
        Ui.click(activity, R.id.commit);
        assertEquals("请输入新手机短信验证码", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv2_newCode, "2222");
        Ui.click(activity, R.id.commit);

        ShopServer.Request save = Shop.request("GetSavePhone");
        assertEquals("1001", save.get("uId"));
        assertEquals("13800001001", save.get("phone"));
        assertEquals("13900009999", save.get("newPhone"));
        assertEquals("1111", save.get("code"));
        assertEquals("2222", save.get("newCode"));
        Shop.idleUntil(activity::isFinishing);
        // After the save the cached user holds the new number, not the old one sent as phone.
        assertEquals("13900009999", UserComm.userInfo.getPhone());
        Shop.idleUntil(() -> events.whats.contains(5));
    }

    @Test
    public void loginPassword() {
        ChangeActivity activity = open(4);
        // Type 4 uses the same password layout as the forgotten-password form, but here the phone
        // comes prefilled from the session.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_changePsd).getVisibility());
        assertEquals("13800001001", Ui.text(activity, R.id.tv4_Phone));
        Ui.click(activity, R.id.tv4_getSmsCode);
        assertEquals("13800001001", Shop.request("SendCode").get("phone"));
        Ui.type(activity, R.id.tv4_smsCode, "3333");
        Ui.type(activity, R.id.tv4_psd, "pw2024");
        Ui.type(activity, R.id.tv4_psd2, "pw2024");
        Ui.click(activity, R.id.commit);

        ShopServer.Request save = Shop.request("GetSavePassword");
        assertEquals("1001", save.get("uId"));
        assertEquals("13800001001", save.get("phone"));
        assertEquals("3333", save.get("code"));
        // The new password goes out twice, as password and password2, exactly as typed.
        assertEquals("pw2024", save.get("password"));
        assertEquals("pw2024", save.get("password2"));
        Shop.idleUntil(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameGoesOutAsEvent17() {
        ChangeActivity activity = open(3);
        Ui.type(activity, R.id.tv3_name, "陈选");
        Ui.click(activity, R.id.commit);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.tv3_idCardNum, "110101199001011234");
        Ui.click(activity, R.id.commit);
        // The activity finishes at once without a request being checked. The name and ID number
        // leave as event 17's data, joined with an ampersand.
        assertTrue(activity.isFinishing());
        Shop.idleUntil(() -> events.whats.contains(17));
        assertEquals("陈选&110101199001011234", events.data.get(events.whats.indexOf(17)));
    }

    @Test
    public void bindAlipay() {
        ChangeActivity activity = open(6);
        // The account field starts with the session's phone and the name field with the real name.
        // The bind request takes userName from that field.
        assertEquals("13800001001", Ui.text(activity, R.id.tv6_number));
        assertEquals("陈选", Ui.text(activity, R.id.tv6_name));
        Ui.type(activity, R.id.tv6_number, "pay@shop.test");
        Ui.click(activity, R.id.commit);

        ShopServer.Request bind = Shop.request("BindAlipay");
        assertEquals("1001", bind.get("uId"));
        assertEquals("pay@shop.test", bind.get("account"));
        assertEquals("陈选", bind.get("userName"));
        Shop.idleUntil(activity::isFinishing);
        assertEquals("支付宝账号绑定成功！", ShadowToast.getTextOfLatestToast());
        Shop.idleUntil(() -> events.whats.contains(5));
    }
}
