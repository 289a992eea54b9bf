/*
 * Binds one exchange-record list row. The record's type, signed change, balance and formatted time
 * are shown in four text views. setRecord marks a dirty bit and requests a rebind. executeBindings
 * derives every text and the change color from the record in one pass, using extra local mask bits
 * to note which sign branch it took. Static inflate and bind factories create instances after a
 * root-tag check.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.DateUtil;
import com.welbetia.dorm.utilty.StringHelper;

public class ItemExchangeRecordBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
          private final android.widget.TextView mboundView2;
          private final android.widget.TextView mboundView3;
          private final android.widget.TextView mboundView4;
          public final android.widget.TextView tvTitle;
  // variables
  private com.welbetia.dorm.bean.result.ExchangeRecord mRecord;
  /**
   * Bit 0x2 marks a record change and 0x4 a full rebind. Bits 0x8 to 0x40 are set only on the
   * local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemExchangeRecordBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // The five slots are: 0 the root layout, 1 the title, and 2 to 4 the change, balance and
      // time views, as executeBindings writes them.
      final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.tvTitle = (android.widget.TextView) bindings[1];
            this.tvTitle.setTag(null);
            setRootTag(root);
            invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 0x4L;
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
      if (13 == variableId) {
          // the adapter variable is accepted but not used by the layout
      }
      else if (221 == variableId) {
          setRecord((com.welbetia.dorm.bean.result.ExchangeRecord) variable);
      }
      else {
          variableSet = false;
      }
    // Returns false for any id other than 13 and 221, so callers know the layout does not use that
    // variable.
    return variableSet;
  }

  public void setAdapter(com.welbetia.dorm.module.mine.ui.adapter.ExchangeRecordAdapter Adapter) {
  }
  public com.welbetia.dorm.module.mine.ui.adapter.ExchangeRecordAdapter getAdapter() {
    return null;
  }
  /**
   * Sets bit 0x2, so the next pass recomputes all four texts and the change color.
   */
  public void setRecord(com.welbetia.dorm.bean.result.ExchangeRecord Record) {
      this.mRecord = Record;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so a record set during this pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int recordChangeColor = 0;
        java.lang.String recordTypeStr = null;
        java.lang.String recordChangeText = null;
        boolean recordChangePositive = false;
        double recordChangeDouble = 0.0;
        java.lang.String recordTimeString = null;
        java.lang.String recordBalanceText = null;
        java.lang.String recordPositiveChangeText = null;
        java.lang.String recordChangeString = null;
        com.welbetia.dorm.bean.result.ExchangeRecord record = mRecord;
        double recordMoneyDouble = 0.0;
        long recordTimeLong = 0;


        // Mask 0x6 covers a record change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record keeps the defaults: change 0.0, money 0.0, time 0 and a null
                // title. The row then shows the formatted zero amounts and the time formatted from
                // 0.
                if (record != null) {
                    // read record.type_str
                    recordTypeStr = record.getTypeStr();
                    // read record.change
                    recordChangeDouble = record.getChange();
                    // read record.money
                    recordMoneyDouble = record.getMoney();
                    // read record.time
                    recordTimeLong = record.getTime();
                }


                // read (record.change) > (0)
                recordChangePositive = (recordChangeDouble) > (0);
                // read StringHelper.convertMoney(record.money)
                java.lang.String recordMoneyString = StringHelper.convertMoney(recordMoneyDouble);
                // read DateUtil.getFormatDateSecond(record.time, "yyyy-MM-dd HH:mm")
                recordTimeString = DateUtil.getFormatDateSecond(recordTimeLong, "yyyy-MM-dd HH:mm");
            // Positive sets 0x10 and 0x40, otherwise 0x8 and 0x20. Later blocks test these bits to
            // choose which strings to build.
            if((dirtyFlags & 0x6L) != 0) {
                if(recordChangePositive) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if(recordChangePositive) {
                    // read (record.change) > (0) ? @color/dorm_text_green : @color/dorm_text_orange_color
                    recordChangeColor = DynamicUtil.getColorFromResource(mboundView2, R.color.dorm_text_green);
                }
                else {
                    // read (record.change) > (0) ? @color/dorm_text_green : @color/dorm_text_orange_color
                    recordChangeColor = DynamicUtil.getColorFromResource(mboundView2, R.color.dorm_text_orange_color);
                }


                // read ("余额：") + (StringHelper.convertMoney(record.money))
                recordBalanceText = ("余额：") + (recordMoneyString);
        }

        // Either branch above sets 0x20 or 0x40, so the change string is computed whenever the
        // record is dirty.
        if ((dirtyFlags & 0x60L) != 0) {
                // read StringHelper.convertMoney(record.change)
                recordChangeString = StringHelper.convertMoney(recordChangeDouble);
            // Bit 0x40 is set only on the positive branch, so only positive changes get a leading
            // "+".
            if((dirtyFlags & 0x40L) != 0) {
                    // read ("+") + (StringHelper.convertMoney(record.change))
                    recordPositiveChangeText = ("+") + (recordChangeString);
            }
        }

        // For example, a change of 5.0 gives "+" + convertMoney(5.0) in green, while -3.0 gives
        // convertMoney(-3.0) in orange.
        if ((dirtyFlags & 0x6L) != 0) {
            if(recordChangePositive) {
                recordChangeText = recordPositiveChangeText;
            }
            else {
                recordChangeText = recordChangeString;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordChangeText);
            // The color is reapplied on every dirty pass, so a recycled row that goes from
            // positive to negative switches from green to orange.
            this.mboundView2.setTextColor(recordChangeColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordBalanceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordTypeStr);
        }
  }

    public static ItemExchangeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExchangeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemExchangeRecordBinding)DataBindingUtil.inflate(inflater, com.welbetia.dorm.R.layout.item_exchange_record, root, attachToRoot, bindingComponent);
  }
    public static ItemExchangeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExchangeRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then binds through the tag check.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.item_exchange_record, null, false), bindingComponent);
  }
    public static ItemExchangeRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
    public static ItemExchangeRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or a RuntimeException reports the tag it
        // found.
        if (!"layout/item_exchange_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExchangeRecordBinding(bindingComponent, view);
    }
}
