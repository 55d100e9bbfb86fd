/*
 * Covers finding goods: the category tab of MainActivity, SearchActivity with its history,
 * SearchResultActivity with sorting, layout switch and filter, and the RightMenuDialog category
 * picker. Each test starts the shop, builds the screen directly, and asserts the request
 * parameters sent and the intent launched next. Only the category test builds MainActivity, so
 * mainController stays null elsewhere and tearDown destroys it only when set.
 */
package com.quavifen.chengxuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchActivity;
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity;
import com.quavifen.chengxuan.ui.dialog.RightMenuDialog;
import com.quavifen.chengxuan.ui.fragment.ClassFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** Categories, keyword search and history, and results (sort, layout, filter). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The app started by the test, destroyed after it: its home tab keeps laying out (banners, notices). */
    private ActivityController<MainActivity> mainController;

    @After
    public void tearDown() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        // ButterKnife re-enables clicks from a posted runnable; run it before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void subCategoryOpensItsResults() {
        Shop.start();
        MainActivity main = (mainController = Robolectric.buildActivity(MainActivity.class).setup()).get();
        Shop.settle();
        Shop.settle();
        Ui.layout(main);
        View classTab = null;
        // The last attached ClassFragment is used; if none is attached, classTab stays null and
        // the next click fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassFragment) {
                classTab = f.getView();
            }
        }
        Shop.start().clear();
        Ui.click(classTab.findViewById(R.id.recyclerView_type), "乳品饮料");
        // Choosing the second top category asks for its subcategories with Pid 2.
        assertEquals("2", Shop.request("GetProductType").get("Pid"));
        Shop.settle();
        Ui.layout(main);
        // 柑橘 is subcategory 12 under category 2; both ids reach the results screen as ints.
        Ui.click(classTab, "柑橘");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("classId1", 0));
        assertEquals(12, next.getIntExtra("classId2", 0));

        // An empty array answers the Pid 3 query, so the tab shows its empty state 暂无内容.
        Shop.start().put("GetProductType?Pid=3", ShopServer.SUCCESS, "success", new com.google.gson.JsonArray());
        Ui.click(classTab.findViewById(R.id.recyclerView_type), "休闲零食");
        Shop.request("GetProductType");
        Shop.settle();
        assertNotNull(Ui.text(classTab, "暂无内容"));
    }

    @Test
    public void keywordSearchAndClearHistory() {
        Shop.start();
        Shop.login();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The screen loads the history of user 1001 as soon as it is created.
        assertEquals("1001", Shop.request("GetQueryRecord").get("uId"));
        Shop.settle();
        // Tapping a history entry searches for it directly.
        Ui.click(search, "牛奶");
        assertEquals("牛奶", shadowOf(search).getNextStartedActivity().getStringExtra("searchStr"));

        EditText box = search.findViewById(R.id.ed_search);
        // Worked case: " 红 富士 " loses its inner and outer spaces and is searched as 红富士 with
        // searchInt 1, and the box is emptied afterwards.
        box.setText(" 红 富士 ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("红富士", next.getStringExtra("searchStr"));
        assertEquals(1, next.getIntExtra("searchInt", 0));
        assertEquals("", box.getText().toString());

        // tv_clear asks for confirmation. An empty history answer is put in before confirming, so
        // the reload after GetDelQueryRecord comes back empty.
        search.findViewById(R.id.tv_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Shop.start().put("GetQueryRecord", ShopServer.SUCCESS, "success", new com.google.gson.JsonArray());
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals("1001", Shop.request("GetDelQueryRecord").get("uId"));
        Shop.request("GetQueryRecord");
        Shop.settle();

        // with no history left, the same button only tells so
        search.findViewById(R.id.tv_clear).performClick();
        // Idles so the new dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前没有历史记录", ((android.widget.TextView) dialog.findViewById(R.id.mContent)).getText().toString());
        // When there is no history, the dialog only informs, with its cancel button gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.tvCancel).getVisibility());
    }

    @Test
    public void resultsSortSwitchAndFilter() {
        Shop.start();
        Intent start = new Intent(null, null, RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("classId1", 1).putExtra("classId2", 11);
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, start).setup().get();
        // classId2 11 is sent as CategoryId.
        assertEquals("11", Shop.request("GetProductList").get("CategoryId"));
        Shop.settle();
        Ui.layout(results);
        assertNotNull(Ui.text(results, "每日坚果礼盒"));

        Shop.start();
        // type3 sorts by sales count, descending.
        results.findViewById(R.id.type3).performClick();
        assertEquals("salenum", Shop.request("GetProductList").get("SortType"));
        assertEquals("desc", Shop.request("GetProductList").get("Sort"));
        Shop.settle();

        // img_change switches the results from a list to a grid.
        results.findViewById(R.id.img_change).performClick();
        RecyclerView list = results.findViewById(R.id.recyclerView);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        // type4 opens the filter panel, whose categories and brands come from the list answer.
        results.findViewById(R.id.type4).performClick();
        Shop.settle();
        Ui.layout(results);
        Shop.start().clear();
        // Picking 柑橘 and the brand 牧场 reruns the search from page 1 with CategoryId 12 and
        // BrandIds 2.
        Ui.click(results, "柑橘");
        Ui.click(results, "牧场");
        Ui.click(results, "确定");
        assertEquals("12", Shop.request("GetProductList").get("CategoryId"));
        assertEquals("2", Shop.request("GetProductList").get("BrandIds"));
        assertEquals("1", Shop.request("GetProductList").get("pageIndex"));
        Shop.settle();
        Ui.layout(results);
        // Tapping a result opens its goods detail with id 101.
        Ui.click(results, "烟台红富士苹果");
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("id", 0));
    }

    @Test
    public void filterWithoutBrandsStillSearches() {
        // The answer has CategoryData but no brand list; the filter must still search with the
        // chosen category.
        Shop.start().put("GetProductList", ShopServer.SUCCESS, "success", new JsonParser().parse(
                "{\"CategoryData\":[{\"CategoryId\":12,\"CategoryName\":\"柑橘\"}]}"));
        Intent start = new Intent(null, null, RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("classId1", 1).putExtra("classId2", 11);
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, start).setup().get();
        Shop.request("GetProductList");
        Shop.settle();
        results.findViewById(R.id.type4).performClick();
        Shop.settle();
        Ui.layout(results);
        Shop.start();
        Ui.click(results, "柑橘");
        Ui.click(results, "确定");
        assertEquals("12", Shop.request("GetProductList").get("CategoryId"));
    }

    @Test
    public void categoryDialogShowsTheTopCategoriesAndHandsBackItsIds() {
        Shop.start();
        Intent start = new Intent(null, null, RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, start).setup().get();
        String[] back = new String[2];
        // Opens the dialog preselected on 1 and 11; the listener copies the ids it hands back.
        RightMenuDialog.showDialog(results.getSupportFragmentManager(), "1", "11").setListener((id1, id2) -> {
            back[0] = id1;
            back[1] = id2;
        });
        // The dialog loads the top level with Pid 0, which lists three categories.
        assertEquals("0", Shop.request("GetProductType").get("Pid"));
        Shop.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Shop.clicksOn();
        dialog.findViewById(R.id.confirm).performClick();
        // Confirming without changing the choice hands back the ids the dialog was opened with.
        assertEquals("1", back[0]);
        assertEquals("11", back[1]);
    }
}
