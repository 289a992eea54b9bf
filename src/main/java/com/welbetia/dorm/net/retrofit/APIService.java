/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs a path, resolved
 * against the base URL given to Retrofit, with a response type, and Retrofit generates the
 * implementation that builds each request and converts its body. Every method returns an RxJava 1
 * Observable, so the call adapter registered on that Retrofit instance decides when the request
 * runs and how failures reach subscribers. Most methods put their map into the URL query string,
 * even for POST, while methods marked FormUrlEncoded send a FieldMap as the request body. The
 * methods share no state, and the interface imposes no call order among them.
 */
package com.welbetia.dorm.net.retrofit;

import com.welbetia.dorm.bean.PatchVersion;
import com.welbetia.dorm.bean.address.CityResult;
import com.welbetia.dorm.bean.address.DormGroupResult;
import com.welbetia.dorm.bean.address.SiteResult;
import com.welbetia.dorm.bean.address.ZoneResult;
import com.welbetia.dorm.bean.box.Approval;
import com.welbetia.dorm.bean.box.BoxGood;
import com.welbetia.dorm.bean.box.BoxInfo;
import com.welbetia.dorm.bean.box.BoxIsOpen;
import com.welbetia.dorm.bean.box.OrderHasPayDetail;
import com.welbetia.dorm.bean.box.PayInfo;
import com.welbetia.dorm.bean.box.RespBoxApplicant;
import com.welbetia.dorm.bean.box.RespCheck;
import com.welbetia.dorm.bean.box.RespOrderHasPay;
import com.welbetia.dorm.bean.box.RespPeihuo;
import com.welbetia.dorm.bean.box.RespRecord;
import com.welbetia.dorm.bean.box.RespUnPayList;
import com.welbetia.dorm.bean.box.RespUnTakeList;
import com.welbetia.dorm.bean.business.BusinessInfo;
import com.welbetia.dorm.bean.business.BusinessResult;
import com.welbetia.dorm.bean.business.BusinessStatus;
import com.welbetia.dorm.bean.business.BusinessType;
import com.welbetia.dorm.bean.business.DormStatus;
import com.welbetia.dorm.bean.business.PswdStatus;
import com.welbetia.dorm.bean.business.RespSlideImages;
import com.welbetia.dorm.bean.maike.MkUser;
import com.welbetia.dorm.bean.pay.CasherPay;
import com.welbetia.dorm.bean.pay.OrderConfirmResp;
import com.welbetia.dorm.bean.purchase.CollectionImgs;
import com.welbetia.dorm.bean.purchase.OrderDetail;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.PurchasePayBack;
import com.welbetia.dorm.bean.purchase.RespCaigoubao;
import com.welbetia.dorm.bean.purchase.RespConpons;
import com.welbetia.dorm.bean.purchase.RespManageShop;
import com.welbetia.dorm.bean.purchase.RespOrder;
import com.welbetia.dorm.bean.purchase.RespSupplier;
import com.welbetia.dorm.bean.purchase.RespSupplierShop;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.bean.result.AvailableCash;
import com.welbetia.dorm.bean.result.CashCategoryResult;
import com.welbetia.dorm.bean.result.CashierResult;
import com.welbetia.dorm.bean.result.FaceSignOrderResult;
import com.welbetia.dorm.bean.result.FaceSignPushResult;
import com.welbetia.dorm.bean.result.DormInfoResult;
import com.welbetia.dorm.bean.result.ExchangeRecordResult;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.PortraitResponseResult;
import com.welbetia.dorm.bean.result.ReUploadPhotoResult;
import com.welbetia.dorm.bean.result.RechargeInfo;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.ResponseResult;
import com.welbetia.dorm.bean.result.SlideList;
import com.welbetia.dorm.bean.result.StatusOnlyResult;
import com.welbetia.dorm.bean.result.UploadPhotoResult;
import com.welbetia.dorm.bean.result.ValidateCode;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.bean.user.BankInfoResult;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.bean.useraccount.Token;
import com.welbetia.dorm.bean.useraccount.VersionInfo;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.module.box.bean.BoxStatistics;
import com.welbetia.dorm.module.buinour.net.result.SuperDormFollowerInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormRegister;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAgreementUrl;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardBankList;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoanAgain;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;
import com.welbetia.dorm.module.business_loans.net.result.sub.PictureUrl;
import com.welbetia.dorm.module.dorm.bean.DormStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;
import com.welbetia.dorm.module.message.bean.MessageResult;
import com.welbetia.dorm.module.message.bean.NoticeDetail;
import com.welbetia.dorm.module.message.bean.NoticeResult;
import com.welbetia.dorm.module.message.bean.UnReadCount;
import com.welbetia.dorm.module.mine.bean.DormentryResult;
import com.welbetia.dorm.module.print.bean.PrintOrderCount;
import com.welbetia.dorm.module.print.bean.PrintOrderItem;
import com.welbetia.dorm.module.print.bean.PrintOrderResponse;
import com.welbetia.dorm.module.print.bean.PrintStatistics;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit reads a method's annotations the first time that method is invoked, unless eager
 * validation is enabled. An invalid annotation combination therefore throws at that call rather
 * than when the proxy is created.
 */
