/*
 * Runs a started service that puts a draggable 100×100 image over other apps and keeps it there
 * until the service is destroyed. The first start builds the overlay window; later starts find the
 * view already present and do nothing. One touch listener moves the window by the finger's motion
 * and, on release, snaps it to the left or right edge. The view, window manager and layout params
 * are shared between showWindow, the listener and onDestroy, so showWindow must run before the
 * other two.
 */
package com.quavifen.chengxuan.util.floatingball;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.quavifen.chengxuan.R;

public class FlowWindowService extends Service {
    private static final String TAG = "FlowWindowService";
    /**
     * Built once and then reused; the touch listener changes its x and y directly, so the ball's
     * position lives here.
     */
    private WindowManager.LayoutParams floatBallParams;
    ImageView imageView;
    WindowManager windowManager;
    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start requests are harmless: after the first, showWindow returns early because
        // imageView is already set.
        showFlowWindow();
        return super.onStartCommand(intent, flags, startId);
    }

    public void showFlowWindow(){
        Log.v(TAG, "showFlowWindow") ;
        showWindow();
    }
    public void showWindow(){
        if (imageView != null) {
            return;
        }
        imageView = new ImageView(getApplicationContext());
        imageView.setImageResource(R.drawable.ic_window_service);
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (floatBallParams==null) {
            floatBallParams = new WindowManager.LayoutParams();
            floatBallParams.width = 100;
            floatBallParams.height = 100;
            floatBallParams.gravity = Gravity.TOP | Gravity.LEFT;
            // Android 8.0 (API 26) and later require TYPE_APPLICATION_OVERLAY for app overlays;
            // older versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT < 26) {
                floatBallParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else {
                floatBallParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            floatBallParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; //不能抢占聚焦点
            // Touches outside the ball's 100×100 area go to the windows behind it instead of being
            // held by this window.
            floatBallParams.flags = floatBallParams.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            floatBallParams.format = PixelFormat.RGBA_8888;
        }
        windowManager.addView(imageView, floatBallParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"点击了悬浮球",Toast.LENGTH_SHORT).show();
            }
        });

        imageView.setOnTouchListener(new View.OnTouchListener() {
            // startX and startY hold the pointer's last position, used for step-by-step deltas;
            // tempX and tempY keep the press point, used to tell a tap from a drag.
            float startX, startY;
            float tempX, tempY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = motionEvent.getRawX();
                        startY = motionEvent.getRawY();

                        tempX = motionEvent.getRawX();
                        tempY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The delta is measured from the previous event, not from the press. For
                        // example, a move from 200 to 215 shifts the window by 15, and the reset
                        // below stops the same distance being added again.
                        float deltaX = motionEvent.getRawX() - startX;
                        float deltaY = motionEvent.getRawY() - startY;

                        floatBallParams.x += deltaX;
                        floatBallParams.y += deltaY;

                        windowManager.updateViewLayout(imageView, floatBallParams);

                        startX = motionEvent.getRawX();
                        startY = motionEvent.getRawY();

                        break;
                    case MotionEvent.ACTION_UP:
                        float x = motionEvent.getRawX();
                        float y = motionEvent.getRawY();

                        // snap the ball to the nearest screen edge
                        float targetX = 0;
                        // With a width of 1080, a release at x=700 is not below 540, so x becomes
                        // 980 (1080 minus the ball width). The y position stays where the drag
                        // left it.
                        if (x < getScreenWidth() / 2) {
                            targetX = 0;
                        } else {
                            targetX = getScreenWidth() - 100;
                        }
                        floatBallParams.x = (int) targetX;
                         windowManager.updateViewLayout(imageView, floatBallParams);
                       // A move of more than 6 px on either axis consumes the release so no click
                       // fires. Otherwise returning false lets the view's own handling turn the
                       // tap into onClick.
                       if (Math.abs(x - tempX) > 6 || Math.abs(y - tempY) > 6) {
                            return true;
                        }


                        break;
                    default:
                        break;
                }
                return false;


            }
        });


    }
    public int getScreenWidth()
    {
        return windowManager.getDefaultDisplay().getWidth();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        windowManager.removeView(imageView);
    }
}
