/*
 * Robolectric tests drive the event detail screen for event id 1 against the local Shop server,
 * then check the requests it sends and the screens it opens. Each test starts the server first.
 * Then open() builds the activity and waits until the event title is drawn, so later lookups find
 * bound views. One test follows reading, liking and commenting through the GetTopicsRead,
 * GetTopicsLike and GetTopicsDiscuss requests. One installs a WeChat event handler and checks the
 * share answer, and one taps the first product row and inspects the intent it starts.
 */
package com.quavifen.chengxuan.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** Read an event (EventsDetailsActivity), like it, comment on it, share it, open its products. */
@RunWith(RobolectricTestRunner.class)
public class EventsDetailsTest {

    /**
     * Passes id 1 as the "id" extra and returns only after Views.waitText sees the event title, so
     * callers can look up views that the server's answer fills.
     */
    private static EventsDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventsDetailsActivity.class).putExtra("id", 1);
        EventsDetailsActivity activity = Robolectric.buildActivity(EventsDetailsActivity.class, intent).setup().get();
        Views.waitText(activity, "夏日水果节");
        return activity;
    }

    @Test
    public void likeAndCommentFromTheKeyboard() {
        // Login comes after start and before the activity is built, so the like request below can
        // carry user 1001.
        Shop.start();
        Shop.login();
        EventsDetailsActivity activity = open();
        // Opening the screen alone records a read of topic 1, with no tap needed.
        assertEquals("1", Shop.request("GetTopicsRead").get("topicsId"));

        activity.findViewById(R.id.img_good).performClick();
        ShopServer.Request like = Shop.request("GetTopicsLike");
        assertEquals("1", like.get("topicsId"));
        assertEquals("1001", like.get("uId"));
        // The toast appears only after the like answer comes back, so the test waits on its text
        // rather than reading it at once.
        Shop.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        EditText comment = activity.findViewById(R.id.ed_comment);
        comment.setText("好活动");
        // The keyboard's send action submits the comment on its own, without any button being
        // tapped.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("好活动", Shop.request("GetTopicsDiscuss").get("comment"));
        // Once the comment is accepted the field is emptied, and the test waits for that.
        Shop.idleUntil(() -> comment.getText().length() == 0);
    }

    @Test
    public void shareSendsTheEventPageToWeChat() {
        Shop.start();
        List<BaseResp> answers = new ArrayList<>();
        // The handler collects every response the share produces into answers, which the wait and
        // the asserts below read.
        WXAPIFactory.setEventHandler(new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                answers.add(resp);
            }
        });
        EventsDetailsActivity activity = open();

        activity.findViewById(R.id.img_right).performClick();
        // The moments button sits in a window-level panel, so it is found through the decor view
        // instead of the activity content.
        activity.getWindow().getDecorView().findViewById(R.id.tv_pyq).performClick();

        // The wait ends as soon as one response arrives, so only the first one is checked.
        Shop.idleUntil(() -> !answers.isEmpty());
        assertTrue(answers.get(0).transaction.startsWith("webpage"));
        assertEquals(BaseResp.ErrCode.ERR_OK, answers.get(0).errCode);
    }

    @Test
    public void productRowOpensTheGoods() {
        Shop.start();
        EventsDetailsActivity activity = open();
        RecyclerView products = activity.findViewById(R.id.mRecycler);

        // Row 0 of the product list leads to goods 101 with type 1, as the next started intent
        // shows.
        Views.row(activity, products, 0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
