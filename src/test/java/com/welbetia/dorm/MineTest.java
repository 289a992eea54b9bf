package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.message.ui.activity.MessageActivity;
import com.welbetia.dorm.module.message.ui.activity.NoticeDetailActivity;
import com.welbetia.dorm.module.mine.ui.activity.AccountSafeActivity;
import com.welbetia.dorm.module.mine.ui.activity.AddressDetailActivity;
import com.welbetia.dorm.module.mine.ui.activity.DormentrySelectActivity;
import com.welbetia.dorm.module.mine.ui.activity.EditAddressActivity;
import com.welbetia.dorm.module.mine.ui.activity.ForgetPayPasswordActivity;
import com.welbetia.dorm.module.mine.ui.activity.LoginPasswordActivity;
import com.welbetia.dorm.module.mine.ui.activity.PayPasswordActivity;
import com.welbetia.dorm.module.mine.ui.activity.UserInfoActivity;
import com.welbetia.dorm.module.mine.ui.fragment.MyActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.ui.activity.BankListActivity;
import com.welbetia.dorm.ui.activity.EditNewPhoneActivity;
import com.welbetia.dorm.ui.activity.EditPhoneActivity;
import com.welbetia.dorm.ui.activity.MyBankActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

/** Mine: my info and address, account safety, bank card, messages; from home's merchant header. */
public class MineTest extends AppTestBase {

    /**
     * Home's merchant name opens Mine.
     */
    private void openMine(long uid) {
        openHome(uid);
        device.tap("tv_user_name");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MyActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private void openAccountSafe(long uid) {
        openMine(uid);
        device.tap("账户安全");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
    }

    @Test
    public void setsThenChangesPayPassword() {
        openAccountSafe(10121);   // 李四 has no pay password yet
        assertEquals("未设置", text("tv_pay_pswd_status"));
        device.tap("tr_pay_pswd");
        assertTrue(device.describeTop(), device.top() instanceof PayPasswordActivity);
        device.type("cet_password", "135790");
        device.tap("完成设置");
        device.waitFor(1);
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
        assertEquals("修改", text("tv_pay_pswd_status"));
        // The server keeps the pay password as typed.
        assertEquals("135790", server.user(10121).get("pay_password").getAsString());
        // changing it asks for the old one: a wrong one is refused by the server
        device.tap("tr_pay_pswd");
        // The new password typed here stays in its field. The retry below retypes only the old
        // one.
        device.type("cet_origin_password", "000000");
        device.type("cet_new_password", "864200");
        device.tap("提交修改");
        device.waitFor(1);
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        device.type("cet_origin_password", "135790");
        device.tap("提交修改");
        device.waitFor(1);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
        assertEquals("864200", server.user(10121).get("pay_password").getAsString());
    }

    @Test
    public void changesLoginPassword() {
        openAccountSafe(10001);
        assertEquals("修改", text("tv_login_pswd_status"));
        device.tap("tr_login_pswd");
        assertTrue(device.describeTop(), device.top() instanceof LoginPasswordActivity);
        device.type("cet_origin_password", "123456");
        device.type("cet_new_password", "abc12345");
        device.tap("提交修改");
        device.waitFor(1);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
        assertEquals("abc12345", server.user(10001).get("password").getAsString());
    }

    @Test
    public void resetsForgottenPayPasswordBySmsCode() {
        openAccountSafe(10123);
        device.tap("tr_pay_pswd");
        device.tap("tv_forget_password");
        assertTrue(device.describeTop(), device.top() instanceof ForgetPayPasswordActivity);
        // The screen shows the account's phone, and the reset code goes to that phone.
        assertEquals("13800010123", text("tv_phone"));
        device.tap("tb_vcode");
        device.waitFor(1);
        device.type("et_code", server.smsCode("paypwd", "13800010123"));
        device.type("cet_password", "975310");
        device.tap("确定");
        device.waitFor(1);
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        // After a reset the app returns to the pay password screen, not account safety.
        assertTrue(device.describeTop(), device.top() instanceof PayPasswordActivity);
        assertEquals("975310", server.user(10123).get("pay_password").getAsString());
    }

    /**
     * Leaves the test on the change-phone screen after a code has been sent to the current phone.
     */
    private void verifyOldPhone(long uid, String phone) {
        openAccountSafe(uid);
        device.tap("修改手机号");
        assertTrue(device.describeTop(), device.top() instanceof EditPhoneActivity);
        assertEquals(phone, text("tv_user_phone"));
        device.tap("btn_vcode");
        device.waitFor(1);
    }

    @Test
    public void changesPhoneWithCodesToOldAndNewPhone() {
        verifyOldPhone(10121, "13800010121");
        // Codes are kept per purpose. The "oldphone" code and the "newphone" code are separate.
        device.type("edit_user_code", server.smsCode("oldphone", "13800010121"));
        device.tap("下一步");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof EditNewPhoneActivity);
        device.type("edit_user_phone", "13900010121");
        device.tap("btn_vcode");
        device.waitFor(1);
        device.type("edit_user_code", server.smsCode("newphone", "13900010121"));
        device.tap("保存");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
        assertEquals("13900010121", text("tv_phone"));
        assertEquals("13900010121", server.user(10121).get("phone").getAsString());
    }

