/*
 * Robolectric tests of the earnings screens, the earning detail and the withdraw form. setUp signs
 * in, takes the server from Shop.start() and writes the sample user into UserComm, and tearDown
 * closes the screens. The withdraw tests go through withdraw(), which opens a fresh
 * WithdrawActivity, waits for its answers, types an amount and taps submit. The outcome is then
 * read from the toast, the sent request or the started activity.
 */
package com.quavifen.chengxuan.mine;

import static com.quavifen.chengxuan.mine.Screens.row;
import static com.quavifen.chengxuan.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.activity.mine.MyEarningsActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyEarningsDetailActivity;
import com.quavifen.chengxuan.ui.activity.mine.MyEarningsOneActivity;
import com.quavifen.chengxuan.ui.activity.mine.WithdrawActivity;
import com.quavifen.chengxuan.ui.activity.set.ChangeActivity;
import com.quavifen.chengxuan.ui.fragment.MyEarningsFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My earnings and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    @Before
    public void setUp() {
        Shop.start();
        Shop.login();
        // the Mine tab has loaded the user before any of these screens opens
        UserComm.SetUserInfo(new com.google.gson.Gson().fromJson(SampleUser.user(), com.quavifen.chengxuan.bean.UserInfoBean.class), true);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void priceDifferenceEarningsOpenTheirOrder() {
        MyEarningsActivity activity = Screens.open(MyEarningsActivity.class);
        Shop.settle();
        View earn = Screens.fragment(activity, MyEarningsFragment.class, 0).getView();
        android.view.View list = earn.findViewById(R.id.mRecycle);
        // Row 0 of the list is a header with the totals, so the earnings themselves start at row
        // 1.
        View header = row((androidx.recyclerview.widget.RecyclerView) list, 0);
        assertEquals("1268.5", text(header, R.id.tv_TotalPrice));
        assertEquals("368.5", text(header, R.id.tv_notEarn));
        Screens.click(row((androidx.recyclerview.widget.RecyclerView) list, 1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyEarningsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The earning's id is passed as a String extra.
        assertEquals("8004", detail.getStringExtra("Id"));
    }

    @Test
    public void earningDetailShowsItsOrder() {
        MyEarningsDetailActivity activity = Screens.open(MyEarningsDetailActivity.class, new Intent().putExtra("Id", "8004"));
        // Checked before settle: the screen sends this request as it opens, with the Id taken from
        // the intent.
        assertEquals("8004", Shop.request("GetUserEarnDetail").get("Id"));
        Shop.settle();
        assertEquals("订单编号：CX202405200004", text(activity.getWindow().getDecorView(), R.id.tv_orderNum));
    }

    @Test
    public void commissionShowsTotalsAndLeadsToWithdraw() {
        MyEarningsOneActivity activity = Screens.open(MyEarningsOneActivity.class);
        Shop.settle();
        View comm = Screens.fragment(activity, MyEarningsFragment.class, 0).getView();
        // As on the earnings screen, row 0 is the header with the totals and the withdraw button.
        View header = row(comm.findViewById(R.id.mRecycle), 0);
        assertEquals("1268.5", text(header, R.id.tv_totalCommission));
        assertEquals("88", text(header, R.id.tv_yj_price));
        Screens.click(header.findViewById(R.id.iv_withdraw));
        assertEquals(WithdrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private WithdrawActivity withdraw(String amount) {
        WithdrawActivity activity = Screens.open(WithdrawActivity.class);
        // Settles first so the answers the form loads on opening have arrived before the amount is
        // typed.
        Shop.settle();
        ((EditText) activity.findViewById(R.id.et_price)).setText(amount);
        Screens.click(activity.findViewById(R.id.tv_commit));
        return activity;
    }

    @Test
    public void withdrawSendsTheApplication() {
        // 100 lies between the minimum and the balance, so the application is sent.
        WithdrawActivity activity = withdraw("100");
        assertEquals("可提现金额：368.5元", text(activity.getWindow().getDecorView(), R.id.tv_price));
        // money is sent as the typed text, "100".
        assertEquals("100", Shop.request("SendCashApplication").get("money"));
        Shop.settle();
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawRefusesBelowMinimumAndAboveBalance() {
        // 5 is below the 10 minimum and 400 above the 368.5 balance; each call opens its own
        // screen, and only the latest toast is read after each.
        withdraw("5");
        assertEquals("最低提现金额为10元", ShadowToast.getTextOfLatestToast());
        withdraw("400");
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawWithoutAlipaySendsToBindIt() {
        // With an empty Alipay account, submitting starts ChangeActivity, checked through the next
        // started activity.
        UserComm.userInfo.setAlipayAccount("");
        WithdrawActivity activity = withdraw("100");
        assertEquals(ChangeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
