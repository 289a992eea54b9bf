/*
 * Order status groups, each pairing the numeric status code used on the server with the label the
 * detail screen shows as its title.
 */
package com.welbetia.dorm.module.print.bean;

public enum OrderGroup
{
    WAIT_PRINT(1, "待打印"),
    PRINTED(6, "已打印"),
    WAIT_PAY(0, "未支付"),
    CANCELLED(5,"已取消"),
    COMPLETE(2, "已完成");
    int code;
    String value;
    
    OrderGroup(int code, String value)
    {
        this.code = code;
        this.value = value;
    }
    
    public int getCode()
    {
        return code;
    }
    
    public String getValue()
    {
        return value;
    }
    
    /**
     * Linear scan over all constants; an unknown code such as 3 falls back to WAIT_PRINT, so this
     * never returns null.
     */
    public static OrderGroup valueOf(int code)
    {
        for(OrderGroup orderGroup : OrderGroup.values())
        {
            if(orderGroup.getCode() == code)
            {
                return orderGroup;
            }
        }
        return WAIT_PRINT;
    }
}
