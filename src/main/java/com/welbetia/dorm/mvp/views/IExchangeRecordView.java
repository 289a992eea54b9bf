/*
 * Extends IView with one pair of outcomes for fetching ExchangeRecord lists: the list on success,
 * nothing on failure.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.result.ExchangeRecord;

import java.util.List;

public interface IExchangeRecordView extends IView{

    public void requestSuccess(List<ExchangeRecord> records);

    public void requestFailed();
}