public interface APIService {

    /**
     * This POST has no body parameter, so Retrofit sends an empty body and appends every entry of
     * params to the URL query string. A null map, or a null key or value in it, makes Retrofit
     * throw IllegalArgumentException before any request is made.
     */
    @POST("user/login")
    Observable<LoginResult> login(@QueryMap Map<String, String> params);

    /**
     * FieldMap entries are form-encoded into the body as key=value pairs joined by '&'. Values are
     * percent-encoded because encoded is not set, so a value such as x&y is sent as x%26y and
     * cannot split into a second field.
     */
    @FormUrlEncoded
    @POST("seller/uploadportrait")
    Observable<PortraitResponseResult> uploadportrait(@FieldMap Map<String, String> fieldMap); //头像上传

    /**
     * Decodes into LoginResult, the same type login uses, so the same parsing code handles both
     * the login reply and this profile fetch.
     */
    @GET("user/info")
    Observable<LoginResult> getUserInfo(@QueryMap Map<String, String> params);

    /**
     * This is one of four separate user/register methods, and nothing in this interface links
     * them. Any sequence between requesting a code, checking it, setting a password and
     * registering must therefore be kept by the code that calls them.
     */
    @GET("user/register/getcode")
    Observable<RespResult> registerGetCode(@QueryMap Map<String, String> params);

    @POST("user/register/checkcode")
    Observable<RespResult> registerCheckCode(@QueryMap Map<String, String>params);

    @POST("user/register/setpwd")
    Observable<RespResult> setpwd(@QueryMap Map<String, String>params);

    /**
     * Uses the nested LoginResult.User type as the payload inside the RespResult wrapper, rather
     * than a registration-specific type.
     */
    @POST("user/register")
    Observable<RespResult<LoginResult.User>> register(@QueryMap Map<String, String>params);//注册

    @GET("business/list")
    Observable<RespResult<BusinessResult>> business(@QueryMap Map<String, String>params);

    /**
     * Both location/site/position and location/site/search decode into RespResult<SiteResult>, so
     * the result of either lookup has the same shape.
     */
    @GET("location/site/position")
    Observable<RespResult<SiteResult>> getNearbySchoolList(@QueryMap Map<String, String>params);

    @GET("location/site/search")
    Observable<RespResult<SiteResult>> searchSite(@QueryMap Map<String, String>params);

    /**
     * Returns a single Site inside RespResult, unlike the list-returning location calls around it.
     */
    @GET("location/site/info")
    Observable<RespResult<Site>> getCityInfo(@QueryMap Map<String, String>params);

    @GET("location/city/site/list")
    Observable<RespResult<ZoneResult>> getSchoolList(@QueryMap Map<String, String>params);

    @GET("location/city/list")
    Observable<RespResult<CityResult>> getCityList(@QueryMap Map<String, String>params);

    @GET("slide/list")
    Observable<RespResult<SlideList>> getSlideList(@QueryMap Map<String, String>params);

    @GET("business/info")
    Observable<RespResult<BusinessInfo>> businessInfo(@QueryMap Map<String, String>params);

    @GET("location/dormentry/list")
    Observable<RespResult<DormGroupResult>> getBuildingList(@QueryMap Map<String, String>params);

