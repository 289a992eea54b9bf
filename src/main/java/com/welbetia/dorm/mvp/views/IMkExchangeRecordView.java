/*
 * Extends IView with the success and failure outcomes of fetching a MkExchangeRecord list, the
 * failure carrying nothing.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.maike.MkExchangeRecord;

import java.util.List;

public interface IMkExchangeRecordView extends IView {
    public void requestSuccess(List<MkExchangeRecord> records);

    public void requestFailed();
}
