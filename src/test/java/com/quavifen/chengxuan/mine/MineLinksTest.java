/*
 * Robolectric tests of the smaller Mine screens: fans, invite, deposit, messages, favourites,
 * courses and the help centre. setUp signs in, takes the server from Shop.start() and writes the
 * sample user into UserComm. A test that needs a different answer registers it before opening its
 * screen. Checks read a row's text, a toast, a request's fields, a dialog or the next started
 * activity's extras. The invite test also installs a WeChat event handler, which tearDown removes,
 * and findWeb walks a view tree for the help page's WebView.
 */
package com.quavifen.chengxuan.mine;

import static com.quavifen.chengxuan.mine.Screens.row;
import static com.quavifen.chengxuan.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.mine.CollectActivity;
import com.quavifen.chengxuan.ui.activity.mine.CourseDetailActivity;
import com.quavifen.chengxuan.ui.activity.mine.CourseListActivity;
import com.quavifen.chengxuan.ui.activity.mine.HelpCenterActivity;
import com.quavifen.chengxuan.ui.activity.mine.HelpCenterDetailActivity;
import com.quavifen.chengxuan.ui.activity.mine.InviteActivity;
import com.quavifen.chengxuan.ui.activity.mine.MessageActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyFansActivity;
import com.quavifen.chengxuan.ui.activity.mine.PledgeActivity;
import com.quavifen.chengxuan.ui.activity.order.AfterSaleActivity;
import com.quavifen.chengxuan.ui.fragment.HelpCenterFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** Fans, invite, deposit, messages, favourites, courses, help centre. */
@RunWith(RobolectricTestRunner.class)
public class MineLinksTest {

    @Before
    public void setUp() {
        Shop.start();
        Shop.login();
        UserComm.SetUserInfo(new com.google.gson.Gson().fromJson(SampleUser.user(), UserInfoBean.class), true);
    }

    @After
    public void tearDown() {
        // Cleared before closing the screens, so a handler left by inviteSharesTheRegistrationLink
        // receives nothing in later tests.
        WXAPIFactory.setEventHandler(null);
        Screens.closeAll();
    }

    @Test
    public void fansAreListed() {
        MyFansActivity activity = Screens.open(MyFansActivity.class);
        // The fans request carries the sample user's uId, "1001".
        assertEquals("1001", Shop.request("GetRecommendList").get("uId"));
        Shop.settle();
        assertEquals("张** (ID:1002)", text(row(activity.findViewById(R.id.recyclerView), 0), R.id.tv_name));
    }

