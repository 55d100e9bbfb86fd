/*
 * Robolectric tests of the events list screen, whose ViewPager holds one list page per category,
 * each filled from the GetTopicsList request. Each test first registers a server answer keyed by
 * the request's query. It then builds EventsActivity and waits for text with Views.waitText before
 * touching the lists. page() reaches a category page's view through the pager's
 * FragmentPagerAdapter, so the lists and refresh layouts inside it can be found.
 */
package com.quavifen.chengxuan.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.home.EventsActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Topic events by category (EventsActivity, ActivityEventsFragment). */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Test
    public void categoryTabListsItsEventsAndOpensOne() {
        // Only the type=2 query gets this one-item answer, so seeing 牛奶周 proves the tab asked for
        // category 2.
        Shop.start().put("GetTopicsList?type=2", ShopServer.SUCCESS, "success", new JsonParser().parse(
                "[{\"Id\":7,\"Name\":\"牛奶周\",\"FrontCoverImage\":\"/img/t7.png\",\"ReadNum\":\"5\",\"LikeNum\":\"1\",\"CommonNum\":\"0\"}]"));
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();

        Views.waitText(activity, "乳品饮料").performClick();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Tapping the third tab title moves the pager to index 2, the page that shows type 2.
        assertEquals(2, pager.getCurrentItem());
        Views.waitText(activity, "牛奶周");
        RecyclerView list = page(pager, 2).findViewById(R.id.recyclerView);
        Views.row(activity, list, 0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extra id 7 is the Id field of the registered item, passed through from the answer to
        // the started intent.
        assertEquals(7, next.getIntExtra("id", 0));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // Before load-more the page shows 夏日水果节; only the pageIndex=2 query is given 秋季新品.
        Shop.start().put("GetTopicsList?type=-1&pageIndex=2", ShopServer.SUCCESS, "success", new JsonParser().parse(
                "[{\"Id\":9,\"Name\":\"秋季新品\",\"FrontCoverImage\":\"/img/t9.png\",\"ReadNum\":\"5\",\"LikeNum\":\"1\",\"CommonNum\":\"0\"}]"));
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();
        Views.waitText(activity, "夏日水果节");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        SmartRefreshLayout refresh = page(pager, 0).findViewById(R.id.refresh);

        // autoLoadMore makes page 0's refresh layout ask for the next page.
        refresh.autoLoadMore();

        assertNotNull(Views.waitText(activity, "秋季新品"));
        // The first page's item is still shown, so the second page is appended to the list rather
        // than replacing it.
        assertNotNull(Views.text(activity.getWindow().getDecorView(), "夏日水果节"));
    }

    /** The view of the pager's page index. */
    private static android.view.View page(ViewPager pager, int index) {
        // getItem gives the fragment at that index, and its getView is null until that fragment's
        // view exists; callers wait for text on screen before calling.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }
}
