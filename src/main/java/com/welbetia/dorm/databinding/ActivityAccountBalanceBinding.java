package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds activity_account_balance. The recharge, withdraw and exchange-record clicks go to the
 * AccountBalanceHandler set through setHandler.
 */
public class ActivityAccountBalanceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions. The numbers are their slots in the
        // bindings array, after the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
    }
    // views
    public final android.widget.Button btnRecharge;
    public final android.widget.Button btnWithdraw;
    /**
     * The layout root, kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvExchangeRecord;
    // variables
    private com.welbetia.dorm.module.mine.action.AccountBalanceHandler mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAccountBalanceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 slots. Slots 0 to 3 hold views with bindings, and slots 4 and 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRecharge = (android.widget.Button) bindings[1];
        // The lookup tags are cleared once the views are mapped.
        this.btnRecharge.setTag(null);
        this.btnWithdraw = (android.widget.Button) bindings[2];
        this.btnWithdraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[4];
        this.tvBalance = (android.widget.TextView) bindings[5];
        this.tvExchangeRecord = (android.widget.TextView) bindings[3];
        this.tvExchangeRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener carries its own id, and _internalCallbackOnClick switches on it. Ids 1 to
        // 3 must stay matched with its cases.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 marks both the handler and the listener bindings dirty, so the next
                // executeBindings attaches all listeners.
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
        // 107 is the id of the handler variable. Any other id is reported back as not set.
        if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.mine.action.AccountBalanceHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(com.welbetia.dorm.module.mine.action.AccountBalanceHandler Handler) {
        // Raises only 0x1. Listeners need no reattaching, because each click reads mHandler at
        // that moment.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.mine.action.AccountBalanceHandler getHandler() {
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
        com.welbetia.dorm.module.mine.action.AccountBalanceHandler handler = mHandler;

        // Listeners are attached only under 0x2, which only invalidateAll raises. A later
        // setHandler leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRecharge.setOnClickListener(mCallback1);
            this.btnWithdraw.setOnClickListener(mCallback2);
            this.tvExchangeRecord.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the click happens. A null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.welbetia.dorm.module.mine.action.AccountBalanceHandler handler = mHandler;
                if (handler != null) {
                    handler.onClickRecharge();
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.mine.action.AccountBalanceHandler handler = mHandler;
                if (handler != null) {
                    handler.onClickWithdraw();
                }
                break;
            }
            case 3: {
                com.welbetia.dorm.module.mine.action.AccountBalanceHandler handler = mHandler;
                if (handler != null) {
                    handler.onClickExchangeRecord();
                }
                break;
            }
        }
    }

    public static ActivityAccountBalanceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_account_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBalanceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
