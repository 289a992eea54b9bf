package com.welbetia.dorm.module.box.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.control.FragmentFactory;
import com.welbetia.dorm.module.home.bean.BizInfo;
import com.welbetia.dorm.module.home.ui.activity.BizTabActivity;

import java.util.List;

/**
 * 零食盒：各标签页见 FragmentFactory.getBoxFragmentList()
 */
public class BoxActivity extends BizTabActivity {

    /**
     * start() writes and getExtras() reads this same key.
     */
    private static final String EXTRA_BIZ_INFO = "extra_biz_info";

    private BizInfo mBizInfo;

    /**
     * BizInfo is read back with getSerializable, so it travels as a Serializable extra. getBizInfo
     * returns null if the extra is absent.
     */
    public static void start(Context context, BizInfo bizInfo) {
        Intent starter = new Intent(context, BoxActivity.class);
        starter.putExtra(EXTRA_BIZ_INFO, bizInfo);
        context.startActivity(starter);
    }

    @Override
    protected void getExtras(Bundle extras) {
        mBizInfo = (BizInfo) extras.getSerializable(EXTRA_BIZ_INFO);
    }

    public BizInfo getBizInfo() {
        return mBizInfo;
    }

    @Override
    protected List<FragmentItem> getTabs() {
        return FragmentFactory.getBoxFragmentList();
    }
}
