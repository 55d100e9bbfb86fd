package com.quavifen.chengxuan.common;

import android.os.Bundle;

/**
 * Screen with a presenter. The presenter is created from the class's type argument and attached
 * in onCreate, so a subclass may use it right after super.onCreate(); initView() runs once, right
 * after the subclass's setContentView has added and bound its layout.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;
    private boolean viewInitialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = BasePresenter.newInstance(this, BaseMvpActivity.class);
        initPresenter();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (!viewInitialized) {
            viewInitialized = true;
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract void initView();

    protected abstract void initPresenter();
}
