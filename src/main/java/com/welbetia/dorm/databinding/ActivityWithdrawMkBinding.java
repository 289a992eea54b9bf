package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binding for activity_withdraw_mk. It has the same views and slots as the withdraw binding, but
 * no variables and no expressions.
 */
public class ActivityWithdrawMkBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 6. The root LinearLayout holds slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_bank_icon, 2);
        sViewsWithIds.put(R.id.tv_bank_number, 3);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 4);
        sViewsWithIds.put(R.id.cet_amount, 5);
        sViewsWithIds.put(R.id.btn_confirm_withdraw, 6);
    }
    // views
    public final android.widget.Button btnConfirmWithdraw;
    public final com.welbetia.dorm.ui.widget.ClearEditText cetAmount;
    public final android.widget.ImageView ivBankIcon;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvBankNumber;
    public final android.widget.TextView tvWithdrawAmount;
    // variables

    public ActivityWithdrawMkBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnConfirmWithdraw = (android.widget.Button) bindings[6];
        this.cetAmount = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[5];
        this.ivBankIcon = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        this.tvBankNumber = (android.widget.TextView) bindings[3];
        this.tvWithdrawAmount = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit. There are no variable bits to set.
                mDirtyFlags = 0x1L;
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
        // No variables, so every id returns false.
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset so hasPendingBindings reports false after each pass, although
            // nothing is bound.
            mDirtyFlags = 0;
        }

    }

    public static ActivityWithdrawMkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_withdraw_mk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawMkBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
