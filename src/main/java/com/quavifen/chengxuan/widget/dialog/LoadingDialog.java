/*
 * Keeps the settings from its chained setters and builds the Android Dialog lazily on the first
 * showInActivity; later calls reuse that dialog. Because the content view is built only once,
 * middle, withMsg and message only take effect before the first show, while cancelable also
 * updates a dialog that already exists. The dialog stays bound to the activity that was passed
 * first.
 */
package com.quavifen.chengxuan.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavifen.chengxuan.util.DimensionUtil;

/**
 * Progress dialog: a spinner on a dark rounded panel, optionally with a message under it. The
 * settings are made first and take effect when it is shown in an activity.
 */
public class LoadingDialog {
    private boolean middle;
    private boolean withMsg;
    private String message;
    private boolean cancelable = true;
    /**
     * Null until the first showInActivity, and isShowing, dismiss and cancelable each handle that
     * case.
     */
    private Dialog dialog;

    public LoadingDialog() {
    }

    /**
     * Centres the panel on the screen (otherwise it sits at the dialog's default place).
     */
    public LoadingDialog middle() {
        middle = true;
        return this;
    }

    /**
     * Whether the message is shown under the spinner.
     */
    public LoadingDialog withMsg(boolean withMsg) {
        this.withMsg = withMsg;
        return this;
    }

    public LoadingDialog message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Whether back and a touch outside close the dialog.
     */
    public void cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Changes a dialog that is already built; otherwise the value is kept until showInActivity
        // builds one.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showInActivity(Activity activity) {
        // A finishing activity's window can no longer host a dialog, so showing is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            // Android requires requestWindowFeature to come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent(activity));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the rounded panel visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (middle) {
                    window.setGravity(Gravity.CENTER);
                }
            }
        }
        dialog.show();
    }

    private View createContent(Activity activity) {
        // Sizes go through dp2pxInt so the panel scales with screen density: 20 dp padding, 100 dp
        // minimum width and 8 dp corners.
        int padding = DimensionUtil.dp2pxInt(20);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(DimensionUtil.dp2pxInt(100));
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC makes the black about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(DimensionUtil.dp2pxInt(8));
        panel.setBackground(background);
        panel.addView(new ProgressBar(activity));
        // Needs both withMsg and a non-null message; an empty message still adds an empty text
        // view.
        if (withMsg && message != null) {
            TextView text = new TextView(activity);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(14);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, DimensionUtil.dp2pxInt(10), 0, 0);
            panel.addView(text);
        }
        return panel;
    }

    public void dismiss() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
