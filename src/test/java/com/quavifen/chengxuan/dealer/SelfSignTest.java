/*
 * Robolectric tests of merchant self-signing across SelfSignOneActivity, SelfSignTwoActivity and
 * SelfSignThreeActivity. Each step is built from the intent the previous one started, so the
 * regMerType extra travels with it. Step one loads the user's earlier record with UnionUserInfo,
 * and every step sends UnionPaySubmit with its step number, while photo slots upload through
 * UnionPayImgUpload. The industry and branch pickers are built from their started-for-result
 * intents, and their results are fed back with receiveResult. Other tests check refusal toasts in
 * order, a province with no cities, step three closing once the earlier steps are gone, and
 * records with ApplyStatus 01 or 05.
 */
package com.quavifen.chengxuan.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.ui.activity.mine.BranchBankListActivity;
import com.quavifen.chengxuan.ui.activity.mine.SelfSignOneActivity;
import com.quavifen.chengxuan.ui.activity.mine.SelfSignThreeActivity;
import com.quavifen.chengxuan.ui.activity.mine.SelfSignTwoActivity;
import com.quavifen.chengxuan.ui.activity.mine.SignComActivity;
import com.quavifen.chengxuan.ui.activity.mine.SignWebActivity;
import com.quavifen.chengxuan.ui.activity.mine.UnionIndustryActivity;
import com.quavifen.chengxuan.util.AddressPickerHepler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import shopserver.ShopServer;

