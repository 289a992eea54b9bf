/*
 * Gson-mapped pair of order counts read from the JSON keys printable_num and printed_num; a key
 * absent from the JSON leaves its field at 0.
 */
package com.welbetia.dorm.module.print.bean;

import com.google.gson.annotations.SerializedName;

public class PrintOrderCount
{
	@SerializedName("printable_num")
    private int printAbleNum;
	@SerializedName("printed_num")
    private int printedNum;
    
    public int getPrintAbleNum()
    {
        return printAbleNum;
    }
    
    public void setPrintAbleNum(int printAbleNum)
    {
        this.printAbleNum = printAbleNum;
    }
    
    public int getPrintedNum()
    {
        return printedNum;
    }
    
    public void setPrintedNum(int printedNum)
    {
        this.printedNum = printedNum;
    }
}
