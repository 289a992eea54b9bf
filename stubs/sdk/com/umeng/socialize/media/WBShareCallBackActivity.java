/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which can't be had here: the activity that
 * receives Weibo's share answer. No Weibo share is ever started, so it just closes.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
