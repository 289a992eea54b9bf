/*
 * Binds the payment screen's layout to a PayHanlder and a PurchaseLead. The constructor pulls the
 * views out of the inflated layout, and each setter stores its variable, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later writes the lead's formatted pay amount and radio
 * state into the views, and it attaches the two click listeners once. Clicks reach
 * _internalCallbackOnClick, which reads mHandler at click time, so a handler set after binding
 * takes effect without another pass. mDirtyFlags is the only state the setters and executeBindings
 * share, and every access to it is synchronized on this instance.
 */
package com.welbetia.dorm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welbetia.dorm.R;

public class ActivityPurchasePayBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each value is that view's slot in the array
     * mapBindings returns, placed after the bound slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payRadioGroup, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.Button mboundView5;
    public final com.welbetia.dorm.module.purchasing.ui.view.PayRadioGroup payRadioGroup;
    public final com.welbetia.dorm.module.purchasing.ui.view.PayRadioPurified rabtn1;
    public final com.welbetia.dorm.module.purchasing.ui.view.PayRadioPurified rabtn2;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    // variables
    private com.welbetia.dorm.module.purchasing.event.PayHanlder mHandler;
    private com.welbetia.dorm.bean.purchase.PurchaseLead mLead;
    // listeners
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Each listener wraps this binding with a source id, 2 for the pay button and 1 for the
     * toolbar navigation, which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback70;

    public ActivityPurchasePayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 are the bound views and 6 is payRadioGroup, located through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views have their tags cleared here; payRadioGroup, which is only located by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.payRadioGroup = (com.welbetia.dorm.module.purchasing.ui.view.PayRadioGroup) bindings[6];
        this.rabtn1 = (com.welbetia.dorm.module.purchasing.ui.view.PayRadioPurified) bindings[3];
        this.rabtn1.setTag(null);
        this.rabtn2 = (com.welbetia.dorm.module.purchasing.ui.view.PayRadioPurified) bindings[4];
        this.rabtn2.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so the listeners are attached and the amount text is set even if
        // neither variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone covers everything: the lead
                // bindings test the mask 0x6, which includes 0x4.
                mDirtyFlags = 0x4L;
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

    /**
     * 107 and 145 are the ids this class maps to handler and lead; any other id leaves the state
     * untouched and returns false. A value of the wrong type throws ClassCastException from the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (107 == variableId) {
                setHandler((com.welbetia.dorm.module.purchasing.event.PayHanlder) variable);
            }
            else if (145 == variableId) {
                setLead((com.welbetia.dorm.bean.purchase.PurchaseLead) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandler(com.welbetia.dorm.module.purchasing.event.PayHanlder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing, since the click callbacks read
            // mHandler when they fire; the flag still keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        // The rebind is deferred, so several setter calls in a row collapse into one
        // executeBindings.
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.PayHanlder getHandler() {
        return mHandler;
    }
    public void setLead(com.welbetia.dorm.bean.purchase.PurchaseLead Lead) {
        this.mLead = Lead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.PurchaseLead getLead() {
        return mLead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lsAmountLeadPayAmount0 = null;
        com.welbetia.dorm.module.purchasing.event.PayHanlder handler = mHandler;
        com.welbetia.dorm.bean.purchase.PurchaseLead lead = mLead;
        // With a null lead this stays 0f and lsAmount still runs, so the amount text is replaced
        // instead of showing a previous lead's value.
        float payAmountLead = 0f;

        // For example, after setLead the flags are 0x2, and 0x2 & 0x6 = 0x2, so the amount is
        // recomputed; after setHandler alone they are 0x1, and 0x1 & 0x6 = 0, so this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (lead != null) {
                    // read lead.pay_amount
                    payAmountLead = lead.getPay_amount();
                }

                // read StringHelper.lsAmount(lead.pay_amount)
                lsAmountLeadPayAmount0 = com.welbetia.dorm.utilty.StringHelper.lsAmount(payAmountLead);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lsAmountLeadPayAmount0);
            // The lead is passed even when null; BindingUtils decides what each radio view shows
            // for it.
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.setPayRadioPurified(this.rabtn1, lead);
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.setZhiRadioPurified(this.rabtn2, lead);
        }
        // The callback objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback71);
            this.toolbar.setNavigationOnClickListener(mCallback70);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.welbetia.dorm.module.purchasing.event.PayHanlder handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler is copied into a local first, so a concurrent setHandler(null)
                // cannot cause a null dereference between the check and the call.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickTopay();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.welbetia.dorm.module.purchasing.event.PayHanlder handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickBack();
                }
                break;
            }
        }
    }

    public static ActivityPurchasePayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchasePayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPurchasePayBinding)android.databinding.DataBindingUtil.<ActivityPurchasePayBinding>inflate(inflater, com.welbetia.dorm.R.layout.activity_purchase_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityPurchasePayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchasePayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's layout tag is
        // checked.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.activity_purchase_pay, null, false), bindingComponent);
    }
    public static ActivityPurchasePayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchasePayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker; any other view, including one
        // with a null tag, throws.
        if (!"layout/activity_purchase_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchasePayBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): lead
        flag 2 (0x4L): null
	flag mapping end*/
}
