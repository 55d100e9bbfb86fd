// Stand-in for FloatBall (com.zhengjt.floatingball, not published on a served registry): a layer over the
// given parent holding one ball image, placed at the parent's bottom-right corner by the given margins and
// size; a tap on the ball pulses it over the given duration and calls the click listener. The layer itself
// takes no touches, so the views beneath stay usable. Its visibility shows or hides the ball.
package com.zhengjt.floatingball;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatBall extends FrameLayout {

    public FloatBall(Context context) {
        super(context);
    }

    public FloatBall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Builder {
        private final Activity activity;
        private final ViewGroup parent;
        private int bottomMargin;
        private int rightMargin;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int res;
        private int duration;
        private View.OnClickListener onClickListener;
        private ImageView ball;

        public Builder(Activity activity, ViewGroup parent) {
            this.activity = activity;
            this.parent = parent;
        }

        public Builder setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public Builder setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setRes(int res) {
            this.res = res;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setBall(ImageView ball) {
            this.ball = ball;
            return this;
        }

        public FloatBall build() {
            FloatBall floatBall = new FloatBall(activity);
            ImageView image = ball != null ? ball : new ImageView(activity);
            if (res != 0) {
                image.setImageResource(res);
            }
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                v.animate().scaleX(0.85f).scaleY(0.85f).setDuration(duration / 2)
                        .withEndAction(() -> v.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start())
                        .start();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.END);
            lp.bottomMargin = bottomMargin;
            lp.rightMargin = rightMargin;
            lp.setMarginEnd(rightMargin);
            floatBall.addView(image, lp);
            parent.addView(floatBall, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return floatBall;
        }
    }
}
