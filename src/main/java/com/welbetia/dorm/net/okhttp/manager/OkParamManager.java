package com.welbetia.dorm.net.okhttp.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.net.request.Step1Request;
import com.welbetia.dorm.module.business_loans.net.request.Step2Request;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.jsonadater.JsonFloat;
import com.welbetia.dorm.net.jsonadater.JsonFloatTypeAdapter;
import com.welbetia.dorm.net.jsonadater.JsonInteger;
import com.welbetia.dorm.net.jsonadater.JsonIntegerTypeAdapter;
import com.welbetia.dorm.net.jsonadater.JsonLong;
import com.welbetia.dorm.net.jsonadater.JsonLongTypeAdapter;
import com.welbetia.dorm.utilty.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 各接口的请求参数。除 tokenNewParams 外都带上当前账户的 token；值为 null 的参数不放入
 */
public class OkParamManager {
    private static final String TAG = OkParamManager.class.getSimpleName();

    /**
     * The shared Gson instance. OkHttpManager.parse also uses it to map replies.
     */
    private static Gson sGson;

    private OkParamManager() {
    }

    /**
     * Synchronized so that concurrent first calls still build only one instance.
     */
    public static synchronized Gson getGson() {
        if (sGson == null) {
            sGson = new GsonBuilder()
                    .registerTypeAdapter(JsonInteger.class, new JsonIntegerTypeAdapter())
                    .registerTypeAdapter(JsonFloat.class, new JsonFloatTypeAdapter())
                    .registerTypeAdapter(JsonLong.class, new JsonLongTypeAdapter())
                    .create();
        }
        return sGson;
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    /**
     * Null values are left out. Any other value goes through String.valueOf, so 100.0 gives
     * "100.0", 9.9f gives "9.9" and the byte 2 gives "2".
     */
    private static void put(Map<String, String> params, String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
    }

    /**
     * 只有 token
     */
    public static Map<String, String> getOnlyTokenParam() {
        Map<String, String> params = new HashMap<>();
        // Without a current token the map has no token key at all.
        put(params, "token", UserAccount.currentAccount().strToken);
        return params;
    }

    /**
     * Same as getOnlyTokenParam, with a new map on every call.
     */
    public static Map<String, String> getToken() {
        return getOnlyTokenParam();
    }

    /**
     * 在调用方自己拼好的参数里补上 token
     */
    public static Map<String, String> fillParams(Map<String, String> params) {
        // Changes and returns the caller's own map, so that map must be mutable. A non-null token
        // replaces any token already in it.
        put(params, "token", UserAccount.currentAccount().strToken);
        return params;
    }

    /**
     * 请求对象按其 Gson 字段名转成参数（对象、数组转成 JSON 串），再补上 token
     */
    public static Map<String, String> getMapParams(Object request) {
        // The token goes in first, so a request field serialized as "token" replaces it.
        Map<String, String> params = getOnlyTokenParam();
        // The request must serialize to a JSON object. A null request, a primitive or an array
        // throws IllegalStateException.
        JsonObject json = getGson().toJsonTree(request).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) {
                // Primitives are sent unquoted, so "abc" becomes abc and 3 becomes "3". Objects
                // and arrays are sent as JSON text, so a list of 1 and 2 becomes "[1,2]".
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }

    // ---------------- app / 账户 ----------------

    /**
     * app/token/new：按设备领取 token
     */
    public static Map<String, String> tokenNewParams() {
        // The only builder that does not start from the account's token.
        Map<String, String> params = new HashMap<>();
        put(params, "device_id", AppDelegate.getApp().getDeviceID());
        return params;
    }

    /**
     * app/version/info
     */
    public static Map<String, String> updateVersionInfoParams() {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "platform", AppConfig.getPlatform());
        put(params, "version_code", AppConfig.sharedInstance().versionCode);
        return params;
    }

