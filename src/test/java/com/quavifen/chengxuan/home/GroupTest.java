/*
 * Exercises the group-buy flow under Robolectric. It covers the group list, the goods detail
 * opened as type 2, buying alone or opening a group, joining an open group, inviting through the
 * WeChat SDK, and the user's own group orders. Screens are built with open, which sets up an
 * activity, settles twice and lays it out. started consumes the next recorded launch and checks
 * its target class. Scripted answers are put in through Shop.start().put before a screen opens.
 * tearDown drains the main looper and clears the static WeChat handler.
 */
package com.quavifen.chengxuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.GroupActivity;
import com.quavifen.chengxuan.ui.activity.home.GroupDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GroupListActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderDetailsActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.ShopServer;

/** Group-buy list, buy alone or open a group, join a group, invite, my group orders. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    @After
    public void tearDown() {
        // ButterKnife re-enables clicks from a posted runnable; run it before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
        WXAPIFactory.setEventHandler(null);
    }

    /**
     * Generic over the activity class so callers get the concrete type back, whether they build
     * from a fresh intent or from one a previous screen launched.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Shop.settle();
        Shop.settle();
        Ui.layout(activity);
        return activity;
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * getNextStartedActivity removes the launch it returns, so a second call sees the following
     * launch or null.
     */
    private static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void groupGoodsOpenWithoutLogin() {
        Shop.start();
        GroupActivity group = open(GroupActivity.class, intent(GroupActivity.class));
        assertEquals("1", Shop.request("GetGroupBuyList").get("pageIndex"));
        Ui.click(group, "去拼团");
        // 去拼团 opens the goods detail with group id 301 and type 2.
        Intent next = started(group, GoodsDetailActivity.class);
        assertEquals(301, next.getIntExtra("id", 0));
        assertEquals(2, next.getIntExtra("type", 0));
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, next);
        // With type 2 the detail asks GetGroupBuyInfo for GroupId 301.
        assertEquals("301", Shop.request("GetGroupBuyInfo").get("GroupId"));
        assertNotNull(Ui.text(detail, "每日坚果礼盒"));
    }

    @Test
    public void buyAloneOrOpenGroup() {
        Shop.start();
        Shop.login();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class,
                intent(GoodsDetailActivity.class).putExtra("id", 301).putExtra("type", 2));
        // Buying alone leads to an ordinary order, type 1, for the group's underlying product 103.
        detail.findViewById(R.id.tv_group_buy).performClick();
        Shop.request("StartSale");
        Shop.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent alone = started(detail, ConfirmOrderActivity.class);
        assertEquals(1, alone.getIntExtra("type", 0));
        assertEquals("103", alone.getStringExtra("ProductId"));

        // The shop is started again so the StartSale awaited next belongs to the open-group
        // purchase.
        Shop.start();
        detail.findViewById(R.id.tv_group_open).performClick();
        Shop.request("StartSale");
        Shop.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent open = started(detail, ConfirmOrderActivity.class);
        // Opening a group switches the order type to 6 and passes GroupId 301 as an int.
        assertEquals(6, open.getIntExtra("type", 0));
        assertEquals(301, open.getIntExtra("GroupId", 0));
    }

    @Test
    public void joinAnOpenGroup() {
        Shop.start();
        Shop.login();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class,
                intent(GoodsDetailActivity.class).putExtra("id", 301).putExtra("type", 2));
        // tv_haveNum leads to the list of open groups for this goods.
        detail.findViewById(R.id.tv_haveNum).performClick();
        GroupListActivity list = open(GroupListActivity.class, started(detail, GroupListActivity.class));
        assertEquals("301", Shop.request("GetOpenGroupListByGroupId").get("GroupId"));
        // 去参团 opens the details of open group 401.
        Ui.click(list, "去参团");
        Intent next = started(list, GroupDetailsActivity.class);
        GroupDetailsActivity join = open(GroupDetailsActivity.class, next);
        assertEquals("401", Shop.request("GetOpenGroupById").get("OpenGroupId"));
        // Joining orders as type 6 with both GroupId 301 and OpenGroupId 401.
        join.findViewById(R.id.tv_commit).performClick();
        Intent order = started(join, ConfirmOrderActivity.class);
        assertEquals(6, order.getIntExtra("type", 0));
        assertEquals(301, order.getIntExtra("GroupId", 0));
        assertEquals(401, order.getIntExtra("OpenGroupId", 0));
    }

    @Test
    public void cannotJoinTheSameGroupTwice() {
        // The open-group answer carries IsJoin 1, marking this user as already in the group.
        Shop.start().put("GetOpenGroupById", ShopServer.SUCCESS, "success", new JsonParser().parse(
                "{\"GroupId\":301,\"GroupPrice\":\"99.00\",\"ProductName\":\"每日坚果礼盒\",\"Tag\":\"礼盒\","
                        + "\"EndTime\":3600000,\"LackNum\":1,\"IsJoin\":1,\"OpenGroupItemData\":[]}"));
        Shop.login();
        GroupDetailsActivity join = open(GroupDetailsActivity.class,
                intent(GroupDetailsActivity.class).putExtra("groupId", 301).putExtra("openGroupId", 402));
        // Committing only toasts; assertNull checks that no screen is launched.
        join.findViewById(R.id.tv_commit).performClick();
        assertEquals("你已经参加了该团，不能再参加了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(join).getNextStartedActivity());
    }

    @Test
    public void expiredGroupLeavesTheList() {
        // Two open groups: 401 with EndTime 1000 and 402, the user's own (IsJoin 1), with EndTime
        // 3600000.
        JsonObject info = new JsonParser().parse("{\"GroupId\":301,\"ProductId\":103,\"ProductImg\":\"/img/goods103.png\","
                + "\"GroupPrice\":\"99.00\",\"price\":\"128.00\",\"GroupNumber\":3,\"ProductName\":\"每日坚果礼盒\","
                + "\"Tag\":\"礼盒\",\"Commission\":\"5.00\",\"ProductTypes\":\"1\",\"OpenGroupData\":["
                + "{\"IsJoin\":0,\"OpenGroupId\":401,\"LackNum\":1,\"EndTime\":1000},"
                + "{\"IsJoin\":1,\"OpenGroupId\":402,\"LackNum\":2,\"EndTime\":3600000}]}").getAsJsonObject();
        Shop.start().put("GetGroupBuyInfo", ShopServer.SUCCESS, "success", info);
        Shop.login();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class,
                intent(GoodsDetailActivity.class).putExtra("id", 301).putExtra("type", 2));
        RecyclerView groups = detail.findViewById(R.id.rv_group);
        // Both groups are listed before any time passes.
        assertEquals(2, groups.getAdapter().getItemCount());
        // Advancing the main looper by 2 seconds passes 401's EndTime of 1000 but not 402's
        // 3600000, so only 402 stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Ui.layout(detail);
        assertEquals(1, groups.getAdapter().getItemCount());
        // The remaining row is the user's own group, which offers 邀好友.
        assertNotNull(Ui.text(groups, "邀好友"));
    }

    @Test
    public void inviteFriendsToMyGroup() {
        BaseResp[] answer = new BaseResp[1];
        WXAPIFactory.setEventHandler(new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                answer[0] = resp;
            }
        });
        Shop.start();
        Shop.login();
        // The group list takes its group and goods from string extras here, with num 26.
        GroupListActivity list = open(GroupListActivity.class, intent(GroupListActivity.class)
                .putExtra("groupId", "301").putExtra("num", "26").putExtra("ProductId", "103")
                .putExtra("ProductImg", "/img/goods103.png").putExtra("ProductName", "每日坚果礼盒"));
        // 邀好友 opens the share sheet; tv_hy sends the invitation through the handler set above.
        Ui.click(list, "邀好友");
        Shop.settle();
        list.getWindow().getDecorView().findViewById(R.id.tv_hy).performClick();
        Shop.idleUntil(() -> answer[0] != null);
        assertEquals(BaseResp.ErrCode.ERR_OK, answer[0].errCode);
    }

    @Test
    public void myGroupOrdersAndTheirActions() {
        Shop.start();
        Shop.login();
        // The type 1 extra makes the screen list the user's own group orders, loaded by
        // GetMyGroupBuyList.
        GroupActivity group = open(GroupActivity.class, intent(GroupActivity.class).putExtra("type", 1));
        Shop.request("GetMyGroupBuyList");
        Shop.settle();
        Ui.layout(group);
        // The status text carries the joined count over the group size, here 2 of 3.
        assertNotNull(Ui.text(group, "已支付,待成团(2/3)"));
        // 再拼团 orders again as a new group, type 6 for GroupId 301.
        Ui.click(group, "再拼团");
        Intent again = started(group, ConfirmOrderActivity.class);
        assertEquals(6, again.getIntExtra("type", 0));
        assertEquals(301, again.getIntExtra("GroupId", 0));
        Ui.click(group, "拼团成功");
        // A successful group opens its order details with orderId 8007.
        assertEquals(8007, started(group, OrderDetailsActivity.class).getIntExtra("orderId", 0));
    }
}
