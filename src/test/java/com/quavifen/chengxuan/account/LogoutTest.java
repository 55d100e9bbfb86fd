/*
 * Logs out through the real path. MainActivity is built with a session, its pager is switched to
 * page 4 and the settings icon tapped, and SetActivity is built from the recorded intent.
 * Confirming the dialog must clear the session, finish settings, start LoginActivity and bring the
 * pager back to page 0. The controller is kept so MainActivity can be torn down at the end.
 */
package com.quavifen.chengxuan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.mine.SetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Log out from the settings screen, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Before
    public void setUp() {
        Shop.start();
        Session.login();
    }

    @Test
    public void logsOutOpensLoginAndSelectsHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Shop.settle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Switches to page 4 without animation. The settles before and after let MainActivity's
        // startup work and the page's views finish before img_set is clicked.
        pager.setCurrentItem(4, false);
        Shop.settle();
        Ui.click(main, R.id.img_set);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        SetActivity set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();

        Ui.click(set, R.id.tv_loginOut);
        // The logout button opens a confirm dialog. The test reads its message and taps its
        // confirm view, since nothing changes until the choice is confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确定退出登录？", ((TextView) dialog.findViewById(R.id.mContent)).getText().toString());
        Ui.click(dialog.findViewById(R.id.tvConfirm));

        assertFalse(App.isLogin());
        assertNull(UserComm.userInfo);
        assertTrue(set.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // MainActivity is still alive, and its pager returning to page 0 is how the test sees that
        // it received the logout.
        Shop.idleUntil(() -> pager.getCurrentItem() == 0);
        // Off the app's RxBus again, so later tests' events don't reach this screen.
        controller.pause().stop().destroy();
    }
}
