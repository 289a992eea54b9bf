package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Order-list header with three clickable areas (cash, history, box) that forward to
 * OrderHeadHandler.
 */
public class ViewOrderHeadBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound expression, so they take slots 4 and 5, keep their
        // tags and get no listener here.
        sViewsWithIds.put(R.id.rlayout_switch, 4);
        sViewsWithIds.put(R.id.iv_switch, 5);
    }
    // views
    public final android.widget.ImageView ivSwitch;
    public final android.widget.LinearLayout llayoutBox;
    public final android.widget.LinearLayout llayoutCash;
    public final android.widget.LinearLayout llayoutHistory;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlayoutSwitch;
    // variables
    private java.util.ArrayList<com.welbetia.dorm.bean.business.Business> mList;
    private com.welbetia.dorm.module.business.action.OrderHeadHandler mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ViewOrderHeadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 root, 1 cash, 2 history, 3 box, 4 switch layout, 5 switch icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivSwitch = (android.widget.ImageView) bindings[5];
        this.llayoutBox = (android.widget.LinearLayout) bindings[3];
        this.llayoutBox.setTag(null);
        this.llayoutCash = (android.widget.LinearLayout) bindings[1];
        this.llayoutCash.setTag(null);
        this.llayoutHistory = (android.widget.LinearLayout) bindings[2];
        this.llayoutHistory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlayoutSwitch = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets the list bit, the handler bit and the full-invalidate bit (0x4).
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
        // 150 selects the list and 107 the handler. Any other id returns false.
        if (150 == variableId) {
            setList((java.util.ArrayList<com.welbetia.dorm.bean.business.Business>) variable);
        }
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.business.action.OrderHeadHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setList(java.util.ArrayList<com.welbetia.dorm.bean.business.Business> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public java.util.ArrayList<com.welbetia.dorm.bean.business.Business> getList() {
        return mList;
    }
    public void setHandler(com.welbetia.dorm.module.business.action.OrderHeadHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business.action.OrderHeadHandler getHandler() {
        return mHandler;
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
        java.util.ArrayList<com.welbetia.dorm.bean.business.Business> list = mList;
        com.welbetia.dorm.module.business.action.OrderHeadHandler handler = mHandler;

        // Listeners attach only on full invalidation. Handler changes need no rebind because each
        // click reads mHandler when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llayoutBox.setOnClickListener(mCallback3);
            this.llayoutCash.setOnClickListener(mCallback1);
            this.llayoutHistory.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler set, every click is a no-op.
        switch(sourceId) {
            case 1: {
                com.welbetia.dorm.module.business.action.OrderHeadHandler handler = mHandler;
                if (handler != null) {
                    // The header always opens cash with argument 0.
                    handler.onClickCash(0);
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.business.action.OrderHeadHandler handler = mHandler;
                if (handler != null) {
                    handler.onClickHistory();
                }
                break;
            }
            case 3: {
                com.welbetia.dorm.module.business.action.OrderHeadHandler handler = mHandler;
                if (handler != null) {
                    handler.onClickBox();
                }
                break;
            }
        }
    }

    public static ViewOrderHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Anything else throws RuntimeException.
        if (!"layout/view_order_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewOrderHeadBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
