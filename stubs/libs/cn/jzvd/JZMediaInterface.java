// Stand-in for JiaoZiVideoPlayer 7.x's JZMediaInterface (cn.jzvd; the served 7.0.5/7.1.0 reach the
// support library, 7.2.4+ renamed thumbImageView): the player behind a Jzvd, an android.media.MediaPlayer.
// The volume set here holds for every video the player later plays.
package cn.jzvd;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * A concrete class here; the library's JZMediaInterface is abstract, with JZMediaSystem as its
 * MediaPlayer-based subclass.
 */
public class JZMediaInterface {

    private final Jzvd jzvd;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder display;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    void prepare(String url) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setVolume(leftVolume, rightVolume);
        player.setOnPreparedListener(mp -> jzvd.onPrepared());
        player.setOnCompletionListener(mp -> jzvd.onStateAutoComplete());
        player.setOnVideoSizeChangedListener((mp, width, height) -> jzvd.onVideoSizeChanged(width, height));
        player.setOnErrorListener((mp, what, extra) -> {
            jzvd.onStateError();
            return true;
        });
        if (display != null) {
            player.setDisplay(display);
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            jzvd.onStateError();
        }
    }

    void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
