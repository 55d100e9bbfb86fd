/*
 * Robolectric tests of the dealer application form, run as logged-in user 1001 whose dealer flag
 * setUp sets to 0 and a test may change before building the activity. The form is filled through
 * its views, and photos are picked with Taps.pickPhoto and answered by upload(). A submit is
 * checked through the SendDealerApplication request the server records. A dealer flag of -1 makes
 * the screen fetch the earlier answers with GetDealerAuditResult and fill them in. The validation
 * test checks the toast order and that nothing is sent, and tearDown clears the static user info
 * and logs out so no test sees another's user.
 */
package com.quavifen.chengxuan.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.mine.ApplyJoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import shopserver.ShopServer;

/** Apply to become a dealer; nothing in the app opens it, so it starts as its manifest entry declares. */
@RunWith(RobolectricTestRunner.class)
public class ApplyJoinTest {

    /**
     * Server started in setUp, kept so upload() and last() can set answers and read the recorded
     * requests.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
        UserInfoBean user = new UserInfoBean();
        user.setIsDealer(0);
        // The screen reads the static UserComm.userInfo, so it must be set before the activity is
        // built.
        UserComm.userInfo = user;
    }

    @After
    public void tearDown() {
        UserComm.userInfo = null;
        App.outLogin();
    }

    @Test
    public void appliesWithFourPhotos() throws IOException {
        ApplyJoinActivity activity = Robolectric.buildActivity(ApplyJoinActivity.class, new Intent()).setup().get();
        Shop.settle();
        // With dealer flag 0 the screen asks for no earlier audit result, even after all pending
        // work has settled.
        assertNull(last("GetDealerAuditResult"));

        // Tapping the agreement text also checks the box, as the next assert shows.
        Taps.tap(activity.findViewById(R.id.tv_agreement));
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_isAgree)).isChecked());
        ((EditText) activity.findViewById(R.id.et_name)).setText(" 陈选 ");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001001");
        ((EditText) activity.findViewById(R.id.et_wechat_no)).setText("cx1001");
        ((EditText) activity.findViewById(R.id.et_recommend_code)).setText("CX1000");
        // Each call names the picker slot, the path the server returns, and the preview and
        // placeholder views that swap visibility once the upload is back.
        upload(activity, R.id.rl_sfz_zm, "/img/front.png", R.id.iv_sfz_zm, R.id.ll_img1);
        upload(activity, R.id.rl_sfz_fm, "/img/back.png", R.id.iv_sfz_fm, R.id.ll_img2);
        upload(activity, R.id.rl_yyzz, "/img/licence.png", R.id.iv_yyzz, R.id.ll_img3);
        upload(activity, R.id.rl_sqs, "/img/auth.png", R.id.iv_sqs, R.id.ll_img4);

        Taps.tap(activity.findViewById(R.id.tv_submit));
        ShopServer.Request sent = Shop.request("SendDealerApplication");
        assertEquals("1001", sent.get("uId"));
        // The name was typed with spaces on both sides, and the request carries it trimmed: " 陈选 "
        // becomes "陈选".
        assertEquals("陈选", sent.get("realname"));
        assertEquals("13800001001", sent.get("phone"));
        assertEquals("cx1001", sent.get("wxCode"));
        assertEquals("CX1000", sent.get("userCode"));
        assertEquals("/img/front.png", sent.get("imgFront"));
        assertEquals("/img/back.png", sent.get("imgBack"));
        assertEquals("/img/licence.png", sent.get("license"));
        assertEquals("/img/auth.png", sent.get("authorization"));
        // After a successful submit the screen closes itself, and the success toast is read once
        // it has.
        Shop.idleUntil(activity::isFinishing);
        assertEquals("上传成功，等待审核！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedReviewFillsInTheEarlierAnswers() {
        // Setting the flag to -1 before the activity is built makes it fetch the earlier answers
        // for user 1001.
        UserComm.userInfo.setIsDealer(-1);
        ApplyJoinActivity activity = Robolectric.buildActivity(ApplyJoinActivity.class, new Intent()).setup().get();
        assertEquals("1001", Shop.request("GetDealerAuditResult").get("uId"));
        Shop.idleUntil(() -> "陈选".equals(((EditText) activity.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("13800001001", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("cx1001", ((EditText) activity.findViewById(R.id.et_wechat_no)).getText().toString());
        assertEquals("CX1000", ((EditText) activity.findViewById(R.id.et_recommend_code)).getText().toString());
        // The fourth photo's preview is shown and its placeholder hidden, so a restored photo
        // counts as already uploaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_sqs).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_img4).getVisibility());

        ((CheckBox) activity.findViewById(R.id.cb_isAgree)).setChecked(true);
        Taps.tap(activity.findViewById(R.id.tv_submit));
        ShopServer.Request sent = Shop.request("SendDealerApplication");
        // The photo paths sent are the earlier ones the screen restored, not paths typed or picked
        // in this test.
        assertEquals("/img/idfront.png", sent.get("imgFront"));
        assertEquals("/img/auth1.png", sent.get("authorization"));
    }

    @Test
    public void eachCheckRefusesWithItsToast() {
        ApplyJoinActivity activity = Robolectric.buildActivity(ApplyJoinActivity.class, new Intent()).setup().get();
        Taps.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请阅读并同意授权协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_isAgree)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_name)).setText("   ");
        // A name made only of spaces is refused as if it were empty.
        Taps.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("陈选");
        Taps.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        Shop.settle();
        // After three refusals the server holds no application request and the screen is still
        // open.
        assertNull(last("SendDealerApplication"));
        assertFalse(activity.isFinishing());
    }

    private void upload(Activity activity, int slot, String stored, int preview, int placeholder) throws IOException {
        // The answer is registered before picking so this slot gets its own stored path, and
        // before counts the requests so the wait ends only when the new upload arrives.
        server.put("UploadDealerImg", ShopServer.SUCCESS, "success", stored);
        int before = server.requests().size();
        Taps.pickPhoto(activity, slot);
        Shop.idleUntil(() -> server.requests().size() > before);
        // The photo is sent as a JPEG data URL, and the prefix check confirms its encoding.
        assertTrue(Shop.request("UploadDealerImg").get("img").startsWith("data:image/jpeg;base64,/9gBAgM"));
        Shop.idleUntil(() -> activity.findViewById(preview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(placeholder).getVisibility());
    }

    /**
     * Walks every recorded request and keeps the last one with that name, returning null when
     * there is none.
     */
    private ShopServer.Request last(String name) {
        ShopServer.Request found = null;
        for (ShopServer.Request r : server.requests()) {
            if (r.name.equals(name)) {
                found = r;
            }
        }
        return found;
    }
}
