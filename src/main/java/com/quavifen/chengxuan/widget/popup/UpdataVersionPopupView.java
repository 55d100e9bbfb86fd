/*
 * Extends XPopup's CenterPopupView with the update layout and fills it in onCreate from the
 * VersionUpdate given to the constructor. The force flag is read once there and decides both
 * whether the cancel button shows and whether the update button dismisses the popup. openUrl
 * passes the URL to an ACTION_VIEW activity and shows a toast for an empty URL or when no app can
 * open it.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.VersionUpdate;
import com.quavifen.chengxuan.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered notice of a new app version with its update notes. "Update" opens the download URL
 * in the browser. A forced update ("1".equals(isForceUpdate)) has no "later" button and stays
 * open after "update"; otherwise both buttons close it.
 */
public class UpdataVersionPopupView extends CenterPopupView {

    private Context mContext;
    private VersionUpdate mUpdate;
    private TextView tvVersion, tvContent, tvCancel, tvUpdate;

    public UpdataVersionPopupView(Context context, VersionUpdate update) {
        super(context);
        mContext = context;
        mUpdate = update;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_updata_version;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvVersion = findViewById(R.id.tv_version);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvUpdate = findViewById(R.id.tv_update);
        // Only the exact string "1" means forced; null or any other value counts as optional.
        final boolean isForce = "1".equals(mUpdate.getIsForceUpdate());
        // The size is added in full-width parentheses only when getSize is non-empty.
        tvVersion.setText(TextUtils.isEmpty(mUpdate.getSize()) ? "发现新版本" : "发现新版本（" + mUpdate.getSize() + "）");
        tvContent.setText(mUpdate.getUpdateContent());
        tvCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl(mUpdate.getUrl());
                // A forced popup stays open after the download page is launched; only an optional
                // update closes it.
                if (!isForce) {
                    dismiss();
                }
            }
        });
    }

    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(mContext, "下载地址无效");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets startActivity work even when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no installed app handles the URI;
        // here that becomes a toast instead of a crash.
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShort(mContext, "无法打开下载地址");
        }
    }
}
