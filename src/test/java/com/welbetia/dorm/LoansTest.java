package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbetia.dorm.module.business_loans.activity.ApplyForBusinessLoansActivity;
import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;
import com.welbetia.dorm.module.business_loans.activity.DataReUploadActivity;
import com.welbetia.dorm.module.business_loans.activity.EmergencyContactsActivity;
import com.welbetia.dorm.module.business_loans.activity.UpLoadActivity;
import com.welbetia.dorm.module.web.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.LoansRoutes;

/** Merchant loans (经营贷): the status page from home's 免费铺货 cell and the five-step application. */
public class LoansTest extends AppTestBase {

    /** The device's media store: a photo the camera is to take stays at the file the app named. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Registered under MediaStore.AUTHORITY, so the app's media-store calls reach this
         * provider. Only call answers; every other method does nothing.
         */
        @Override
        public Bundle call(String authority, String method, String arg, Bundle extras) {
            Bundle out = new Bundle();   // scan_file (arg: the path): the file's own Uri
            // Hands back the file Uri of the path given, so the photo stays where the app put it.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaStore() {
        // Set up before each test, so every photo step finds a media store.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Home, then the free-stock cell, as the merchant goes. */
    private void openLoans(long uid) {
        openHome(uid);
        device.tap("免费铺货");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BusinessLoansActivity1);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void loanStatusShowsAmountDueAndRepaymentPlan() {
        openLoans(10112);
        assertEquals("待还总额(元)", text("tv_tips_open_text"));
        // 2060.00 = 2 × 1030.00 for the two unpaid periods.
        assertEquals("2060.00", text("tv_money"));   // periods 2 and 3 of the seed's plan are unpaid
        device.find("还款计划（第2期/共3期）");
        device.find("第3期 2017-01-10 1030.00元");
        device.find("再次申请 (3000元)");
        device.tap("常见问题");
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        device.back();
        assertTrue(device.describeTop(), device.top() instanceof BusinessLoansActivity1);
    }

    /** The step the indicator marks as the current one. */
    private void atStep(String title) {
        // The indicator marks the current step by selecting its title view.
        assertTrue(title, Device.find(device.find("step_view"), title).isSelected());
    }

    /** A merchant who never applied opens the application at step 1. */
    private void openApplication() {
        openLoans(10111);
        device.tap("立即开通");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ApplyForBusinessLoansActivity);
        atStep("身份信息");
    }

    private void typeIdentity(String idCard) {
        device.type("name_input", "李四");
        device.type("id_card_input", idCard);
        device.type("email_input", "lisi@example.com");
        device.tap("下一步");
        device.waitFor(1);
    }

    @Test
    public void identityStepKeepsNameIdAndEmail() {
        openApplication();
        // An 18-digit number, the length the identity step accepts.
        typeIdentity("330106199901015678");
        atStep("授权信息");
        device.find("通讯录");
        JsonObject a = LoansRoutes.application(server, 10111);
        assertEquals("李四", a.get("name").getAsString());
        assertEquals("330106199901015678", a.get("id_card_no").getAsString());
        assertEquals("lisi@example.com", a.get("email").getAsString());
        // Passing identity moves the stored application to step 2.
        assertEquals(2, a.get("apply_step").getAsInt());
    }

