/*
 * Shared base for screens. onCreate inflates a common frame with a title bar, registers the
 * activity with AppManager and RxBus, and applies the immersive status bar. A subclass then calls
 * setContentView, which places its layout below the title bar inside that frame and binds
 * ButterKnife. Touch dispatch hides the soft keyboard when a press lands outside a focused
 * EditText. Observables passed to addDisposable run on an IO thread, deliver on the main thread
 * and are disposed together in onDestroy, which also undoes the AppManager and RxBus
 * registrations.
 */
package com.quavifen.chengxuan.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bugtags.library.Bugtags;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Subclasses must call super.onCreate before their own setContentView, because the frame and title
 * bar views are found there.
 */
public abstract class BaseActivity extends AppCompatActivity {


    private RelativeLayout llRoot;
    public LinearLayout ll_back;
    private ImageView btnBack;
    private FrameLayout flTitlebar;
    private TextView tvTitle,btnRight;
    private ImageView imgRight;
    protected ImmersionBar mImmersionBar;
    private Unbinder unbinder;
    private CompositeDisposable compositeDisposable;    //管理 RxJava

    private long lastClickTime = System.currentTimeMillis();    //上一次点击时间

    //获取Activity的组件
    protected Context mContext;

    /**
     * Each call resets the resources' configuration to the Configuration defaults before returning
     * them, so the user's font-size scale is replaced by the default of 1 and text keeps the same
     * size on every device.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        // super.setContentView is used because the override below would drop this layout: llRoot
        // is still null at this point.
        super.setContentView(R.layout.activity_base);
        llRoot = findViewById(R.id.rl_root_root);
        ll_back = findViewById(R.id.ll_back);
        btnBack = findViewById(R.id.btn_back);
        tvTitle = findViewById(R.id.tv_title);
        btnRight = findViewById(R.id.btn_right);
        imgRight = findViewById(R.id.img_right);
        flTitlebar = findViewById(R.id.fl_titlebar);
        StatusBarUtils.setPaddingSmart(this, flTitlebar);
        //将当前Activity加入ActivityStack
        AppManager.getInstance().addActivity(this);
        // The builder is created even when isImmersionBarEnabled returns false, so a subclass can
        // still configure mImmersionBar itself; only the shared styling is skipped.
        mImmersionBar = ImmersionBar.with(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        mContext = this;
        // initLisener uses ll_back, so it must stay after the findViewById calls.
        initLisener();
        // The isRegistered check stops the same object from being registered twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }
    /**
     * Called from onCreate only when isImmersionBarEnabled is true. init runs last so the keyboard
     * and dark-font options set before it are included.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar.keyboardEnable(true);
        if (isSetStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(true, 0.2f);
        }
        mImmersionBar.init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Bugtags.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Bugtags.onPause(this);
    }
    /**
     * On a press (ACTION_DOWN) the keyboard is hidden if the focused EditText does not contain the
     * touch, and then the event is dispatched normally. For example, a field at left 0, top 100,
     * 300 wide and 50 high gives right 300 and bottom 150: a touch at (150, 120) keeps the
     * keyboard, and one at (150, 200) hides it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Bugtags.onDispatchTouchEvent(this, event);
        // 获得当前得到焦点的View
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns false for a null view, so v cannot be null when
            // getWindowToken is called.
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN && isFastDoubleClick() ? true : onTouchEvent(event);
    }

    /**
     * 判断点击位置是否在输入框之外，需要隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Anything other than a focused EditText, including no focus, never hides the keyboard.
        // The bounds are strict, so a touch exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获得当前得到焦点的View的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 快速按钮点击判定
     */
    private boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 <= timeD && timeD <= 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 判断沉浸式是否可用
     *
     * @return 子类重写，默认返回true
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Read only inside initImmersionBar, so overriding it changes nothing when
     * isImmersionBarEnabled returns false unless the subclass calls initImmersionBar itself.
     */
    protected boolean isSetStatusBarDarkFont() {
        return true;
    }



    /**
     * The layout is inflated with a null parent so the params built here take effect, placing it
     * below fl_titlebar in the base RelativeLayout. ButterKnife binds after the view is added so
     * that annotated views from both layouts resolve.
     */
    @Override
    public void setContentView(int layoutResID) {


        View contentView = getLayoutInflater().inflate(layoutResID, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.fl_titlebar);
        // llRoot is only set in onCreate, so a call before super.onCreate adds nothing, though
        // ButterKnife still binds.
        if (llRoot != null){
            llRoot.addView(contentView, params);
        }
        unbinder = ButterKnife.bind(BaseActivity.this);
    }


    private void initLisener() {
        ll_back.setOnClickListener(v -> onBackPressed());
    }


    /**
     * These helpers use views found in onCreate, so they must be called after super.onCreate.
     */
    protected void hideTitle() {
        flTitlebar.setVisibility(View.GONE);
    }

    protected void hideBackImg() {
        btnBack.setVisibility(View.GONE);
    }

    protected void hideRightBtn() {
        btnRight.setVisibility(View.GONE);
    }
    protected void hideRightImg() {
        imgRight.setVisibility(View.GONE);
    }

    /**
     * The overloads pick the control: a drawable resource shows the image button, and a String
     * shows the text button. The one-argument String form only changes the text and leaves
     * visibility and listener as they were.
     */
    protected void setBtnRight(int res, View.OnClickListener listener) {
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageDrawable(ContextCompat.getDrawable(this, res));
        imgRight.setOnClickListener(listener);

    }
    protected void setBtnRight(String string, View.OnClickListener listener) {
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(string);
        btnRight.setOnClickListener(listener);
    }
    protected void setBtnRight(String string) {
        btnRight.setText(string);
    }

    protected void setTitle(String string) {
        tvTitle.setText(string);
    }

   /**
    * Subclasses override this to react to RefreshEvent posts, which the annotation delivers on the
    * main thread.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event){

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        AppManager.getInstance().removeActivity(this);

        // compositeDisposable is created lazily, so it stays null if addDisposable was never
        // called.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        RxBus.getDefault().unregister(this);
    }

    /**
     * 将观察者与被观察者加入管理
     *
     * @param observable 被观察者
     * @param observer   观察者
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Each observable subscribes on the IO scheduler and delivers to the observer on the main
        // thread. The subscription is kept so onDestroy can dispose it. After onDestroy the
        // container is disposed, and RxJava then disposes any newly added subscription at once.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }


}
