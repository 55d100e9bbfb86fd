/*
 * Drives the shopping cart screen and checks its labels, the requests it sends and the screen it
 * starts next. Setup builds the cart, settles its MyCarts answer, and then reads the fragment's
 * root and list. Each test then taps rows or bar buttons. The first cart line (Cid 601) starts at
 * quantity 2 and 79.80. The second (Cid 602) adds 59.90, so both together make 139.70.
 */
package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.rxbus2.RxBus;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.ui.activity.home.ShoppingCartActivity;
import com.quavifen.chengxuan.ui.activity.order.ConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cart, its lines, and checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Host of the cart fragment, and the activity whose started intents the checkout test reads.
     */
    private FragmentActivity activity;
    private View root;
    private RecyclerView rv;

    @Before
    public void setUp() {
        Shop.start();
        Shop.login();
        Shop.clicksOn();
        activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The MyCarts call must be made and settled before the list is read, or the rows used
        // below are not there yet.
        Shop.request("MyCarts");
        Shop.settle();
        // The fragment carries its own title bar, so its views are looked up under its root.
        root = activity.getSupportFragmentManager().getFragments().get(0).getView();
        rv = root.findViewById(R.id.recyclerView);
    }

    @Test
    public void selectLinesShowsCountAndTotal() {
        Ui.row(rv, 0).findViewById(R.id.isSelect).performClick();
        assertEquals("去结算（1）", Ui.str(root, R.id.tv_TotalNum));
        assertEquals("￥79.80", Ui.str(root, R.id.tv_TotalPrice));
        Ui.click(root.findViewById(R.id.isTotal));
        assertEquals("去结算（2）", Ui.str(root, R.id.tv_TotalNum));
        assertEquals("￥139.70", Ui.str(root, R.id.tv_TotalPrice));
    }

    @Test
    public void addOneSendsUpdateAndShowsNewQuantity() {
        Ui.row(rv, 0).findViewById(R.id.img_add).performClick();
        Ui.fields(Shop.request("UpdateCart"), "Cid", "601", "ProductItemId", "1011", "Number", "3", "uId", "1001");
        Shop.settle();
        assertEquals("3", Ui.str(Ui.row(rv, 0), R.id.tv_num));
    }

    @Test
    public void deleteModeDeletesSelectedLines() {
        // btn_right switches the bar into delete mode, where tv_TotalNum deletes instead of
        // checking out. With nothing ticked it shows a toast.
        Ui.click(root.findViewById(R.id.btn_right));
        Ui.click(root.findViewById(R.id.tv_TotalNum));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        Ui.row(rv, 1).findViewById(R.id.isSelect).performClick();
        Ui.click(root.findViewById(R.id.tv_TotalNum));
        // Only row 1 was ticked, so DeleteCart names its cart id 602.
        assertEquals("602", Shop.request("DeleteCart").get("Cid"));
        Shop.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkoutOpensConfirmOrderWithSelectedIds() {
        Ui.click(root.findViewById(R.id.isTotal));
        Ui.click(root.findViewById(R.id.tv_TotalNum));
        // Select-all ticks both lines, so checkout passes type 2 and both cart ids joined by a
        // comma in row order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals("601,602", next.getStringExtra("CartId"));
    }

    @Test
    public void reloadAfterAddToCartClearsTheSelectionTotals() {
        Ui.click(root.findViewById(R.id.isTotal));
        assertEquals("去结算（2）", Ui.str(root, R.id.tv_TotalNum));
        Shop.start(); // forget the requests so far
        RxBus.getDefault().post(new RefreshEvent<>(10, null)); // as adding to the cart does
        Shop.request("MyCarts");
        Shop.settle();
        // After the reload the selection is gone: the label loses its count, the total is back to
        // 0.00 and select-all is unticked.
        assertEquals("去结算", Ui.str(root, R.id.tv_TotalNum));
        assertEquals("￥0.00", Ui.str(root, R.id.tv_TotalPrice));
        assertEquals(false, ((CheckBox) root.findViewById(R.id.isTotal)).isChecked());
    }

    @Test
    public void tooLargeQuantityResendsTheCurrentOne() {
        ((TextView) Ui.row(rv, 0).findViewById(R.id.tv_num)).setText("99999999999");
        // The typed number is too large, so the update carries the line's current quantity 2
        // rather than the typed value.
        Ui.fields(Shop.request("UpdateCart"), "Cid", "601", "ProductItemId", "1011", "Number", "2");
    }
}
