package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Sends clicks on the finish button to the presenter's clickFinish.
 */
public class FragmentApplyForStepFiveBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button btnFinish;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.welbetia.dorm.module.business_loans.mvp.presenter.Step5Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentApplyForStepFiveBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnFinish = (android.widget.Button) bindings[1];
        this.btnFinish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is the presenter bit (0x1) plus the full-refresh bit (0x2).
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
        if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.Step5Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.Step5Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Changing the presenter does not reattach the listener. The click reads mPresenter
            // each time, so the new one is used at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.Step5Presenter getPresenter() {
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
        com.welbetia.dorm.module.business_loans.mvp.presenter.Step5Presenter presenter = mPresenter;

        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFinish.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The presenter is read at click time. A click is dropped while it is null, and
                // otherwise the clicked view is passed on.
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step5Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.clickFinish(callbackArg_0);
                }
                break;
            }
        }
    }

    public static FragmentApplyForStepFiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected before any slot is mapped.
        if (!"layout/fragment_apply_for_step_five_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplyForStepFiveBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