    @Test
    public void inviteSharesTheRegistrationLink() {
        List<BaseResp> answers = new ArrayList<>();
        // Records every response handed to the handler; requests are ignored.
        WXAPIFactory.setEventHandler(new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                answers.add(resp);
            }
        });
        InviteActivity activity = Screens.open(InviteActivity.class);
        // the invite code, one cell a character
        assertEquals("C", text(row(activity.findViewById(R.id.mRecycle), 0), R.id.tv_text));
        // Each character has its own cell, so a cell must be narrower than a quarter of a
        // 1080-pixel width, 270 pixels.
        assertTrue(row(activity.findViewById(R.id.mRecycle), 0).getWidth() < 1080 / 4);
        // Submit opens a panel whose tv_pyq target is searched for in the window's decor view.
        Screens.click(activity.findViewById(R.id.tv_commit));
        Screens.click(activity.getWindow().getDecorView().findViewById(R.id.tv_pyq));
        // The response does not arrive at once, so the test idles until the handler has one.
        Shop.idleUntil(() -> !answers.isEmpty());
        // A webpage share is recognised by its transaction prefix and must report ERR_OK.
        assertTrue(answers.get(0).transaction.startsWith("webpage"));
        assertEquals(BaseResp.ErrCode.ERR_OK, answers.get(0).errCode);
    }

    @Test
    public void inviteAsksBeforeSavingTheQrCode() {
        InviteActivity activity = Screens.open(InviteActivity.class);
        Screens.click(activity.findViewById(R.id.iv_code));
        // Idles the main looper so any dialog shown through it is on screen before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否保存该二维码？", text(dialog.getWindow().getDecorView(), R.id.mContent));
    }

    @Test
    public void depositUnpaidOpensTheDepositProduct() {
        // Status "0" with one deposit product: paying opens that product's detail with int id 102
        // and upLevelPay 1.
        Shop.start().put("DepositProductList", ShopServer.SUCCESS, "success", new JsonParser().parse(
                "{\"Deposit\":\"2000.00\",\"Status\":\"0\",\"ProductData\":[{\"ProductId\":102,\"ProductName\":\"保证金\",\"ProductImg\":\"\",\"ProductPrice\":\"2000.00\"}]}"));
        PledgeActivity activity = Screens.open(PledgeActivity.class);
        Shop.settle();
        Screens.click(activity.findViewById(R.id.ll_go_pay));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("upLevelPay", 0));
    }

    @Test
    public void depositPaidAsksForItsRefund() {
        PledgeActivity activity = Screens.open(PledgeActivity.class);
        Shop.settle();
        // Read after settle, from the default deposit answer.
        assertEquals("2000", text(activity.getWindow().getDecorView(), R.id.tv_Deposit));
        Screens.click(activity.findViewById(R.id.tv_commit));
        // The refund goes through a confirm dialog; the request is checked after its tvConfirm is
        // tapped.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tvConfirm));
        // orderItemId travels as a string.
        assertEquals("80041", Shop.request("SendOrderService").get("orderItemId"));
        Shop.settle();
        // The started activity is read only after the service answer is settled.
        assertEquals(AfterSaleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void depositTapsBeforeItsListLoadsOpenNothing() {
        // A 500 answer with no data leaves the screen without a product list.
        Shop.start().put("DepositProductList", 500, "服务器错误", null);
        PledgeActivity activity = Screens.open(PledgeActivity.class);
        // Checks the list was asked for before its failure is settled.
        Shop.request("DepositProductList");
        Shop.settle();
        // Dialogs are counted after the failure settles, so any shown for the error are not
        // charged to the taps.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Screens.click(activity.findViewById(R.id.tv_commit));
        Screens.click(activity.findViewById(R.id.ll_go_pay));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Neither tap starts an activity or shows a new dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void messagesAreListed() {
        MessageActivity activity = Screens.open(MessageActivity.class);
        Shop.settle();
        assertEquals("订单已发货", text(row(activity.findViewById(R.id.recyclerView), 0), R.id.tv_title));
    }

    @Test
    public void favouritesDeleteTheSelected() {
        CollectActivity activity = Screens.open(CollectActivity.class);
        Shop.settle();
        // btn_right switches to edit mode and then reads 完成.
        Screens.click(activity.findViewById(R.id.btn_right));
        assertEquals("完成", text(activity.getWindow().getDecorView(), R.id.btn_right));
        Screens.click(activity.findViewById(R.id.tv_cancel));
        // Deleting with nothing selected only toasts.
        assertEquals("请先选择商品！", ShadowToast.getTextOfLatestToast());
        Screens.click(activity.findViewById(R.id.img_all));
        // Registered before the delete, so any favourites fetch after it gets an empty list.
        Shop.start().put("GetFavoritesList", ShopServer.SUCCESS, "success", new JsonParser().parse("[]"));
        Screens.click(activity.findViewById(R.id.tv_cancel));
        // img_all selected both sample favourites, and their ids are sent as one comma-joined
        // string.
        assertEquals("1,2", Shop.request("GetDelFavorites").get("ids"));
        Shop.settle();
        // nothing left: out of edit mode, and 编辑 enters it again
        assertEquals("编辑", text(activity.getWindow().getDecorView(), R.id.btn_right));
        Screens.click(activity.findViewById(R.id.btn_right));
        assertEquals("完成", text(activity.getWindow().getDecorView(), R.id.btn_right));
    }

    @Test
    public void favouriteOpensItsGoods() {
        CollectActivity activity = Screens.open(CollectActivity.class);
        Shop.settle();
        Screens.click(row(activity.findViewById(R.id.recyclerView), 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as an int extra.
        assertEquals(101, detail.getIntExtra("id", 0));
    }

    @Test
    public void courseRedeemedThenWatched() {
        // One course at Level 2, Price 99, not yet bought.
        Shop.start().put("GetCourseList", ShopServer.SUCCESS, "success", new JsonParser().parse(
                "[{\"FaqId\":\"2\",\"Title\":\"社群运营进阶\",\"ImgPath\":\"\",\"Level\":2,\"Price\":\"99\",\"Buyed\":false}]"));
        CourseListActivity activity = Screens.open(CourseListActivity.class);
        Shop.settle();
        View course = row(activity.findViewById(R.id.mRecycle), 0);
        Screens.click(course.findViewById(R.id.tv_commit));
        // The redeem request carries the course's FaqId as a string.
        assertEquals("2", Shop.request("GetCoursePay").get("faqId"));
        Shop.settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The row is fetched again after the answer so the check reads it as bound after the
        // purchase.
        course = row(activity.findViewById(R.id.mRecycle), 0);
        assertEquals("看课程", text(course, R.id.tv_commit));
        Screens.click(course.findViewById(R.id.tv_commit));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The course id is passed as a String extra.
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void courseAboveMyLevelIsRefused() {
        CourseListActivity activity = Screens.open(CourseListActivity.class);
        Shop.settle();
        // Row 1 of the default course list is refused with the level toast.
        Screens.click(row(activity.findViewById(R.id.mRecycle), 1).findViewById(R.id.tv_commit));
        assertEquals("您的会员等级不够", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseDetailShowsItsBody() {
        CourseDetailActivity activity = Screens.open(CourseDetailActivity.class, new Intent().putExtra("id", "1"));
        assertEquals("1", Shop.request("GetCourseDetai").get("faqId"));
        Shop.settle();
        WebView web = activity.findViewById(R.id.mWeb);
        // The body is loaded as data with a base URL, so the check looks in the last loaded data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("选品、定价与推广"));
    }

    @Test
    public void helpCentreOpensAQuestion() {
        HelpCenterActivity activity = Screens.open(HelpCenterActivity.class);
        Shop.settle();
        View faq = Screens.fragment(activity, HelpCenterFragment.class, 0).getView();
        Screens.click(row(faq.findViewById(R.id.mRecycle), 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpCenterDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        // Opens the detail with the very intent the list row started.
        HelpCenterDetailActivity page = Screens.open(HelpCenterDetailActivity.class, detail);
        assertEquals("1", Shop.request("GetFAQDetai").get("faqId"));
        Shop.settle();
        // The WebView is searched for in the tree rather than by id.
        WebView web = findWeb(page.getWindow().getDecorView());
        assertNotNull(web);
        // The page is loaded by URL, a relative path ending in the question's id.
        assertEquals("/Mobile/FAQ/1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search returning the first WebView in child order, or null when there is none;
     * unlike Ui.text it ignores visibility.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
