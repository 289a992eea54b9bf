/*
 * Holds a merchant account record as Gson reads it: uid, name, portrait, phone, a role code, a
 * power-seller flag, two asset balances and a nested role_ids object. Unlike the shop beans it is
 * not Serializable. Accessors for the asset and id fields keep the JSON-style underscore names,
 * and isPowerSeller turns the integer flag into a boolean.
 */
package com.welbetia.dorm.bean.user;

import com.google.gson.annotations.SerializedName;

/**
 * 商户信息
 */
public class MerchantInfo {
    //    "role_ids":{"mk_id": "0","dorm_id":1}
    @SerializedName("role_ids")
    private RoleId roleId;
    //    "uid"
    @SerializedName("uid")
    private String uid;
    //    "name"
    @SerializedName("name")
    private String name;
    //    "portrait"
    @SerializedName("portrait")
    private String portrait;
    //    "phone"
    @SerializedName("phone")
    private String phone;
    //    "role": 0,0：普通用户 1：寝吧  2：超市（不支持）3：美快题 4：学校代理
    @SerializedName("role")
    private int role;
    //    "powerseller": 1,
    @SerializedName("powerseller")
    private int powerseller;
    //    "mk_assets": 0,
    @SerializedName("mk_assets")
    private double mk_assets;
    //    "dorm_assets": 0
    @SerializedName("dorm_assets")
    private double dorm_assets;

    /**
     * Null when the reply has no role_ids object. RoleId's ids are strings although the sample
     * comment shows dorm_id as a number; Gson's string reading accepts a JSON number and keeps its
     * text.
     */
    public RoleId getRoleId() {
        return roleId;
    }

    public void setRoleId(RoleId roleId) {
        this.roleId = roleId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getPowerseller() {
        return powerseller;
    }

    public void setPowerseller(int powerseller) {
        this.powerseller = powerseller;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * Both asset fields are doubles, so amounts such as 0.1 are stored inexactly and need rounding
     * or formatting before display.
     */
    public double getDorm_assets() {
        return dorm_assets;
    }

    public void setDorm_assets(double dorm_assets) {
        this.dorm_assets = dorm_assets;
    }

    public double getMk_assets() {
        return mk_assets;
    }

    public void setMk_assets(double mk_assets) {
        this.mk_assets = mk_assets;
    }

    /**
     * Static nested class, so Gson and callers can create it without a MerchantInfo instance; each
     * id is null when its key is absent.
     */
    public static class RoleId {
        @SerializedName("mk_id")
        private String mk_id;

        @SerializedName("dorm_id")
        private String dorm_id;

        public String getMk_id() {
            return mk_id;
        }

        public void setMk_id(String mk_id) {
            this.mk_id = mk_id;
        }

        public String getDorm_id() {
            return dorm_id;
        }

        public void setDorm_id(String dorm_id) {
            this.dorm_id = dorm_id;
        }

    }

    /**
     * Any non-zero powerseller value, not only 1, counts as true; 0 or a missing key gives false.
     */
    public boolean isPowerSeller() {
        return powerseller != 0;
    }
}
