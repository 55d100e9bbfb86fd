package com.quavifen.chengxuan.ui.activity.mine;

import android.os.Bundle;

import com.quavifen.chengxuan.ui.activity.common.WebActivity;

/**
 * 签约页面
 * The union-pay signing page, whose link SelfSignThreeActivity passes as "url". It is WebActivity
 * with that extra moved to WebActivity's own "web_url" and a fixed title.
 */
public class SignWebActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(WEB_URL, getIntent().getStringExtra("url"));
        getIntent().putExtra(WEB_TITLE, "自主签约");
        super.onCreate(savedInstanceState);
    }
}
