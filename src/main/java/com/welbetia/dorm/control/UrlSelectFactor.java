package com.welbetia.dorm.control;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;

/**
 * 服务器环境与接口地址的对应：3 正式，2 预发布，1 测试，4 QA
 */
public class UrlSelectFactor {

    /**
     * Types other than 1, 2 and 4 fall through with 3, so any unexpected value selects the
     * production URL.
     */
    public static String getServiceUrl(int type) {
        int resId;
        switch (type) {
            case 2:
                resId = R.string.server_url_stage;
                break;
            case 1:
                resId = R.string.server_url_test;
                break;
            case 4:
                resId = R.string.server_url_qa;
                break;
            case 3:
            default:
                resId = R.string.server_url_production;
                break;
        }
        return AppDelegate.getApp().getString(resId);
    }
}
