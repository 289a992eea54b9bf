package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the title text and the wheel picker's items from two variables.
 */
public class DialogWheelpickerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_cancel and tv_ok have ids but no expressions. They take slots 3 and 4, and nothing
        // here sets their clicks.
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvOk;
    public final android.widget.TextView tvTitle;
    public final com.welbetia.dorm.module.business_loans.widget.wheelpicker.WheelPicker wp1;
    // variables
    private java.lang.String mTitle;
    private java.util.List<java.lang.String> mList1;

    public DialogWheelpickerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvOk = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.wp1 = (com.welbetia.dorm.module.business_loans.widget.wheelpicker.WheelPicker) bindings[2];
        this.wp1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 is title (0x1), list1 (0x2) and the full-refresh bit (0x4).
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
        if (272 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (151 == variableId) {
            // The cast checks only that the value is a List. Element types are not checked, so a
            // list of the wrong type fails only when its items are used.
            setList1((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setList1(java.util.List<java.lang.String> List1) {
        this.mList1 = List1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public java.util.List<java.lang.String> getList1() {
        return mList1;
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
        java.lang.String title = mTitle;
        java.util.List<java.lang.String> list1 = mList1;

        // 0x5 means title or a full refresh. A null title is passed to setText as is.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means list1 or a full refresh. The list, null included, is handed to
            // BindingUtils with the fixed false argument.
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.setWheelPickerStringData(this.wp1, list1, false);
        }
    }

    public static DialogWheelpickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogWheelpickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogWheelpickerBinding>inflate(inflater, com.welbetia.dorm.R.layout.dialog_wheelpicker, root, attachToRoot, bindingComponent);
    }
    public static DialogWheelpickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogWheelpickerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied before the tag
        // check in bind.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.dialog_wheelpicker, null, false), bindingComponent);
    }
    public static DialogWheelpickerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_wheelpicker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWheelpickerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): list1
        flag 2 (0x4L): null
    flag mapping end*/
}
