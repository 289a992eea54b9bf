package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the activity_super_qr layout. The toolbar title, shop name, invite code text and invite
 * code visibility come from four variables.
 */
public class ActivitySuperQrBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions. They take the slots after the bound views 0 to
        // 3, so the numbers here must match the casts in the constructor.
        sViewsWithIds.put(R.id.ll_qr_root, 4);
        sViewsWithIds.put(R.id.iv_shop_qr, 5);
    }
    // views
    public final android.widget.ImageView ivShopQr;
    public final android.widget.LinearLayout llQrRoot;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvInviteCode;
    public final android.widget.TextView tvShopName;
    // variables
    private int mWhereEnter;
    private java.lang.String mMyName;
    private boolean mIsSuperDorm;
    private java.lang.String mPromotionCode;

    public ActivitySuperQrBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots in all, indices 0 to 5. Each cast below relies on its view sitting at that
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivShopQr = (android.widget.ImageView) bindings[5];
        this.llQrRoot = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.tvInviteCode = (android.widget.TextView) bindings[3];
        this.tvInviteCode.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[2];
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets bits 0 to 3 for the four variables plus bit 4 for a full refresh, so
                // every expression runs on the next pass.
                mDirtyFlags = 0x1fL;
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
        // An unknown id returns false so the caller can try another binding. A null Integer or
        // Boolean here throws on unboxing.
        if (291 == variableId) {
            setWhereEnter((java.lang.Integer) variable);
        }
        else if (169 == variableId) {
            setMyName((java.lang.String) variable);
        }
        else if (139 == variableId) {
            setIsSuperDorm((java.lang.Boolean) variable);
        }
        else if (214 == variableId) {
            setPromotionCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWhereEnter(int WhereEnter) {
        this.mWhereEnter = WhereEnter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    public int getWhereEnter() {
        return mWhereEnter;
    }
    public void setMyName(java.lang.String MyName) {
        this.mMyName = MyName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public java.lang.String getMyName() {
        return mMyName;
    }
    public void setIsSuperDorm(boolean IsSuperDorm) {
        this.mIsSuperDorm = IsSuperDorm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public boolean getIsSuperDorm() {
        return mIsSuperDorm;
    }
    public void setPromotionCode(java.lang.String PromotionCode) {
        this.mPromotionCode = PromotionCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public java.lang.String getPromotionCode() {
        return mPromotionCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks itself dirty for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whereEnter = mWhereEnter;
        java.lang.String myName = mMyName;
        boolean isSuperDorm = mIsSuperDorm;
        java.lang.String promotionCode = mPromotionCode;

        java.lang.String inviteCodeText = null;
        int isSuperDormViewVISIBLEViewGONE = 0;

        // 0x18 means promotionCode (0x8) or a full refresh (0x10). A null code is joined as the
        // text "null" after the fixed prefix.
        if ((dirtyFlags & 0x18L) != 0) {
                // read "邀请码：" + promotionCode
                inviteCodeText = ("邀请码：") + (promotionCode);
        }
        // 0x14 means isSuperDorm (0x4) or a full refresh. False hides the invite code with GONE,
        // so it takes no space.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isSuperDorm ? View.VISIBLE : View.GONE
                isSuperDormViewVISIBLEViewGONE = ((isSuperDorm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11 means whereEnter (0x1) or a full refresh. Only SuperQrActivity.REGISTER picks the
        // first title; any other value picks the second.
        if ((dirtyFlags & 0x11L) != 0) {
            // read whereEnter == SuperQrActivity.REGISTER ? "开通成功" : "我的推广码"
            this.toolbar.setTitleText(((whereEnter) == (com.welbetia.dorm.module.buinour.activity.SuperQrActivity.REGISTER)) ? ("开通成功") : ("我的推广码"));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, inviteCodeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvInviteCode.setVisibility(isSuperDormViewVISIBLEViewGONE);
        }
        // 0x12 means myName (0x2) or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, myName);
        }
    }

    public static ActivitySuperQrBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected, including a view with no
        // tag.
        if (!"layout/activity_super_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperQrBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whereEnter
        flag 1 (0x2L): myName
        flag 2 (0x4L): isSuperDorm
        flag 3 (0x8L): promotionCode
        flag 4 (0x10L): null
    flag mapping end*/
}
