package com.welbetia.dorm.module.purchasing.event;

public interface CartListHanlder {  // 购物车清空 跳转到确认结算页面

    void onClickClear();    // 购物车清空

    void onClickToPay();    // 确认结算


}
