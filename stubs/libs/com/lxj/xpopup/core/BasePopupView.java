/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: the popup base view.
 * show() lays the popup over the whole activity window (a child of the decor view, with a dim background),
 * inflates getImplLayoutId() into it (a drawer already in its constructor, where its callers look up its
 * views) and runs onCreate() the first time; dismiss() takes it off again.
 * Both are synchronous. A tap on the dim area or the back key dismisses it when the builder allows.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class BasePopupView extends FrameLayout {
    /** Options from XPopup.Builder.asCustom; defaults when shown without a builder. */
    public PopupInfo popupInfo;
    private FrameLayout contentHolder;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, on the first show(), after the layout is inflated. */
    protected void onCreate() {
    }

    /** 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 = as the layout asks. */
    protected int getPopupWidth() {
        return 0;
    }

    /** 0 = as the layout asks. */
    protected int getPopupHeight() {
        return 0;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (this instanceof PartShadowPopupView && popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            params.topMargin = location[1] + popupInfo.atView.getHeight();
        }
        decor.addView(this, params);
        showing = true;
        if (!created) {
            created = true;
            buildContent();
            onCreate();
        }
        setFocusableInTouchMode(true);
        if (!hasFocus()) {
            requestFocus();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void buildContent() {
        if (popupInfo.hasShadowBg) {
            setBackgroundColor(0x7F000000);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        inflateContent();
        contentHolder.setMinimumHeight(getMinimumHeight());
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int gravity = Gravity.CENTER;
        if (this instanceof BottomPopupView) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            gravity = Gravity.BOTTOM;
        } else if (this instanceof DrawerPopupView) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (getMaxWidth() > 0) {
                width = getMaxWidth();
            }
            gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        } else if (this instanceof PartShadowPopupView) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            gravity = Gravity.TOP;
        }
        if (getPopupWidth() > 0) {
            width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            height = getPopupHeight();
        }
        contentHolder.setLayoutParams(new FrameLayout.LayoutParams(width, height, gravity));
    }

    /** Adds the content holder with getImplLayoutId() inflated into it, once (drawers at construction). */
    void inflateContent() {
        if (contentHolder != null) {
            return;
        }
        contentHolder = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, BasePopupView.this.getMaxWidth()),
                        limit(heightMeasureSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        contentHolder.setClickable(true);
        addView(contentHolder);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentHolder, true);
        }
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(measureSpec)), mode);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context to show");
    }
}
