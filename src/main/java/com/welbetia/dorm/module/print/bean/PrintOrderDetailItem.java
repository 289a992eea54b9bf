package com.welbetia.dorm.module.print.bean;

/**
 * 订单详情中的一行 color: 值的颜色资源, 大于 0 时值为可拨打的电话
 */
public class PrintOrderDetailItem
{
    /**
     * One title/value row in the order detail list.
     */
    private String title;
    private String value;
    /**
     * 0 means a plain value; a color resource marks the value as a phone number that can be
     * dialled.
     */
    private int color;
    
    public PrintOrderDetailItem(String title, String value, int color)
    {
        this.title = title;
        this.value = value;
        this.color = color;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public String getValue()
    {
        return value;
    }
    
    public int getColor()
    {
        return color;
    }
}