    @GET("box/info")
    Observable<RespResult<BoxInfo>> getBoxdetail(@QueryMap Map<String, String>params);

    @POST("box/approve")
    Observable<RespResult<Approval>> approvalBox(@QueryMap Map<String, String>params);

    /**
     * The same dormitem/catelist GET is also declared below with a different response type. The
     * server reply is converted into BoxGood here and into CashierResult there, so the caller's
     * choice of method alone decides the type it receives.
     */
    @GET("dormitem/catelist")
    Observable<BoxGood> getBoxGoodsInfoList(@QueryMap Map<String, String>params);

    @GET("dormitem/catelist")
    Observable<CashierResult> getCashierInfoList(@QueryMap Map<String, String>params);

    /**
     * Takes payment parameters only through the query string and yields a CasherPay payload inside
     * RespResult.
     */
    @POST("pay/payInShop")
    Observable<RespResult<CasherPay>> cashPay(@QueryMap Map<String, String>params);

    @GET("dormitem/categories")
    Observable<CashCategoryResult> getCashTabName(@QueryMap Map<String, String>params);

    /**
     * Returns OrderConfirmResp directly instead of RespResult. Callers therefore read status from
     * that class rather than from the shared wrapper, as they also do for the box list and detail
     * calls that follow.
     */
    @POST("order/confirm")
    Observable<OrderConfirmResp> orderConfirm(@QueryMap Map<String, String>params);

    @GET("boxpay/getBill")
    Observable<RespUnPayList> getBoxUnpayBillsList(@QueryMap Map<String, String>params);

    /**
     * Unlike the neighbouring boxpay calls, this wraps its PayInfo payload in RespResult.
     */
    @GET("boxpay/bill/getPayInfo")
    Observable<RespResult<PayInfo>> getBoxPayInfo(@QueryMap Map<String, String>params);

    @GET("boxdelivery/getAllRepos")
    Observable<RespPeihuo> getBoxPeihuoAllList(@QueryMap Map<String, String>params);

    @GET("boxdelivery/getOrderBlank")
    Observable<RespPeihuo> getBoxPeihuoList(@QueryMap Map<String, String>params);

    @GET("boxpay/bill/getUntokenRepos")
    Observable<RespUnTakeList> getBoxUnTakeList(@QueryMap Map<String, String>params);

    @GET("boxpay/bill/getOrders")
    Observable<RespOrderHasPay> getBoxHasPayList(@QueryMap Map<String, String>params);

    @GET("boxpay/bill/getOrderInfo")
    Observable<OrderHasPayDetail> getBoxHasPayDetail(@QueryMap Map<String, String>params);

    /**
     * The raw RespResult type gives the payload no declared type, so callers can rely only on what
     * the wrapper itself declares. The other raw-RespResult methods below behave the same way.
     */
    @POST("boxpay/bill/payCash")
    Observable<RespResult> payCash(@QueryMap Map<String, String>params);

    @GET("box/list")
    Observable<RespBoxApplicant> getBoxApplicantInfoList(@QueryMap Map<String, String>params);

    @GET("box/repos")
    Observable<RespCheck> getBoxCheckList(@QueryMap Map<String, String>params);

    @GET("box/userecord")
    Observable<RespRecord> getBoxRecordList(@QueryMap Map<String, String>params);

    @POST("box/sendBill")
    Observable<RespResult> sendCheck(@QueryMap Map<String, String>params);

    /**
     * Declared as GET, so Retrofit never sends a body and every parameter must fit in the URL
     * query string. The same holds for inventory, purchaseCancel and purchaseReceive.
     */
    @GET("box/cancelInventory")
    Observable<RespResult> cancelInventory(@QueryMap Map<String, String>params);

    @POST("boxdelivery/confirm")
    Observable<RespResult> BoxPeihuo(@QueryMap Map<String, String>params);

    @GET("box/inventory")
    Observable<RespResult> inventory(@QueryMap Map<String, String>params);

    @GET("business/canOpenList")
    Observable<RespResult<BusinessStatus>> canOpenList(@QueryMap Map<String, String>params);

