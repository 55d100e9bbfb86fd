package com.quavifen.chengxuan.ui.activity.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.util.LogUtil;
import com.just.agentweb.AgentWeb;

import java.net.URLDecoder;

public class WebActivity extends BaseActivity {
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Intent extra keys read in onCreate, under which callers put the address to load and an
     * optional fixed title.
     */
    public final static String WEB_URL = "web_url";
    public final static String WEB_TITLE = "web_title";
    AgentWeb mAgentWeb;
    WebView mWebView;
    String webUrl;
    String webTitle;

    /**
     * Each public annotated method here can be called from page JavaScript as a method of the
     * "App" object registered in initData.
     */
    public class JsInterface {
        @JavascriptInterface
        public String getToken() {
            return null;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // The title is kept in a field rather than only applied, because onReceivedTitle checks it
        // again for every page that loads.
        webUrl = getIntent().getStringExtra(WEB_URL);
        webTitle = getIntent().getStringExtra(WEB_TITLE);
        if (!TextUtils.isEmpty(webTitle)) {
            setTitle(webTitle);
        }
        // Must run after ButterKnife.bind, since initData uses rootView as the WebView's parent.
        initData();

    }

    public void initData() {
        // Created here and handed to AgentWeb, but also kept in mWebView so onKeyDown can query
        // and walk its history directly.
        mWebView = new WebView(this);
        mWebView.addJavascriptInterface(new JsInterface(), "App");
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Adds the view at index -1 (the end) of rootView with rootView's own layout params, draws
        // an indicator of height 1 in colour f338, and starts loading webUrl as soon as the agent
        // is built.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, -1, rootView.getLayoutParams())
                .useDefaultIndicator(ContextCompat.getColor(App.getInstance(), R.color.f338), 1)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebviewClient)
                .setWebView(mWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(webUrl);
        // setMixedContentMode only exists from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);

    }


    /**
     * Each lifecycle callback is passed on to AgentWeb's lifecycle helper so the embedded WebView
     * is paused, resumed and destroyed together with the activity.
     */
    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }


    /**
     * 获取Web资源
     */
    protected WebViewClient mWebviewClient = new WebViewClient() {
        // After each page finishes, the view is measured with UNSPECIFIED specs so it works out
        // its natural size, not one bound by a parent limit.
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d("retrofit", "链接：" + url);
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("native://chengxuan/gooddetail")) {
                    String goodId = url.substring(url.indexOf("=") + 1);
                    startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", Integer.valueOf(goodId)).putExtra("type", 1));
                    return true;
                } else if (url.contains("native://chengxuan/goodsearchlist")) {
                    String tagId = url.substring(url.indexOf("=") + 1);
                    // The search text is URL-decoded before it is passed on, so "red%20shoes"
                    // arrives as "red shoes".
                    startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("searchStr",URLDecoder.decode(tagId)).putExtra("searchInt", 1));
                    return true;
                } else if (url.contains("native://chengxuan/activitydetail")) {
                    String activityId = url.substring(url.indexOf("=") + 1);
                    // Event details need a login. A logged-out user is sent to LoginActivity
                    // instead, and the link is still consumed either way.
                    if(!App.isLogin()){
                        startActivity(new Intent(mContext,LoginActivity.class));
                    }else {
                        startActivity(new Intent(mContext, EventsDetailsActivity.class).putExtra("id", Integer.valueOf(activityId)));
                    }
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * 监听Web回调
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        // A title passed in the Intent wins over the page's own title. Without one, each loaded
        // page's title becomes the activity title.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(webTitle)) {
                setTitle(webTitle);
            } else {
                setTitle(title);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks web history while there is any. When there is none, the default handling runs
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            // On one fixed agreement-signing page, back skips web history and goes straight to the
            // default handling.
            if (!mWebView.getUrl().contains("https://interface.sh-ums.com/interface/agreementSignFront?")){
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
