package com.welbetia.dorm.module.print.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.control.FragmentFactory;
import com.welbetia.dorm.module.home.ui.activity.BizTabActivity;

import java.util.List;

/**
 * 云印店：各标签页见 FragmentFactory.getPrintFragmentList()
 */
public class PrintActivity extends BizTabActivity {

    /**
     * Opens the print shop screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PrintActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected List<FragmentItem> getTabs() {
        // The tab set is whatever the factory returns, so tabs are added or reordered there.
        return FragmentFactory.getPrintFragmentList();
    }
}