    @POST("business/open")
    Observable<RespResult> businessOpen(@QueryMap Map<String, String>params);

    /**
     * Yields a BusinessType payload for the parameters given in the query string.
     */
    @GET("location/site/businessCoverCheck")
    Observable<RespResult<BusinessType>> businessCoverCheck(@QueryMap Map<String, String>params);

    @GET("seller/mc/message/list")
    Observable<RespResult<MessageResult>> messageList(@QueryMap Map<String, String>params);

    @POST("box/update")
    Observable<RespResult> BoxUpdate(@QueryMap Map<String, String>params);

    @GET("seller/mc/notice/list")
    Observable<RespResult<NoticeResult>> noticeList(@QueryMap Map<String, String>params);

    @GET("seller/mc/notice/detail")
    Observable<RespResult<NoticeDetail>> noticeDetail(@QueryMap Map<String, String>params);

    /**
     * The path begins with '/', so Retrofit resolves it against the host root and drops any path
     * of the base URL. With a base URL ending in /api/, the request goes to
     * /seller/mc/notice/accessinfo/update at the host root, not under /api/.
     */
    @FormUrlEncoded
    @POST("/seller/mc/notice/accessinfo/update")
    Observable<OnlyStatusResult> accessInfoUpdate(@FieldMap Map<String, String> fieldsMap);

    /**
     * Even though logout is a POST, its params go in the query string, and the reply is decoded
     * into OnlyStatusResult rather than RespResult.
     */
    @POST("user/logout")
    Observable<OnlyStatusResult> logout(@QueryMap Map<String, String>params);

    @FormUrlEncoded
    @POST("seller/update")
    Observable<OnlyStatusResult> updateUserInfo(@FieldMap Map<String, String> fieldMap);

    /**
     * Returns a typed ValidateCode payload, whereas registerGetCode returns a raw RespResult.
     */
    @GET("user/phone/getcode")
    Observable<RespResult<ValidateCode>> getValidateCode(@QueryMap Map<String, String>params);

    @GET("seller/baseinfo")
    Observable<RespResult<MerchantBasicInfo>> getMerchantBasicInfo(@QueryMap Map<String, String>params);

    @GET("seller/bank/info")
    Observable<RespResult<BankCardInfo>> getBankCardInfo(@QueryMap Map<String, String>params);

    /**
     * Sends bank details as a form-encoded body, and the reply is decoded into OnlyStatusResult
     * like the other seller update call.
     */
    @FormUrlEncoded
    @POST("seller/bank/update")
    Observable<OnlyStatusResult> updateBankInfo(@FieldMap Map<String, String>fieldMap);

    @GET("seller/info")
    Observable<RespResult<MerchantInfo>> getMerchantInfo(@QueryMap Map<String, String>params);

    @GET("seller/bank/optionlist")
    Observable<RespResult<BankInfoResult>> getBankInfoList(@QueryMap Map<String, String>params);

    @GET("dorm/printshop/stastics")
    Observable<RespResult<PrintStatistics>> printStatistics(@QueryMap Map<String, String>params);

    @GET("dorm/yemaoshop/stastics")
    Observable<RespResult<DormStatistics>> dormStatistics(@QueryMap Map<String, String>params);

    /**
     * Returns the nested DormInfoResult.DormInfo inside RespResult. getDormInfo further down
     * instead returns the whole DormInfoResult unwrapped.
     */
    @POST("dorm/applyBizOpen")
    Observable<RespResult<DormInfoResult.DormInfo>> applyBizOpen(@QueryMap Map<String, String>params);

    @GET("dorm/boxshop/stastics")
    Observable<RespResult<BoxStatistics>> boxStatistics(@QueryMap Map<String, String>params);

    @GET("dorm/dormRecharge")
    Observable<RespResult<RechargeInfo>> dormRecharge(@QueryMap Map<String, String>params);

    @GET("dorm/availablecash")
    Observable<RespResult<AvailableCash>> availableCash(@QueryMap Map<String, String>params);

    /**
     * Shares ExchangeRecordResult with mkExchangedRecord, so records from both endpoints decode
     * into the same structure.
     */
    @GET("dorm/transactionRecordList")
    Observable<RespResult<ExchangeRecordResult>> transactionRecordList(@QueryMap Map<String, String>params);

