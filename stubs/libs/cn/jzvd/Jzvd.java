// Stand-in for JiaoZiVideoPlayer 7.x's Jzvd (cn.jzvd; the served 7.0.5/7.1.0 reach the support library's
// AppCompatActivity on their full-screen and mobile-network-dialog paths, 7.2.4+ renamed thumbImageView):
// a video view playing one url through JZMediaInterface. A tap on the start button or the picture starts,
// pauses or resumes; a bottom bar shows the time and a seek bar. One video plays at a time (the static
// calls act on it). There is no full-screen or tiny-window mode: fullscreenButton stays hidden and
// TOOL_BAR_EXIST has no effect. Subclasses hear the player by overriding onStatePreparing, onStatePlaying,
// onStatePause, onStateAutoComplete and onStateError.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Concrete, and builds its views in code, unlike the library's Jzvd, which is abstract and
 * inflates the layout returned by getLayoutId.
 */
public class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback {

    static final int STATE_NORMAL = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 4;
    static final int STATE_PAUSE = 5;
    static final int STATE_AUTO_COMPLETE = 6;
    static final int STATE_ERROR = 7;

    /** Video stretched to the view; the default (0) keeps its proportions inside the view. */
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT = 1;

    public static boolean TOOL_BAR_EXIST = true;

    private static int videoImageDisplayType;
    private static Jzvd currentJzvd;
    private static boolean pausedByHost;

    int state = STATE_NORMAL;
    public boolean preloading;
    public JZMediaInterface mediaInterface;
    public ImageView startButton;
    public SeekBar progressBar;
    public ImageView fullscreenButton;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;

    private final FrameLayout surfaceContainer;
    private final SurfaceView surfaceView;
    private final TextView titleTextView;
    private String url;
    private int videoWidth;
    private int videoHeight;
    private boolean trackingTouch;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING) {
                return;
            }
            if (!trackingTouch) {
                showProgress(mediaInterface.getCurrentPosition(), mediaInterface.getDuration());
            }
            postDelayed(this, 300);
        }
    };

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mediaInterface = new JZMediaInterface(this);
        float density = getResources().getDisplayMetrics().density;

        surfaceContainer = new FrameLayout(context);
        // Draws the video on a SurfaceView; the library draws on its own TextureView subclass,
        // JZTextureView.
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        surfaceContainer.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceContainer.setOnClickListener(this);
        addView(surfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding((int) (12 * density), (int) (8 * density), (int) (12 * density), 0);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        int size = (int) (56 * density);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        currentTimeTextView = timeText(context);
        progressBar = new SeekBar(context);
        progressBar.setMax(100);
        progressBar.setOnSeekBarChangeListener(this);
        totalTimeTextView = timeText(context);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setVisibility(GONE);
        bottom.addView(currentTimeTextView);
        bottom.addView(progressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottom.addView(totalTimeTextView);
        bottom.addView(fullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * density), Gravity.BOTTOM));
    }

    private static TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(stringForTime(0));
        return text;
    }

    public static void setVideoImageDisplayType(int type) {
        videoImageDisplayType = type;
        if (currentJzvd != null) {
            currentJzvd.fitSurface();
        }
    }

    /** Stops and releases the video that is playing, if any. */
    public static void releaseAllVideos() {
        pausedByHost = false;
        if (currentJzvd != null) {
            currentJzvd.reset();
        }
    }

    /** Pauses the playing video for the host's onPause. */
    public static void goOnPlayOnPause() {
        if (currentJzvd != null && currentJzvd.state == STATE_PLAYING) {
            currentJzvd.mediaInterface.pause();
            currentJzvd.onStatePause();
            pausedByHost = true;
        }
    }

    /** Resumes the video goOnPlayOnPause paused. */
    public static void goOnPlayOnResume() {
        if (currentJzvd != null && pausedByHost && currentJzvd.state == STATE_PAUSE) {
            currentJzvd.mediaInterface.start();
            currentJzvd.onStatePlaying();
        }
        pausedByHost = false;
    }

    public void setUp(String url, String title) {
        if (currentJzvd == this && TextUtils.equals(this.url, url)) {
            titleTextView.setText(title);
            return;
        }
        if (currentJzvd == this) {
            reset();
        }
        this.url = url;
        titleTextView.setText(title);
        onStateNormal();
    }

    void startVideo() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (currentJzvd != null && currentJzvd != this) {
            currentJzvd.reset();
        }
        currentJzvd = this;
        onStatePreparing();
        mediaInterface.prepare(url);
    }

    /** Plays the video set up for preloading (preloading is cleared). */
    public void startVideoAfterPreloading() {
        preloading = false;
        if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else if (state != STATE_PLAYING && state != STATE_PREPARING) {
            startVideo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (state) {
            case STATE_PLAYING:
                mediaInterface.pause();
                onStatePause();
                break;
            case STATE_PAUSE:
                mediaInterface.start();
                onStatePlaying();
                break;
            case STATE_PREPARING:
                break;
            default:
                startVideo();
                break;
        }
    }

    void onStateNormal() {
        state = STATE_NORMAL;
        removeCallbacks(progressTask);
        showProgress(0, 0);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        updateCover();
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
        updateCover();
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        removeCallbacks(progressTask);
        post(progressTask);
        updateCover();
    }

    public void onStatePause() {
        state = STATE_PAUSE;
        removeCallbacks(progressTask);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        updateCover();
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        removeCallbacks(progressTask);
        int duration = mediaInterface.getDuration();
        showProgress(duration, duration);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        updateCover();
    }

    public void onStateError() {
        state = STATE_ERROR;
        removeCallbacks(progressTask);
        mediaInterface.release();
        startButton.setImageResource(android.R.drawable.ic_media_play);
        updateCover();
    }

    /** Shows or hides what covers the picture for the current state; JzvdStd shows its thumbnail. */
    void updateCover() {
    }

    void onPrepared() {
        if (state != STATE_PREPARING) {
            return;
        }
        mediaInterface.start();
        onStatePlaying();
    }

    void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        fitSurface();
    }

    private void reset() {
        mediaInterface.release();
        if (currentJzvd == this) {
            currentJzvd = null;
        }
        onStateNormal();
    }

    private void showProgress(int position, int duration) {
        progressBar.setProgress(duration > 0 ? (int) (position * 100L / duration) : 0);
        currentTimeTextView.setText(stringForTime(position));
        totalTimeTextView.setText(stringForTime(duration));
    }

    private void fitSurface() {
        int width = surfaceContainer.getWidth();
        int height = surfaceContainer.getHeight();
        LayoutParams lp = (LayoutParams) surfaceView.getLayoutParams();
        if (videoImageDisplayType == VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT
                || videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
            lp.width = Math.round(videoWidth * scale);
            lp.height = Math.round(videoHeight * scale);
        }
        surfaceView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitSurface);
    }

    static String stringForTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        int hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        trackingTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        trackingTouch = false;
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            mediaInterface.seekTo((int) ((long) seekBar.getProgress() * mediaInterface.getDuration() / 100));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaInterface.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mediaInterface.setDisplay(null);
    }
}
