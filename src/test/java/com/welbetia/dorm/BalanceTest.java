package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbetia.dorm.module.mine.ui.activity.AccountBalanceActivity;
import com.welbetia.dorm.module.mine.ui.activity.ExchangeRecordActivity;
import com.welbetia.dorm.module.mine.ui.activity.ExchangeRecordDetailActivity;
import com.welbetia.dorm.module.mine.ui.activity.PayPasswordActivity;
import com.welbetia.dorm.module.mine.ui.activity.ReChargeActivity;
import com.welbetia.dorm.module.mine.ui.activity.WithdrawActivity;
import com.welbetia.dorm.module.mine.ui.activity.WithdrawResultActivity;
import com.welbetia.dorm.ui.activity.MyBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop balance: recharge, withdraw, the records; from home's 店长资产. */
public class BalanceTest extends AppTestBase {

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private double balance(long uid) {
        // The balance as the server holds it, independent of what the screen shows.
        return server.user(uid).get("dorm_assets").getAsDouble();
    }

    /** Home, and 店长资产. */
    private void openBalance(long uid) {
        openHome(uid);
        device.tap("店长资产");
        assertTrue(device.describeTop(), device.top() instanceof AccountBalanceActivity);
    }

    private void openWithdraw(long uid) {
        openBalance(uid);
        device.tap("提现");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof WithdrawActivity);
    }

    private void enterPayPassword(String password) {
        // Each digit key is tapped by its label; btn_right confirms.
        for (char d : password.toCharArray()) device.tap(String.valueOf(d));   // the keys show their digits
        device.tap("btn_right");
        device.waitFor(1);
    }

    @Test
    public void rechargeLeftUnpaidKeepsBalance() {
        openBalance(10001);
        // The seeded 368.2, shown in the app's money format.
        assertEquals("¥368.20", text("tv_balance"));
        device.tap("充值");
        assertTrue(device.describeTop(), device.top() instanceof ReChargeActivity);
        device.type("cet_amount", "100");
        device.tap("btn_pay");
        device.waitFor(2);
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());   // Alipay's stand-in answers 6001
        assertTrue(device.describeTop(), device.top() instanceof ReChargeActivity);
        // A cancelled payment leaves the server balance untouched.
        assertEquals(368.2, balance(10001), 0.001);
    }

    @Test
    public void withdrawsWithPayPasswordThenListsRecord() {
        openWithdraw(10123);
        // User 10123 has a bound card and the pay password used below.
        assertEquals("建设银行（尾号9012）", text("tv_bank_number"));
        assertEquals("可提现金额¥260.00元", text("tv_withdraw_amount"));
        device.type("cet_amount", "100");
        device.tap("确认提现");
        // The pay-password dialog for a withdrawal has no option to pay without a password.
        assertNull(Device.find(device.find("btn_input_1").getRootView(), "cbox_pay_no_pwd"));
        enterPayPassword("246810");
        assertTrue(device.describeTop(), device.top() instanceof WithdrawResultActivity);
        // 260.00 available minus 100 leaves 160.00.
        assertEquals(160.0, balance(10123), 0.001);
        device.tap("完成");
        assertTrue(device.describeTop(), device.top() instanceof AccountBalanceActivity);
        assertEquals("¥160.00", text("tv_balance"));
        device.tap("收支明细");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ExchangeRecordActivity);
        // The record list shows the balance left after the withdrawal.
        device.find("余额：160.00");
        device.tap("提现");
        assertTrue(device.describeTop(), device.top() instanceof ExchangeRecordDetailActivity);
        assertEquals("-100.00", text("tv_change"));
        assertEquals("余额：160.00", text("tv_money"));
        // The new withdrawal is the first entry of the user's records.
        JsonObject record = server.user(10123).getAsJsonArray("dorm_records").get(0).getAsJsonObject();
        assertEquals("提现", record.get("type_str").getAsString());
        assertEquals(-100.0, record.get("change").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawWithoutCardOffersToBindOne() {
        openBalance(10121);
        device.tap("提现");
        // User 10121 has no bound card, so 提现 first asks to bind one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        device.find("您尚未绑定银行卡，去绑定？");
        device.tap("好，去绑定");
        assertTrue(device.describeTop(), device.top() instanceof MyBankActivity);
        device.tap("tr_user_bank");
        device.waitFor(1);
        device.tap("农业银行");
        fillBankCard();
        // the card is saved and the screen closes; 提现 now goes on (李四 has no pay password yet)
        assertTrue(device.describeTop(), device.top() instanceof AccountBalanceActivity);
        device.tap("提现");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PayPasswordActivity);
    }

    @Test
    public void withdrawWithoutPayPasswordOpensSettingIt() {
        openBalance(10001);   // 张三 has a card but no pay password
        device.tap("提现");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PayPasswordActivity);
        device.find("设置支付密码");
    }

    @Test
    public void withdrawUnder50OrOverAvailableIsNotSent() {
        openWithdraw(10123);
        double before = balance(10123);
        // 30 is below the minimum of 50.
        device.type("cet_amount", "30");
        device.tap("确认提现");
        assertEquals("可提现金额最少为50元哦~", ShadowToast.getTextOfLatestToast());
        // 300 is above the 260.00 available.
        device.type("cet_amount", "300");
        device.tap("确认提现");
        assertEquals("已超过最大可提现金额~", ShadowToast.getTextOfLatestToast());
        // Neither amount opens the pay-password dialog.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, balance(10123), 0.001);
    }

    @Test
    public void wrongPayPasswordIsRefusedAndBalanceStays() {
        openWithdraw(10123);
        double before = balance(10123);
        device.type("cet_amount", "60");
        device.tap("确认提现");
        enterPayPassword("111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A refused password keeps the withdraw screen open.
        assertTrue(device.describeTop(), device.top() instanceof WithdrawActivity);
        assertEquals(before, balance(10123), 0.001);
    }

    @Test
    public void frozenAccountCannotWithdraw() {
        // User 10122 is frozen: the server refuses the withdrawal and the 500 stays.
        openWithdraw(10122);
        device.type("cet_amount", "60");
        device.tap("确认提现");
        assertEquals("账户已冻结，请联系客服！", ShadowToast.getTextOfLatestToast());
        assertEquals(500.0, balance(10122), 0.001);
    }
}
