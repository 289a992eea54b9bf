/*
 * Keeps two static, app-wide lists of open Activity instances, one for the peihuo flow and one for
 * the check flow, so all of a flow's screens can be finished together. Callers register each
 * screen with addPeihuo or addCheck. clearPeihuo and clearCheck finish each non-null entry and
 * then empty the list. clear does both and resets the two current indexes to -1.
 */
package com.welbetia.dorm.module.box.control;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BoxActivity {
    public static List<Activity> peihuoList = new ArrayList<>();
    public static List<Activity> checkList = new ArrayList<>();
    public static int currentPeihuo = -1;
    public static int currentCheck = -1;

    //添加Activity方法
    public static void addPeihuo(Activity activity){
        peihuoList.add(activity);
    }

    public static void addCheck(Activity activity){
        checkList.add(activity);
    }


    //遍历所有Activity并finish
    public static void clearPeihuo(){
        if(peihuoList.size()>0){
            for(Activity ac:peihuoList)
            {
                if(ac!=null)
                {
                    ac.finish();
                }
            }
            peihuoList.clear();
        }
    }

    //遍历所有Activity并finish
    public static void clearCheck(){
        if(checkList.size()>0){
            for(Activity ac:checkList)
            {
                if(ac!=null)
                {
                    ac.finish();
                }
            }
            checkList.clear();
        }
    }

    public static void clear(){
        clearPeihuo();
        clearCheck();
        currentCheck = -1;
        currentPeihuo = -1;
    }
}
