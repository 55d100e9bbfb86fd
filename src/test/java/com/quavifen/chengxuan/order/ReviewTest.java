/*
 * Walks one review from the order's item list to a sent review. The first item's button on
 * OrderCommentActivity for order 8003 starts CommentCommitActivity, which the test builds from
 * that intent. Photos come in as a picker result naming two files in a temporary folder. Three
 * submit taps then run against answers changed in between: a failed upload, a failed review, then
 * success. submitted() reads the server's request log, which is cleared before the last tap.
 */
package com.quavifen.chengxuan.order;

import com.quavifen.chengxuan.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.order.CommentCommitActivity;
import com.quavifen.chengxuan.ui.activity.order.OrderCommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import shopserver.ShopServer;

/** Review a purchased item with stars, text and photos; a retry after failures still sends it. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ShopServer server;
    private Events events;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
        Shop.clicksOn();
        events = Events.listen();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        events.stop();
    }

    /**
     * Returns a path because the picker result carries file paths; the file goes away with the
     * folder after the test.
     */
    private String file(String name, String content) throws IOException {
        File f = folder.newFile(name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.US_ASCII));
        return f.getPath();
    }

    /**
     * True once any SubmitComment was sent, whether it failed or not.
     */
    private boolean submitted() {
        return server.requests().stream().anyMatch(r -> r.name.equals("SubmitComment"));
    }

    @Test
    public void reviewWithTwoPhotosIsSentOnRetryAfterFailures() throws IOException {
        Activity items = Robolectric.buildActivity(OrderCommentActivity.class,
                new Intent().putExtra("orderId", 8003).putExtra("position", 0)).setup().get();
        assertEquals("8003", Shop.request("GetOrderItemListByOrderId").get("OrderId"));
        Shop.settle();
        View row = Ui.row(items.findViewById(R.id.recyclerView), 0);
        assertEquals("立即评价", Ui.str(row, R.id.button));
        row.findViewById(R.id.button).performClick();
        Intent commit = shadowOf(items).getNextStartedActivity();
        assertEquals(CommentCommitActivity.class.getName(), commit.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(CommentCommitActivity.class, commit).setup().get();
        // An empty review only shows a toast.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写您的评价内容！", ShadowToast.getTextOfLatestToast());

        RecyclerView images = activity.findViewById(R.id.recyclerView);
        Ui.row(images, 0).performClick(); // the "add picture" cell
        Shop.settle();
        // The add cell launched the picker for a result; answering it adds the two paths.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.resultIntent(Arrays.asList(file("a.png", "abc"), file("b.png", "xyz"))));
        // Three cells: the two photos plus the add cell.
        assertEquals(3, images.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.ed_content)).setText("很新鲜");
        // The planted answer is keyed by that upload's img parameter, so the other photo's upload
        // still succeeds. The failed upload keeps the review from being sent.
        server.put("UploadImg?img=eHl6", 500, "上传失败", null); // the second photo fails once
        activity.findViewById(R.id.tv_commit).performClick();
        Shop.request("UploadImg");
        Shop.settle();
        assertFalse(submitted());

        server.put("UploadImg?img=eHl6", ShopServer.SUCCESS, "success", "/img/upload2.png");
        server.put("SubmitComment", 500, "系统繁忙", null); // then the review itself fails once
        activity.findViewById(R.id.tv_commit).performClick();
        // Waits until the review is sent, which this time gets the failure answer.
        Shop.idleUntil(this::submitted);
        Shop.settle();
        // Empties the log so submitted() is false again for the last tap.
        server.clear();

        server.put("SubmitComment", ShopServer.SUCCESS, "评价成功", null);
        activity.findViewById(R.id.tv_commit).performClick();
        Shop.idleUntil(this::submitted);
        ShopServer.Request sent = Shop.request("SubmitComment");
        // The last send carries the item, the user, the typed text and Level 5, with no star
        // tapped in the test.
        Ui.fields(sent, "OrderItemId", "80031", "uId", "1001", "Level", "5", "Content", "很新鲜");
        // Img joins the two uploaded paths with commas; one of them is the path returned by the
        // retried upload.
        assertEquals(2, sent.get("Img").split(",").length);
        assertTrue(sent.get("Img").contains("/img/upload2.png"));
        Shop.settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Success shows the server's message and posts event 11.
        assertTrue(events.whats.contains(11));
    }
}
