/*
 * Shared base for fragments. onCreate keeps the host activity as mContext and registers with
 * RxBus, and onDestroy destroys this fragment's ImmersionBar and unregisters. initImmersionBar is
 * empty by default, so nothing is styled unless a subclass overrides it.
 */
package com.quavifen.chengxuan.common;

import android.content.Context;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.SimpleImmersionFragment;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

public abstract class BaseFragment extends SimpleImmersionFragment {

    //获取Activity的组件
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so mContext holds the activity the fragment was attached to at that
        // moment.
        mContext = getActivity();
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * 默认false
     *
     * @return true拦截
     */
    public boolean onBackPressed() {
        // Subclasses return true to report that they consumed the back press. The default false
        // lets it pass on.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁沉浸式状态栏
        ImmersionBar.with(this).destroy();
        RxBus.getDefault().unregister(this);
    }
}
