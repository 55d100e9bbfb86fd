/*
 * Robolectric tests for WebActivity in two cases: opened from registration, and opened from a
 * banner link. In both the user is signed out. setUp starts the shop server and calls
 * App.outLogin. Each test builds WebActivity from a captured or hand-built Intent, then drives the
 * shadow WebView's chrome client and view client directly. webView and find locate the WebView by
 * a depth-first search of the decor view, and SettingsTest reuses webView.
 */
package com.quavifen.chengxuan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.common.RegisterActivity;
import com.quavifen.chengxuan.ui.activity.common.WebActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Web pages in WebActivity (the register agreement; a banner's page and its app links). */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Signed out, so a native activitydetail link ends at LoginActivity.
     */
    @Before
    public void setUp() {
        Shop.start();
        App.outLogin();
    }

    @Test
    public void agreementOpensFromRegisterWithItsTitle() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup().get();
        Ui.click(register, R.id.tv_agreement);
        // Tapping the agreement link also ticks the agree box. This is checked before the started
        // Intent is read.
        assertTrue(((CheckBox) register.findViewById(R.id.cb_isAgree)).isChecked());
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("注册协议", Ui.text(web, R.id.tv_title));
        // The page loaded must be exactly the URL passed under WebActivity.WEB_URL.
        assertEquals(intent.getStringExtra(WebActivity.WEB_URL), shadowOf(webView(web)).getLastLoadedUrl());
    }

    /** A banner opens its link with an empty title; the page's title shows, and app links open screens. */
    @Test
    public void bannerPageShowsPageTitleAndOpensAppLinks() {
        String link = "http://127.0.0.1/Mobile/Activity/7";
        // The empty web_title is what lets the page's own title fill tv_title once the chrome
        // client reports it.
        Intent intent = new Intent(App.getInstance(), WebActivity.class).putExtra("web_title", "").putExtra("web_url", link);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = webView(web);
        ShadowWebView page = shadowOf(view);
        assertEquals(link, page.getLastLoadedUrl());

        page.getWebChromeClient().onReceivedTitle(view, "夏日特惠");
        assertEquals("夏日特惠", Ui.text(web, R.id.tv_title));

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "native://chengxuan/gooddetail?id=101"));
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(101, goods.getIntExtra("id", 0));
        assertEquals(1, goods.getIntExtra("type", 0));

        // The tag arrives percent-encoded and must be passed to SearchResultActivity decoded, as
        // searchStr "茶".
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "native://chengxuan/goodsearchlist?tag=%E8%8C%B6"));
        Intent search = shadowOf(web).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("茶", search.getStringExtra("searchStr"));

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "native://chengxuan/activitydetail?id=3"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Package-private so SettingsTest can find the WebView of a WebActivity it builds.
     */
    static WebView webView(android.app.Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
