/*
 * Opens the points mall, the member level and the membership upgrade screens under Robolectric
 * with the shop server started and a user logged in. The tests check what the screens show and
 * which requests or activities their taps and paging produce. Fragments are found by type and
 * index through Screens.fragment, and list rows through Screens.row, which lays the list out at
 * phone size first. Two tests watch paging on a SmartRefreshLayout that several lists share:
 * load-more must still reach page 2 after another list ran out, and after a failed page 2.
 */
package com.quavifen.chengxuan.mine;

import static com.quavifen.chengxuan.mine.Screens.row;
import static com.quavifen.chengxuan.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.mine.IntegralActivity;
import com.quavifen.chengxuan.ui.activity.mine.MemberLevelActivity;
import com.quavifen.chengxuan.ui.activity.mine.MemberUpActivity;
import com.quavifen.chengxuan.ui.fragment.IntegralHomeFragment;
import com.quavifen.chengxuan.ui.fragment.IntegralMyFragment;
import com.quavifen.chengxuan.ui.fragment.MemberLevelFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Points mall, my points, member level, membership upgrade. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndMemberTest {

    /**
     * Two tests call Shop.start once more to hold the returned server for overrides and request
     * checks.
     */
    @Before
    public void setUp() {
        Shop.start();
        Shop.login();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void pointsMallProductOpensForRedeeming() {
        IntegralActivity activity = Screens.open(IntegralActivity.class);
        Shop.settle();
        // The mall's products are in the first attached IntegralHomeFragment.
        View home = Screens.fragment(activity, IntegralHomeFragment.class, 0).getView();
        View product = row(home.findViewById(R.id.recyclerView), 0);
        assertEquals("500积分", text(product, R.id.tv_price));
        Screens.click(product);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing id or type fails here just as a wrong one
        // does.
        assertEquals(501, detail.getIntExtra("id", 0));
        assertEquals(4, detail.getIntExtra("type", 0));
    }

    @Test
    public void myPointsShowBalanceAndExchangeRecords() {
        IntegralActivity activity = Screens.open(IntegralActivity.class);
        Shop.settle();
        Screens.click(activity.findViewById(R.id.tab_myGroup));
        Shop.settle();
        View mine = Screens.fragment(activity, IntegralMyFragment.class, 0).getView();
        assertEquals("1200", text(mine, R.id.tv_integral));
        // Tapping the record tab retitles the list header and fills the second list with exchange
        // rows.
        Screens.click(mine.findViewById(R.id.layRecord));
        assertEquals("兑换记录", text(mine, R.id.tv_title));
        assertTrue(Screens.withText(row(mine.findViewById(R.id.recyclerView2), 0), "每日坚果礼盒") != null);
    }

    @Test
    public void incomeDetailsPageOnAfterTheRecordsRanOut() {
        ShopServer shop = Shop.start();
        IntegralActivity activity = Screens.open(IntegralActivity.class);
        Shop.settle();
        Screens.click(activity.findViewById(R.id.tab_myGroup));
        Shop.settle();
        View mine = Screens.fragment(activity, IntegralMyFragment.class, 0).getView();
        SmartRefreshLayout refresh = mine.findViewById(R.id.refresh);
        Screens.click(mine.findViewById(R.id.layRecord));
        // This load-more runs the exchange records to their end on the shared refresh layout.
        refresh.autoLoadMore();
        Shop.settle();
        // The income tab then uses the same layout, whose no-more state came from the records.
        Screens.click(mine.findViewById(R.id.layIncome));
        refresh.autoLoadMore();
        // The test passes once any recorded GetUserIntegralRecord request carries pageIndex "2".
        // The recorded requests cover the whole test.
        Shop.idleUntil(() -> shop.requests().stream()
                .anyMatch(r -> r.name.equals("GetUserIntegralRecord") && "2".equals(r.get("pageIndex"))));
    }

    @Test
    public void memberLevelShowsLevelAndGrowthTrack() {
        MemberLevelActivity activity = Screens.open(MemberLevelActivity.class);
        Shop.settle();
        // The level label is read from the decor view because it sits outside the fragments.
        assertEquals("会员等级：Lv.2", text(activity.getWindow().getDecorView(), R.id.tv_level));
        View track = Screens.fragment(activity, MemberLevelFragment.class, 0).getView();
        assertEquals("购物获得成长值", text(row(track.findViewById(R.id.mRecycle), 0), R.id.tv_Describe));
        // The second attached MemberLevelFragment holds the upgrade rules text.
        View rules = Screens.fragment(activity, MemberLevelFragment.class, 1).getView();
        assertTrue(text(rules, R.id.tvDescribe).contains("成长值满1000"));
    }

    @Test
    public void growthTrackAsksForAFailedPageAgain() {
        ShopServer shop = Shop.start();
        // The override key includes the query, so only page 2 answers with status 500, from before
        // the screen opens.
        shop.put("GetUserGrowthTrajectory?pageIndex=2", 500, "服务器错误", null);
        MemberLevelActivity activity = Screens.open(MemberLevelActivity.class);
        Shop.settle();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        shop.clear();
        refresh.autoLoadMore();
        // After the failure, the next load-more asks for page 2 again rather than moving on to
        // page 3.
        assertEquals("2", Shop.request("GetUserGrowthTrajectory").get("pageIndex"));
        Shop.idleUntil(() -> !refresh.isLoading());
        // the rules tab's refresh, on the same layout, lets the growth track load more again
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        pager.setCurrentItem(1);
        shop.clear();
        refresh.autoRefresh();
        // Refreshing the rules tab sends GetVipUpgradeRules, and the wait ends when the layout
        // stops refreshing.
        Shop.request("GetVipUpgradeRules");
        Shop.idleUntil(() -> !refresh.isRefreshing());
        pager.setCurrentItem(0);
        shop.clear();
        refresh.autoLoadMore();
        // Back on the growth track, load-more still asks for page 2.
        assertEquals("2", Shop.request("GetUserGrowthTrajectory").get("pageIndex"));
    }

    @Test
    public void upgradeProductOpensForBuying() {
        MemberUpActivity activity = Screens.open(MemberUpActivity.class);
        Shop.settle();
        assertEquals("500", text(activity.getWindow().getDecorView(), R.id.tv_price));
        // The second row, at position 1, opens product 102 with upLevelPay set to 1.
        Screens.click(row(activity.findViewById(R.id.recyclerView), 1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("upLevelPay", 0));
    }
}