/**
 * Merchant self-signing in three steps; nothing in the app opens step one, so it starts as
 * its manifest entry declares.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfSignTest {

    /**
     * Started in setUp; tests register answers on it and read or clear its recorded requests.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login();
    }

    @After
    public void tearDown() {
        App.outLogin();
        // The static addressPickerHepler field is reset by reflection, so a picker made with one
        // test's address data is not reused by the next.
        ReflectionHelpers.setStaticField(AddressPickerHepler.class, "addressPickerHepler", null);
    }

    @Test
    public void smallMerchantSignsInThreeSteps() throws IOException {
        // A null data answer leaves step one empty and editable.
        server.put("UnionUserInfo", ShopServer.SUCCESS, "success", null);
        SelfSignOneActivity one = Robolectric.buildActivity(SelfSignOneActivity.class, new Intent()).setup().get();
        assertEquals("1001", Shop.request("UnionUserInfo").get("uId"));
        Shop.settle();

        // step 1: legal person, small merchant, both ID photos
        text(one, R.id.ed_legalName, "陈选");
        text(one, R.id.ed_phone, "13800001001");
        Taps.tap(one.findViewById(R.id.tv_getCode));
        assertEquals("13800001001", Shop.request("SendCode").get("phone"));
        // After a code request the code button becomes disabled, and the test waits for that.
        Shop.idleUntil(() -> !one.findViewById(R.id.tv_getCode).isEnabled());
        text(one, R.id.ed_smsCode, "123456");
        text(one, R.id.ed_email, "user1001@shop.test");
        text(one, R.id.ed_idCardNo, "330100199001010000");
        // Tapping cb_xw leads to regMerType 02 being passed on to step two.
        Taps.tap(one.findViewById(R.id.cb_xw));
        Taps.tap(one.findViewById(R.id.cb_isAgree));
        // The third argument is the imgType this slot must send.
        upload(one, R.id.img_idCardFront, "0001");
        upload(one, R.id.img_idCardBack, "0011");
        Taps.tap(one.findViewById(R.id.tv_commit));
        ShopServer.Request first = Shop.request("UnionPaySubmit");
        assertEquals("1", first.get("step"));
        assertEquals("陈选", first.get("legalName"));
        assertEquals("123456", first.get("code"));
        assertEquals("330100199001010000", first.get("legalIdCardNo"));
        // next() skips the photo-picker screens the uploads started and returns the following
        // screen.
        Intent toTwo = next(one);
        assertEquals(SelfSignTwoActivity.class.getName(), toTwo.getComponent().getClassName());
        assertEquals("02", toTwo.getStringExtra("regMerType"));

        // step 2: shop, industry (type 1 for small merchants), sex, a photo
        server.clear();
        // Built from the intent step one started, so it gets regMerType 02; the server's records
        // were cleared just before, so the UnionPaySubmit found below is step two's.
        SelfSignTwoActivity two = Robolectric.buildActivity(SelfSignTwoActivity.class, toTwo).setup().get();
        Taps.tap(two.findViewById(R.id.ll_ShopProvince));
        ViewGroup content = two.findViewById(android.R.id.content);
        // Province wheel index 1 gives the ids 330000, 330100 and 330102 sent below.
        Taps.firstWheel(content).setValue(1);
        Taps.tap(content.findViewWithTag("submit"));
        text(two, R.id.ed_ShopName, "选品小店");
        text(two, R.id.ed_ShopRoad, "文三路");
        text(two, R.id.ed_ShopHouseNo, "100号");
        Taps.tap(two.findViewById(R.id.ll_MccCode));
        // The industry screen is opened for a result, with type 1 for a small merchant.
        ShadowActivity.IntentForResult industryRequest = shadowOf(two).getNextStartedActivityForResult();
        assertEquals("1", industryRequest.intent.getStringExtra("type"));
        // Built from that same intent, the screen lists industries from the UnionIndustry request.
        UnionIndustryActivity industry = Robolectric.buildActivity(UnionIndustryActivity.class, industryRequest.intent).setup().get();
        assertEquals("1", Shop.request("UnionIndustry").get("type"));
        Shop.settle();
        // Row 1 of the industry list shows 便利店 and is sent later as mccCode 5499.
        Taps.tap(row(industry, 1));
        assertTrue(industry.isFinishing());
        // Hands the industry screen's result code and data back to step two, as the system would
        // on returning.
        shadowOf(two).receiveResult(industryRequest.intent, shadowOf(industry).getResultCode(), shadowOf(industry).getResultIntent());
        assertEquals("便利店", ((TextView) two.findViewById(R.id.tv_mcccode)).getText().toString());
        Taps.tap(two.findViewById(R.id.ll_sex));
        // The sex picker's confirm button is outside the activity content, so it is found through
        // the decor view; its default choice shows 男 and is sent as legalSex 1.
        Taps.tap(two.getWindow().getDecorView().findViewById(R.id.tv_submit));
        assertEquals("男", ((TextView) two.findViewById(R.id.tv_sex)).getText().toString());
        upload(two, R.id.img_jycp, "0021");
        Taps.tap(two.findViewById(R.id.tv_Next));
        ShopServer.Request second = Shop.request("UnionPaySubmit");
        assertEquals("2", second.get("step"));
        assertEquals("02", second.get("regMerType"));
        // The small merchant sends licenseType 2 and no shopLic, as the null check shows.
        assertEquals("2", second.get("licenseType"));
        assertEquals("330000", second.get("shopProvinceId"));
        assertEquals("330100", second.get("shopCityId"));
        assertEquals("330102", second.get("shopCountryId"));
        assertEquals("选品小店", second.get("shopName"));
        assertEquals("5499", second.get("mccCode"));
        assertEquals("1", second.get("legalSex"));
        assertNull(second.get("shopLic"));
        Intent toThree = next(two);
        assertEquals(SelfSignThreeActivity.class.getName(), toThree.getComponent().getClassName());

        // step 3: private account, bank city, branch; the answer leads to the signing page
        server.clear();
        // The step-three answer carries a message and a signing Url on the test server, and the
        // screen uses that Url to open SignWebActivity.
        server.put("UnionPaySubmit", ShopServer.SUCCESS, "1402,请完成签约",
                new JsonParser().parse("{\"Url\":\"" + server.url() + "/sign/1001\"}"));
        SelfSignThreeActivity three = Robolectric.buildActivity(SelfSignThreeActivity.class, toThree).setup().get();
        // For regMerType 02 the private-account box starts ticked, and it is sent below as
        // bankAcctType 0.
        assertTrue(((CheckBox) three.findViewById(R.id.cb_gr)).isChecked());
        text(three, R.id.ed_bankAcctNo, "6222000011112222");
        text(three, R.id.ed_bankAcctName, "陈选");
        text(three, R.id.ed_phone, "13800001001");
        Taps.tap(three.findViewById(R.id.ll_backProvince));
        content = three.findViewById(android.R.id.content);
        // Index 1 of the bank province wheel gives backProvinceId 330000 and backCityId 330100.
        Taps.firstWheel(content).setValue(1);
        Taps.tap(content.findViewWithTag("submit"));
        Taps.tap(three.findViewById(R.id.ll_bankBranchName));
        ShadowActivity.IntentForResult bankRequest = shadowOf(three).getNextStartedActivityForResult();
        BranchBankListActivity banks = Robolectric.buildActivity(BranchBankListActivity.class, bankRequest.intent).setup().get();
        // The branch list is requested by the chosen bank city 330100, carried in the shopCityId
        // field.
        assertEquals("330100", Shop.request("BranchBankList").get("shopCityId"));
        Shop.settle();
        // Row 0 carries the branch name shown below and bankNo 102331000001.
        Taps.tap(row(banks, 0));
        shadowOf(three).receiveResult(bankRequest.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("示例银行杭州文三路支行", ((TextView) three.findViewById(R.id.tv_bankBranchName)).getText().toString());
        Taps.tap(three.findViewById(R.id.tv_Commit));
        ShopServer.Request third = Shop.request("UnionPaySubmit");
        assertEquals("3", third.get("step"));
        assertEquals("0", third.get("bankAcctType"));
        assertEquals("6222000011112222", third.get("bankAcctNo"));
        assertEquals("330000", third.get("backProvinceId"));
        assertEquals("330100", third.get("backCityId"));
        assertEquals("102331000001", third.get("bankNo"));
        assertEquals("13800001001", third.get("accountBindPhone"));
        // After the submit, step three finishes and starts SignWebActivity with the answer's Url,
        // and steps one and two are finished as well.
        Shop.idleUntil(three::isFinishing);
        Intent web = shadowOf(three).getNextStartedActivity();
        assertEquals(SignWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/sign/1001", web.getStringExtra("url"));
        assertTrue(one.isFinishing());
        assertTrue(two.isFinishing());
    }

    @Test
    public void eachStepRefusesWithItsToast() {
        server.put("UnionUserInfo", ShopServer.SUCCESS, "success", null);
        SelfSignOneActivity one = Robolectric.buildActivity(SelfSignOneActivity.class, new Intent()).setup().get();
        Shop.request("UnionUserInfo");
        Shop.settle();
        Taps.tap(one.findViewById(R.id.tv_getCode));
        // Asking for a code with no phone is refused with a toast.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // The agreement is checked before any field, and the fields are then checked in form
        // order.
        commitExpecting(one, R.id.tv_commit, "请先同意协议！");
        Taps.tap(one.findViewById(R.id.cb_isAgree));
        commitExpecting(one, R.id.tv_commit, "请填写法人姓名");
        text(one, R.id.ed_legalName, "陈选");
        commitExpecting(one, R.id.tv_commit, "请填写手机号");
        text(one, R.id.ed_phone, "13800001001");
        commitExpecting(one, R.id.tv_commit, "请填写验证码");
        text(one, R.id.ed_smsCode, "123456");
        commitExpecting(one, R.id.tv_commit, "请填写邮箱");
        text(one, R.id.ed_email, "a@b.c");
        commitExpecting(one, R.id.tv_commit, "请填写法人身份证号");
        text(one, R.id.ed_idCardNo, "33010019900101");
        // A 14-digit ID number gets the wrong-number toast, while the 18-digit one below passes on
        // to the photo check.
        commitExpecting(one, R.id.tv_commit, "法人身份证号有误,请重新输入");
        text(one, R.id.ed_idCardNo, "330100199001010000");
        commitExpecting(one, R.id.tv_commit, "请上传身份证正面照");

        // a company (00) in step 2 also needs its licence data and photos
        SelfSignTwoActivity two = Robolectric.buildActivity(SelfSignTwoActivity.class,
                new Intent().putExtra("regMerType", "00")).setup().get();
        // Step two with regMerType 00 is built straight from an intent, without step one.
        commitExpecting(two, R.id.tv_Next, "请选择省市区");
        Taps.tap(two.findViewById(R.id.ll_ShopProvince));
        Taps.tap(((ViewGroup) two.findViewById(android.R.id.content)).findViewWithTag("submit"));
        // For 00 the name refusal asks for the merchant name on the licence, unlike the shop-name
        // wording used for 02.
        commitExpecting(two, R.id.tv_Next, "请填写营业执照上的商户名称");
        text(two, R.id.ed_ShopName, "选品公司");
        commitExpecting(two, R.id.tv_Next, "请填写道路");
        text(two, R.id.ed_ShopRoad, "长安街");
        commitExpecting(two, R.id.tv_Next, "请填写号/弄");
        text(two, R.id.ed_ShopHouseNo, "1号");
        commitExpecting(two, R.id.tv_Next, "请选择所属行业");

        // step 3 for a company: only a corporate account, and a city before the branch
        SelfSignThreeActivity three = Robolectric.buildActivity(SelfSignThreeActivity.class,
                new Intent().putExtra("regMerType", "00")).setup().get();
        // For 00 the corporate-account box starts ticked.
        assertTrue(((CheckBox) three.findViewById(R.id.cb_gs)).isChecked());
        Taps.tap(three.findViewById(R.id.cb_gr));
        // Ticking the private box is refused with a toast, and both boxes keep their state.
        assertEquals("企业商户不能选择个人账户", ShadowToast.getTextOfLatestToast());
        assertTrue(((CheckBox) three.findViewById(R.id.cb_gs)).isChecked());
        assertFalse(((CheckBox) three.findViewById(R.id.cb_gr)).isChecked());
        Taps.tap(three.findViewById(R.id.ll_bankBranchName));
        // The branch list needs a bank city to be chosen first.
        assertEquals("请选择开户所在地的省市", ShadowToast.getTextOfLatestToast());
        commitExpecting(three, R.id.tv_Commit, "请输入开户行账号");
        text(three, R.id.ed_bankAcctNo, "6222000011112222");
        commitExpecting(three, R.id.tv_Commit, "请输入开户账号名称");
        text(three, R.id.ed_bankAcctName, "选品公司");
        commitExpecting(three, R.id.tv_Commit, "请选择开户所在地的省市");
        Shop.settle();
        // None of the refusals sent a UnionPaySubmit.
        assertTrue(server.requests().stream().noneMatch(r -> r.name.equals("UnionPaySubmit")));
    }

    @Test
    public void shopProvinceWithoutCitiesCanBePicked() {
        // The address data is saved first and the picker instance cleared after, so the picker is
        // rebuilt from the cityless-province data.
        Taps.saveAddressesWithACitylessProvince();
        ReflectionHelpers.setStaticField(AddressPickerHepler.class, "addressPickerHepler", null);
        SelfSignTwoActivity two = Robolectric.buildActivity(SelfSignTwoActivity.class,
                new Intent().putExtra("regMerType", "02")).setup().get();
        Taps.tap(two.findViewById(R.id.ll_ShopProvince));
        ViewGroup content = two.findViewById(android.R.id.content);
        Taps.firstWheel(content).setValue(1);
        Taps.tap(content.findViewWithTag("submit"));
        // The label is trimmed before it is compared, and it shows the province alone.
        assertEquals("澳门", ((TextView) two.findViewById(R.id.tv_ShopProvince)).getText().toString().trim());
        // The region now passes, so the next refusal is the small-merchant shop-name toast.
        commitExpecting(two, R.id.tv_Next, "请填写对外经营名称或招牌名称");
    }

    @Test
    public void stepThreeFinishesAfterTheEarlierStepsClosed() {
        server.put("UnionUserInfo", ShopServer.SUCCESS, "success", null);
        ActivityController<SelfSignOneActivity> one = Robolectric.buildActivity(SelfSignOneActivity.class, new Intent()).setup();
        Shop.request("UnionUserInfo");
        Shop.settle();
        // Tearing step one down clears its static instance, so step three's success runs with no
        // step one open.
        one.pause().stop().destroy();
        assertNull(SelfSignOneActivity.instance);
        SelfSignThreeActivity three = Robolectric.buildActivity(SelfSignThreeActivity.class,
                new Intent().putExtra("regMerType", "02")).setup().get();
        // onSuccess is called directly with an empty message and no request, and step three must
        // still finish.
        three.onSuccess("success", "");
        assertTrue(three.isFinishing());
    }

    @Test
    public void recordUnderReviewIsShownReadOnlyAndPassedOn() {
        JsonObject record = sampleRecord();
        // With ApplyStatus 01 in the sample record, step one shows the record filled in and
        // disabled.
        record.getAsJsonObject("UnionInfo").addProperty("ApplyStatus", "01");
        server.put("UnionUserInfo", ShopServer.SUCCESS, "success", record);
        SelfSignOneActivity one = Robolectric.buildActivity(SelfSignOneActivity.class, new Intent()).setup().get();
        Shop.request("UnionUserInfo");
        // A disabled name field shows the record has been applied to the form.
        Shop.idleUntil(() -> !one.findViewById(R.id.ed_legalName).isEnabled());
        assertEquals("陈选", ((EditText) one.findViewById(R.id.ed_legalName)).getText().toString());
        assertTrue(((CheckBox) one.findViewById(R.id.cb_gr)).isChecked());
        Taps.tap(one.findViewById(R.id.tv_commit));
        Intent toTwo = next(one);
        assertEquals(SelfSignTwoActivity.class.getName(), toTwo.getComponent().getClassName());
        // The record's own kind, 01, is passed on to step two.
        assertEquals("01", toTwo.getStringExtra("regMerType"));

        SelfSignTwoActivity two = Robolectric.buildActivity(SelfSignTwoActivity.class, toTwo).setup().get();
        // The region shows the record's province, city and area names separated by spaces.
        assertEquals("浙江省 杭州市 西湖区", ((TextView) two.findViewById(R.id.tv_ShopProvince)).getText().toString());
        assertEquals("超市", ((TextView) two.findViewById(R.id.tv_mcccode)).getText().toString());
        Taps.tap(two.findViewById(R.id.tv_Next));
        assertEquals(SelfSignThreeActivity.class.getName(), next(two).getComponent().getClassName());
        Shop.settle();
        // Stepping through this record sends no UnionPaySubmit.
        assertTrue(server.requests().stream().noneMatch(r -> r.name.equals("UnionPaySubmit")));
    }

    @Test
    public void bankPaymentToVerifyOpensTheCompanyAccountCheck() {
        JsonObject record = sampleRecord();
        // With ApplyStatus 05, step one closes itself and opens SignComActivity.
        record.getAsJsonObject("UnionInfo").addProperty("ApplyStatus", "05");
        server.put("UnionUserInfo", ShopServer.SUCCESS, "success", record);
        SelfSignOneActivity one = Robolectric.buildActivity(SelfSignOneActivity.class, new Intent()).setup().get();
        Shop.request("UnionUserInfo");
        Shop.idleUntil(one::isFinishing);
        assertEquals(SignComActivity.class.getName(), next(one).getComponent().getClassName());
    }

    /**
     * Parses the server's data file afresh and returns the UnionUserInfo entry's data object, so
     * each test edits its own copy; a read failure becomes an IllegalStateException.
     */
    private JsonObject sampleRecord() {
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(ShopServer.dataFile().toPath()), "UTF-8"))
                    .getAsJsonObject().getAsJsonObject("UnionUserInfo").getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void upload(Activity activity, int slot, String imgType) throws IOException {
        // before counts the requests so the wait ends only when this pick's upload arrives.
        int before = server.requests().size();
        File photo = Taps.pickPhoto(activity, slot);
        Shop.idleUntil(() -> server.requests().size() > before);
        ShopServer.Request sent = Shop.request("UnionPayImgUpload");
        assertEquals(imgType, sent.get("imgType"));
        assertEquals("1001", sent.get("uId"));
        // The recorded img names the picked file and its 5-byte size.
        assertEquals(photo.getName() + " (5 bytes)", sent.get("img"));
        // Settles so the upload's answer is handled before the next step.
        Shop.settle();
    }

    /**
     * Taps the button and checks the latest toast, without idling first.
     */
    private static void commitExpecting(Activity activity, int button, String toast) {
        Taps.tap(activity.findViewById(button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The next screen started, past the photo pickers that upload() answers. */
    private static Intent next(Activity activity) {
        // While waiting, drops each PictureSelectorActivity intent and stops at the first other
        // started screen, which is then taken and returned.
        Shop.idleUntil(() -> {
            Intent peek = shadowOf(activity).peekNextStartedActivity();
            if (peek != null && peek.getComponent().getClassName().equals(PictureSelectorActivity.class.getName())) {
                shadowOf(activity).getNextStartedActivity();
                return false;
            }
            return peek != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(Activity activity, int position) {
        // Idles so the list's data is in place before the layout.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Lays the window out at 1080 by 1920 pixels so the RecyclerView creates its holders; a
        // position beyond that screen has no holder.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Both the industry and branch screens keep their list under the recyclerView id.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
