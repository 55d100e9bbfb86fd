/*
 * A confirm/cancel dialog built on BaseDialog. Callers chain setters to store the title, content,
 * button texts and cancel visibility in fields; onCreateView inflates the layout and wires both
 * buttons, and setUiBeforShow later copies the stored values onto the views. Each button click
 * dismisses the dialog first and then calls the optional callback.
 */
package com.quavifen.chengxuan.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.util.DisplayUtil;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 通用确认对话框
 */
public class CustomDialog extends BaseDialog {
    /**
     * Defaults shown when title, confirmContent or cancelContent are never called.
     */
    private String title = "温馨提示";
    private String content;
    private String confirmContent = "是";
    private String cancelContent = "否";
    OnCallBack callBack;
    private SuperButton tvConfirm;
    private LinearLayout ll_cancel;
    private SuperButton tvCancel;
    private TextView mContent,mTitle;
    /**
     * When false, the whole cancel container is hidden and the confirm button gets a rounded
     * bottom-right corner.
     */
    private boolean visibi  =  true;

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width to 0.75 of the scale BaseDialog measures against.
        widthScale(0.75f);
        View inflate = View.inflate(mContext, R.layout.dialog_custom, null);
        tvConfirm = (SuperButton) inflate.findViewById(R.id.tvConfirm);
        ll_cancel = (LinearLayout) inflate.findViewById(R.id.ll_cancel);
        tvCancel = (SuperButton) inflate.findViewById(R.id.tvCancel);
        mContent = (TextView) inflate.findViewById(R.id.mContent);
        mTitle =(TextView) inflate.findViewById(R.id.mTitle);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback runs; with no callback set, a click
                // only closes it.
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onConfirm();
                }
            }
        });
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mTitle.setText(title);
        // Null or empty content removes the content view from layout instead of leaving a blank
        // line.
        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.GONE);
        }
        tvConfirm.setText(confirmContent);
        tvCancel.setText(cancelContent);
        // 取消文字为空时隐藏取消按钮（可能在视图创建前设置）
        if (cancelContent == null) {
            // This hides only the button; the surrounding ll_cancel row is governed separately by
            // visibi.
            tvCancel.setVisibility(View.GONE);
        }
        ll_cancel.setVisibility(visibi ? View.VISIBLE : View.GONE);
        if(!visibi){
            // The 6dp radius is converted to pixels so the confirm button fills the corner the
            // hidden cancel column would have rounded.
            tvConfirm.setShapeCornersBottomRightRadius(DisplayUtil.dip2px(6f));
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public CustomDialog title(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public CustomDialog content(String content) {
        this.content = content;
        return this;
    }

    /**
     * 设置确认按钮文字
     *
     * @param confirmContent
     */
    public CustomDialog confirmContent(String confirmContent) {
        this.confirmContent = confirmContent;
        return this;
    }

    /**
     * 设置取消按钮文字，为 null 时隐藏取消按钮
     *
     * @param cancelContent
     */
    public CustomDialog cancelContent(String cancelContent) {
        // tvCancel is null until onCreateView runs, so this immediate hide works only on a dialog
        // already created.
        if (cancelContent == null && tvCancel != null) {
            tvCancel.setVisibility(View.GONE);
        }
        this.cancelContent = cancelContent;
        return this;
    }

    /**
     * 设置取消是否展示
     *
     * @param visibility
     */
    public CustomDialog setCancelVisvion(boolean visibility) {
        this.visibi = visibility;
        return this;
    }

    /**
     * 设置回调
     *
     * @param callBack
     */
    public void setOnCallBack(OnCallBack callBack) {
        // Returns void, so the callback must be set in a separate statement rather than inside a
        // chain.
        this.callBack = callBack;
    }

    /**
     * 确认/取消回调
     */
    public interface OnCallBack {
        /**
         * 点击确认
         */
        void onConfirm();

        /**
         * 点击取消
         */
        void onCancel();
    }
}
