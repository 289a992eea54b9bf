package com.welbetia.dorm.module.purchasing.event;

public interface MakeSureHanlder {// 确认结算 回调接口

    void onClickSelectCoupon(); // 跳转到选择优惠券

    void onClickEditAddress();  // 到编辑地址页面

    void onClickRemark();       // 到编辑备注页面

    void onClickToPay();        // 去支付

    void onClickBack();         //返回

}
