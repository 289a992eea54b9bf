package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Passes the follower list to the step view. Bit 0x1 is the list and 0x2 is the full refresh.
 */
public class ActivitySuperDormListItemDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar has no bound value, so it is found by its id at index 2 instead of by tag, and
     * its tag is left in place.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.module.buinour.custom.stepview.DevelopedDetailStepView stepView;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    // variables
    private java.util.List<com.welbetia.dorm.module.buinour.net.result.sub.FollowerList> mDataList;

    public ActivitySuperDormListItemDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable slots: the list is held as a plain reference, so changing its contents
        // does not trigger a rebind. To redraw, call setDataList again; onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepView = (com.welbetia.dorm.module.buinour.custom.stepview.DevelopedDetailStepView) bindings[1];
        this.stepView.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (65 == variableId) {
            setDataList((java.util.List<com.welbetia.dorm.module.buinour.net.result.sub.FollowerList>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataList(java.util.List<com.welbetia.dorm.module.buinour.net.result.sub.FollowerList> DataList) {
        this.mDataList = DataList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public java.util.List<com.welbetia.dorm.module.buinour.net.result.sub.FollowerList> getDataList() {
        return mDataList;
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
        java.util.List<com.welbetia.dorm.module.buinour.net.result.sub.FollowerList> dataList = mDataList;

        // 0x3 means either a new list or a full refresh. A null list is handed to
        // setDevelopedStepData unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.setDevelopedStepData(this.stepView, dataList);
        }
    }

    public static ActivitySuperDormListItemDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_super_dorm_list_item_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperDormListItemDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataList
        flag 1 (0x2L): null
    flag mapping end*/
}