    @Test
    public void wrongSmsCodeForOldPhoneShowsServersMessage() {
        verifyOldPhone(10122, "13800010122");
        // Not a code the server sent.
        device.type("edit_user_code", "12345");
        device.tap("下一步");
        device.waitFor(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof EditPhoneActivity);
        assertEquals("13800010122", server.user(10122).get("phone").getAsString());
    }

    @Test
    public void addsBankCardChosenFromBankList() {
        openMine(10121);   // 李四 has no card yet
        device.tap("添加银行卡");
        assertTrue(device.describeTop(), device.top() instanceof MyBankActivity);
        device.tap("tr_user_bank");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BankListActivity);
        device.tap("农业银行");
        assertTrue(device.describeTop(), device.top() instanceof MyBankActivity);
        assertEquals("农业银行", text("txt_account_bank"));
        fillBankCard();
        // Saving the card returns to Mine.
        assertTrue(device.describeTop(), device.top() instanceof MyActivity);
        assertEquals("农业银行", text("tv_bank_name"));
        // Only the last four digits of 6228480000004321 are shown, through the string resource.
        assertEquals(device.top().getString(R.string.user_bank_number, "4321"), text("tv_bank_number"));
        JsonObject bank = server.user(10121).getAsJsonObject("bank");
        assertEquals("农业银行", bank.get("bank_name").getAsString());
        assertEquals("玉泉支行", bank.get("open_account").getAsString());
        assertEquals("6228480000004321", bank.get("card_number").getAsString());
    }

    @Test
    public void readingMessagesAndNoticesClearsHomeDot() {
        storeLogin(10001);   // 张三: an unread message and an unread notice
        device.launch();
        device.waitFor(4);
        // Used as a presence check. At start the account has unread items, so the dot is there.
        device.find("iv_message_dot");
        device.tap("消息中心");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MessageActivity);
        device.find("店长手册");
        device.tap("消息");
        device.waitFor(1);
        device.find("您采购的乐事薯片已送达");
        device.find("蓝田1舍 302 下了一笔新订单");
        device.tap("公告");
        device.tap("店长手册");   // a link notice opens its web page
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        device.back();
        device.tap("寒假营业安排");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof NoticeDetailActivity);
        assertEquals("寒假期间夜猫店暂停营业", text("tv_content"));
        JsonObject u = server.user(10001);
        // Messages mark reading with "read", while notices use "has_read".
        for (JsonElement e : u.getAsJsonArray("messages")) assertEquals(1, e.getAsJsonObject().get("read").getAsInt());
        for (JsonElement e : u.getAsJsonArray("notices")) assertEquals(1, e.getAsJsonObject().get("has_read").getAsInt());
        // home asks again when it opens next
        device.closeAll();
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        // Searched only inside the message row, so the dot must be gone from there.
        assertNull(Device.find(device.find("rlayout_message"), "iv_message_dot"));
    }

    @Test
    public void showsMyInfoAndUploadsAvatarPickedFromAlbumAndCropped() throws Exception {
        openMine(10001);
        device.tap("rl_user_header");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof UserInfoActivity);
        assertEquals("张三", text("tv_nickname"));
        assertEquals("男", text("tv_gender"));
        assertEquals("浙江大学", text("tv_school"));
        device.tap("tr_user_header");
        device.tap("从相册选择");
        // the album: the photo picked is a file the media store knows
        Intent pick = device.request();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("album", ".jpg");
        // The album photo is 4096 bytes and the crop 1024. The size in the uploaded name tells
        // which file was sent.
        Files.write(photo.toPath(), new byte[4096]);
        Uri picked = Uri.parse("content://com.android.gallery3d.provider/picasa/item/7");
        // Every column the app asks for resolves to the photo's file path.
        shadowOf(device.top().getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public String getString(int column) { return photo.getPath(); }
            @Override public void close() { }
        });
        device.answer(Activity.RESULT_OK, new Intent().setData(picked));
        // the crop app writes the cropped picture where it is asked to
        Intent crop = device.request();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Written to the path the crop request names as its output.
        Files.write(Paths.get(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), new byte[1024]);
        device.answer(Activity.RESULT_OK, null);
        device.waitFor(1);
        // the cropped picture (1024 bytes), not the album's photo, is the new avatar
        assertEquals("http://localhost:18080/portrait/10001_1024.jpg", server.user(10001).get("portrait").getAsString());
        // opened again, my info shows the new avatar, which the server serves at that address
        device.back();
        device.tap("rl_user_header");
        ImageView avatar = (ImageView) device.find("userinfo_iconImageView");
        // Polls up to 100 × 0.1 s = 10 s for the image to load.
        for (int i = 0; i < 100 && !(avatar.getDrawable() instanceof BitmapDrawable); i++) device.waitFor(0.1);
        assertTrue(String.valueOf(avatar.getDrawable()), avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void changesGenderKeptWhenMyInfoOpensAgain() {
        openMine(10001);
        device.tap("rl_user_header");
        device.waitFor(1);
        assertEquals("男", text("tv_gender"));
        device.tap("tr_user_gender");
        device.tap("女");
        device.waitFor(1);
        assertEquals("女", server.user(10001).get("gender").getAsString());
        device.back();
        device.tap("rl_user_header");
        device.waitFor(1);
        assertEquals("女", text("tv_gender"));
    }

    @Test
    public void changesBuildingAndDeliveryAddress() {
        openMine(10121);   // 李四 lives in 玉泉6舍
        device.tap("rl_user_header");
        device.waitFor(1);
        device.tap("tr_user_address");
        assertTrue(device.describeTop(), device.top() instanceof AddressDetailActivity);
        assertEquals("浙江大学", text("tv_school"));
        assertEquals("玉泉6舍", text("tv_building"));
        device.tap("tr_user_building");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormentrySelectActivity);
        device.tap("玉泉");
        // The tick sits in the row of the account's current building.
        assertNotNull(Device.find((View) device.find("玉泉6舍").getParent(), "iv_check"));
        // Buildings are listed per zone, so the zone is chosen first.
        device.tap("紫金港");
        device.tap("蓝田2舍");
        device.tap("保存");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof AddressDetailActivity);
        device.tap("tr_user_address");
        assertTrue(device.describeTop(), device.top() instanceof EditAddressActivity);
        device.type("edit_user_address", "蓝田2舍 508");
        device.tap("保存");
        device.waitFor(1);
        JsonObject u = server.user(10121);
        assertEquals("紫金港", u.get("dormentry_zone").getAsString());
        assertEquals("蓝田2舍", u.get("dormentry").getAsString());
        assertEquals("蓝田2舍 508", u.get("delivery_address").getAsString());
        // opened again, the screens show what the server keeps
        device.back();
        // The wait lets the screen load again from the server before it is read.
        device.waitFor(1);
        device.tap("tr_user_address");
        assertEquals("蓝田2舍", text("tv_building"));
        assertEquals("蓝田2舍 508", text("tv_address"));
        device.tap("tr_user_building");
        device.waitFor(1);
        assertNotNull(Device.find((View) device.find("蓝田2舍").getParent(), "iv_check"));
    }
}
