package com.welbetia.dorm.ui.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 新浪微博分享回调的activity
 */
public class WBShareActivity extends WBShareCallBackActivity {

}
