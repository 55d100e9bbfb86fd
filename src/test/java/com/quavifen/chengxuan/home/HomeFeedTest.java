/*
 * Opens MainActivity logged in and checks that its home tab fills every section from scripted
 * answers and that its entries launch the right screens. home builds the app and lays it out once
 * before any answer arrives. It then settles twice, lays out again and returns the HomeFragment's
 * view, failing if none is attached. The controller is kept in mainController so tearDown can
 * destroy it before draining the main looper. main is kept so tests can read the intents it
 * launched.
 */
package com.quavifen.chengxuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.NoticeActivity;
import com.quavifen.chengxuan.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

/** The home feed, banner links and notices. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /** The app started by the test, destroyed after it: its home tab keeps laying out (banners, notices). */
    private ActivityController<MainActivity> mainController;

    @After
    public void tearDown() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        // ButterKnife re-enables clicks from a posted runnable; run it before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
    }


    private MainActivity main;

    /**
     * Callers start the shop first; login comes before build so the home tab's first requests go
     * out as a logged-in user.
     */
    private View home() {
        Shop.login();
        main = (mainController = Robolectric.buildActivity(MainActivity.class).setup()).get();
        Ui.layout(main); // the first frame comes before any answer, as on a device
        Shop.settle();
        Shop.settle();
        Ui.layout(main);
        // The home tab has no id to look up, so the attached fragments are searched for the
        // HomeFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home fragment");
    }

    @Test
    public void homeFeedShowsEverySection() {
        Shop.start();
        SharedPreUtil.saveInt("MSG_NUM", 2); // the unread count kept from the last session
        View home = home();
        assertNotNull(Ui.text(home, "端午节发货安排通知"));
        assertNotNull(Ui.text(home, "纯牛奶 250ml×12"));
        assertNotNull(Ui.text(home, "每日坚果礼盒"));
        assertNotNull(Ui.text(home.findViewById(R.id.recyclerView5), "烟台红富士苹果"));
        // The message badge shows the count 2 saved before the app started.
        assertEquals("2", Ui.text(home.findViewById(R.id.lay_msg), "2").getText().toString());
        // The first category, TypeId 1, is loaded without any tap.
        assertEquals("1", Shop.request("GetProductListByTypeId").get("TypeId"));

        Shop.start();
        // Tapping 乳品饮料 reloads the list with TypeId 2.
        Ui.click(home.findViewById(R.id.recyclerView4), "乳品饮料");
        assertEquals("2", Shop.request("GetProductListByTypeId").get("TypeId"));
        Ui.click(home.findViewById(R.id.recyclerView5), "烟台红富士苹果");
        // A goods entry in recyclerView5 opens its detail with id 101.
        assertEquals(101, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void bannerOpensItsGoods() {
        Shop.start();
        View home = home();
        // The banner's first image is its first slide; clicking it opens goods 101 as an ordinary,
        // type 1 detail.
        firstImage(home.findViewById(R.id.banner)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void noticeListOpensTheNotice() {
        Shop.start();
        View home = home();
        Ui.click(home, "端午节发货安排通知");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), next.getComponent().getClassName());
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, next).setup().get();
        // The notice's detail must be answered before its linked entry can be tapped.
        Shop.request("GetNoticeDetail");
        Shop.settle();
        Ui.layout(notice);
        Ui.click(notice, "新用户注册送优惠券");
        // The linked entry opens WebActivity with the notice page address in web_url.
        Intent web = shadowOf(notice).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.shop.example/Mobile/NoticetDetail/2", web.getStringExtra("web_url"));
    }

    /**
     * Depth-first in child order; returns null when the tree holds no ImageView.
     */
    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
