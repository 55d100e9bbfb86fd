/*
 * Drives GoodsDetailActivity under Robolectric against scripted shop answers. It checks what the
 * detail screen shows and which requests and follow-up screens its buttons produce. Most tests
 * open the screen through detail, which starts the shop, logs in, starts the activity with id and
 * type extras, settles twice and lays it out. Type 1 opens an ordinary product and type 4 a points
 * product. Every controller built is kept in details so tearDown can destroy it. tearDown then
 * drains the main looper and clears the static user info and WeChat handler, so no test leaks
 * state into the next.
 */
package com.quavifen.chengxuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.UserInfoBean;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.home.GoodsCommentActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Goods detail, SKU to cart or order, favourite, share, reviews, coupon, points. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * Logs in before building the activity, so the screen's first requests already go out as user
     * 1001. It settles twice and lays out before returning, so the views the tests read are filled
     * in.
     */
    private GoodsDetailActivity detail(int type, int id) {
        Shop.start();
        Shop.login();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("id", id).putExtra("type", type);
        // The controller is stored right after setup, so tearDown still stops this screen's
        // countdown if a later assertion fails.
        details.add(Robolectric.buildActivity(GoodsDetailActivity.class, start).setup());
        // The last element is the controller just added.
        GoodsDetailActivity activity = details.get(details.size() - 1).get();
        Shop.settle();
        Shop.settle();
        Ui.layout(activity);
        return activity;
    }

    /** The detail screens started, destroyed after the test: a flash-sale countdown keeps ticking. */
    private final List<ActivityController<GoodsDetailActivity>> details = new ArrayList<>();

    /**
     * Every stored screen is paused, stopped and destroyed before the looper is drained, so their
     * countdowns do not post fresh work after the drain.
     */
    @After
    public void tearDown() {
        for (ActivityController<GoodsDetailActivity> detail : details) {
            detail.pause().stop().destroy();
        }
        // ButterKnife re-enables clicks from a posted runnable; run it before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
        // userInfo is static and the points tests set it; left in place, it would change how the
        // next test's exchange button renders.
        UserComm.userInfo = null;
        // The share tests install this static handler, so it is reset here rather than in each
        // test.
        WXAPIFactory.setEventHandler(null);
    }

    @Test
    public void detailShowsGoodsPriceReviewsAndCoupons() {
        GoodsDetailActivity a = detail(1, 101);
        // The detail request must carry the id extra 101 as the ProductId parameter.
        assertEquals("101", Shop.request("GetProductInfo").get("ProductId"));
        assertEquals("烟台红富士苹果", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // The price is shown with the ￥ sign and two decimals.
        assertEquals("￥39.90", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        // The promotion text, a review and a further listed item must all appear once the answers
        // have settled.
        assertNotNull(Ui.text(a, "满100减10"));
        assertNotNull(Ui.text(a, "很甜很新鲜！"));
        assertNotNull(Ui.text(a, "水果刀"));
    }

    @Test
    public void chooseSkuThenAddToCart() {
        GoodsDetailActivity a = detail(1, 101);
        // The cart button opens the SKU popup; settling lets its data arrive before anything is
        // chosen.
        a.findViewById(R.id.tv_addCart).performClick();
        Shop.settle();
        // Confirming with no spec chosen is refused with the 请选择规格 toast.
        Ui.click(a, "确定");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // Choosing both values (10斤装 from 烟台) sends GetProductItem, with skuid1 12 for this
        // combination.
        Ui.click(a, "10斤装");
        Ui.click(a, "烟台");
        assertEquals("12", Shop.request("GetProductItem").get("skuid1"));
        Shop.settle();
        // The answered item's stock of 20 is shown in the popup.
        assertNotNull(Ui.text(a, "库存：20"));
        Ui.click(a, "确定");
        // With the quantity left at its default of 1, confirming sends StartSale with Number 1 and
        // AddCart for item 1012 as user 1001.
        assertEquals("1", Shop.request("StartSale").get("Number"));
        assertEquals("1012", Shop.request("AddCart").get("ProductItemId"));
        assertEquals("1001", Shop.request("AddCart").get("uId"));
    }

    @Test
    public void skuQuantityKeepsToTheChosenStock() {
        GoodsDetailActivity a = detail(1, 101);
        a.findViewById(R.id.tv_addCart).performClick();
        Shop.settle();
        // Picks 5斤装 first, so the later switch to 10斤装 is a change of item.
        pickFiveJinFromYantai(a);
        ((EditText) a.findViewById(R.id.tv_num)).setText("30");
        // The quantity is typed as 30 before switching to 10斤装, whose stock is 20, so the switch
        // must clamp it.
        Ui.click(a, "10斤装");
        // Waits until the recorded GetProductItem carries skuid1 12, the 10斤装 combination, rather
        // than the earlier 5斤装 one.
        Shop.idleUntil(() -> "12".equals(Shop.request("GetProductItem").get("skuid1")));
        Shop.settle();
        Ui.click(a, "确定");
        // Worked case: 30 typed, stock 20, so StartSale goes out with 20.
        assertEquals("20", Shop.request("StartSale").get("Number"));
        Shop.settle();

        // an emptied quantity while choosing still takes the chosen item
        Shop.start();
        // Because the shop was started anew, the AddCart asserted below comes from this second
        // pass; the popup is reopened on the same screen.
        a.findViewById(R.id.tv_addCart).performClick();
        Shop.settle();
        ((EditText) a.findViewById(R.id.tv_num)).setText("");
        // The quantity box is blank when 5斤装 from 烟台 is picked, yet confirming still adds item
        // 1011.
        pickFiveJinFromYantai(a);
        Ui.click(a, "确定");
        assertEquals("1011", Shop.request("AddCart").get("ProductItemId"));
    }

    @Test
    public void chooseSkuThenBuyNow() {
        GoodsDetailActivity a = detail(1, 101);
        // The buy button opens the same SKU popup as the cart button.
        a.findViewById(R.id.tv_buy).performClick();
        Shop.settle();
        pickFiveJinFromYantai(a);
        // img_add raises the quantity from 1 to 2, which the order screen receives as the string
        // "2".
        a.findViewById(R.id.img_add).performClick();
        Shop.settle();
        Ui.click(a, "确定");
        Shop.request("StartSale");
        // The order screen is launched asynchronously after confirming, so the test idles until a
        // launch is recorded.
        Shop.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // ProductId, item and number travel as strings while type and SpikeId are ints. SpikeId
        // arrives as 0, not the -1 default, so it was put in the intent.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("101", next.getStringExtra("ProductId"));
        assertEquals("1011", next.getStringExtra("ProductItemId"));
        assertEquals("2", next.getStringExtra("number"));
        assertEquals(0, next.getIntExtra("SpikeId", -1));
    }

    @Test
    public void favouriteThenUnfavourite() {
        GoodsDetailActivity a = detail(1, 101);
        // The first click favourites the goods, sending GetFavorites with pkid 101.
        a.findViewById(R.id.lay_collect).performClick();
        assertEquals("101", Shop.request("GetFavorites").get("pkid"));
        Shop.settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A second click on the same view removes the favourite through GetFavoritesDel for the
        // Product module, so the view toggles on the favourite state.
        a.findViewById(R.id.lay_collect).performClick();
        assertEquals("Product", Shop.request("GetFavoritesDel").get("module"));
        Shop.settle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareGoodsToWeChat() {
        // A one-slot array lets the anonymous handler hand the WeChat response back to the test.
        BaseResp[] answer = new BaseResp[1];
        // The handler is installed before the screen opens; tearDown clears it.
        WXAPIFactory.setEventHandler(new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                answer[0] = resp;
            }
        });
        GoodsDetailActivity a = detail(1, 101);
        a.findViewById(R.id.btn_share).performClick();
        Shop.settle();
        // tv_hy belongs to the share sheet, so it is looked up from the window's decor view rather
        // than the content view.
        a.getWindow().getDecorView().findViewById(R.id.tv_hy).performClick();
        Shop.idleUntil(() -> answer[0] != null);
        assertEquals(BaseResp.ErrCode.ERR_OK, answer[0].errCode);
        // The transaction prefix shows that a webpage message was sent.
        assertTrue(answer[0].transaction.startsWith("webpage"));
    }

    @Test
    public void shareBeforeDetailsLoad() {
        // GetProductInfo answers 500, so the screen never receives its details; sharing must still
        // open the sheet.
        Shop.start().put("GetProductInfo", 500, "error", null);
        Shop.login();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("id", 101).putExtra("type", 1);
        details.add(Robolectric.buildActivity(GoodsDetailActivity.class, start).setup());
        // detail() is not used here, so this test's screen is the only entry in details.
        GoodsDetailActivity a = details.get(0).get();
        Shop.request("GetProductInfo");
        Shop.settle();
        a.findViewById(R.id.btn_share).performClick();
        Shop.settle();
        assertNotNull(a.getWindow().getDecorView().findViewById(R.id.tv_hy));
    }

    @Test
    public void readAllReviews() {
        GoodsDetailActivity a = detail(1, 101);
        // 查看全部 opens the reviews screen with the goods id as an int extra.
        Ui.click(a, "查看全部");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(101, next.getIntExtra("id", 0));
        // The reviews screen is built from the launched intent, and its first request asks for
        // pageIndex 1.
        GoodsCommentActivity comments = Robolectric.buildActivity(GoodsCommentActivity.class, next).setup().get();
        assertEquals("1", Shop.request("GetProductCommentList").get("pageIndex"));
        Shop.settle();
        Ui.layout(comments);
        assertNotNull(Ui.text(comments, "包装很好，下次还买。"));
        assertNotNull(Ui.text(comments, "商家回复：感谢您的支持"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) comments.findViewById(R.id.refresh)).autoLoadMore();
        // Loading more asks for page 2; the test idles because the refresh layout triggers the
        // load asynchronously.
        Shop.idleUntil(() -> "2".equals(Shop.request("GetProductCommentList").get("pageIndex")));
    }

    @Test
    public void claimCouponFromPromotionSheet() {
        GoodsDetailActivity a = detail(1, 101);
        // tv_goActivity opens the promotion sheet listing the coupons.
        a.findViewById(R.id.tv_goActivity).performClick();
        Shop.settle();
        Ui.layout(a);
        // One coupon shows as already claimed while another still offers 立即领取.
        assertNotNull(Ui.text(a, "已领取"));
        Ui.click(a, "立即领取");
        // Claiming sends CouponId 1 for user 1001.
        assertEquals("1", Shop.request("GetReceiveCoupon").get("CouponId"));
        assertEquals("1001", Shop.request("GetReceiveCoupon").get("UserId"));
    }

    @Test
    public void exchangePointsProduct() {
        // The user's integral of 1200 is set before the screen opens, because the exchange
        // button's label depends on it.
        UserInfoBean me = new UserInfoBean();
        me.setIntegral("1200");
        UserComm.userInfo = me;
        // Type 4 loads GetIntegralProductInfo, whose parameter name intergralProductId is kept
        // exactly as sent.
        GoodsDetailActivity a = detail(4, 501);
        assertEquals("501", Shop.request("GetIntegralProductInfo").get("intergralProductId"));
        TextView exchange = a.findViewById(R.id.lay_bom3);
        // The price of 500 is under the user's 1200 points, so the button offers the exchange.
        assertEquals("500积分 立即兑换", exchange.getText().toString());
        exchange.performClick();
        Shop.request("StartSale");
        Shop.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The order screen gets type 4, the points product id as a string, and the product 103
        // taken from the answer.
        assertEquals(4, next.getIntExtra("type", 0));
        assertEquals("501", next.getStringExtra("intergralProductId"));
        assertEquals("103", next.getStringExtra("ProductId"));
    }

    @Test
    public void tooFewPointsDisablesTheExchange() {
        UserInfoBean me = new UserInfoBean();
        // 100 points is below the 500 price, so the button reads 积分不足 and is disabled.
        me.setIntegral("100");
        UserComm.userInfo = me;
        TextView exchange = detail(4, 501).findViewById(R.id.lay_bom3);
        assertEquals("积分不足", exchange.getText().toString());
        assertFalse(exchange.isEnabled());
    }

    /** Picks 5斤装 from 烟台 in the open SKU popup and waits for that item's answer. */
    private static void pickFiveJinFromYantai(GoodsDetailActivity a) {
        Ui.click(a, "5斤装");
        Ui.click(a, "烟台");
        // Waits for the GetProductItem request for this pick and settles its answer before the
        // caller goes on.
        Shop.request("GetProductItem");
        Shop.settle();
    }
}
