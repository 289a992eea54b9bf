/*
 * Holds a dorm shop's account details: id, delivery address, payment account, balance and notice,
 * each bound to a JSON key by SerializedName. The id and balance are JsonInteger and JsonFloat
 * objects rather than int and float, so each stays null when its key is absent instead of
 * defaulting to 0. Being Serializable, it can be written out whole only if those two types are
 * serializable as well.
 */
package com.welbetia.dorm.bean.useraccount;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.net.jsonadater.JsonFloat;
import com.welbetia.dorm.net.jsonadater.JsonInteger;

import java.io.Serializable;

/**
 * 寝吧信息
 * <p/>
 * dorm_id : 寝吧id
 * delivery_address : 配送地址
 * zhifubao : 支付宝账号
 * balance : 余额
 * notice : 公告
 */
public class DormInfo implements Serializable {

    @SerializedName(value = "dorm_id")
    private JsonInteger dormId;
    @SerializedName(value = "delivery_address")
    private String deliveryAddress;
    @SerializedName(value = "zhifubao")
    private String zhifubao;
    @SerializedName(value = "balance")
    private JsonFloat balance;
    @SerializedName(value = "notice")
    private String notice;

    /**
     * Returns the wrapper itself, not a number; null means no dorm_id was read.
     */
    public JsonInteger getDormId() {
        return dormId;
    }

    public void setDormId(JsonInteger dormId) {
        this.dormId = dormId;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }

    /**
     * Returns the JsonFloat wrapper; null means no balance was read, which differs from a zero
     * balance.
     */
    public JsonFloat getBalance() {
        return balance;
    }

    public void setBalance(JsonFloat balance) {
        this.balance = balance;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
