/*
 * Holds one order decoded by Gson from JSON, with each field filled from the key named in its
 * @SerializedName. It is Serializable, so a whole order can be passed between components. Besides
 * plain getters and setters, it turns coded ints into display text: getStatusStr reads status,
 * getPaytypeStr and getCaishPaytypeStr read paytype through two different tables, and
 * getPayStatusStr reads paystatus. getTime builds a label from addTime through the shared Util
 * helper. Any code outside the known sets falls through to the same unknown-status text, so an
 * unrecognised server value shows as unknown rather than throwing.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.utilty.Util;

import java.io.Serializable;

/**
 * Base type for order data: OrderDetialInfo extends it with an item list, and OrderListResult
 * holds a list of it.
 */
public class OrderBaseInfo implements Serializable {

    /**
     * Fixed version id checked by Java serialization; a serialized instance whose class has a
     * different id fails to deserialize.
     */
    private static final long serialVersionUID = 3372483365535462341L;

    /**
     * 订单已提交
     */
    public static final int ORDERSTATUS_COMMIT = 0;
    /**
     * 订单已确认
     */
    public static final int ORDERSTATUS_CONFIRM = 1;
    /**
     * 订单已发货
     */
    public static final int ORDERSTATUS_SENDOUT = 2;
    /**
     * 订单完成
     */
    public static final int ORDERSTATUS_FINISH = 4;
    /**
     * 订单异常
     */
    public static final int ORDERSTATUS_ERROR = 5;

    /**
     * 立即配送
     */
    public static final int DELIVER_TYPE_IMMEDIATELY = 2;

    /**
     * 预约配送
     */
    public static final int DELIVER_TYPE_PREDICT = 3;

    /**
     * 等待支付
     */
    public static final   int  ORDERSTATUS_WAITPAY=11;
    /**
     *订单Id
     */
    @SerializedName("order_id")
    private String orderId;

    /**
     * 总金额
     */
    @SerializedName("order_amount")
    private float orderAmount;

    /**
     * 买过时间
     */
    @SerializedName("buy_times")
    private long buyTimes;

    /**
     * 添加时间
     */
    @SerializedName("add_time")
    private long addTime;

    /**
     * 送货地址
     */
    @SerializedName("address")
    private String address;

    /**
     * 手机号码
     */
    @SerializedName("phone")
    private String phone;

    /**
     * 备注信息
     */
    @SerializedName("remark")
    private String remark;

    /**
     * 用户名
     */
    @SerializedName("user_name")
    private String userName;

    /**
     * 送货类型
     */
    @SerializedName("delivery_type")
    private int deliveryType;

    /**
     * 状态 0 已提交 1 已确认 2 已发货 4 完成
     */
    @SerializedName("status")
    private int status;

    /**
     * 预期开始时间
     */
    @SerializedName("expect_start_time")
    private long expectStartTime;

    /**
     * 预期结束时间
     */
    @SerializedName("expect_end_time")
    private long expectEndTime;

    /**
     * 支付方式 0:到付 1：支付宝 2：微信支付 3:59钱包现金支付
     */
    @SerializedName("paytype")
    private int paytype;

    /**
     * Filled from pay_type_text independently of paytype; none of the label methods below read it,
     * so it can differ from their output.
     */
    @SerializedName("pay_type_text")
    private String pay_type_text;

    public String getPay_type_text() {
        return pay_type_text;
    }

    public void setPay_type_text(String pay_type_text) {
        this.pay_type_text = pay_type_text;
    }

    /**
     * 是否支付 0 未付款 10 已付款
     */
    @SerializedName("paystatus")
    private int paystatus;

    /**
     * 促销活动优惠
     */
    @SerializedName("promotion_discount")
    private float promotion_discount;


    /**
     * 优惠卷均摊
     */
    @SerializedName("coupon_discount")
    private float couponDiscount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 商品条目
     */
    @SerializedName("item_count")
    private int itemCount;

    /**
     * 消费类型
     */
    @SerializedName("consumption_type")
    private int consumptionType;

    /**
     * 店铺类型
     */
    @SerializedName("shop_type")
    private int shopType;
    @SerializedName("shop_image")
    private String shopImage;

