/*
 * Robolectric tests for a post's comment list, AllCommentActivity, run against the shop server.
 * The screen is opened with communityId "1", as the feed opens it. open() waits until the first
 * comment's text is shown. send() types into et_content and clicks tv_send without idling, so each
 * test then reads the request or waits with Shop.idleUntil or settle. Each test starts its own
 * server and signs in only where it needs a signed-in user.
 */
package com.quavifen.chengxuan.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.activity.community.AllCommentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** A post's comments (AllCommentActivity): read, post, reply, like; refusals. */
@RunWith(RobolectricTestRunner.class)
public class AllCommentTest {

    /**
     * Set by open(); the tests read rows of list through Views.row.
     */
    private AllCommentActivity activity;
    private RecyclerView list;

    /** Opened as the feed's 评论 button opens it. */
    private void open() {
        // The id goes in as the string "1" and must come back as the CommunityId parameter of the
        // list and comment requests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentActivity.class)
                .putExtra("communityId", "1");
        activity = Robolectric.buildActivity(AllCommentActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        Views.waitText(activity, "看起来很好吃");
    }

    /**
     * Calls performClick directly rather than Ui.click, so the main looper is not idled here.
     */
    private void send(String text) {
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
        activity.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void readPostReplyAndLike() {
        ShopServer shop = Shop.start();
        Shop.login();
        open();
        ShopServer.Request read = Shop.request("GetCommunityCommentList");
        assertEquals("1", read.get("CommunityId"));
        assertEquals("1", read.get("PageIndex"));
        View first = Views.row(activity, list, 0);
        assertEquals("共1条回复》", Views.textOf(first, R.id.tv_reply_or_all));
        // Waits for the nested reply shown under the first comment.
        Views.waitText(activity, "陈小选 回复 张** ：谢谢分享");

        send("我也想买");
        ShopServer.Request comment = Shop.request("GetCommunityComment");
        assertEquals("我也想买", comment.get("Body"));
        assertEquals("1", comment.get("CommunityId"));
        // A top-level comment carries no CommentId; only a reply sends one.
        assertNull(comment.get("CommentId"));
        Shop.idleUntil(() -> ((EditText) activity.findViewById(R.id.et_content)).getText().length() == 0);

        // Clears the recorded requests before the reply, so the lookups below match the reply's
        // requests and not the first comment's.
        shop.clear();
        // Tapping the second comment's reply link points the input at that comment: the hint
        // changes, and the next send carries its CommentId, 53.
        Views.row(activity, list, 1).findViewById(R.id.tv_reply_or_all).performClick();
        assertEquals("回复@王**", ((EditText) activity.findViewById(R.id.et_content)).getHint().toString());
        send("楼下超市");
        assertEquals("53", Shop.request("GetCommunityComment").get("CommentId"));
        Shop.request("GetCommunityCommentList"); // the list reloads after a comment
        Shop.settle();

        // Liking the first comment sends its id, 51. The count in tv_num must then reach 3.
        Views.row(activity, list, 0).findViewById(R.id.ll_like).performClick();
        assertEquals("51", Shop.request("GetCommunityCommentLike").get("CommentId"));
        Shop.idleUntil(() -> "3".equals(Views.textOf(Views.row(activity, list, 0), R.id.tv_num)));
    }

    @Test
    public void emptyTextAndLoggedOutSendingAreRefused() {
        ShopServer shop = Shop.start();
        open();
        // Signed out, a non-empty send opens LoginActivity.
        send("你好");
        Views.started(activity, LoginActivity.class);
        Shop.settle();

        Shop.login();
        // Signed in, an empty send is refused with a toast. The check below scans every recorded
        // request to confirm that neither attempt sent GetCommunityComment.
        send("");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        Shop.settle();
        assertFalse(shop.requests().stream().anyMatch(r -> r.name.equals("GetCommunityComment")));
    }

    @Test
    public void loadMoreEndsAfterAnEmptyPage() {
        ShopServer shop = Shop.start();
        open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_list);

        // Triggers loading of page 2 and waits for that request, then lets the response settle.
        refresh.autoLoadMore();
        Views.request(shop, "GetCommunityCommentList", "PageIndex", "2");
        Shop.settle();

        // After the empty page, a further autoLoadMore must return false.
        assertFalse(refresh.autoLoadMore());
    }
}
