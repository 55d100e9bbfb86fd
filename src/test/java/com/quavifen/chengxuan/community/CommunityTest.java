/*
 * Robolectric tests for the community tab of MainActivity, run against the shop server.
 * openCommunity() builds MainActivity, climbs from the 社区 label up to its BaseTabItem and clicks
 * it, then takes the CommunityFragment's RecyclerView. post(i) skips the banner header row and
 * waits until that row is bound. The controller is kept in mainController so tearDown can pause,
 * stop and destroy the activity after each test. Tests check the rows' text and visibility, the
 * Intents the rows start, and the requests the server records.
 */
package com.quavifen.chengxuan.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.CommunityListBean;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.community.AllCommentActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.adapter.CommunityAdapter;
import com.quavifen.chengxuan.ui.fragment.CommunityFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cc.shinichi.library.view.ImagePreviewActivity;
import java.time.Duration;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import shopserver.ShopServer;

/** The community feed (tab 3), liking, sharing and a post's product. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    private MainActivity activity;
    private RecyclerView list;

    /** Starts the app and taps the 社区 tab. */
    private void openCommunity() {
        // The controller is stored in the same statement, so tearDown can reach it.
        activity = (mainController = Robolectric.buildActivity(MainActivity.class).setup()).get();
        View tab = Views.text(activity.findViewById(R.id.tab), "社区");
        // The label is nested inside the tab; parents are climbed until the BaseTabItem, which is
        // the view that gets clicked.
        while (!(tab instanceof BaseTabItem)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // Only a CommunityFragment's view provides the list. If none is attached, list keeps its
        // previous value.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
    }

    /** The row of the i-th post (the banner header is row 0). */
    private View post(int i) {
        // Offset by one because row 0 is the banner header. For example, post(0) is adapter row 1.
        View row = Views.row(activity, list, i + 1);
        // Waits until the row is bound, which is when tv_title exists.
        Shop.idleUntil(() -> row.findViewById(R.id.tv_title) != null);
        return row;
    }

    /** The app started by the test, destroyed after it: its home tab keeps laying out (banners, notices). */
    private ActivityController<MainActivity> mainController;

    @After
    public void tearDown() {
        // Skipped when the test never built the activity.
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
    }

    @Test
    public void feedShowsPostsAndOpensTheImageViewer() {
        ShopServer shop = Shop.start();
        openCommunity();
        // The 社区 tab is page 3 of the ViewPager. The banner request for it must carry sign "4".
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(shop.requests().stream().anyMatch(r -> r.name.equals("GetBannerList") && "4".equals(r.get("sign"))));

        // The first post has images and a product and no video; the second has a video and no
        // product.
        View images = post(0);
        assertEquals("今天到的苹果，又脆又甜！", Views.textOf(images, R.id.tv_title));
        assertEquals("12", Views.textOf(images, R.id.tv_like_num));
        assertEquals(View.VISIBLE, images.findViewById(R.id.ll_good).getVisibility());
        assertEquals(View.GONE, images.findViewById(R.id.ll_video).getVisibility());
        View video = post(1);
        assertEquals("评论", Views.textOf(video, R.id.tv_comment_num));
        assertEquals(View.VISIBLE, video.findViewById(R.id.ll_video).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.ll_good).getVisibility());

        // Tapping the second image must open the viewer at index 1 with both of the post's two
        // images.
        Views.row(activity, images.findViewById(R.id.img_recyclerView), 1).performClick();

        Intent viewer = Views.started(activity, ImagePreviewActivity.class);
        assertEquals(1, viewer.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
        assertEquals(2, viewer.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).size());

        post(0).findViewById(R.id.ll_comment).performClick();
        assertEquals("1", Views.started(activity, AllCommentActivity.class).getStringExtra("communityId"));
    }

    @Test
    public void likeFlipsThePost() {
        Shop.start();
        Shop.login();
        openCommunity();

        post(0).findViewById(R.id.ll_like).performClick();

        ShopServer.Request like = Shop.request("GetCommunityLike");
        assertEquals("1001", like.get("UserId"));
        assertEquals("1", like.get("communityId"));
        // The check polls the adapter's own bean, so it passes once the like response has set
        // IsLike to "1".
        CommunityListBean first = ((CommunityAdapter) list.getAdapter()).getData().get(0);
        Shop.idleUntil(() -> "1".equals(first.getIsLike()));
    }

    @Test
    public void likeLoggedOutOpensLogin() {
        Shop.start();
        openCommunity();

        // Signed out, liking opens LoginActivity.
        post(0).findViewById(R.id.ll_like).performClick();

        Views.started(activity, LoginActivity.class);
    }

    @Test
    public void sharedPostIsReportedToTheShop() {
        Shop.start();
        Shop.login();
        openCommunity();

        post(0).findViewById(R.id.iv_share).performClick();
        // The share sheet is in the activity's window; tv_hy must report the share with the post
        // id and the uId 1001.
        activity.getWindow().getDecorView().findViewById(R.id.tv_hy).performClick();

        ShopServer.Request share = Shop.request("CommunityShare");
        assertEquals("1", share.get("CommunityId"));
        assertEquals("1001", share.get("uId"));
    }

    @Test
    public void productOpensItsGoodsAndAPostWithoutOneSaysSo() {
        Shop.start();
        openCommunity();

        post(0).findViewById(R.id.ll_good).performClick();
        Intent goods = Views.started(activity, GoodsDetailActivity.class);
        assertEquals(101, goods.getIntExtra("id", 0));
        assertEquals(1, goods.getIntExtra("type", 0));

        // The second post has no product, so tapping ll_good only shows the 商品不存在 toast.
        post(1).findViewById(R.id.ll_good).performClick();
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reachingTheEndLoadsTheNextPage() {
        ShopServer shop = Shop.start();
        // Responses are set per page: page 1 holds posts 1 to 10, and the pageIndex=2 key holds
        // only post 11.
        shop.put("GetCommunityList", ShopServer.SUCCESS, "success", posts(1, 10));
        shop.put("GetCommunityList?pageIndex=2", ShopServer.SUCCESS, "success", posts(11, 1));
        openCommunity();
        // post(9) is the tenth post, the last one on page 1.
        post(9);

        // Each poll also advances the main looper by 500 ms, so that a delayed load-more can fire
        // before the requests are checked.
        Shop.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shop.requests().stream().anyMatch(r -> r.name.equals("GetCommunityList") && "2".equals(r.get("pageIndex")));
        });

        // 12 rows is the header plus 11 posts, so page 2's single post has arrived.
        Shop.idleUntil(() -> list.getAdapter().getItemCount() >= 12);
        assertEquals("帖子11", Views.textOf(post(10), R.id.tv_title));
    }

    /**
     * Builds `count` posts with ids from first to first + count - 1; for example, posts(11, 1)
     * gives only id 11. Every post has empty image and video paths and ProductId "0".
     */
    private static JsonArray posts(int first, int count) {
        JsonArray posts = new JsonArray();
        for (int id = first; id < first + count; id++) {
            JsonObject p = new JsonObject();
            p.addProperty("CommunityId", String.valueOf(id));
            p.addProperty("UserName", "用户" + id);
            p.addProperty("Comment", "帖子" + id);
            p.addProperty("IsLike", "0");
            p.addProperty("ImgPath", "");
            p.addProperty("VideoPath", "");
            p.addProperty("ProductId", "0");
            posts.add(p);
        }
        return posts;
    }
}
