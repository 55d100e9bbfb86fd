/*
 * Steps through setting a payment password over two screens. setUp stores the profile as the
 * logged-in user, and the first screen shows its phone and sends it with SendCode and CodeVer.
 * After the code is checked, the second screen is built from the intent the first one started. The
 * password is tapped on its key grid and sent with SetPayPassword. The test waits for the second
 * screen to finish and checks that the first closes too.
 */
package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.Gson;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.mine.PayPwdOneActivity;
import com.quavifen.chengxuan.ui.activity.mine.PayPwdTwoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Set or reset the payment password: SMS code, then six digits. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Before
    public void setUp() {
        Shop.start();
        Shop.login();
        Shop.clicksOn();
        // the profile as the app keeps it after GetUserInfo
        UserComm.SetUserInfo(new Gson().fromJson(Ui.data("GetUserInfo"), UserInfoBean.class), true);
    }

    @Test
    public void verifyByCodeThenSetSixDigits() {
        Activity one = Robolectric.buildActivity(PayPwdOneActivity.class, new Intent()).setup().get();
        assertEquals("13800001001", Ui.str(one.getWindow().getDecorView(), R.id.tv_phone));
        Ui.click(one.findViewById(R.id.tv_Next));
        // Next is refused before a code has been asked for, and again while the code box is empty.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        Ui.click(one.findViewById(R.id.tv_getSmsCode));
        assertEquals("13800001001", Shop.request("SendCode").get("phone"));
        Shop.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        Ui.click(one.findViewById(R.id.tv_Next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.tv_smsCode)).setText("246810");
        Ui.click(one.findViewById(R.id.tv_Next));
        // The code check sends the user id, the stored phone and the typed code.
        Ui.fields(Shop.request("CodeVer"), "uId", "1001", "phone", "13800001001", "code", "246810");
        Shop.settle();
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(PayPwdTwoActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent, so it receives whatever extras the first screen passed.
        Activity two = Robolectric.buildActivity(PayPwdTwoActivity.class, next).setup().get();
        two.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        GridView keys = two.findViewById(R.id.gv_pass);
        // Keys are tapped by grid position. Three digits are too few, so the commit is refused.
        for (int key : new int[] {0, 1, 2}) {
            keys.getAdapter().getView(key, null, keys).findViewById(R.id.ll_btn).performClick();
        }
        two.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入完整的支付密码", ShadowToast.getTextOfLatestToast());
        // Positions 0 to 4 give digits 1 to 5 and position 10 gives 0, as the sent password 123450
        // shows.
        for (int key : new int[] {3, 4, 10}) {
            keys.getAdapter().getView(key, null, keys).findViewById(R.id.ll_btn).performClick();
        }
        two.findViewById(R.id.tv_commit).performClick();
        Ui.fields(Shop.request("SetPayPassword"), "uId", "1001", "password", "123450");
        Shop.idleUntil(two::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // Finishing the password also closes the code screen.
        assertTrue(one.isFinishing());
    }
}
