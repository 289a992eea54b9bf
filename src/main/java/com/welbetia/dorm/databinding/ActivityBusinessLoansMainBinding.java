package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the loans main layout that holds a toolbar, a tab layout and a pager. None of these views
 * are written by a binding pass.
 */
public class ActivityBusinessLoansMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All three views are found by id only, in slots 1 to 3, with the root at slot 0. Because
        // of this, none of their tags are cleared.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.not_scroll_view_pager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.view.NotScrollViewPager notScrollViewPager;
    public final android.support.design.widget.TabLayout tabLayout;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    // variables
    private com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter mPresenter;

    public ActivityBusinessLoansMainBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 4 is the total slot count, covering 0 through 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notScrollViewPager = (com.welbetia.dorm.ui.view.NotScrollViewPager) bindings[3];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is presenter | 0x2. There is no separate isEmpty bit in this layout.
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
        // 210 selects setPresenter. Any other id returns false, and the wrong type throws
        // ClassCastException.
        if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock so that hasPendingBindings reports false after
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter presenter = mPresenter;

    }

    public static ActivityBusinessLoansMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if (!"layout/activity_business_loans_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessLoansMainBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