    @GET("seller/entry/list")
    Observable<RespResult<DormentryResult>> entryList(@QueryMap Map<String, String>params);

    @GET("seller/mc/unreadcount")
    Observable<RespResult<UnReadCount>> unreadcount(@QueryMap Map<String, String>params);

    /**
     * Returns a PatchVersion payload. The app/version/info call near the end is a separate
     * endpoint that returns VersionInfo.
     */
    @GET("checkVersion")
    Observable<RespResult<PatchVersion>> getPatchVersion(@QueryMap Map<String, String>params);

    @POST("dorm/withdrawal")
    Observable<RespResult> withdraw(@QueryMap Map<String, String>params);

    /**
     * 侬果余额钱包  start
     */
    @POST("mkappapi/mk/register")
    Observable<RespResult<MkUser>> mkRegister(@QueryMap Map<String, String>params);

    /**
     * Raw RespResult, like withdraw above: only the wrapper's own fields are available after
     * decoding.
     */
    @POST("mkappapi/mk/withdraw")
    Observable<RespResult> mkWithdraw(@QueryMap Map<String, String>params);

    /**
     * This is the wallet-section counterpart of transactionRecordList and uses the same result
     * type.
     */
    @GET("mkappapi/mk/transaction/schedule")
    Observable<RespResult<ExchangeRecordResult>> mkExchangedRecord(@QueryMap Map<String, String>params);

    /**
     * 侬果余额钱包   end
     */

    @GET("repo/dormitem/list")
    Observable<RespManageShop> getManageShopList(@QueryMap Map<String, String>params);

    /**
     * POST with query-string params and a raw RespResult reply, like the business/setlogo and
     * setstatus calls that follow.
     */
    @POST("repo/dormitem/setstatus")
    Observable<RespResult> shopUpADown(@QueryMap Map<String, String>params);

    /**
     * This is a second declaration of slide/list, which getSlideList already uses. Here the reply
     * is decoded into RespSlideImages instead of RespResult<SlideList>.
     */
    @GET("slide/list")
    Observable<RespSlideImages> getManageImages(@QueryMap Map<String, String>params);

    @POST("business/setlogo")
    Observable<RespResult> setLogo(@QueryMap Map<String, String>params);

    @POST("business/setstatus")
    Observable<RespResult> setStatus(@QueryMap Map<String, String>params);

    @POST("purchase/supplier/repo/collect")
    Observable<RespResult> collectSupplierShop(@QueryMap Map<String, String>params);

    /**
     * The three purchase/supplier list calls each return their own response class (RespCaigoubao,
     * RespSupplier, RespSupplierShop) rather than a RespResult wrapper.
     */
    @GET("purchase/supplier/packagerepos/get")
    Observable<RespCaigoubao> getCaigoubaoList(@QueryMap Map<String, String>params);

    @GET("purchase/suppliers/get")
    Observable<RespSupplier> getSupplierList(@QueryMap Map<String, String>params);

    @GET("purchase/supplier/repos/get")
    Observable<RespSupplierShop> getSupplierShopList(@QueryMap Map<String, String>params);

    /**
     * Returns CollectionImgs inside RespResult, unlike the unwrapped supplier lists above.
     */
    @GET("purchase/supplier/repo/detail")
    Observable<RespResult<CollectionImgs>> getCollectionImgs(@QueryMap Map<String, String>params);

    @POST("business/set_switch")
    Observable<RespResult> setSwitch(@QueryMap Map<String, String>params);

    @POST("business/update")
    Observable<RespResult> updateBusinessInfo(@QueryMap Map<String, String>params);

    /**
     * Returns a PurchasePayBack payload, which callers read after a purchase payment call.
     */
    @GET("purchase/order/payresult")
    Observable<RespResult<PurchasePayBack>> getPayResult(@QueryMap Map<String, String>params);

    /**
     * purchaseCoupons is a POST and allCoupons a GET, but both decode into RespConpons.
     */
    @POST("purchase/coupons/get")
    Observable<RespConpons> purchaseCoupons(@QueryMap Map<String, String>params);

