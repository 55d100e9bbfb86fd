/*
 * Covers the invoice list opened from a bare intent, where tapping a row leaves the screen open.
 * setUp checks that the list request carries user 1001 and settles it. Row 1 is the company
 * invoice with id 2, the same one ConfirmOrderTest picks. One tv_commit button first opens the
 * edit form, then checks the fields and saves through SetInvoice, after which the list is fetched
 * again.
 */
package com.quavifen.chengxuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.mine.InvoiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Manage invoices from Settings: add, edit, default, delete (picking one for an order is in ConfirmOrderTest). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private ShopServer server;
    private Activity activity;
    private RecyclerView rv;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
        Shop.clicksOn();
        activity = Robolectric.buildActivity(InvoiceActivity.class, new Intent()).setup().get();
        assertEquals("1001", Shop.request("GetInvoiceList").get("uId"));
        Shop.settle();
        rv = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Sets a form field, which must be done before tv_commit is tapped for the value to be sent.
     */
    private void text(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addACompanyInvoice() {
        assertEquals("杭州示例科技有限公司", Ui.str(Ui.row(rv, 1), R.id.tv_title));
        Ui.row(rv, 1).performClick(); // not in pick mode: stays
        assertFalse(activity.isFinishing());

        // From the list, tv_commit opens an empty form instead of saving.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_edit).getVisibility());
        activity.findViewById(R.id.tv_commit).performClick();
        // An empty title is refused. Choosing the company type then also requires a tax number.
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rb_company).performClick();
        text(R.id.et_title, "示例商贸有限公司");
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        text(R.id.et_taxNum, "913300000000000001");
        text(R.id.et_email, "a@b.c");
        server.clear();
        activity.findViewById(R.id.tv_commit).performClick();
        ShopServer.Request saved = Shop.request("SetInvoice");
        // A new invoice goes out with no Id. The company choice sends Type 2, and IsDefault starts
        // at 0.
        Ui.fields(saved, "uId", "1001", "Id", null, "Type", "2", "Title", "示例商贸有限公司",
                "TaxNum", "913300000000000001", "Email", "a@b.c", "IsDefault", "0");
        Shop.request("GetInvoiceList");
        Shop.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After the save and reload, the list view is shown again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_list).getVisibility());
    }

    @Test
    public void editDefaultAndDelete() {
        Ui.row(rv, 1).findViewById(R.id.tv_compile).performClick();
        // Editing fetches invoice 2 by id and fills the form from it.
        assertEquals("2", Shop.request("GetInvoiceById").get("Id"));
        Shop.settle();
        assertEquals("91330100MA0000000X", Ui.str(activity.getWindow().getDecorView(), R.id.et_taxNum));
        text(R.id.et_title, "杭州示例科技股份有限公司");
        activity.findViewById(R.id.tv_commit).performClick();
        // Only the title was retyped, so Id 2 and the Bank from the fetched record are sent as
        // they were.
        Ui.fields(Shop.request("SetInvoice"), "Id", "2", "Type", "2", "Title", "杭州示例科技股份有限公司", "Bank", "示例银行杭州分行");
        Shop.settle();

        // Setting the default and deleting both ask first in an AlertDialog, and the request
        // follows its positive button.
        Ui.row(rv, 1).findViewById(R.id.lay_select).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.fields(Shop.request("SetInvoiceToDefault"), "Id", "2", "IsDefault", "1");
        Shop.settle();
        Ui.row(rv, 1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // DeleteInvoice names the invoice under a lowercase id key, unlike the other calls.
        assertEquals("2", Shop.request("DeleteInvoice").get("id"));
    }
}
