/*
 * Shows the shop settings layout with no views bound, no listeners, no presenter and no data
 * loading. start opens it with a plain intent that carries no extras, and isRegisterEventBus
 * returns false for it.
 */
package com.welbetia.dorm.module.print.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;

/**
 * 商店设置
 */
public class PrintShopSettingActivity extends BaseCommonActivity
{
    public static void start(Context context)
    {
        Intent starter = new Intent(context, PrintShopSettingActivity.class);
        context.startActivity(starter);
    }
    
    @Override
    protected int getContentViewLayout()
    {
        return R.layout.activity_print_shop_setting;
    }
    
    @Override
    protected void assignViews()
    {
    
    }
    
    @Override
    protected void registerListeners()
    {
    
    }
    
    @Override
    protected void initPresenter()
    {
    
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
    
    }
    
    @Override
    protected boolean isRegisterEventBus()
    {
        return false;
    }
}
