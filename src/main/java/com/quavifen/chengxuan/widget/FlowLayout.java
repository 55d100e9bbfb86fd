/*
 * Measures the children in rows by adding up their widths, including margins, plus
 * horizontalSpacing, and wraps when a row would pass the available width; onLayout then repeats
 * the same walk to place them. Both passes must use the same wrap rule, or children would land on
 * rows that the measured height never counted. GONE children take no space. The layout-params
 * overrides give every child MarginLayoutParams, which both passes cast to.
 */
package com.quavifen.chengxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit.
 * Child margins are kept; horizontalSpacing and verticalSpacing add gaps between children and
 * rows.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Gaps in pixels between neighbours in a row and between rows; both start at 0.
     */
    protected int horizontalSpacing;
    protected int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps, so all the children share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        boolean firstInLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // A widthUsed of 0 measures each child as if it were alone, against the whole spec
            // less the padding and its own margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int gap = firstInLine ? 0 : horizontalSpacing;
            // A row's first child never wraps, even if it is wider than maxWidth, so no empty row
            // is left before it. For example, with maxWidth 300, spacing 10, a row already 200
            // wide and a child 100 wide: 200+10+100=310>300, so the child starts a new row.
            if (!firstInLine && lineWidth + gap + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                // Closes the finished row by adding its height and the gap below it.
                usedHeight += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += gap + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            firstInLine = false;
        }
        // The last row is never closed inside the loop, so it is counted here, with no trailing
        // verticalSpacing.
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;
        // resolveSize takes an EXACTLY size as given and caps an AT_MOST size.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in the layout's own coordinates, so the wrap test matches maxWidth from
        // onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean firstInLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int gap = firstInLine ? 0 : horizontalSpacing;
            if (!firstInLine && x + gap + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
                // The wrapped child starts flush at the left padding, the same as firstInLine does
                // in onMeasure.
                gap = 0;
            }
            x += gap;
            // Margins shift the child within its slot, and x then moves on by the full width
            // including margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            firstInLine = false;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copies the margins of MarginLayoutParams; any other params get zero margins.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
