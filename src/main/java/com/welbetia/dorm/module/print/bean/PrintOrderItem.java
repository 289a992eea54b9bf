package com.welbetia.dorm.module.print.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 云印订单 status: OrderGroup 的 code; delivery_type 1 配送 2 自取; doc_type 0 照片 1 文档; add_time: 秒
 */
public class PrintOrderItem
{
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("status")
    private int status;
    @SerializedName("delivery_type")
    private int deliveryType;
    @SerializedName("delivery_type_str")
    private String deliveryTypeStr;
    @SerializedName("delivery_time")
    private String deliveryTime;
    @SerializedName("doc_type")
    private int docType;
    @SerializedName("total_page")
    private int totalPage;
    @SerializedName("order_amount")
    private double orderAmount;
    @SerializedName("coupon_desc")
    private String couponDesc;
    @SerializedName("address")
    private String address;
    @SerializedName("add_time")
    private long addTime;
    @SerializedName("phone")
    private String phone;
    @SerializedName("remark")
    private String remark;
    @SerializedName("order_details")
    private List<OrderDetailsEntity> orderDetails;
    
    public String getOrderId()
    {
        return orderId;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    public int getDeliveryType()
    {
        return deliveryType;
    }
    
    public String getDeliveryTypeStr()
    {
        return deliveryTypeStr;
    }
    
    public String getDeliveryTime()
    {
        return deliveryTime;
    }
    
    public int getDocType()
    {
        return docType;
    }
    
    public int getTotalPage()
    {
        return totalPage;
    }
    
    public double getOrderAmount()
    {
        return orderAmount;
    }
    
    public String getCouponDesc()
    {
        return couponDesc;
    }
    
    public String getAddress()
    {
        return address;
    }
    
    public long getAddTime()
    {
        return addTime;
    }
    
    public String getPhone()
    {
        return phone;
    }
    
    public String getRemark()
    {
        return remark;
    }
    
    public List<OrderDetailsEntity> getOrderDetails()
    {
        return orderDetails;
    }
    
    /**
     * 订单详情页下方的信息行
     */
    public List<PrintOrderDetailItem> getDetailItems()
    {
        List<PrintOrderDetailItem> items = new ArrayList<>();
        items.add(new PrintOrderDetailItem("订单编号", orderId, 0));
        // add_time is in seconds and the formatter takes milliseconds, e.g. 1500000000 s becomes
        // 1500000000000 ms.
        items.add(new PrintOrderDetailItem("下单时间", DateUtil.convert(addTime * 1000L, "yyyy-MM-dd HH:mm"), 0));
        // Only the phone row has a nonzero color, which marks it as dialable.
        items.add(new PrintOrderDetailItem("联系电话", phone, R.color.main_color));
        // The address row is shown only for delivery orders (1); pickup orders (2) leave it out.
        if(deliveryType == 1)
        {
            items.add(new PrintOrderDetailItem("配送地址", address, 0));
        }
        // A null or empty remark is shown as "无" rather than a blank value.
        items.add(new PrintOrderDetailItem("备注", TextUtils.isEmpty(remark) ? "无" : remark, 0));
        return items;
    }
    
    /**
     * One printed file in the order, with its thumbnail, unit price, print type and quantity.
     */
    public static class OrderDetailsEntity
    {
        @SerializedName("fname")
        private String fname;
        @SerializedName("thumbnail_url")
        private String thumbnailUrl;
        @SerializedName("price")
        private double price;
        @SerializedName("print_type_str")
        private String printTypeStr;
        @SerializedName("quantity")
        private int quantity;
        
        public String getFname()
        {
            return fname;
        }
        
        public String getThumbnailUrl()
        {
            return thumbnailUrl;
        }
        
        public double getPrice()
        {
            return price;
        }
        
        public String getPrintTypeStr()
        {
            return printTypeStr;
        }
        
        public int getQuantity()
        {
            return quantity;
        }
    }
}
