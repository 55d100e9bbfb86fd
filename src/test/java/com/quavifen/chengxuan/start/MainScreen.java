/*
 * Base for the start tests. start and both launch forms build an activity through setup and record
 * its controller. tearDown walks that record to take each still-living activity through pause,
 * stop and destroy, then resets static state. started() and pressBack help read what an activity
 * opened and send it a back press.
 */
package com.quavifen.chengxuan.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity as Android does and, after each test, destroys what was started and clears the
 * app's static state (the RxBus, the user, the exit flag) so tests don't see each other.
 */
abstract class MainScreen {

    private final List<ActivityController<?>> started = new ArrayList<>();

    MainActivity launch(Intent intent) {
        return start(intent).get();
    }

    ActivityController<MainActivity> start(Intent intent) {
        // The intent may be null, as the tests pass when no link is involved; setup runs create,
        // start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        return controller;
    }

    <T extends android.app.Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    static View find(MainActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The newest started activity of the class (drained with the others), or null. */
    static Intent started(android.app.Activity activity, Class<?> cls) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // The first match taken from the queue wins, yet the loop keeps draining, so a later
            // call finds nothing left.
            if (found == null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                found = next;
            }
        }
        return found;
    }

    /**
     * Sends a full down-up pair, then idles so the handling posted to the main looper runs.
     */
    static void pressBack(android.app.Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // Activities that already went through destroy are skipped.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        MainActivity.Companion.setExit(false);
        // Login state is static, so without this reset the next test would start logged in.
        UserComm.userInfo = null;
        System.clearProperty("amap.location");
    }
}
