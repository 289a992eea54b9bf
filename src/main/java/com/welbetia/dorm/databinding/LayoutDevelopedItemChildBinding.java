/*
 * Shows one FollowerList in a row made of a LinearLayout and four TextViews: the formatted create
 * time, a label chosen by type, and two money amounts passed through CommonUtils.calcMoney into
 * the super_dorm_pay_money_float string. setData registers the list as observed slot 0, so its
 * property changes reach onChangeData, which sets one dirty bit per property (0x1 whole object,
 * 0x2 create_time, 0x4 type, 0x8 origin_money, 0x10 reward_money). executeBindings takes and
 * clears those bits under the lock, then recomputes and rewrites only the views whose mask
 * matches. Bit 0x20 is part of every view's mask, so invalidateAll refreshes all four.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;
import com.welbetia.dorm.utilty.CommonUtils;
import com.welbetia.dorm.utilty.DateUtil;

public class LayoutDevelopedItemChildBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private FollowerList mData;

    public LayoutDevelopedItemChildBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives one observable slot; setData uses slot 0.
        super(bindingComponent, root, 1);
        // mapBindings collects the 5 tagged views by index; the null include and id tables mean
        // there are no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the texts are filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them; the field's all-ones start value is
            // overwritten here by the constructor's call. Because 0x20 is in each of 0x23, 0x25,
            // 0x29 and 0x31, the next pass rewrites every TextView.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 64 return false, so the caller learns this binding has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 64 : // data
                setData((FollowerList) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(FollowerList Data) {
        // Moves the observation in slot 0 to the new list before storing it, so changes on a
        // previously set list stop dirtying this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that its data variable changed, then schedules
        // a rebind.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public FollowerList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning true tells the base class to schedule
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeData((FollowerList) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property to its own bit. For example, a create_time change sets 0x2, and 0x2
     * & 0x23 is non-zero while 0x2 & 0x25, 0x29 and 0x31 are zero, so only mboundView1 is
     * rewritten. Unknown field ids return false and cause no rebind.
     */
    private boolean onChangeData(FollowerList Data, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 61: { // create_time
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 277: { // type
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 188: { // origin_money
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 229: { // reward_money
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataType0 = false;
        int dataType = 0;
        int dataOrigin_money = 0;
        float commonUtilsCalcMoneyDataOrigin_moneyJavaLangFloat = 0;
        FollowerList data = mData;
        long dataCreate_time = 0;
        java.lang.String dataCreate_timeGetFormatDateByMStrDStrCommonUtilsDateUtilStringMStringDStrLongCreate_time = null;
        java.lang.String dataTypeMboundView2AndroidStringPurchaseDataTypeMboundView2AndroidStringBecomeASuperDorm = null;
        java.lang.String javaLangStringJavaLangString = null;
        java.lang.String dataOrigin_moneyMboundView3AndroidStringSuperDormPayMoneyFloatDataOrigin_moneyJavaLangFloat = null;
        int dataReward_money = 0;
        float commonUtilsCalcMoneyDataReward_moneyJavaLangFloat = 0;
        java.lang.String commonUtilsCalcMoneyDataReward_moneyJavaLangFloatMboundView4AndroidStringSuperDormPayMoneyFloatCommonUtilsCalcMoneyDataReward_moneyJavaLangFloat = null;

        // 0x3f is the union of all input bits; when none is set nothing is computed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // A null list reads type 0, so an empty row shows the purchase string; any non-zero
            // type shows become_a_super_dorm.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read data.type
                dataType = data != null ? data.getType() : 0;
                    // read data.type == 0
                dataType0 = (dataType) == (0);
                // The 0x80/0x40 branch bits go only into the local copy, so mDirtyFlags is not
                // changed by them.
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataType0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.type == 0 ? @string/purchase : @string/become_a_super_dorm
                dataTypeMboundView2AndroidStringPurchaseDataTypeMboundView2AndroidStringBecomeASuperDorm = ((dataType0) ? (mboundView2.getResources().getString(R.string.purchase)) : (mboundView2.getResources().getString(R.string.become_a_super_dorm)));
            }
            // A null list yields 0, which is still passed through calcMoney and formatted as the
            // float argument of the string resource.
            if ((dirtyFlags & 0x29L) != 0) {


                    // read data.origin_money
                dataOrigin_money = data != null ? data.getOrigin_money() : 0;
                    // read CommonUtils.calcMoney(data.origin_money)
                commonUtilsCalcMoneyDataOrigin_moneyJavaLangFloat = CommonUtils.calcMoney(dataOrigin_money);


                    // read @string/super_dorm_pay_money_float
                javaLangStringJavaLangString = mboundView3.getResources().getString(R.string.super_dorm_pay_money_float, commonUtilsCalcMoneyDataOrigin_moneyJavaLangFloat);


                dataOrigin_moneyMboundView3AndroidStringSuperDormPayMoneyFloatDataOrigin_moneyJavaLangFloat = ((javaLangStringJavaLangString));
            }
            // Same steps as origin_money, but for reward_money, rendered with mboundView4's
            // resources.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read data.reward_money
                dataReward_money = data != null ? data.getReward_money() : 0;
                    // read CommonUtils.calcMoney(data.reward_money)
                commonUtilsCalcMoneyDataReward_moneyJavaLangFloat = CommonUtils.calcMoney(dataReward_money);


                    // read @string/super_dorm_pay_money_float
                commonUtilsCalcMoneyDataReward_moneyJavaLangFloatMboundView4AndroidStringSuperDormPayMoneyFloatCommonUtilsCalcMoneyDataReward_moneyJavaLangFloat = ((mboundView4.getResources().getString(R.string.super_dorm_pay_money_float, commonUtilsCalcMoneyDataReward_moneyJavaLangFloat)));
            }
            // create_time is read as a long; a null list gives 0, which still goes to DateUtil for
            // formatting.
            if ((dirtyFlags & 0x23L) != 0) {


                    // read data.create_time
                dataCreate_time = data != null ? data.getCreate_time() : 0;
                    // read DateUtil.getFormatDateByMStrDStr(data.create_time)
                dataCreate_timeGetFormatDateByMStrDStrCommonUtilsDateUtilStringMStringDStrLongCreate_time = DateUtil.getFormatDateByMStrDStr(dataCreate_time);
            }
        }
        // Each write uses the same mask as the computation above, so a view is set only when its
        // string was built in this pass; otherwise the default null would blank it.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataCreate_timeGetFormatDateByMStrDStrCommonUtilsDateUtilStringMStringDStrLongCreate_time);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataTypeMboundView2AndroidStringPurchaseDataTypeMboundView2AndroidStringBecomeASuperDorm);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataOrigin_moneyMboundView3AndroidStringSuperDormPayMoneyFloatDataOrigin_moneyJavaLangFloat);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, commonUtilsCalcMoneyDataReward_moneyJavaLangFloatMboundView4AndroidStringSuperDormPayMoneyFloatCommonUtilsCalcMoneyDataReward_moneyJavaLangFloat);
        }
    }

    public static LayoutDevelopedItemChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedItemChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding for it.
        return (LayoutDevelopedItemChildBinding) DataBindingUtil.inflate(inflater, R.layout.layout_developed_item_child,
                root, attachToRoot, bindingComponent);
    }

    public static LayoutDevelopedItemChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedItemChildBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and then checked and bound through
        // bind.
        return bind(inflater.inflate(R.layout.layout_developed_item_child, null, false), bindingComponent);
    }

    public static LayoutDevelopedItemChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedItemChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view, or one with no tag, makes
        // bind throw instead of mapping the wrong views.
        if (!"layout/layout_developed_item_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDevelopedItemChildBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
