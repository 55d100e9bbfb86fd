package com.quavifen.chengxuan.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment with a presenter. The view is inflated from setContent() and bound; the presenter is
 * created from the class's type argument when the view is first made, so it is null before that.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContent(), container, false);
        ButterKnife.bind(this, view);
        if (mPresenter == null) {
            mPresenter = BasePresenter.newInstance(this, BaseMvpFragment.class);
        }
        initPresenter();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract int setContent();

    protected abstract void initView();

    protected abstract void initPresenter();
}
