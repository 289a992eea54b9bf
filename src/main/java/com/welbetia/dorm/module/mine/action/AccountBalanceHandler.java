/*
 * Callbacks the account balance screen hands to its data binding as handler.
 */
package com.welbetia.dorm.module.mine.action;

public interface AccountBalanceHandler {

    void onClickRecharge();

    void onClickWithdraw();

    void onClickExchangeRecord();

}