    /** A merchant whose application stopped at a step opens it again there. */
    private void openApplicationAt(long uid, String step) {
        openLoans(uid);
        device.tap("立即开通");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ApplyForBusinessLoansActivity);
        atStep(step);
    }

    @Test
    public void schoolRollFromWheelPickersMovesOnToBankCard() {
        openApplicationAt(10115, "学籍信息");
        device.type("et_site_name", "浙江大学");
        device.tap("tv_entrance_year");
        // 确定 keeps the wheel's first choice. The year depends on the current date, so it is read
        // back instead of fixed.
        device.tap("确定");
        String year = text("tv_entrance_year");
        device.tap("tv_edu_degree");
        device.tap("确定");
        assertEquals("博士", text("tv_edu_degree"));
        device.type("et_major_name", "软件工程");
        device.type("et_dorm_address", "碧峰2舍 310");
        device.tap("下一步");
        device.waitFor(1);
        atStep("银行卡信息");
        JsonObject a = LoansRoutes.application(server, 10115);
        assertEquals("浙江大学", a.get("site_name").getAsString());
        assertEquals(year, a.get("entrance_year").getAsString());
        // 博士 is stored as edu_degree 1.
        assertEquals(1, a.get("edu_degree").getAsInt());
        assertEquals("碧峰2舍 310", a.get("dorm_address").getAsString());
        assertEquals(4, a.get("apply_step").getAsInt());
    }

    /** Step 4 up to the SMS code: the first bank of the list, a card number, the code sent to the merchant's phone. */
    private String bankCardWithCode(long uid) {
        openApplicationAt(uid, "银行卡信息");
        device.tap("et_bank_name");
        device.find("请选择银行");
        device.tap("确定");
        assertEquals("招商银行", text("et_bank_name"));
        device.type("et_card_no", "6225880100009999");
        // Each test merchant's phone is "138000" + uid, e.g. 13800010117.
        assertEquals("138000" + uid, text("et_phone"));
        device.tap("获取验证码");
        device.waitFor(1);
        device.tap("iv_agree");
        // The code the stub server sent for this phone; the caller types it or a wrong one.
        return server.smsCode("bankcard", "138000" + uid);
    }

    @Test
    public void bankCardSubmitsApplicationThenUnderReview() {
        String code = bankCardWithCode(10117);
        device.tap("tv_agreement");
        assertEquals("http://cdn.example/repo/gala-activity-web/loan-agreement/index.html",
                shadowOf((WebView) device.find("webview")).getLastLoadedUrl());
        device.back();
        device.type("et_verify_code", code);
        device.tap("提交");
        device.waitFor(1);
        atStep("提交成功");
        device.tap("完成");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BusinessLoansActivity1);
        assertEquals("审核中…", text("tv_money"));
        JsonObject a = LoansRoutes.application(server, 10117);
        assertEquals("CMB", a.get("bank_code").getAsString());
        assertEquals("6225880100009999", a.get("card_no").getAsString());
        // Status 4 goes with the 审核中… the page shows.
        assertEquals(4, a.get("dorm_account_status").getAsInt());
        assertTrue(server.user(10117).get("dorm_apply").getAsBoolean());
    }

    /** The camera, as a device's: it writes a photo where the app asked (EXTRA_OUTPUT) and answers RESULT_OK. */
    private void takePhoto(String target) throws Exception {
        device.tap(target);
        Activity a = device.top();
        // The tap must start the camera for a result; otherwise asked is null and the next line
        // throws.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a real 64×48 JPEG at the path the app named, so the app can read a photo back.
        try (FileOutputStream os = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // Answers the same page that asked, as the camera would.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        device.waitFor(1);
    }

    /** The toolbar's back arrow (Robolectric's back key closes a page without its own finish()). */
    private void tapToolbarBack() {
        ViewGroup bar = (ViewGroup) device.find("toolbar");
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Clicks every ImageButton in the toolbar, so the back arrow must be its only one.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        device.settle();
    }

    /** The web view loads the page it was given (Robolectric's web view fetches nothing). */
    private void pageLoads() throws Exception {
        // The test fetches the URL itself; anything but 200 fails.
        String url = shadowOf((WebView) device.find("webview")).getLastLoadedUrl();
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }

    @Test
    public void authorisationItemsThenNextToSchoolRoll() throws Exception {
        openApplicationAt(10114, "授权信息");
        for (String item : new String[]{"通讯录", "通话记录", "位置信息"}) {
            device.tap(item);
            device.waitFor(1);
        }
        assertEquals("已认证", text("tv_position_status"));
        assertEquals("未认证", text("tv_emergency_status"));
        device.tap("紧急联系人");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof EmergencyContactsActivity);
        String[][] contacts = {{"et_parents_name", "孙父"}, {"et_parents_phone", "13911110001"}, {"et_roommate_name", "周同"},
                {"et_roommate_phone", "13911110002"}, {"et_classmates_name", "吴学"}, {"et_classmates_phone", "13911110003"}};
        for (String[] c : contacts) device.type(c[0], c[1]);
        device.tap("提交");
        device.waitFor(1);
        assertEquals("已认证", text("tv_emergency_status"));
        device.tap("芝麻信用");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        pageLoads();
        tapToolbarBack();
        device.waitFor(1);
        assertEquals("已认证", text("tv_sesame_status"));
        // The three identity photos; the other authorisation items are done above.
        for (String photo : new String[]{"iv_front_id", "iv_back_id", "iv_handle_id"}) takePhoto(photo);
        device.tap("下一步");
        device.waitFor(1);
        atStep("学籍信息");
        JsonObject a = LoansRoutes.application(server, 10114);
        assertEquals("13911110003", a.getAsJsonObject("emergency").get("classmates_phone").getAsString());
        // One picture per photo taken.
        assertEquals(3, a.getAsJsonObject("pictures").size());
        assertEquals(3, a.get("apply_step").getAsInt());
    }

    @Test
    public void sentBackApplicationRetakesSixPhotosAndIsUnderReviewAgain() throws Exception {
        openLoans(10113);
        device.find("您上传的申请资料不够清晰和准确, 请重新上传~");
        device.tap("重新上传");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DataReUploadActivity);
        device.find("退回原因：身份证照片不清晰，请重新拍摄");
        for (String photo : new String[]{"身份证正面", "身份证反面", "手持身份证", "学生证正面", "学生证反面", "与校园经理合影"}) {
            takePhoto(photo);
        }
        device.tap("提交");
        device.find("确认是否提交");
        device.tap("确定");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BusinessLoansActivity1);
        assertEquals("审核中…", text("tv_money"));
        JsonObject a = LoansRoutes.application(server, 10113);
        assertEquals(4, a.get("dorm_account_status").getAsInt());
        // All six retaken photos replace the sent-back set.
        assertEquals(6, a.getAsJsonObject("pictures").size());
    }

    @Test
    public void unknownSchoolAsksForStudentCardThenGoesOnToBankCard() throws Exception {
        openApplicationAt(10116, "学籍信息");
        device.type("et_site_name", "西湖职业学院");
        device.tap("tv_entrance_year");
        device.tap("确定");
        device.tap("tv_edu_degree");
        device.tap("确定");
        device.type("et_major_name", "会计");
        device.type("et_dorm_address", "东区3舍 402");
        device.tap("下一步");
        device.waitFor(1);
        device.find("暂未查到您在西湖职业学院的学籍，请上传学生证照片及补充凭证");
        device.tap("去上传");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof UpLoadActivity);
        for (String photo : new String[]{"学生证正面", "学生证反面", "补充凭证（与校园经理合影）"}) takePhoto(photo);
        device.tap("提交");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ApplyForBusinessLoansActivity);
        atStep("银行卡信息");
        JsonObject a = LoansRoutes.application(server, 10116);
        assertEquals("西湖职业学院", a.get("site_name").getAsString());
        // Picture key "6" is stored by the extra photo upload.
        assertTrue(a.getAsJsonObject("pictures").has("6"));
        assertEquals(4, a.get("apply_step").getAsInt());
    }

    @Test
    public void identityWithShortIdCardIsRefused() {
        openLoans(10112);
        device.tap("再次申请 (3000元)");
        atStep("身份信息");
        typeIdentity("33010619990101");
        // 14 digits are refused before anything is sent.
        assertEquals("身份证号码应为18位", ShadowToast.getTextOfLatestToast());
        atStep("身份信息");
        // The stored number is still the earlier application's.
        assertEquals("330106199802023456", LoansRoutes.application(server, 10112).get("id_card_no").getAsString());
    }

    @Test
    public void nextAtAuthorisationWithItemsMissingIsRefused() {
        openApplicationAt(10119, "授权信息");
        device.tap("通讯录");
        device.waitFor(1);
        assertEquals("已认证", text("tv_contacts_status"));
        device.tap("下一步");
        device.waitFor(1);
        // The toast names every item still undone, in the page's order.
        assertEquals("请先完成：通话记录、位置信息、芝麻信用、紧急联系人、身份证正面、身份证反面、手持身份证",
                ShadowToast.getTextOfLatestToast());
        atStep("授权信息");
        assertEquals(2, LoansRoutes.application(server, 10119).get("apply_step").getAsInt());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndStays() {
        String code = bankCardWithCode(10118);
        // Any code other than the one sent will do.
        device.type("et_verify_code", code.equals("123456") ? "654321" : "123456");
        device.tap("提交");
        device.waitFor(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        atStep("银行卡信息");
        // A refused code stores no card.
        assertFalse(LoansRoutes.application(server, 10118).has("card_no"));
    }
}
