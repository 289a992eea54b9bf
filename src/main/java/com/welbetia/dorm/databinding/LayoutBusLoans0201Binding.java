/*
 * Shows three available amounts from an account-info object (consumption, loan and installment) as
 * HTML-formatted string resources in three TextViews under a LinearLayout from
 * layout_bus_loans_0201. setInfo and the info object's property notifications record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings then clears the bits and rewrites only
 * the TextViews whose amount changed. The page-flag variable is accepted but stores nothing and
 * changes no view.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;

public class LayoutBusLoans0201Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private CreditcardWholeInfo mInfo;
    /**
     * Bits: 0x1 the whole info, 0x4, 0x8 and 0x10 the info properties with field ids 27, 30 and
     * 29, and 0x20 full invalidation; -1 marks all of them for the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutBusLoans0201Binding(DataBindingComponent bindingComponent, View root) {
        // One listener slot, 0, for the info object.
        super(bindingComponent, root, 1);
        // Index 0 is the root, and 1 to 3 are the consumption, loan and installment texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three text masks, so every text is rebuilt.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            // isRightPage is accepted but not used by this layout
        }
        else if (126 == variableId) {
            setInfo((CreditcardWholeInfo) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores the value, so getIsRightPage always returns false.
     */
    public void setIsRightPage(boolean IsRightPage) {
    }
    public boolean getIsRightPage() {
        return false;
    }
    public void setInfo(CreditcardWholeInfo Info) {
        // Moves slot 0's listener to the new info so its property changes reach onFieldChange;
        // null drops the listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public CreditcardWholeInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((CreditcardWholeInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(CreditcardWholeInfo Info, int fieldId) {
        // Each property id maps to the bit of the one text that reads it, and id 0 sets 0x1, which
        // every text mask includes. Example: a notification with id 27 sets 0x4, and only the
        // consumption text is rebuilt.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock so that changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditcardWholeInfo info = mInfo;
        float infoAvailableConsume = 0f;
        float infoAvailableInstallment = 0f;
        float infoAvailableLoan = 0f;
        Spanned mboundView1AvailableConsumeText = null;
        Spanned mboundView2AvailableLoanText = null;
        Spanned mboundView3AvailableInstallmentText = null;

        // 0x3d covers every bit this class sets; masks 0x25, 0x31 and 0x29 pick the consumption,
        // installment and loan texts.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // A null info formats each amount as 0f.
                if (info != null) {
                    infoAvailableConsume = info.getAvailable_consume();
                }
                // The float is inserted into a format string resource and the result is parsed as
                // HTML, so markup in the resource becomes styled text.
                mboundView1AvailableConsumeText = Html.fromHtml(this.mboundView1.getResources().getString(R.string.consumption_is_available_holder, infoAvailableConsume));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (info != null) {
                    infoAvailableInstallment = info.getAvailable_installment();
                }
                mboundView3AvailableInstallmentText = Html.fromHtml(this.mboundView3.getResources().getString(R.string.staging_available_holder, infoAvailableInstallment));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (info != null) {
                    infoAvailableLoan = info.getAvailable_loan();
                }
                mboundView2AvailableLoanText = Html.fromHtml(this.mboundView2.getResources().getString(R.string.get_money_available_holder, infoAvailableLoan));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Each text is written only when its own mask matched, so a single-property change
            // leaves the other two TextViews untouched.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AvailableConsumeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AvailableLoanText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AvailableInstallmentText);
        }
    }

    public static LayoutBusLoans0201Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBusLoans0201Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBusLoans0201Binding>inflate(inflater, R.layout.layout_bus_loans_0201, root, attachToRoot, bindingComponent);
    }
    public static LayoutBusLoans0201Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attaching, then binds the new root.
     */
    public static LayoutBusLoans0201Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_bus_loans_0201, null, false), bindingComponent);
    }
    public static LayoutBusLoans0201Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBusLoans0201Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of layout_bus_loans_0201, including one with a
        // null tag.
        if (!"layout/layout_bus_loans_0201_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusLoans0201Binding(bindingComponent, view);
    }
}