    /**
     * app/device/update：push 为 null 时取当前的推送开关
     */
    public static Map<String, String> updateDeviceParams(String deviceId, String clientId, String push) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "device_id", deviceId);
        put(params, "client_id", clientId);
        // A null push falls back to the current push switch, sent as "1" when it is open and "0"
        // otherwise.
        put(params, "push", push != null ? push : (AppDelegate.getApp().checkPushIsOpen() ? "1" : "0"));
        return params;
    }

    public static Map<String, String> loginParams(String username, String password) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "username", username);
        put(params, "password", password);
        return params;
    }

    public static Map<String, String> loginWithPhone(String phone, String code) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "phone", phone);
        put(params, "code", code);
        return params;
    }

    public static Map<String, String> getValidateCode(String phone) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "phone", phone);
        return params;
    }

    public static Map<String, String> getLoginOutParam() {
        return getOnlyTokenParam();
    }

    public static Map<String, String> registerGetCode(String phone) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "phone", phone);
        return params;
    }

    public static Map<String, String> registerCheckCode(String phone, String code) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "phone", phone);
        put(params, "code", code);
        return params;
    }

    public static Map<String, String> register(String phone, String code, String password, String confirmPassword) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "phone", phone);
        put(params, "code", code);
        put(params, "password", password);
        put(params, "confirm_password", confirmPassword);
        return params;
    }

    /**
     * shopowner/smscode：type 0 验证原手机，1 绑定新手机
     */
    public static Map<String, String> getSmsCodeParam(String phone, int type) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "phone", phone);
        // Primitive arguments are never null, so type is always sent, including 0.
        put(params, "type", type);
        return params;
    }

    public static Map<String, String> checkSmsCodeParam(String phone, String code) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "phone", phone);
        put(params, "code", code);
        return params;
    }

    /**
     * pwd/login_set、pwd/pay_set：首次设置时 oldPassword 为 null
     */
    public static Map<String, String> passwordSetParam(String oldPassword, String password) {
        Map<String, String> params = getOnlyTokenParam();
        // A null oldPassword leaves old_password out of the request entirely.
        put(params, "old_password", oldPassword);
        put(params, "password", password);
        return params;
    }

    // ---------------- 店长资料 ----------------

    /**
     * shopowner/update：只传非 null 的项
     */
    public static Map<String, String> getUpdateUserParam(String gender, String address, String phone, String code) {
        // Each null argument is left out, so only the items being changed reach the server.
        Map<String, String> params = getOnlyTokenParam();
        put(params, "gender", gender);
        put(params, "address", address);
        put(params, "phone", phone);
        put(params, "code", code);
        return params;
    }

    /**
     * 头像，base64
     */
    public static Map<String, String> getUpdateAvatarParam(String portrait) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "portrait", portrait);
        return params;
    }

    /**
     * seller/update：宿舍楼 entry_id 或收货地址，只传非 null 的项
     */
    public static Map<String, String> updateSellerInfo(String entryId, String deliveryAddress) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "entry_id", entryId);
        put(params, "delivery_address", deliveryAddress);
        return params;
    }

    public static Map<String, String> getUpdateBankParam(int bankId, String openLocation, String openAccount,
                                                         String cardNumber, String cardholderName) {
        Map<String, String> params = getOnlyTokenParam();
        // bank_id is always sent, even when it is 0.
        put(params, "bank_id", bankId);
        put(params, "open_location", openLocation);
        put(params, "open_account", openAccount);
        put(params, "card_number", cardNumber);
        put(params, "cardholder_name", cardholderName);
        return params;
    }

    public static Map<String, String> updateDormInfoParams(int dormId, String deliveryAddress, String zhifubao, String notice) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "dorm_id", dormId);
        put(params, "delivery_address", deliveryAddress);
        put(params, "zhifubao", zhifubao);
        put(params, "notice", notice);
        return params;
    }

    public static Map<String, String> accessInfoUpdate(String noticeId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "notice_id", noticeId);
        return params;
    }

    // ---------------- 资产 ----------------

    public static Map<String, String> withdraw(double amount, String password) {
        Map<String, String> params = getOnlyTokenParam();
        // A double is always sent with a decimal part, so 12 goes out as "12.0".
        put(params, "amount", amount);
        put(params, "password", password);
        return params;
    }

    public static Map<String, String> mkWithdraw(String mkId, double amount, String password) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "mk_id", mkId);
        put(params, "amount", amount);
        put(params, "password", password);
        return params;
    }

    public static Map<String, String> transactionRecordList(int pageSize, int page, int type) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "page_size", pageSize);
        put(params, "page", page);
        put(params, "type", type);
        return params;
    }

    public static Map<String, String> mkRecord(int pageSize, int page, String uid) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "page_size", pageSize);
        put(params, "page", page);
        put(params, "uid", uid);
        return params;
    }

    // ---------------- 业务（店铺） ----------------

    public static Map<String, String> businessOpen(int shopType) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_type", shopType);
        return params;
    }

    public static Map<String, String> businessCoverCheck(int siteId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "site_id", siteId);
        return params;
    }

    public static Map<String, String> applyBizOpen(String shopType, String name, int sex, String address,
                                                   int dormentryId, int siteId, String inviteCode) {
        Map<String, String> params = getOnlyTokenParam();
        // shopType is a String here and is sent exactly as given. The other builders take an int.
        put(params, "shop_type", shopType);
        put(params, "name", name);
        put(params, "sex", sex);
        put(params, "address", address);
        put(params, "dormentry_id", dormentryId);
        put(params, "site_id", siteId);
        put(params, "invite_code", inviteCode);
        return params;
    }

    public static Map<String, String> businessInfo(int shopId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        return params;
    }

    /**
     * business/setstatus：status 1 营业，0 休息
     */
    public static Map<String, String> setStatusParam(int shopId, int status) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "status", status);
        return params;
    }

    public static Map<String, String> setSwitchStatusParam(int shopId, int type, int status) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "type", type);
        put(params, "status", status);
        return params;
    }

    public static Map<String, String> updateNoticeParam(int shopId, String notice) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "notice", notice);
        return params;
    }

    public static Map<String, String> updateNameParam(int shopId, String name) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "name", name);
        return params;
    }

    public static Map<String, String> updateFreeshipParam(int shopId, String freeship) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "freeship", freeship);
        return params;
    }

    /**
     * 店铺 logo，base64
     */
    public static Map<String, String> getUpdateShopLogoParam(int shopId, String logo) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "logo", logo);
        return params;
    }

    public static Map<String, String> manageImages(int shopType, int bizId, int placeType) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_type", shopType);
        put(params, "biz_id", bizId);
        put(params, "place_type", placeType);
        return params;
    }

    public static Map<String, String> getShopInfoParam() {
        return getOnlyTokenParam();
    }

    public static Map<String, String> getShopStatusParam(int shopId, int status, int shopType) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "status", status);
        put(params, "shop_type", shopType);
        return params;
    }

    public static Map<String, String> getShopIsCfDeliveryParam(int shopId, int isCfDelivery) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "is_cf_delivery", isCfDelivery);
        return params;
    }

    public static Map<String, String> getEntryListParam(int shopType) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_type", shopType);
        return params;
    }

    /**
     * entry/update：entryIds 为逗号分隔的宿舍楼 id
     */
    public static Map<String, String> getSetEntryParam(int shopId, String entryIds) {
        // entryIds is passed through unchanged, and this method does not check it.
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_id", shopId);
        put(params, "entry_ids", entryIds);
        return params;
    }

    // ---------------- 订单 / 收银 ----------------

    public static Map<String, String> getTodoOrderListParam(String dormId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "dorm_id", dormId);
        return params;
    }

    public static Map<String, String> getDoneOrderListParam(int shopType, int pageSize, int page) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_type", shopType);
        put(params, "page_size", pageSize);
        put(params, "page", page);
        return params;
    }

    public static Map<String, String> onlyOrderIdAndShopTypeParams(String orderId, int shopType) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "order_id", orderId);
        put(params, "shop_type", shopType);
        return params;
    }

    public static Map<String, String> onlinePaymentParams(String orderId, String authCode, int shopType) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "order_id", orderId);
        put(params, "auth_code", authCode);
        put(params, "shop_type", shopType);
        return params;
    }

    public static Map<String, String> orderConfirm(int shopType, String orderId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_type", shopType);
        put(params, "order_id", orderId);
        return params;
    }

    public static Map<String, String> getDataList(int cateId, int page, int pageSize) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "cate_id", cateId);
        put(params, "page", page);
        put(params, "page_size", pageSize);
        return params;
    }

    /**
     * pay/default：items 为购物车商品的 JSON
     */
    public static Map<String, String> submitShopInfoParams(String items) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "items", items);
        return params;
    }

    public static Map<String, String> cashierPaymentParams(String orderId, String authCode, int payType) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "order_id", orderId);
        put(params, "auth_code", authCode);
        put(params, "pay_type", payType);
        return params;
    }

    public static Map<String, String> onlineCashierFailedRetryParams(String items, String orderId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "items", items);
        put(params, "order_id", orderId);
        return params;
    }

    /**
     * pay/payInShop：现金收款
     */
    public static Map<String, String> cashPay(int payType, String items) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "pay_type", payType);
        put(params, "items", items);
        return params;
    }

    // ---------------- 面签 ----------------

    public static Map<String, String> getFaceSignOrderParam(int status, int pageSize, int page) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "status", status);
        put(params, "page_size", pageSize);
        put(params, "page", page);
        return params;
    }

    public static Map<String, String> getPushOrderParam(String orderNo) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "orderno", orderNo);
        return params;
    }

    public static Map<String, String> reUpload(String orderNo) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "orderno", orderNo);
        return params;
    }

    public static Map<String, String> uploadPhotoParam(String orderNo, int type) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "orderno", orderNo);
        put(params, "type", type);
        return params;
    }

    public static Map<String, String> submitReviewParam(String orderNo, String identityCardFrontUrl, String identityCardReverseUrl,
                                                        String studentIdCardUrl, String authorizeUrl, String identityGroupUrl) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "orderno", orderNo);
        put(params, "identity_card_front_url", identityCardFrontUrl);
        put(params, "identity_card_reverse_url", identityCardReverseUrl);
        put(params, "student_id_card_url", studentIdCardUrl);
        put(params, "authorize_url", authorizeUrl);
        put(params, "identity_group_url", identityGroupUrl);
        return params;
    }

    // ---------------- 零食盒 ----------------

    public static Map<String, String> getBoxDetail(long boxId) {
        Map<String, String> params = getOnlyTokenParam();
        // box_id is sent as a long in decimal form.
        put(params, "box_id", boxId);
        return params;
    }

    public static Map<String, String> getPeihuoList(long boxId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "box_id", boxId);
        return params;
    }

    /**
     * 配货 / 盘点：items 为商品 JSON
     */
    public static Map<String, String> peihuo(long boxId, String items) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "box_id", boxId);
        put(params, "items", items);
        return params;
    }

    public static Map<String, String> untake(long boxId, int billId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "box_id", boxId);
        put(params, "bill_id", billId);
        return params;
    }

    public static Map<String, String> hasPayDetail(String orderId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "order_id", orderId);
        return params;
    }

    public static Map<String, String> payinfo(int billId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "bill_id", billId);
        return params;
    }

    public static Map<String, String> boxRenew(long boxId, int status) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "box_id", boxId);
        put(params, "status", status);
        return params;
    }

    /**
     * Overloaded on the type of the second argument. An int is sent as cycle and a String as name,
     * never both.
     */
    public static Map<String, String> boxUpdate(long boxId, int cycle) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "box_id", boxId);
        put(params, "cycle", cycle);
        return params;
    }

    public static Map<String, String> boxUpdate(long boxId, String name) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "box_id", boxId);
        put(params, "name", name);
        return params;
    }

    public static Map<String, String> approvalBox(int applyId, int status) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "apply_id", applyId);
        put(params, "status", status);
        return params;
    }

    // ---------------- 采购 / 商品管理 ----------------

    public static Map<String, String> adjustStock(String rid, String stock) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "rid", rid);
        put(params, "stock", stock);
        return params;
    }

    public static Map<String, String> adjustprice(float price, int type, int dormItemId) {
        Map<String, String> params = getOnlyTokenParam();
        // A float goes through String.valueOf, so 9.9f is sent as "9.9" and 10f as "10.0".
        put(params, "price", price);
        put(params, "type", type);
        put(params, "dorm_item_id", dormItemId);
        return params;
    }

    /**
     * repo/dormitem/setstatus：status 1 上架，0 下架
     */
    public static Map<String, String> setShopUpADown(int status, int dormItemId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "status", status);
        put(params, "dorm_item_id", dormItemId);
        return params;
    }

    public static Map<String, String> purchaseEditAddress(String name, String phone, String address) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "name", name);
        put(params, "phone", phone);
        put(params, "address", address);
        return params;
    }

    public static Map<String, String> purchaseSupplierShopList(int shopType, String supplierId) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_type", shopType);
        put(params, "supplier_id", supplierId);
        return params;
    }

    public static Map<String, String> getCollectImgs(int rid) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "rid", rid);
        return params;
    }

    /**
     * type 0 收藏，1 取消收藏
     */
    public static Map<String, String> purchaseCollect(int rid, int type) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "rid", rid);
        put(params, "type", type);
        return params;
    }

    /**
     * purchase/order/create：repos 为所购商品的 JSON
     */
    public static Map<String, String> createPurchase(int shopType, String supplierId, byte supplierType, String remark,
                                                     String couponCode, String repos) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "shop_type", shopType);
        put(params, "supplier_id", supplierId);
        // supplierType is a byte and is sent as its decimal value.
        put(params, "supplier_type", supplierType);
        put(params, "remark", remark);
        put(params, "coupon_code", couponCode);
        put(params, "repos", repos);
        return params;
    }

    public static Map<String, String> getCoupons(byte supplierType, int shopType, String supplierId, String repos) {
        Map<String, String> params = getOnlyTokenParam();
        put(params, "supplier_type", supplierType);
        put(params, "shop_type", shopType);
        put(params, "supplier_id", supplierId);
        put(params, "repos", repos);
        return params;
    }

    // ---------------- 商户贷 ----------------

    public static Map<String, String> postCreditCardAddIdentityInfo(Step1Request request) {
        // Keys follow the request's Gson field names, and its non-null fields are added after the
        // token.
        return getMapParams(request);
    }

    public static Map<String, String> postCreditCardAddSchoolRoll(Step2Request request) {
        return getMapParams(request);
    }

    public static Map<String, String> postCreditCardUploadPicture(CreditCardUploadPictureRequest request) {
        return getMapParams(request);
    }
}