    @GET("purchase/dorm/coupons/get")
    Observable<RespConpons> allCoupons(@QueryMap Map<String, String>params);

    @GET("shopapply/shopList")
    Observable<RespResult<BoxIsOpen>> shopList(@QueryMap Map<String, String>params);

    @GET("purchase/order/list")
    Observable<RespOrder> getOrderList(@QueryMap Map<String, String>params);

    @GET("purchase/order/detail")
    Observable<RespResult<OrderDetail>> getOrderDetail(@QueryMap Map<String, String>params);

    @GET("purchase/order/cancel")
    Observable<RespResult> purchaseCancel(@QueryMap Map<String, String>params);

    @GET("purchase/order/count")
    Observable<RespResult<PurchaseStatistics>> purchaseStatistics(@QueryMap Map<String, String>params);

    /**
     * Order fields go in a form-encoded body rather than the URL, and a PurchaseLead payload comes
     * back inside RespResult.
     */
    @FormUrlEncoded
    @POST("purchase/order/create")
    Observable<RespResult<PurchaseLead>> createPurchase(@FieldMap Map<String, String> fieldsMap);

    /**
     * Raw RespResult with query-string params: the payment call returns no typed payload.
     */
    @POST("purchase/order/pay")
    Observable<RespResult> payPurchase(@QueryMap Map<String, String>params);

    @GET("purchase/delivery/address/get")
    Observable<RespResult<TakeShopAddress>> getAddress(@QueryMap Map<String, String>params);

    /**
     * Returns the saved TakeShopAddress in the same type getAddress reads, so the reply can
     * replace locally held address data directly.
     */
    @POST("purchase/delivery/address/save")
    Observable<RespResult<TakeShopAddress>> editAddress(@QueryMap Map<String, String>params);

    @GET("purchase/order/receive")
    Observable<RespResult> purchaseReceive(@QueryMap Map<String, String>params);

    @POST("dorm/newbietask/delflag")
    Observable<RespResult> delflag(@QueryMap Map<String, String>params);

    /**
     * Returns a typed DormStatus payload, while the delflag call above returns a raw RespResult.
     */
    @GET("dorm/newbietask/query")
    Observable<RespResult<DormStatus>> queryStatus(@QueryMap Map<String, String>params);

    @POST("boxpay/boxRenew")
    Observable<RespResult> boxRenew(@QueryMap Map<String, String>params);

    /**
     * Decoded straight into DormInfoResult with no RespResult wrapper.
     */
    @GET("dorm/info")
    Observable<DormInfoResult> getDormInfo(@QueryMap Map<String, String>params);

    @POST("pwd/login_set")
    Observable<RespResult> login_set(@QueryMap Map<String, String>params);

    @POST("pwd/check_smscode")
    Observable<RespResult> check_smscode(@QueryMap Map<String, String>params);

    @POST("pwd/pay_set_bysmscode")
    Observable<RespResult> pay_set_bysmscode(@QueryMap Map<String, String>params);

    @POST("pwd/pay_set")
    Observable<RespResult> pay_set(@QueryMap Map<String, String>params);

    /**
     * This is the only pwd endpoint here with a typed payload (PswdStatus); the other pwd calls
     * return raw RespResult.
     */
    @GET("pwd/statuslist")
    Observable<RespResult<PswdStatus>> statuslist(@QueryMap Map<String, String>params);

    @GET("pwd/get_smscode")
    Observable<RespResult> get_smscode(@QueryMap Map<String, String>params);

    /**
     * Sends stock changes as a form-encoded body and returns OnlyStatusResult, whereas adjustprice
     * below sends its params in the query string and returns RespResult.
     */
    @FormUrlEncoded
    @POST("repo/dormitem/adjuststock")
    Observable<OnlyStatusResult> adjustStock(@FieldMap Map<String, String> fieldsMap);

    @POST("repo/dormitem/adjustprice")
    Observable<RespResult> adjustprice(@QueryMap Map<String, String>params);

    /**
     * Declared as GET, so the params travel only in the URL, and a SuperDormInfo payload comes
     * back inside RespResult.
     */
    @GET("superdorm/info")
    Observable<RespResult<SuperDormInfo>> postSuperDormInfo(@QueryMap Map<String, String>params);

