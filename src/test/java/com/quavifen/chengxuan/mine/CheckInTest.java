/*
 * Robolectric tests of the daily check-in screen and its reward records, played against canned
 * server answers. Each test is signed in by setUp and takes the server from Shop.start(). A test
 * may give an endpoint its own answer, then opens a screen and lets pending answers arrive with
 * Shop.settle() before tapping through Screens. Checks read shown text, the fields of a request
 * the app sent, the latest toast or the activity the screen started, and tearDown closes the
 * screens after each test.
 */
package com.quavifen.chengxuan.mine;

import static com.quavifen.chengxuan.mine.Screens.row;
import static com.quavifen.chengxuan.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.mine.CheckInActivity;
import com.quavifen.chengxuan.ui.activity.mine.CheckRecordActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.quavifen.chengxuan.ui.fragment.CheckRecordFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import shopserver.ShopServer;

/** Daily check-in and its reward records. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @Before
    public void setUp() {
        Shop.login();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void signTodayAndClaimTheReward() {
        // signed on another day of this month, not yet today
        int other = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        Shop.start().put("GetSignRecord", ShopServer.SUCCESS, "success", new com.google.gson.JsonParser().parse(
                "{\"IsSign\":0,\"SignNum\":2,\"SignDays\":[" + other + "]}"));
        CheckInActivity activity = Screens.open(CheckInActivity.class);
        Shop.settle();
        // Read after settle, so the text comes from the GetSignRecord answer's SignNum of 2.
        assertEquals("已连续签到2天", text(activity.getWindow().getDecorView(), R.id.tv_signNum));
        Screens.click(activity.findViewById(R.id.tv_checkIn));
        // The sign request is checked before its answer is settled; its data field is today's date
        // in the pattern yyyy年MM月dd日.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), Shop.request("GetSign").get("data"));
        Shop.settle();
        View decor = activity.getWindow().getDecorView();
        assertEquals("签到成功，获得10积分", text(decor, R.id.tv_content));
        Screens.click(decor.findViewById(R.id.btn_get));
        // The claim sends signId as a string, so it is compared with "31", not with an int.
        assertEquals("31", Shop.request("GetSignRewardReceive").get("signId"));
        Shop.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsOpenFromTheTitleBar() {
        Shop.start();
        CheckInActivity activity = Screens.open(CheckInActivity.class);
        Shop.settle();
        Screens.click(activity.findViewById(R.id.btn_right));
        assertEquals(CheckRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unclaimedGoodsRecordGoesToOrderConfirmation() {
        Shop.start();
        CheckRecordActivity activity = Screens.open(CheckRecordActivity.class);
        Shop.settle();
        View list = Screens.fragment(activity, CheckRecordFragment.class, 0).getView();
        // Row 0 is a record already claimed: the tap only toasts, so the next started activity
        // read below comes from the tap on row 1.
        Screens.click(row(list.findViewById(R.id.recyclerView), 0));
        assertEquals("您已领取过该奖励", ShadowToast.getTextOfLatestToast());
        Screens.click(row(list.findViewById(R.id.recyclerView), 1));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("102", order.getStringExtra("ProductId"));
        // RecordId is read as an int with default 0, so a missing extra would fail here; ProductId
        // travels as a string.
        assertEquals(32, order.getIntExtra("RecordId", 0));
    }

    @Test
    public void unclaimedPointsRecordIsClaimedDirectly() {
        // One record with SignType 1, RewardId 0 and IsReceive 0: tapping it sends the claim for
        // Id 33 straight away.
        Shop.start().put("GetSignRewardRules", ShopServer.SUCCESS, "success", new com.google.gson.JsonParser().parse(
                "[{\"Id\":33,\"SignType\":1,\"RewardId\":0,\"IsReceive\":0,\"Describe\":\"签到奖励10积分\",\"Img\":\"\",\"AddTime\":\"2024-05-21\"}]"));
        CheckRecordActivity activity = Screens.open(CheckRecordActivity.class);
        Shop.settle();
        View list = Screens.fragment(activity, CheckRecordFragment.class, 0).getView();
        Screens.click(row(list.findViewById(R.id.recyclerView), 0));
        assertEquals("33", Shop.request("GetSignRewardReceive").get("signId"));
    }
}
