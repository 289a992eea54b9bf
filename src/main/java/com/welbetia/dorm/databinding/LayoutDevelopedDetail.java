/*
 * Binds one FollowerList item to a LinearLayout with four TextViews: a date from create_time, a
 * label chosen by whether type is 0, and two money amounts. Each amount passes through
 * CommonUtils.calcMoney and a float format string. Each shown value has its own dirty bit, set
 * from a matching property-change id in onChangeData. executeBindings recomputes and writes only
 * the views whose mask meets the current bits. Setting the data object sets 0x1, which every mask
 * contains, so all four views refresh.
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

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;
import com.welbetia.dorm.utilty.CommonUtils;
import com.welbetia.dorm.utilty.DateUtil;

public class LayoutDevelopedDetail extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRoot;

    /**
     * Date from create_time, rewritten under mask 0x23.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Label chosen by type, rewritten under mask 0x25.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Amount from origin_money, rewritten under mask 0x29.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Amount from reward_money, rewritten under mask 0x31.
     */
    private final android.widget.TextView mboundView4;

    // variables
    private FollowerList mData;

    // holder for flags
    private long mDirtyFlags = -1;
    public LayoutDevelopedDetail(DataBindingComponent bindingComponent, View root) {
        // One observed object, the data item under local id 0, and five mapped views: the root
        // plus four TextViews.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all four masks (0x23, 0x25, 0x29, 0x31), so a full pass rewrites
                // every view.
                mDirtyFlags = 0x20L;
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
        // Only id 64 is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 64 :
                setData((com.welbetia.dorm.module.buinour.net.result.sub.FollowerList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setData(FollowerList Data) {
        // Registering under local id 0 sends the item's later property changes to onChangeData;
        // passing null unregisters the previous item.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public FollowerList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.welbetia.dorm.module.buinour.net.result.sub.FollowerList) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id maps to one bit: 0 (whole object) to 0x1, 61 to 0x2, 277 to 0x4, 188 to 0x8
     * and 229 to 0x10. Through the masks, 0x2 refreshes the date, 0x4 the label, 0x8 the origin
     * amount and 0x10 the reward amount. Other ids return false and schedule nothing.
     */
    private boolean onChangeData(FollowerList Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 61: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 277: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 188: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 229: {
                synchronized(this) {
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
        // Copy and clear under the lock, so a change made during this pass sets fresh bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeText = null;
        java.lang.String createTimeText = null;
        com.welbetia.dorm.module.buinour.net.result.sub.FollowerList data = mData;
        int rewardMoneyInt = 0;
        int originMoneyInt = 0;
        int typeInt = 0;
        long createTimeLong = 0;
        float rewardMoneyFloat = 0f;
        float originMoneyFloat = 0f;
        // data.type == 0
        boolean typeIsZero = false;
        java.lang.String rewardMoneyText = null;
        java.lang.String originMoneyText = null;

        // Example: a field change with id 277 sets 0x4; 0x4 & 0x25 is nonzero, so the label is
        // recomputed, while 0x4 masked with 0x23, 0x29 or 0x31 gives zero and those views are
        // skipped.
        if ((dirtyFlags & 0x25L) != 0) {


                // A null item leaves type at 0, which selects R.string.purchase.
                if (data != null) {
                    // read data.type
                    typeInt = data.getType();
                }


                    // read data.type == 0
                    typeIsZero = (typeInt) == (0);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (typeIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.type == 0 ? @string/purchase : @string/become_a_super_dorm
                    typeText = ((typeIsZero) ? (mboundView2.getResources().getString(R.string.purchase)) : (mboundView2.getResources().getString(R.string.become_a_super_dorm)));
        }
        // The int amount becomes a float through CommonUtils.calcMoney and is formatted with
        // super_dorm_pay_money_float, the same format the reward amount uses.
        if ((dirtyFlags & 0x29L) != 0) {





                // A null item leaves the amount at 0, and 0 still goes through calcMoney and the
                // format.
                if (data != null) {
                    // read data.origin_money
                    originMoneyInt = data.getOrigin_money();
                }


                    // read CommonUtils.calcMoney(data.origin_money)
                    originMoneyFloat = CommonUtils.calcMoney(originMoneyInt);


                    // read @string/super_dorm_pay_money_float
                    originMoneyText = mboundView3.getResources().getString(R.string.super_dorm_pay_money_float, originMoneyFloat);
        }
        if ((dirtyFlags & 0x31L) != 0) {




                // As above, a null item gives 0 for the reward amount before conversion and
                // formatting.
                if (data != null) {
                    // read data.reward_money
                    rewardMoneyInt = data.getReward_money();
                }


                    // read CommonUtils.calcMoney(data.reward_money)
                    rewardMoneyFloat = CommonUtils.calcMoney(rewardMoneyInt);


                    // read @string/super_dorm_pay_money_float
                    rewardMoneyText = mboundView4.getResources().getString(R.string.super_dorm_pay_money_float, rewardMoneyFloat);
        }
        // create_time is read as a long and formatted by DateUtil.getFormatDateByMStrDStr; a null
        // item passes 0.
        if ((dirtyFlags & 0x23L) != 0) {





                if (data != null) {
                    // read data.create_time
                    createTimeLong = data.getCreate_time();
                }


                    // read DateUtil.getFormatDateByMStrDStr(data.create_time)
                    createTimeText = DateUtil.getFormatDateByMStrDStr(createTimeLong);
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Each setText uses the same mask as its computation, so a view is written only when
            // its value was recomputed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, createTimeText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, typeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, originMoneyText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, rewardMoneyText);
        }
    }

    public static LayoutDevelopedDetail inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedDetail inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast relies on layout_developed_item_detail producing this binding class.
        return (LayoutDevelopedDetail) DataBindingUtil.inflate(inflater, R.layout.layout_developed_item_detail, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutDevelopedDetail inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedDetail inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_developed_item_detail, null, false), bindingComponent);
    }

    public static LayoutDevelopedDetail bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedDetail bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, fails with a RuntimeException instead of
        // being bound.
        if (!"layout/layout_developed_item_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDevelopedDetail(bindingComponent, view);
    }
}
