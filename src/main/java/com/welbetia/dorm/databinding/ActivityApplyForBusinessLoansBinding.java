package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds activity_apply_for_business_loans. The tips text is shown only when showTips is true, and
 * its click passes the current showTips to the presenter.
 */
public class ActivityApplyForBusinessLoansBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions, in slots 2 to 4 after the bound views in slots 0 and
        // 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.step_view, 3);
        sViewsWithIds.put(R.id.apply_for_container, 4);
    }
    // views
    public final android.widget.FrameLayout applyForContainer;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.stepview.HorizontalStepView stepView;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvTips;
    // variables
    private boolean mShowTips;
    private com.welbetia.dorm.module.business_loans.mvp.presenter.ApplyForBusinessLoansPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityApplyForBusinessLoansBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 5 slots. Slot 0 is the root, slot 1 is the tips text, and slots 2 to 4 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.applyForContainer = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepView = (com.welbetia.dorm.ui.widget.stepview.HorizontalStepView) bindings[3];
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[2];
        this.tvTips = (android.widget.TextView) bindings[1];
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidateAll queues the first pass, which sets the title, the listener and the tips
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 marks showTips, presenter and the static bindings dirty, so the first pass
                // does everything.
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
        if (242 == variableId) {
            // The variable is cast to Boolean and then unboxed. Passing null for id 242 throws
            // NullPointerException.
            setShowTips((java.lang.Boolean) variable);
        }
        else if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.ApplyForBusinessLoansPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowTips(boolean ShowTips) {
        this.mShowTips = ShowTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    public boolean getShowTips() {
        return mShowTips;
    }
    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.ApplyForBusinessLoansPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x2 drives nothing in executeBindings. The click reads mPresenter when it
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.ApplyForBusinessLoansPresenter getPresenter() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTips = mShowTips;
        com.welbetia.dorm.module.business_loans.mvp.presenter.ApplyForBusinessLoansPresenter presenter = mPresenter;

        int showTipsViewVISIBLEViewGONE = 0;

        // 0x5 means showTips or the static flag, so visibility is also recomputed on
        // invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
                // read showTips ? View.VISIBLE : View.GONE
                showTipsViewVISIBLEViewGONE = ((showTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title and the click listener are set only under 0x4, which only invalidateAll
        // raises.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitleText("申请开通");
            this.tvTips.setOnClickListener(mCallback1);
        }
        // GONE rather than INVISIBLE, so hidden tips take no layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTips.setVisibility(showTipsViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both values are read at click time. A null presenter makes the click do nothing.
                boolean showTips = mShowTips;
                com.welbetia.dorm.module.business_loans.mvp.presenter.ApplyForBusinessLoansPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.clickTips(callbackArg_0, showTips);
                }
                break;
            }
        }
    }

    public static ActivityApplyForBusinessLoansBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_apply_for_business_loans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyForBusinessLoansBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTips
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
