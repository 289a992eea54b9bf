package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds activity_account_safe. Only the login and pay password status texts depend on pswStatus.
 * The other views are only looked up by id.
 */
public class ActivityAccountSafeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions, in slots 3 to 7 after the bound views in slots 0 to
        // 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tr_login_pswd, 5);
        sViewsWithIds.put(R.id.tr_pay_pswd, 6);
        sViewsWithIds.put(R.id.tr_change_phone, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.RelativeLayout trChangePhone;
    public final android.widget.RelativeLayout trLoginPswd;
    public final android.widget.RelativeLayout trPayPswd;
    public final android.widget.TextView tvLoginPswdStatus;
    public final android.widget.TextView tvPayPswdStatus;
    public final android.widget.TextView tvPhone;
    // variables
    private com.welbetia.dorm.bean.business.PswdStatus mPswStatus;

    public ActivityAccountSafeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 8 slots. Slots 0 to 2 hold views with bindings, and slots 3 to 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[3];
        this.trChangePhone = (android.widget.RelativeLayout) bindings[7];
        this.trLoginPswd = (android.widget.RelativeLayout) bindings[5];
        this.trPayPswd = (android.widget.RelativeLayout) bindings[6];
        this.tvLoginPswdStatus = (android.widget.TextView) bindings[1];
        this.tvLoginPswdStatus.setTag(null);
        this.tvPayPswdStatus = (android.widget.TextView) bindings[2];
        this.tvPayPswdStatus.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 marks pswStatus and the static bindings dirty, so the first pass writes both
                // status texts.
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
        // 215 is the id of pswStatus. Any other id is reported back as not set.
        if (215 == variableId) {
            setPswStatus((com.welbetia.dorm.bean.business.PswdStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPswStatus(com.welbetia.dorm.bean.business.PswdStatus PswStatus) {
        // The object is stored by reference and read only when bindings run. Changing its fields
        // later has no effect until this setter or invalidateAll is called again.
        this.mPswStatus = PswStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.business.PswdStatus getPswStatus() {
        return mPswStatus;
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
        com.welbetia.dorm.bean.business.PswdStatus pswStatus = mPswStatus;

        int pswStatusLogin_pwd = 0;
        int pswStatusPay_pwd = 0;
        java.lang.String loginPswdText = null;
        java.lang.String payPswdText = null;

        // Either flag triggers this block, so both a new pswStatus and invalidateAll rewrite the
        // two texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null pswStatus both texts stay null, so the status views are cleared.
                if (pswStatus != null) {
                    // read pswStatus.login_pwd
                    pswStatusLogin_pwd = pswStatus.getLogin_pwd();
                    // read pswStatus.pay_pwd
                    pswStatusPay_pwd = pswStatus.getPay_pwd();
                    // read pswStatus.login_pwd == 1 ? "修改" : "未设置"
                    loginPswdText = ((pswStatusLogin_pwd) == (1)) ? ("修改") : ("未设置");
                    // read pswStatus.pay_pwd == 1 ? "修改" : "未设置"
                    payPswdText = ((pswStatusPay_pwd) == (1)) ? ("修改") : ("未设置");
                }
            // Only 1 shows "修改". Every other value, including 0, shows "未设置".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginPswdStatus, loginPswdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPswdStatus, payPswdText);
        }
    }

    public static ActivityAccountSafeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_account_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSafeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pswStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
