package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbetia.dorm.module.business_loans.activity.ApplyForBusinessLoansActivity;
import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.LoansRoutes;

/** Merchant loans (经营贷): the status page from home's 免费铺货 cell and the five-step application. */
public class LoansTest extends AppTestBase {

    /** Home, then the free-stock cell, as the merchant goes. */
    private void openLoans(long uid) {
        storeLogin(uid);
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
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
        assertTrue(title, Device.find(device.find("step_view"), title).isSelected());
    }

    /** A merchant who never applied opens the application at step 1. */
    private void openApplication() {
        openLoans(10111);
        device.tap("立即开通");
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
        typeIdentity("330106199901015678");
        atStep("授权信息");
        device.find("通讯录");
        JsonObject a = LoansRoutes.application(server, 10111);
        assertEquals("李四", a.get("name").getAsString());
        assertEquals("330106199901015678", a.get("id_card_no").getAsString());
        assertEquals("lisi@example.com", a.get("email").getAsString());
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
        assertEquals("138000" + uid, text("et_phone"));
        device.tap("获取验证码");
        device.waitFor(1);
        device.tap("iv_agree");
        return server.smsCode("bankcard", "138000" + uid);
    }

    @Test
    public void bankCardSubmitsApplicationThenUnderReview() {
        device.type("et_verify_code", bankCardWithCode(10117));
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
        assertEquals(4, a.get("dorm_account_status").getAsInt());
        assertTrue(server.user(10117).get("dorm_apply").getAsBoolean());
    }

    @Test
    public void identityWithShortIdCardIsRefused() {
        openLoans(10112);
        device.tap("再次申请 (3000元)");
        atStep("身份信息");
        typeIdentity("33010619990101");
        assertEquals("身份证号码应为18位", ShadowToast.getTextOfLatestToast());
        atStep("身份信息");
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
        assertEquals("请先完成：通话记录、位置信息、芝麻信用、紧急联系人、身份证正面、身份证反面、手持身份证",
                ShadowToast.getTextOfLatestToast());
        atStep("授权信息");
        assertEquals(2, LoansRoutes.application(server, 10119).get("apply_step").getAsInt());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndStays() {
        String code = bankCardWithCode(10118);
        device.type("et_verify_code", code.equals("123456") ? "654321" : "123456");
        device.tap("提交");
        device.waitFor(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        atStep("银行卡信息");
        assertFalse(LoansRoutes.application(server, 10118).has("card_no"));
    }
}
