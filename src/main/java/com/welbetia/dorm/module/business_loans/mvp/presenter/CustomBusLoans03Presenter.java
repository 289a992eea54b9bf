package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.view.View;

import com.welbetia.dorm.module.business_loans.pojo.CustomBusLoans03Bean;

/**
 * 经营贷小贴士：点击标题展开/收起
 */
public class CustomBusLoans03Presenter {

    public void clickWarmTips(View view, CustomBusLoans03Bean bean) {
        bean.is_expand.set(!bean.is_expand.get());
    }
}
