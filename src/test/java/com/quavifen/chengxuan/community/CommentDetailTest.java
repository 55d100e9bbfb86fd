/*
 * Follows one comment thread from start to finish. In AllCommentActivity, the reply-count link
 * starts CommentDetailActivity for a result, with commentId "51". The thread screen is built from
 * that captured Intent. A reply and a like are sent on its first nested reply. The thread is then
 * finished and a cancelled result is delivered back to the list. The list is given a new
 * GetCommunityCommentList response first, so its reload must show the new reply count.
 */
package com.quavifen.chengxuan.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.community.AllCommentActivity;
import com.quavifen.chengxuan.ui.activity.community.CommentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import shopserver.ShopServer;

/** A comment thread (CommentDetailActivity): reply, like replies, back to a refreshed list. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailTest {

    @Test
    public void replyAndLikeInTheThreadThenBackToARefreshedList() {
        ShopServer shop = Shop.start();
        Shop.login();
        AllCommentActivity comments = Robolectric.buildActivity(AllCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllCommentActivity.class).putExtra("communityId", "1"))
                .setup().get();
        // waitText returns the view showing that text, which is the first comment's reply-count
        // link.
        Views.waitText(comments, "共1条回复》").performClick();
        ShadowActivity.IntentForResult opened = shadowOf(comments).getNextStartedActivityForResult();
        assertEquals(CommentDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("51", opened.intent.getStringExtra("commentId"));

        // Built from the Intent the list actually started, so the thread gets the same commentId
        // extra.
        CommentDetailActivity thread = Robolectric.buildActivity(CommentDetailActivity.class, opened.intent).setup().get();
        assertEquals("51", Shop.request("GetCommunityCommentDetailList").get("CommentId"));
        RecyclerView list = thread.findViewById(R.id.recyclerView);
        Views.waitText(thread, "陈小选");
        // The first nested reply sits in row 0 of the inner mRecycler inside the list's first row.
        View reply = Views.row(thread, Views.row(thread, list, 0).findViewById(R.id.mRecycler), 0);

        reply.findViewById(R.id.tv_reply_or_all).performClick();
        EditText input = thread.findViewById(R.id.et_content);
        assertEquals("回复@陈小选", input.getHint().toString());
        input.setText("不客气");
        thread.findViewById(R.id.tv_send).performClick();
        // The reply must carry the nested reply's CommentId, 52, and the post's CommunityId, 1.
        ShopServer.Request sent = Shop.request("GetCommunityComment");
        assertEquals("52", sent.get("CommentId"));
        assertEquals("1", sent.get("CommunityId"));
        assertEquals("不客气", sent.get("Body"));
        Shop.idleUntil(() -> input.getText().length() == 0);

        // Cleared so the like and the thread reload that follows it are the only requests looked
        // up.
        shop.clear();
        Views.row(thread, Views.row(thread, list, 0).findViewById(R.id.mRecycler), 0).findViewById(R.id.ll_like).performClick();
        assertEquals("52", Shop.request("GetCommunityCommentLike").get("CommentId"));
        Shop.request("GetCommunityCommentDetailList");

        // Replaced before returning, so the list's reload gets CommentNumber 2 and shows "共2条回复》".
        shop.put("GetCommunityCommentList", ShopServer.SUCCESS, "success", new JsonParser().parse(
                "[{\"CommentId\":\"51\",\"UserName\":\"张**\",\"Body\":\"看起来很好吃\",\"IsLike\":\"0\","
                        + "\"CommentNumber\":2,\"CommentLikeNumber\":2,\"itemlist\":[]}]"));
        thread.finish();
        // The result is RESULT_CANCELED with no data, yet the list must still reload.
        shadowOf(comments).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        Views.waitText(comments, "共2条回复》");
    }
}
