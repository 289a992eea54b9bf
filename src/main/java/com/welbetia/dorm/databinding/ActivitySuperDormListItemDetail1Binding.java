package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the relation's avatar and name, and shows either the list or the empty text. Bits: 0x1 is
 * the relation, 0x2 is isEmpty, 0x4 is the full refresh that also sets the toolbar title.
 * executeBindings updates only the views whose bits are set.
 */
public class ActivitySuperDormListItemDetail1Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ExpandableListView expandableListView;
    public final com.welbetia.dorm.ui.view.CircleImageView ivAvatar;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvName;
    // variables
    private com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation mDormSuperRelation;
    private boolean mIsEmpty;

    public ActivitySuperDormListItemDetail1Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable slots. Slot 0 is taken by the relation in
        // setDormSuperRelation, and onFieldChange case 0 maps its changes back to bit 0x1.
        super(bindingComponent, root, 1);
        // Six views are mapped by their layout tags into indices 0 to 5. Each one's tag is then
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.expandableListView = (android.widget.ExpandableListView) bindings[3];
        this.expandableListView.setTag(null);
        this.ivAvatar = (com.welbetia.dorm.ui.view.CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[5];
        this.toolbar.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[4];
        this.tvEmpty.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits, so the next pass rebinds every view. This includes the
                // toolbar title, which only bit 0x4 applies and no setter sets.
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
        if (73 == variableId) {
            setDormSuperRelation((com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation) variable);
        }
        else if (135 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDormSuperRelation(com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation DormSuperRelation) {
        // Registering slot 0 before storing moves the change listener to the new relation, so
        // field changes on the previous object no longer mark this binding dirty.
        updateRegistration(0, DormSuperRelation);
        this.mDormSuperRelation = DormSuperRelation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation getDormSuperRelation() {
        return mDormSuperRelation;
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
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during the pass sets fresh
        // bits and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation dormSuperRelation = mDormSuperRelation;
        boolean isEmpty = mIsEmpty;

        java.lang.String dormSuperRelationAvatar = null;
        java.lang.String dormSuperRelationDorm_name = null;
        int isEmptyViewGONEViewVISIBLE = 0;
        int isEmptyViewVISIBLEViewGONE = 0;

        // 0x5 is the relation bit plus the full-refresh bit. With a null relation both strings
        // stay null, so the avatar and name are bound to null rather than keeping their old
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dormSuperRelation != null) {
                    // read dormSuperRelation.avatar
                    dormSuperRelationAvatar = dormSuperRelation.getAvatar();
                    // read dormSuperRelation.dorm_name
                    dormSuperRelationDorm_name = dormSuperRelation.getDorm_name();
                }
        }
        // 0x6 is isEmpty plus full refresh. The two views always get opposite visibility: isEmpty
        // true hides the list and shows the empty text.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitleText("发展详情");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.superDormImageLoader(this.ivAvatar, dormSuperRelationAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dormSuperRelationDorm_name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.expandableListView.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }

    public static ActivitySuperDormListItemDetail1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws.
        if (!"layout/activity_super_dorm_list_item_detail1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperDormListItemDetail1Binding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dormSuperRelation
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
