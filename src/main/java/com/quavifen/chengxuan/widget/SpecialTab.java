package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.quavifen.chengxuan.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab with an icon over a title. Icon, title and text colour switch between their normal
 * and checked forms; a small badge shows a message count or a plain dot.
 */
public class SpecialTab extends BaseTabItem {
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mMessages;

    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private String mDefaultTitle;
    private String mCheckedTitle;
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;
    private boolean mChecked;

    public SpecialTab(Context context) {
        this(context, null);
    }

    public SpecialTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.special_tab, this, true);
        mIcon = findViewById(R.id.tab_icon);
        mTitle = findViewById(R.id.tab_title);
        mMessages = findViewById(R.id.tab_messages);
    }

    public void initialize(@DrawableRes int drawableRes, @DrawableRes int checkedDrawableRes, String title, String checkedTitle) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mDefaultTitle = title;
        mCheckedTitle = checkedTitle;
        refresh();
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refresh();
    }

    private void refresh() {
        mIcon.setImageResource(mChecked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setText(mChecked ? mCheckedTitle : mDefaultTitle);
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }

    /**
     * Shows the count in the badge ("99+" above 99); 0 or less hides it.
     */
    @Override
    public void setMessageNumber(int number) {
        if (number > 0) {
            mMessages.setVisibility(View.VISIBLE);
            mMessages.setText(number > 99 ? "99+" : String.valueOf(number));
        } else {
            mMessages.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the badge as a dot without a number, or hides it.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setText("");
        mMessages.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTitle() {
        return mDefaultTitle;
    }
}
