// Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the builder chain WebActivity and
// HelpCenterDetailActivity use. It puts the caller's WebView into the given parent with a thin progress
// line on top, hands the page events to the caller's clients (url overrides, page start/finish, errors,
// progress, title), shows the given error layout when the main page fails to load (a tap on it, or on its
// view with the given id, reloads) and loads the url.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final View indicator;
    private final View errorView;

    private AgentWeb(Builder b) {
        activity = b.activity;
        webView = b.webView != null ? b.webView : new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorHeightDp > 0) {
            indicator = new View(activity);
            indicator.setBackgroundColor(b.indicatorColor);
            int height = Math.round(b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(0, Math.max(1, height), Gravity.TOP | Gravity.START));
            indicator.setVisibility(View.GONE);
        } else {
            indicator = null;
        }
        if (b.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = b.errorClickId == -1 ? errorView : errorView.findViewById(b.errorClickId);
            if (reload != null) {
                reload.setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                });
            }
        } else {
            errorView = null;
        }
        webView.setWebChromeClient(new ChromeClient(b.chromeClient != null ? b.chromeClient : new WebChromeClient()));
        webView.setWebViewClient(new ViewClient(b.viewClient != null ? b.viewClient : new WebViewClient()));
        if (b.parent != null) {
            ViewGroup.LayoutParams lp = b.layoutParams != null ? b.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            b.parent.addView(frame, b.index, lp);
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    private void showProgress(int progress) {
        if (indicator == null) {
            return;
        }
        if (progress >= 100) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = indicator.getLayoutParams();
        lp.width = frame.getWidth() * progress / 100;
        indicator.setLayoutParams(lp);
    }

    /** The chain from with(Activity) to createAgentWeb(). */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private WebView webView;
        private int errorLayout;
        private int errorClickId = -1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /**
         * The security type is ignored in this stub, which adds no checks to the WebView, unlike
         * AgentWeb, which applies its security handling for STRICT_CHECK.
         */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The built AgentWeb before a url is loaded. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * ready() does nothing in this stub, while AgentWeb's ready() sets up the WebView's
         * settings before go(). Here the WebView keeps its own default settings unless the caller
         * changes them through getAgentWebSettings().
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            frame.removeView(webView);
            webView.destroy();
        }
    }

    /** Moves the progress line, then hands the event to the caller's client. */
    private class ChromeClient extends WebChromeClient {
        private final WebChromeClient target;

        ChromeClient(WebChromeClient target) {
            this.target = target;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            showProgress(newProgress);
            target.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            target.onReceivedTitle(view, title);
        }
    }

    /** Shows the error layout when the main page fails, then hands the event to the caller's client. */
    private class ViewClient extends WebViewClient {
        private final WebViewClient target;

        ViewClient(WebViewClient target) {
            this.target = target;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return target.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return target.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            target.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            target.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (errorView != null && request.isForMainFrame()) {
                errorView.setVisibility(View.VISIBLE);
            }
            target.onReceivedError(view, request, error);
        }
    }
}
