// Stand-in for JiaoZiVideoPlayer 7.x's JzvdStd (cn.jzvd; see Jzvd for why the served versions are not
// used): the Jzvd with a thumbnail image over the picture until the video plays (a tap on it starts the
// video). tinyBackImageView and batteryLevel belong to the tiny-window and full-screen modes the
// stand-in does not have, so they stay hidden.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JzvdStd extends Jzvd {

    public ImageView thumbImageView;
    public ImageView tinyBackImageView;
    public ImageView batteryLevel;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        thumbImageView.setOnClickListener(this);
        addView(thumbImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tinyBackImageView = new ImageView(context);
        tinyBackImageView.setVisibility(GONE);
        addView(tinyBackImageView);
        batteryLevel = new ImageView(context);
        batteryLevel.setVisibility(GONE);
        addView(batteryLevel);
    }

    @Override
    void updateCover() {
        thumbImageView.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? GONE : VISIBLE);
    }
}
