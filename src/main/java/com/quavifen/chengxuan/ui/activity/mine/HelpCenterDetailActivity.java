/*
 * Shows one help-center article: onCreate reads a type and an id from the launching intent, sets
 * the title from the type, and requests the article detail for that id. When the response arrives
 * with data, a WebView is built and handed to AgentWeb, which places it inside rootView and loads
 * the URL carried by the response. mAgentWeb stays null until that success callback runs, so the
 * pause, resume and destroy hooks forward to its web lifecycle only once a page exists.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.FAQDetail;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.just.agentweb.AgentWeb;

public class HelpCenterDetailActivity extends BaseActivity {
    @BindView(R.id.rootView)
    LinearLayout rootView;

    int type;

    /**
     * Taken from the intent as is; if the extra is absent it is null and is still passed to the
     * request.
     */
    String id;
    String URL;
    WebView mWebView;
    private AgentWeb mAgentWeb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_detail);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, which picks the first title; any other value picks the
        // second.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        if (type == 0) {
            setTitle("常见问题");
        } else {
            setTitle("新手指引");
        }
        addDisposable(RetrofitHelper.getApi().getFAQDetai(id), new BaseObserver<FAQDetail>(this) {
            @Override
            public void onSuccess(FAQDetail data, String desc) {
                // With no data nothing is created, mAgentWeb stays null and the activity keeps an
                // empty rootView.
                if (data == null) {
                    return;
                }
                // The WebView is built here rather than left to AgentWeb so the script interface
                // can be attached to the same instance AgentWeb then uses through setWebView.
                mWebView = new WebView(HelpCenterDetailActivity.this);
                mWebView.addJavascriptInterface(new JsInterface(), "App");
                //禁止WebView的过度滚动效果
                mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
                // The page goes into rootView using rootView's own layout params, with a progress
                // indicator in the golden colour, the shared chrome client and a dedicated error
                // layout for main-frame failures.
                mAgentWeb = AgentWeb.with(HelpCenterDetailActivity.this)
                        .setAgentWebParent(rootView, -1, rootView.getLayoutParams())
                        .useDefaultIndicator(ContextCompat.getColor(App.getInstance(), R.color.golden), 1)
                        .setWebChromeClient(mWebChromeClient)
                        .setWebView(mWebView)
                        .setSecurityType((AgentWeb.SecurityType.STRICT_CHECK))
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .createAgentWeb()
                        .ready()
                        .go(data.getUrl());
            }
        });
    }

    /**
     * Exposed to page scripts under the name App; getToken returns null, so a page calling it
     * receives no token.
     */
    public class JsInterface {
        @JavascriptInterface
        public String getToken() {
            return null;
        }

    }

    /**
     * Initialised with the activity instance, so it already exists when the success callback
     * passes it to AgentWeb; neither override adds behaviour, so progress and page titles do not
     * change the activity.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Null until a successful response has built the page, which is why each lifecycle hook
        // checks it.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
