package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the PurchasePayBack fields to three text views and routes the two text-button clicks to
 * the handler.
 */
public class ActivityPurchasePaybacksuccessBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6–9 belong to views that have ids but no expressions, so they are looked up and
        // never updated.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_txt, 7);
        sViewsWithIds.put(R.id.payback_img, 8);
        sViewsWithIds.put(R.id.payback_txt, 9);
    }
    // views
    public final android.widget.TextView dialogLeftTxt;
    public final android.widget.TextView dialogRightTxt;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView orderOrginalprice;
    public final android.widget.ImageView paybackImg;
    public final android.widget.TextView paybackPrice;
    public final android.widget.TextView paybackTxt;
    public final android.widget.TextView titleTxt;
    public final com.welbetia.dorm.ui.widget.AspectKeptContainer toolbar;
    // variables
    private com.welbetia.dorm.module.purchasing.event.PayBackHanlder mHandler;
    private com.welbetia.dorm.bean.purchase.PurchasePayBack mPayresult;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPurchasePaybacksuccessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 10 slots: bound views 0–5 plus id-only views 6–9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dialogLeftTxt = (android.widget.TextView) bindings[4];
        this.dialogLeftTxt.setTag(null);
        this.dialogRightTxt = (android.widget.TextView) bindings[5];
        this.dialogRightTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderOrginalprice = (android.widget.TextView) bindings[2];
        this.orderOrginalprice.setTag(null);
        this.paybackImg = (android.widget.ImageView) bindings[8];
        this.paybackPrice = (android.widget.TextView) bindings[1];
        this.paybackPrice.setTag(null);
        this.paybackTxt = (android.widget.TextView) bindings[9];
        this.titleTxt = (android.widget.TextView) bindings[7];
        this.toolbar = (com.welbetia.dorm.ui.widget.AspectKeptContainer) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 covers handler (0x1), payresult (0x2) and the one-shot initial flag (0x4).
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
        if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.PayBackHanlder) variable);
        }
        else if (195 == variableId) {
            setPayresult((com.welbetia.dorm.bean.purchase.PurchasePayBack) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(com.welbetia.dorm.module.purchasing.event.PayBackHanlder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No binding block tests the handler flag. Listeners read mHandler at click time, so a
            // new handler takes effect without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.PayBackHanlder getHandler() {
        return mHandler;
    }
    public void setPayresult(com.welbetia.dorm.bean.purchase.PurchasePayBack Payresult) {
        this.mPayresult = Payresult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.PurchasePayBack getPayresult() {
        return mPayresult;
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
        com.welbetia.dorm.module.purchasing.event.PayBackHanlder handler = mHandler;
        com.welbetia.dorm.bean.purchase.PurchasePayBack payresult = mPayresult;

        java.lang.String payresultCreateTime = null;
        java.lang.String payresultOrderId = null;
        float payresultOrderAmount = 0f;
        java.lang.String lsAmountPayresultOrderAmount = null;

        // 0x6 means payresult changed or this is the initial pass.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null payresult, create time and order id bind as null and the amount line
                // is lsAmount(0f).
                if (payresult != null) {
                    // read payresult.create_time
                    payresultCreateTime = payresult.getCreate_time();
                    // read payresult.order_id
                    payresultOrderId = payresult.getOrder_id();
                    // read payresult.order_amount
                    payresultOrderAmount = payresult.getOrder_amount();
                }
                // read StringHelper.lsAmount(payresult.order_amount)
                lsAmountPayresultOrderAmount = com.welbetia.dorm.utilty.StringHelper.lsAmount(payresultOrderAmount);
        }
        // Click listeners are attached only when the initial flag is set; invalidateAll sets it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dialogLeftTxt.setOnClickListener(mCallback1);
            this.dialogRightTxt.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, payresultCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderOrginalprice, payresultOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paybackPrice, lsAmountPayresultOrderAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the left dialog text and 2 is the right one, matching the ids given in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // The handler is read when the click happens; while it is null, clicks do nothing.
                com.welbetia.dorm.module.purchasing.event.PayBackHanlder handler = mHandler;
                if (handler != null) {
                    handler.onClickShowOrders();
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.purchasing.event.PayBackHanlder handler = mHandler;
                if (handler != null) {
                    handler.onClickSure();
                }
                break;
            }
        }
    }

    public static ActivityPurchasePaybacksuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout, variant 0, is accepted; any other view throws.
        if (!"layout/activity_purchase_paybacksuccess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchasePaybacksuccessBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): payresult
        flag 2 (0x4L): null
    flag mapping end*/
}
