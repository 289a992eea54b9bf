package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the loans main layout, switching between the container and the empty text based on
 * isEmpty.
 */
public class ActivityBusinessLoansMain1Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, so it takes slot 3, after the bound slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    public final android.widget.FrameLayout businessLoansMain1Container;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvEmpty;
    // variables
    private com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter mPresenter;
    private boolean mIsEmpty;

    public ActivityBusinessLoansMain1Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 4 is the total slot count, covering 0 through 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.businessLoansMain1Container = (android.widget.FrameLayout) bindings[1];
        this.businessLoansMain1Container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[3];
        this.tvEmpty = (android.widget.TextView) bindings[2];
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 is presenter | isEmpty | 0x4. Only this method sets 0x4, which is the bit
                // that writes the toolbar title.
                mDirtyFlags = 0x7L;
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
        // 210 selects setPresenter and 135 selects setIsEmpty. For 135 the Boolean is unboxed, so
        // passing null throws NullPointerException.
        if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter) variable);
        }
        else if (135 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter getPresenter() {
        return mPresenter;
    }
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes appear only through the setters or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any flag set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter presenter = mPresenter;
        boolean isEmpty = mIsEmpty;

        int isEmptyViewGONEViewVISIBLE = 0;
        int isEmptyViewVISIBLEViewGONE = 0;

        // Exactly one of the two views is visible. When true, the container is GONE and the empty
        // text is VISIBLE; when false, it is the other way round.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title is a constant, so it is written only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitleText("商户贷");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.businessLoansMain1Container.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }

    public static ActivityBusinessLoansMain1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if (!"layout/activity_business_loans_main1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessLoansMain1Binding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
