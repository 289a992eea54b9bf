/*
 * Models one shop as received in JSON: name, logo, description, status, id, type, business hours,
 * notice, free-shipping amount, delivery flag, entry list and link, each bound to a snake_case key
 * by SerializedName. Type, status and delivery are integer codes whose values are listed as static
 * fields at the top. Being Serializable, it can be written out whole only if the elements of its
 * BusinessHourBean and EntryBean lists are serializable too. The static getImageResourceId turns a
 * type code into a drawable resource id for display.
 */
package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.R;

import java.io.Serializable;
import java.util.List;

/**
 * 包含所有的商店类型:
 * <p/>
 * shopId: 商店id
 * shopType : 0:寝吧;1:饮品;2:打印
 * status : 0:关闭,1:开启,2:自动
 * name : 商店的名字
 * iscf_delivery : 是否校猪可以配送??
 * businessHourList : 营业时间,官方提供的营业时间
 * entryList : 入口值
 */
public class ShopBean implements Serializable {


    /**
     * These three type codes are final compile-time constants, so they can serve as switch case
     * labels; getImageResourceId compares against the first two.
     */
    public static final int SHOP_TYPE_DORM = 0;//寝吧
    public static final int SHOP_TYPE_DRINK = 1;//饮品
    public static final int SHOP_TYPE_PRINT = 2;//打印
    /**
     * The delivery and status codes are static but not final, so they are not compile-time
     * constants, cannot be switch case labels, and can be reassigned at run time.
     */
    public static int CF_DELIVERY = 1;//可以配送
    public static int CF_UN_DELIVERY = 0;//不可以配送
    public static int STATUS_CLOSE = 0;//停业
    public static int STATUS_OPEN = 1;//营业中
    public static int STATUS_AUTO = 2;//自动设置营业还是停业
    @SerializedName(value = "name")
    private String name;        //名字
    @SerializedName(value = "logo")
    private String logo;     //logo
    @SerializedName(value = "signatures")
    private String signature;   //简介
    /**
     * Holds one of STATUS_CLOSE, STATUS_OPEN or STATUS_AUTO (0, 1, 2); nothing here checks the
     * range, so any other server value is stored as received.
     */
    @SerializedName(value = "status")
    private int status;     //状态
    @SerializedName(value = "shop_id")
    private int shopId;     //id
    /**
     * One of the SHOP_TYPE_ codes; getImageResourceId shows the printing icon for any value other
     * than 0 or 1.
     */
    @SerializedName(value = "shop_type")
    private int shopType; //商铺种类
    @SerializedName(value = "business_hours")
    private List<BusinessHourBean> businessHourList;//营业时间
    @SerializedName(value = "notice")
    private String notice;//公告
    /**
     * Free-delivery threshold as an integer; a missing key leaves it 0, which looks the same as a
     * real threshold of zero.
     */
    @SerializedName(value = "freeship_amount")
    private int freeShipAmount;//多少钱免费配送
    /**
     * An int compared with CF_DELIVERY and CF_UN_DELIVERY rather than a boolean, since Gson's
     * default boolean reading does not accept the numeric 0/1 form.
     */
    @SerializedName(value = "iscf_delivery")
    private int isCfDelivery;    //是否可以代配送 0/不可以;1可以
    @SerializedName(value = "entries")
    private List<EntryBean> entryList;//入口值
    @SerializedName(value = "shop_url")
    private String shopUrl;//店铺链接


    public ShopBean() {
    }

    /**
     * Assigns every field in parameter order; the two list arguments are stored by reference, so
     * later changes to the caller's lists show through the getters.
     */
    public ShopBean(String name, String logo, String signature, int status, int shopId, int shopType,
                    List<BusinessHourBean> businessHourList, String notice, int freeShipAmount,
                    int isCfDelivery, List<EntryBean> entryList, String shopUrl) {
        this.name = name;
        this.logo = logo;
        this.signature = signature;
        this.status = status;
        this.shopId = shopId;
        this.shopType = shopType;
        this.businessHourList = businessHourList;
        this.notice = notice;
        this.freeShipAmount = freeShipAmount;
        this.isCfDelivery = isCfDelivery;
        this.entryList = entryList;
        this.shopUrl = shopUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public List<BusinessHourBean> getBusinessHourList() {
        return businessHourList;
    }

    public void setBusinessHourList(List<BusinessHourBean> businessHourList) {
        this.businessHourList = businessHourList;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getFreeShipAmount() {
        return freeShipAmount;
    }

    public void setFreeShipAmount(int freeShipAmount) {
        this.freeShipAmount = freeShipAmount;
    }

    public int getIsCfDelivery() {
        return isCfDelivery;
    }

    public void setIsCfDelivery(int isCfDelivery) {
        this.isCfDelivery = isCfDelivery;
    }

    public List<EntryBean> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<EntryBean> entryList) {
        this.entryList = entryList;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    //获得对应的图标id
    public static int getImageResourceId(int position) {
        // Chained ternaries: 0 gives the dorm icon, 1 the drink icon, and every other value, such
        // as 2, -1 or 5, the print icon. The argument is matched against shop-type codes, so a
        // list position gives the right icon only when positions follow the 0, 1, 2 type order.
        return position == SHOP_TYPE_DORM ? R.drawable.ic_yemao_normal :
                position == SHOP_TYPE_DRINK ? R.drawable.ic_yinpin_normal :
                        R.drawable.ic_dayin_normal;
    }
}
