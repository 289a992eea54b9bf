package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds one ExchangeRecord to the detail layout: title, signed change amount coloured by its sign,
 * balance line and formatted time.
 */
public class ActivityExchangeRecordDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it gets slot 5 after the bound views
        // 0–4 and is never tagged or updated.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvChange;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    // variables
    private com.welbetia.dorm.bean.result.ExchangeRecord mRecord;

    public ActivityExchangeRecordDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root and four text views (0–4) plus the id-only toolbar (5).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view; the root gets
        // its own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[5];
        this.tvChange = (android.widget.TextView) bindings[2];
        this.tvChange.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is the record flag (0x1) plus the flag (0x2) that forces the first full
                // bind.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 221 is the generated id for the "record" variable, and setRecord passes the same number
        // to notifyPropertyChanged.
        if (221 == variableId) {
            setRecord((com.welbetia.dorm.bean.result.ExchangeRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(com.welbetia.dorm.bean.result.ExchangeRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.result.ExchangeRecord getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbetia.dorm.bean.result.ExchangeRecord record = mRecord;

        java.lang.String recordTypeStr = null;
        double recordChange = 0.0;
        double recordMoney = 0.0;
        long recordTime = 0;
        java.lang.String changeText = null;
        int changeColor = 0;
        java.lang.String moneyText = null;
        java.lang.String timeText = null;

        // Both flags feed every view here, so any change rebinds all four text views together.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record the defaults stay: null title, change 0.0, balance and time
                // built from 0. A change of 0 is not positive, so it gets no "+" and the orange
                // colour. For example, 5.0 becomes "+" plus convertMoney(5.0) in green, and -5.0
                // becomes convertMoney(-5.0) in orange.
                if (record != null) {
                    // read record.type_str
                    recordTypeStr = record.getTypeStr();
                    // read record.change
                    recordChange = record.getChange();
                    // read record.money
                    recordMoney = record.getMoney();
                    // read record.time
                    recordTime = record.getTime();
                }
                // read (record.change) > (0) ? ("+" + StringHelper.convertMoney(record.change)) : StringHelper.convertMoney(record.change)
                changeText = ((recordChange) > (0)) ? (("+") + (com.welbetia.dorm.utilty.StringHelper.convertMoney(recordChange))) : (com.welbetia.dorm.utilty.StringHelper.convertMoney(recordChange));
                // read (record.change) > (0) ? @color/dorm_text_green : @color/dorm_text_orange_color
                changeColor = ((recordChange) > (0)) ? (android.databinding.DynamicUtil.getColorFromResource(tvChange, R.color.dorm_text_green)) : (android.databinding.DynamicUtil.getColorFromResource(tvChange, R.color.dorm_text_orange_color));
                // read "余额：" + StringHelper.convertMoney(record.money)
                moneyText = ("余额：") + (com.welbetia.dorm.utilty.StringHelper.convertMoney(recordMoney));
                // read DateUtil.getFormatDateSecond(record.time, "yyyy-MM-dd HH:mm")
                timeText = com.welbetia.dorm.utilty.DateUtil.getFormatDateSecond(recordTime, "yyyy-MM-dd HH:mm");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordTypeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, changeText);
            this.tvChange.setTextColor(changeColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    public static ActivityExchangeRecordDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout, variant 0, is accepted; any other view throws.
        if (!"layout/activity_exchange_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeRecordDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