    public float getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Compares status against the ORDERSTATUS constants in order. Status 3 and any code not listed
     * above give the unknown-status text. Example: status 2 and status 4 both return 已完成, and 11
     * returns 等待支付.
     */
    public String getStatusStr() {
        if (status == ORDERSTATUS_COMMIT) {
            return "已提交";
        } else if (status == ORDERSTATUS_CONFIRM) {
            return "已确认";
        } else if (status == ORDERSTATUS_SENDOUT || status == ORDERSTATUS_FINISH) {
            // Sent-out and finished share one label, so the text never shows a separate shipped
            // state.
            return "已完成";
        } else if (status == ORDERSTATUS_ERROR) {
            // The error status is shown to users as cancelled.
            return "已取消";
        } else if(status==ORDERSTATUS_WAITPAY){
            return "等待支付";
        } else {
            return "未知状态";
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getBuyTimes() {
        return buyTimes;
    }

    public void setBuyTimes(long buyTimes) {
        this.buyTimes = buyTimes;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }


    public long getExpectStartTime() {
        return expectStartTime;
    }

    public void setExpectStartTime(long expectStartTime) {
        this.expectStartTime = expectStartTime;
    }

    public long getExpectEndTime() {
        return expectEndTime;
    }

    public void setExpectEndTime(long expectEndTime) {
        this.expectEndTime = expectEndTime;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    /**
     * Maps paytype 0 to 8 to a label for the order view. Several codes share a label: 2 and 6 give
     * the same text, as do 3 and 8, while 0, 4 and 5 are all cash-on-delivery variants. Values
     * outside 0 to 8, including negatives, give the unknown-status text. Example: paytype 6
     * returns 微信, the same as 2.
     */
    public String getPaytypeStr() {
        if (paytype == 0) {
            return "货到付款";
        } else if (paytype == 1) {
            return "支付宝";
        } else if (paytype == 2) {
            return "微信";
        } else if (paytype == 3) {
            return "59钱包";
        } else if (paytype == 4) {
            return "货到付款-扫码付";
        } else if (paytype == 5) {
            return "货到付款－微信刷卡";
        } else if (paytype == 6) {
            return "微信";
        } else if (paytype == 7) {
            return "现金支付";
        } else if (paytype == 8) {
            return "59钱包";
        } else {
            return "未知状态";
        }
    }

    /**
     * A second mapping of the same paytype codes. It differs from getPaytypeStr only at 0, which
     * reads as plain cash here rather than cash on delivery, and at 4 and 5, which name scan-code
     * payments. Codes 1 to 3 and 6 to 8 give identical text in both methods, so callers must
     * choose the method that fits the screen only where 0, 4 or 5 can occur.
     */
    public String getCaishPaytypeStr() {
        if (paytype == 0) {
            return "现金支付";
        }else if(paytype == 1){
            return "支付宝";
        }else if(paytype == 2){
            return "微信";
        }else if(paytype == 3){
            return "59钱包";
        }else if(paytype == 4){
            return "支付宝扫码付";
        }
        else if(paytype==5){
            return "微信扫一扫";
        } else if (paytype == 6) {
            return "微信";
        } else if (paytype == 7) {
            return "现金支付";
        }  else if (paytype == 8) {
            return "59钱包";
        }
        else {
            return "未知状态";
        }
    }

    public int getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(int paystatus) {
        this.paystatus = paystatus;
    }

    /**
     * Only 0 (unpaid) and 10 (paid) are recognised; any other paystatus, such as 1, gives the
     * unknown-status text.
     */
    public String getPayStatusStr() {
        if (paystatus == 0) {
            return "未付款";
        } else if (paystatus == 10) {
            return "已付款";
        } else {
            return "未知状态";
        }
    }

    /**
     * Always prefixes the immediate-delivery label without reading deliveryType, then formats
     * addTime with the pattern hour:minute year-month-day through Util; expectStartTime and
     * expectEndTime are not used.
     */
    public String getTime() {
        return "立即配送 " + Util.getInstancts().longToDataStr("HH:mm yyyy-MM-dd", getAddTime());
    }

    public float getPromotion_discount() {
        return promotion_discount;
    }

    public void setPromotion_discount(float promotion_discount) {
        this.promotion_discount = promotion_discount;
    }


    public float getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(float couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(int consumptionType) {
        this.consumptionType = consumptionType;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }
}
