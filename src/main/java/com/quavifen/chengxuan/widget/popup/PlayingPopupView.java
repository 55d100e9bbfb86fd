/*
 * Bottom sheet that shows one text passed to the constructor and closes when the close text is
 * tapped. Its height is capped at 80% of the window, and the text is set in onCreate after the
 * views are looked up.
 */
package com.quavifen.chengxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavifen.chengxuan.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PlayingPopupView extends BottomPopupView {
    Context mContext;
    String content;
    TextView tv_content, tv_close;

    public PlayingPopupView(Context context, String content) {
        super(context);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_close = (TextView) findViewById(R.id.tv_close);
        tv_content.setText(content);
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // For example, a window 2000 pixels tall gives a height of at most 1600 pixels.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_playing;
    }
}
