/*
 * Gson-mapped sales summary holding today's order count plus today's and the total amount, each
 * read from the JSON key that matches its field name.
 */
package com.welbetia.dorm.module.print.bean;

import com.google.gson.annotations.SerializedName;

public class PrintStatistics
{
	@SerializedName("today_order_num")
    private int today_order_num;
	/**
	 * Amounts are held as doubles, so format them before display instead of printing the raw
	 * value.
	 */
	@SerializedName("today_amount")
    private double today_amount;
	@SerializedName("total_amount")
    private double total_amount;
    
    public int getToday_order_num()
    {
        return today_order_num;
    }
    
    public void setToday_order_num(int today_order_num)
    {
        this.today_order_num = today_order_num;
    }
    
    public double getToday_amount()
    {
        return today_amount;
    }
    
    public void setToday_amount(double today_amount)
    {
        this.today_amount = today_amount;
    }
    
    public double getTotal_amount()
    {
        return total_amount;
    }
    
    public void setTotal_amount(double total_amount)
    {
        this.total_amount = total_amount;
    }
}