    @POST("superdorm/register")
    Observable<RespResult<SuperDormRegister>> postSuperDormRegister(@QueryMap Map<String, String>params);


    /**
     * POST with query-string params, which yields a SuperDormFollowerInfo payload.
     */
    @POST("superdorm/followerinfo")
    Observable<RespResult<SuperDormFollowerInfo>> postSuperDormFollowerInfo(
            @QueryMap Map<String, String> params);

    /**
     * superdorm/payinfo is declared twice, here and in payInfo below, with the same verb and type.
     * Given the same map, the two methods build identical requests.
     */
    @GET("superdorm/payinfo")
    Observable<RespResult<SuperDormPayInfo>> getSuperDormPayInfo(
            @QueryMap Map<String, String> params);

    @GET("superdorm/payinfo")
    Observable<RespResult<SuperDormPayInfo>> payInfo(@QueryMap Map<String, String> params);

    /**
     * Raw RespResult reply: a balance payment returns only the wrapper.
     */
    @POST("superdorm/balancepay")
    Observable<RespResult> postSuperDormBalancePay(@QueryMap Map<String, String>params);

    /**
     * Both print order actions send a form-encoded body with a raw RespResult reply.
     */
    @FormUrlEncoded
    @POST("print/order/confirm")
    Observable<RespResult> confirmPrintOrder(@FieldMap Map<String, String> fieldsMap);

    @FormUrlEncoded
    @POST("print/order/cancel")
    Observable<RespResult> cancelPrintOrder(@FieldMap Map<String, String> fieldsMap);

    @GET("print/order/info")
    Observable<RespResult<PrintOrderItem>> queryPrintOrderDetail(@QueryMap Map<String, String> params);

    @GET("print/order/list")
    Observable<RespResult<PrintOrderResponse>> queryPrintOrderList(@QueryMap Map<String, String> params);

    /**
     * Returns a PrintOrderCount payload for the query parameters.
     */
    @GET("print/order/getordernums")
    Observable<RespResult<PrintOrderCount>> refreshPrintOrderCount(@QueryMap Map<String, String> params);

    /**
     * The payload is a boxed Boolean. Unboxing it without a null check throws NullPointerException
     * if the decoded reply carries no value.
     */
    @FormUrlEncoded
    @POST("finance/isDormApply")
    Observable<RespResult<Boolean>> isDormApply(@FieldMap Map<String, String> params);

    /**
     * Form-encoded body with a FinanceLoanAgain payload. The loandetails call below instead sends
     * its params in the query string.
     */
    @FormUrlEncoded
    @POST("finance/loanagain")
    Observable<RespResult<FinanceLoanAgain>> postFinanceLoanAgain(@FieldMap Map<String, String> fieldsMap);

    @POST("finance/loandetails")
    Observable<RespResult<FinanceLoandetails>> postFinanceLoandetails(@QueryMap Map<String, String> params);

    @GET("creditcard/agreement/url")
    Observable<RespResult<CreditCardAgreementUrl>> getCreditCardAgreementUrl(@QueryMap Map<String, String> params);

    @GET("creditcard/bank_list")
    Observable<RespResult<CreditCardBankList>> getCreditCardBankList(@QueryMap Map<String, String> params);

    /**
     * POST with params in the query string and a raw RespResult reply.
     */
    @POST("creditcard/authorize/next")
    Observable<RespResult> postCreditcardAuthorNext(@QueryMap Map<String, String> params);

    @GET("creditcard/auth_status")
    Observable<RespResult<CreditCardAuthStatus>> getCreditCardAuthStatus(@QueryMap Map<String, String> params);

    /**
     * Returns a CreditcardWholeInfo payload for the query parameters.
     */
    @GET("creditcard/whole/info")
    Observable<RespResult<CreditcardWholeInfo>> getCreditcarWholeInfo(@QueryMap Map<String, String> params);

    /**
     * This form-encoded overload sends the map as a form body. Java tells it apart from the
     * Multipart method below by its parameter list, and Retrofit treats the two as separate
     * methods.
     */
    @FormUrlEncoded
    @POST("creditcard/add/call/records")
    Observable<RespResult> postCreditCardddCallRecords(@FieldMap Map<String, String> files);

