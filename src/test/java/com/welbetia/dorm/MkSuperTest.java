package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.module.buinour.activity.SuperDormListActivity;
import com.welbetia.dorm.module.buinour.activity.SuperDormListItemDetailActivity1;
import com.welbetia.dorm.module.buinour.activity.SuperIntroActivity;
import com.welbetia.dorm.module.buinour.activity.SuperPayActivity;
import com.welbetia.dorm.module.buinour.activity.SuperPayResultActivity1;
import com.welbetia.dorm.module.buinour.activity.SuperQrActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.maike.ui.activity.MkAccountActivity;
import com.welbetia.dorm.module.maike.ui.activity.MkActivity;
import com.welbetia.dorm.module.maike.ui.activity.MkExchangeRecordActivity;
import com.welbetia.dorm.module.maike.ui.activity.MkWithdrawActivity;
import com.welbetia.dorm.module.mine.ui.activity.WithdrawResultActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 约团 (Maike) and super dorm, for merchant 10101 (no super dorm manager, pay password 135790) and 10001. */
public class MkSuperTest extends AppTestBase {
    /**
     * Has no super dorm yet, a 约团 balance of 86.50, and pay password 135790.
     */
    private static final long QIAN = 10101;

    private double mkAssets() {
        return server.user(QIAN).get("mk_assets").getAsDouble();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** From home's 约团资产 row to the withdrawal screen, the amount typed and sent with the pay password. */
    private void withdraw(String amount, String password) {
        device.tap("约团资产");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MkAccountActivity);
        device.tap("提现");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MkWithdrawActivity);
        device.type("cet_amount", amount);
        device.tap("确认提现");
        // A null password stops after the client-side checks, before the pay password pad.
        if (password == null) return;
        // Pad keys are named btn_input_ followed by the digit.
        for (char digit : password.toCharArray()) device.tap("btn_input_" + digit);
        device.tap("确认");
        device.waitFor(1);
    }

    @Test
    public void mkWithdrawalLowersBalanceAndShowsInRecords() {
        openHome(QIAN);
        device.tap("约团");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MkActivity);
        device.tap("约团资产");
        device.waitFor(1);
        assertEquals("¥86.50", text("tv_balance"));
        device.tap("提现");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MkWithdrawActivity);
        assertEquals("可提现金额¥86.50元", text("tv_withdraw_amount"));
        assertEquals("工商银行（尾号5678）", text("tv_bank_number"));
        device.type("cet_amount", "30");
        device.tap("确认提现");
        for (char digit : "135790".toCharArray()) device.tap("btn_input_" + digit);
        device.tap("确认");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof WithdrawResultActivity);
        device.find("提现申请已提交");
        // 86.50 − 30 = 56.50.
        assertEquals(56.5, mkAssets(), 0.001);
        JsonArray records = server.user(QIAN).getAsJsonArray("mk_records");
        // The newest record is this withdrawal, logged as a negative change.
        assertEquals(-30, records.get(records.size() - 1).getAsJsonObject().get("change").getAsDouble(), 0.001);
        device.back();
        device.tap("交易记录");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MkExchangeRecordActivity);
        device.find("提现");
    }

    @Test
    public void mkPagesLoadTheMkSiteWithToken() {
        openHome(QIAN);
        device.tap("约团");
        device.waitFor(1);
        String token = UserAccount.currentAccount().strToken;
        // The token is passed in the query string. The record page adds a path parameter before
        // it.
        assertEquals(API.SERVER_MK_URL + "?token=" + token, shadowOf((WebView) device.find("webview")).getLastLoadedUrl());
        device.tap("推广记录");
        device.waitFor(1);
        assertEquals(API.SERVER_MK_URL + "?path=extendList&token=" + token,
                shadowOf((WebView) device.find("webview")).getLastLoadedUrl());
    }

    @Test
    public void mkWithdrawalUnder20OrOverBalanceIsNotSent() {
        openHome(QIAN);
        double before = mkAssets();
        // 15 is below the minimum of 20. 100 is over the 86.50 balance. Neither is sent, so the
        // assets stay the same.
        withdraw("15", null);
        assertEquals("可提现金额最少为20元哦~", ShadowToast.getTextOfLatestToast());
        device.type("cet_amount", "100");
        device.tap("确认提现");
        assertEquals("已超过最大可提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof MkWithdrawActivity);
        assertEquals(before, mkAssets(), 0.001);
    }

    @Test
    public void mkWithdrawalWithWrongPayPasswordIsRefused() {
        openHome(QIAN);
        double before = mkAssets();
        // 20 is the minimum and within balance, so only the password is wrong.
        withdraw("20", "123456");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof MkWithdrawActivity);
        assertEquals(before, mkAssets(), 0.001);
    }

    @Test
    public void superDormManagerSeesHisDormsAndTheirRewards() {
        openHome(10001);
        device.tap("tv_super_dorm");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof SuperDormListActivity);
        device.find("王五的寝室店（超级店长）");
        device.find("孙七的寝室店");
        device.tap("赵六的寝室店");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof SuperDormListItemDetailActivity1);
        assertEquals("赵六的寝室店", text("tv_name"));
        device.find("2017");
        device.find("采购");
        // 200.00 in purchases brings a 4.00 reward.
        device.find("¥200.00");
        device.find("¥4.00");
        device.back();
        device.tap("权益");
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        assertEquals(API.SUPER_DORM_INTEREST + "?token=" + UserAccount.currentAccount().strToken,
                shadowOf((WebView) device.find("webview")).getLastLoadedUrl());
    }

    @Test
    public void merchantBecomesSuperDormManagerByBalanceAfterAlipayFails() {
        openHome(QIAN);
        device.tap("申请成为超级店长");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof SuperIntroActivity);
        WebView page = (WebView) device.find("webview");
        // Calls the page's client directly, as a tap on that link would.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "hxdorm://pay/super");   // the page's link
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof SuperPayActivity);
        assertEquals("¥99.00", text("tv_pay_amount"));
        device.find("余额：¥150.00");
        device.tap("支付宝");
        device.tap("立即支付");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof SuperPayResultActivity1);
        device.find("支付失败");
        // A failed Alipay payment takes nothing from the balance.
        assertEquals(150.0, server.user(QIAN).get("dorm_assets").getAsDouble(), 0.001);
        device.tap("重新支付");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof SuperPayActivity);
        device.tap("店长资产支付");
        device.tap("立即支付");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof SuperPayResultActivity1);
        device.find("支付成功");
        JsonObject seller = server.user(QIAN);
        // 150 − 99 = 51, paid from the dorm assets.
        assertEquals(51.0, seller.get("dorm_assets").getAsDouble(), 0.001);
        assertEquals(1, seller.get("powerseller").getAsInt());
        String code = seller.getAsJsonObject("dorm_super").get("promo_code").getAsString();
        device.tap("查看我的推广码");
        assertTrue(device.describeTop(), device.top() instanceof SuperQrActivity);
        assertEquals("钱八", text("tv_shop_name"));
        assertEquals("邀请码：" + code, text("tv_invite_code"));
        device.back();
        device.back();
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        // A new super dorm manager has not brought in any managers yet.
        assertEquals("已发展0位店长，其中超级店长0位", text("tv_super_dorm"));
        device.find("iv_super_dorm_tag");
    }
}
