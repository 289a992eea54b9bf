/*
 * Shows a repayment-plan line for one FinanceLoandetails object: a string resource formatted with
 * the loan's current period and installment number goes into the single TextView. The setter and
 * the observed object's change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and rebuilds the text only when a bit in its
 * mask is set. Instances come from the static inflate and bind methods, and bind checks the root's
 * tag first.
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
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;

public class LayoutBusLoans02Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.LinearLayout lLRoot;

    /**
     * The only view whose content changes; it also supplies the Resources used to format the
     * repayment-plan string.
     */
    private final android.widget.TextView mboundView1;

    // variables
    private FinanceLoandetails mFinanceLoandetails;

    // holder for flags
    private long mDirtyFlags = -1;
    /**
     * Passes 1 to the superclass as the count of observed objects, since only the loan details are
     * registered, under local id 0. mapBindings returns the 2 bound views, whose tags are then
     * cleared, and the closing invalidateAll makes the first pass write the text.
     */
    public LayoutBusLoans02Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.lLRoot = (android.widget.LinearLayout) bindings[0];
        this.lLRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is set only here and lies inside the 0x1d mask, so
                // a full pass recomputes the text.
                mDirtyFlags = 0x10L;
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
        // Id 138 returns true but stores nothing, so the view ignores it; id 97 goes through
        // setFinanceLoandetails and any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 138 :
                break;
            case 97 :
                setFinanceLoandetails((com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setIsRightPage(boolean IsRightPage) {
        //not used, ignore
    }

    public boolean getIsRightPage() {
        return false;
    }

    public void setFinanceLoandetails(FinanceLoandetails FinanceLoandetails) {
        // Registering under local id 0 first routes the object's later change notifications to
        // onFieldChange; passing null unregisters the previous object.
        updateRegistration(0, FinanceLoandetails);
        this.mFinanceLoandetails = FinanceLoandetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public FinanceLoandetails getFinanceLoandetails() {
        return mFinanceLoandetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFinanceLoand((com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed field id to a dirty bit: 0 (whole object) to 0x1, 63 to 0x4, 131 to 0x8.
     * Returning true lets the base class schedule a rebind; other field ids return false and leave
     * the text alone.
     */
    private boolean onChangeFinanceLoand(FinanceLoandetails FinanceLoand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 63: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 131: {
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
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceLoandetails financeLoandetails = mFinanceLoandetails;
        java.lang.String financeLoandetailsCurrentPeriod = null;
        java.lang.String financeLoandetailsInstallmentNumber = null;
        java.lang.String repaymentPlanText = null;

        // 0x1d is 0x10|0x8|0x4|0x1: full refresh, replaced object, or either observed field.
        // Example: a change to field 131 sets only 0x8; 0x8 & 0x1d is nonzero, so the string is
        // rebuilt from both getters.
        if ((dirtyFlags & 0x1dL) != 0) {
                // With null details both format arguments stay null and the string is still built.
                if (financeLoandetails != null) {
                    // read financeLoandetails.currentPeriod
                    financeLoandetailsCurrentPeriod = financeLoandetails.getCurrentPeriod();
                    // read financeLoandetails.installmentNumber
                    financeLoandetailsInstallmentNumber = financeLoandetails.getInstallmentNumber();
                }
                // read @string/repayment_plan_holder
                repaymentPlanText = mboundView1.getResources().getString(R.string.repayment_plan_holder, financeLoandetailsCurrentPeriod, financeLoandetailsInstallmentNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, repaymentPlanText);
        }
    }

    public static LayoutBusLoans02Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBusLoans02Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutBusLoans02Binding) DataBindingUtil.inflate(inflater, R.layout.layout_bus_loans_02, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutBusLoans02Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBusLoans02Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_bus_loans_02, null, false), bindingComponent);
    }

    public static LayoutBusLoans02Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBusLoans02Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, fails with a RuntimeException instead of
        // being bound.
        if (!"layout/layout_bus_loans_02_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusLoans02Binding(bindingComponent, view);
    }
}
