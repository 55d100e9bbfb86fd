package com.quavifen.chengxuan;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quavifen.chengxuan.ui.activity.home.SearchActivity;
import com.quavifen.chengxuan.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The foundation as the screens use it: a presenter's request reaches the shop through RetrofitHelper and its
 * answer comes back to the view through BaseObserver.onSuccess; a failure envelope reaches onFailure, which
 * shows the server's msg.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void presenterRequestComesBackToTheView() {
        Shop.start();
        Shop.login();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        assertEquals("1001", Shop.request("GetQueryRecord").get("uId"));
        FlowLayout flow = activity.findViewById(R.id.flow);
        Shop.idleUntil(() -> flow.getChildCount() == 2);
        assertEquals("苹果", ((TextView) flow.getChildAt(0)).getText().toString());
    }

    @Test
    public void failureEnvelopeShowsTheServersMessage() {
        Shop.start().put("GetQueryRecord", 500, "记录服务暂不可用", null);
        Shop.login();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        Shop.request("GetQueryRecord");
        Shop.idleUntil(() -> "记录服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((FlowLayout) activity.findViewById(R.id.flow)).getChildCount());
    }
}
