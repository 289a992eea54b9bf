package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Sends clicks on the close icon and the add-cart button to the handler, through two listeners
 * created once.
 */
public class DialogCaigoubaoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // shop_list has an id but no expression. It takes slot 3, after the three views with
        // expressions.
        sViewsWithIds.put(R.id.shop_list, 3);
    }
    // views
    public final android.widget.Button btnAddCart;
    public final android.widget.ImageView ivClose;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ListView shopList;
    // variables
    private com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder mHanlder;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogCaigoubaoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnAddCart = (android.widget.Button) bindings[2];
        this.btnAddCart.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopList = (android.widget.ListView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is the handler bit (0x1) plus the full-refresh bit (0x2).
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
        if (108 == variableId) {
            setHanlder((com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHanlder(com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder Hanlder) {
        this.mHanlder = Hanlder;
        synchronized(this) {
            // Only 0x1 is set here, and it does not reattach the listeners. They read mHanlder at
            // click time, so a new handler takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder getHanlder() {
        return mHanlder;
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
        com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder hanlder = mHanlder;

        // The listeners are attached only on a full refresh, never when just the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddCart.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read on each click. While it is null, the click is ignored.
                com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder hanlder = mHanlder;
                if (hanlder != null) {
                    hanlder.onClickClose();
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder hanlder = mHanlder;
                if (hanlder != null) {
                    // Add-cart clicks go only to onClickAddCart. The clicked view is not passed
                    // on.
                    hanlder.onClickAddCart();
                }
                break;
            }
        }
    }

    public static DialogCaigoubaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCaigoubaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogCaigoubaoBinding>inflate(inflater, com.welbetia.dorm.R.layout.dialog_caigoubao, root, attachToRoot, bindingComponent);
    }
    public static DialogCaigoubaoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCaigoubaoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied. The result
        // still goes through bind's tag check.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.dialog_caigoubao, null, false), bindingComponent);
    }
    public static DialogCaigoubaoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_caigoubao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCaigoubaoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hanlder
        flag 1 (0x2L): null
    flag mapping end*/
}
