package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.ExchangeRecord;
import com.welbetia.dorm.databinding.ActivityExchangeRecordDetailBinding;

/**
 * 交易记录详情
 */
public class ExchangeRecordDetailActivity extends BaseCommonActivity {

    private static final String EXTRA_RECORD = "extra_record";

    private ActivityExchangeRecordDetailBinding mBinding;
    private ExchangeRecord mRecord;

    public static void start(Context context, ExchangeRecord record) {
        Intent starter = new Intent(context, ExchangeRecordDetailActivity.class);
        starter.putExtra(EXTRA_RECORD, record);
        context.startActivity(starter);
    }

    @Override
    protected void getExtras(Bundle extras) {
        // The record arrives as a Serializable extra, set by start().
        mRecord = (ExchangeRecord) extras.getSerializable(EXTRA_RECORD);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exchange_record_detail;
    }

    /**
     * The layout is set through data binding here. mBinding is only assigned in this method, so
     * initData relies on it having run first.
     */
    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void assignViews() {
    }

    @Override
    protected void registerListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The whole screen is filled from the bound record; no request is made.
        mBinding.setRecord(mRecord);
    }
}
