/*
 * Shows one course's body text in a WebView. onCreate reads the "id" extra, configures the
 * WebView, then requests the course detail for the current user and that id through addDisposable.
 * When the response arrives, it wraps the returned body in a minimal HTML page and renders it.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.FAQDetail;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.network.RetrofitHelper;

public class CourseDetailActivity extends BaseActivity {

    @BindView(R.id.mWeb)
    WebView mWeb;

    /**
     * Holds the last HTML page built from a response; it is set only in onSuccess.
     */
    String URL;

    String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        ButterKnife.bind(this);

        // The course id the caller put under this key, as CourseListActivity does with a course's
        // FAQ id; getStringExtra gives null if it is absent, and that null is passed to the
        // request unchanged.
        id = getIntent().getStringExtra("id");

        setTitle("课程详情");

        WebSettings webSettings = mWeb.getSettings();
        // 启用 javaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mWeb.setWebViewClient(new WebViewClient());

        addDisposable(RetrofitHelper.getApi().getCourseDetai(App.getUId(), id), new BaseObserver<FAQDetail>(this) {
            @Override
            public void onSuccess(FAQDetail faqDetail, String msg) {
                // getBody would throw on a null response, so the page is left blank instead.
                if (faqDetail == null)
                    return;

                URL = "<html><body>" + faqDetail.getBody() + "</body></html>";


                // With a null base URL, relative links in the body resolve against about:blank.
                mWeb.loadDataWithBaseURL(null, URL, "text/html", "utf-8", null);

            }
        });


    }

}
