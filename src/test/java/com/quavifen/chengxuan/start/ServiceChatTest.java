/*
 * Finds the floating ball in MainActivity's view tree, taps it and checks through started()
 * whether the chat screen opened, and with what extras. The chat needs both a loaded user and the
 * storage permission. Logged in and granted, it opens at once. Logged out, it opens nothing.
 * Without the grant, it opens only after onRequestPermissionsResult reports the grant.
 */
package com.quavifen.chengxuan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.MainActivity;
import com.zhengjt.floatingball.FloatBall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** The floating ball posts 14; logged in, the Meiqia chat opens for the user. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatTest extends MainScreen {

    @Test
    public void ballOpensChatWithTheUser() {
        Shop.start();
        Shop.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch(null);
        // Waits for the start to load the user, which the chat needs.
        Shop.idleUntil(() -> UserComm.userInfo != null);
        View ball = ball(activity);
        // The ball's container is shown for a logged-in user.
        assertEquals(View.VISIBLE, ((View) ball.getParent()).getVisibility());

        ball.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The chat is opened for user 1001. It gets a client-info map with the user's name and an
        // avatar URL that Constant.getImageUrl builds from the stored path.
        Intent chat = started(activity, MQConversationActivity.class);
        assertEquals("1001", chat.getStringExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID));
        Map<?, ?> info = (Map<?, ?>) chat.getSerializableExtra(MQConversationActivity.EXTRA_CLIENT_INFO);
        assertEquals("陈小选", info.get("name"));
        assertEquals(Constant.getImageUrl("/img/user1.png"), info.get("avatar"));
    }

    @Test
    public void loggedOutBallOpensNothing() {
        Shop.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch(null);
        Shop.settle();

        ball(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(started(activity, MQConversationActivity.class));
    }

    /** Without the storage permission the tap asks for it, and the chat opens on the grant. */
    @Test
    public void chatOpensOnceStorageIsGranted() {
        Shop.start();
        Shop.login();
        MainActivity activity = launch(null);
        Shop.idleUntil(() -> UserComm.userInfo != null);

        ball(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no grant, the tap asks for storage and starts nothing yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertNull(started(activity, MQConversationActivity.class));

        // Reporting the grant with the same request code and permissions makes the held tap open
        // the chat.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals("1001", started(activity, MQConversationActivity.class).getStringExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID));
    }

    /**
     * The tappable view is the FloatBall's first child.
     */
    private static View ball(MainActivity activity) {
        FloatBall floatBall = find((ViewGroup) activity.getWindow().getDecorView());
        return floatBall.getChildAt(0);
    }

    /**
     * Searches the children depth-first and returns the first FloatBall it meets, or null when the
     * tree has none.
     */
    private static FloatBall find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FloatBall) {
                return (FloatBall) child;
            }
            if (child instanceof ViewGroup) {
                FloatBall found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