    @Multipart
    @POST("creditcard/add/call/records")
    Observable<RespResult> postCreditCardddCallRecords(@Part MultipartBody.Part files, @Field("token") String keymap);

    /**
     * The credit-card identity, position, school roll and emergency-contact posts all put their
     * params in the query string, except postCreditCardAddContactsInfo, which uses a form body.
     */
    @POST("creditcard/add/identity/info")
    Observable<RespResult> postCreditCardAddIdentityInfo(@QueryMap Map<String, String> params);


    @POST("creditcard/add/position/info")
    Observable<RespResult> postCreditCardAddPositionInfo(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("creditcard/add/contacts/info")
    Observable<RespResult> postCreditCardAddContactsInfo(@FieldMap Map<String, String> fieldsMap);


    @POST("creditcard/add/school/roll/new")
    Observable<RespResult> postCreditCardAddSchoolRollNew(@QueryMap Map<String, String> params);


    @POST("creditcard/add/school/roll")
    Observable<RespResult> postCreditCardAddSchoolRoll(@QueryMap Map<String, String> params);


    /**
     * This is the only credit-card POST here with a typed payload
     * (CreditCardQueryEmergencyContact).
     */
    @POST("creditcard/query/emergency/contact")
    Observable<RespResult<CreditCardQueryEmergencyContact>> postCreditCardQueryEmergencyContact(@QueryMap Map<String, String> params);

    @POST("creditcard/emergency_contacts_update")
    Observable<RespResult> postCreditCardEmergencyContactsUpdate(@QueryMap Map<String, String> params);

    @POST("creditcard/bank_card/update")
    Observable<RespResult> postCreditCardBankCardUpdate(@QueryMap Map<String, String> params);

    /**
     * Declared as GET, so the send request carries its params only in the URL.
     */
    @GET("creditcard/bank_card/verify_code/send")
    Observable<RespResult> getCreditCardBankCardVerifyCodeSend(@QueryMap Map<String, String> params);

    @POST("creditcard/apply/open")
    Observable<RespResult> postCreditcardApplyOpen(@QueryMap Map<String, String> params);

    /**
     * The single unnamed MultipartBody.Part becomes the multipart request body, while the params
     * map still goes into the URL query string. A PictureUrl payload comes back inside RespResult.
     */
    @Multipart
    @POST("creditcard/upload/picture/ios")
    Observable<RespResult<PictureUrl>> postCreditcardUploadPicture(@Part MultipartBody.Part files, @QueryMap Map<String, String> params);


    /**
     * Returns ReUploadPhotoResult directly, with no RespResult wrapper.
     */
    @POST("financialFaceExecution/order/reUploadScreen")
    Observable<ReUploadPhotoResult> reUpload(@QueryMap Map<String, String> params);

    /**
     * Decoded into ResponseResult rather than RespResult; the financialFaceExecution calls each
     * use their own result class.
     */
    @POST("financialFaceExecution/order/grapOne")
    Observable<ResponseResult> grabOrder(@QueryMap Map<String, String> params);

    /**
     * Returns FaceSignOrderResult for the list query; getGrabOne below returns FaceSignPushResult.
     */
    @GET("financialFaceExecution/order/list")
    Observable<FaceSignOrderResult> getFaceSignList(@QueryMap Map<String, String> params);

    @GET("financialFaceExecution/order/getGrapOne")
    Observable<FaceSignPushResult> getGrabOne(@QueryMap Map<String, String> params);

    @Multipart
    @POST("financialFaceExecution/order/uploadPhoto")
    Observable<UploadPhotoResult> uploadPhoto(@QueryMap Map<String, String> params, @Part("photo_stream") File files);

    /**
     * 提交审核
     */
    @POST("financialFaceExecution/order/submitReview")
    Observable<StatusOnlyResult> submitReview(@QueryMap Map<String, String> params);

    /**
     * 获取token
     */
    @POST("app/token/new")
    Observable<RespResult<Token>> getToken(@QueryMap Map<String, String> params);

    /**
     * 检查更新
     */
    @GET("app/version/info")
    Observable<RespResult<VersionInfo>> checkVersion(@QueryMap Map<String, String> params);

}
