/*
 * Binds the coupon-list layout's button to a boolean nobtn and to a CouponHanlder handler.
 * setNobtn and setHandler store the value, set a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the object lock and sets the button's visibility from
 * nobtn. The single click listener, attached on a full refresh, forwards button clicks to the
 * handler's onClickNoCoupon when a handler is set. The toolbar, refresh layout, list and loading
 * view are exposed as fields with no binding expressions.
 */
package com.welbetia.dorm.databinding;

import android.view.View;

import com.welbetia.dorm.R;

/**
 * Implements the generated click-listener interface so mCallback140 calls back into
 * _internalCallbackOnClick with id 1.
 */
public class ActivityPurchaseCouponBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the id-only views to slots 2 to 5; slot 0 is the root and slot 1 is the tagged
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.lv_coupon, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btn;
    @android.support.annotation.NonNull
    public final com.welbetia.dorm.ui.widget.loading.LoadingView loadingView;
    @android.support.annotation.NonNull
    public final android.widget.ListView lvCoupon;
    /**
     * The root layout carries a binding tag but has no id, so it is reached only through slot 0.
     */
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    @android.support.annotation.NonNull
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    // variables
    private boolean mNobtn;
    @android.support.annotation.Nullable
    private com.welbetia.dorm.module.purchasing.event.CouponHanlder mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback140;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPurchaseCouponBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable local fields, which is why onFieldChange below only returns false.
        super(bindingComponent, root, 0);
        // Fills 6 slots, from the tags on the root and the button and from sViewsWithIds for the
        // rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        this.btn.setTag(null);
        this.loadingView = (com.welbetia.dorm.ui.widget.loading.LoadingView) bindings[5];
        this.lvCoupon = (android.widget.ListView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks all views dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for nobtn, 0x2 for handler and 0x4 for full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a handler-only change that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 173: nobtn
        if (173 == variableId) {
            // The value is unboxed, so a null passed for id 173 throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setNobtn((boolean) variable);
        }
        // 107: handler
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.CouponHanlder) variable);
        }
        else {
            // Any other variable id is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNobtn(boolean Nobtn) {
        this.mNobtn = Nobtn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public boolean getNobtn() {
        return mNobtn;
    }

    public void setHandler(@android.support.annotation.Nullable com.welbetia.dorm.module.purchasing.event.CouponHanlder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new handler changes no view; the
            // click callback reads mHandler only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.welbetia.dorm.module.purchasing.event.CouponHanlder getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observable fields, so no field-change notification here ever
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nobtn = mNobtn;
        int btnAndroidVisibilityNobtnViewGONEViewVISIBLE = 0;
        com.welbetia.dorm.module.purchasing.event.CouponHanlder handler = mHandler;

        // 0x5 is nobtn or full refresh. For example, nobtn true gives GONE and hides the button;
        // false, the field's default, gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


            // read nobtn ? View.GONE : View.VISIBLE
            btnAndroidVisibilityNobtnViewGONEViewVISIBLE = ((nobtn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(nobtn) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.btn.setVisibility(btnAndroidVisibilityNobtnViewGONEViewVISIBLE);
        }
        // Only the full-refresh bit attaches the listener, so it is set after construction or
        // invalidateAll and not when nobtn or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btn.setOnClickListener(mCallback140);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;
                    // handler
                    com.welbetia.dorm.module.purchasing.event.CouponHanlder handler = mHandler;


                    // mHandler is copied to a local and null-checked, so a click before
                    // setHandler, or after it is set to null, does nothing.
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {


                        handler.onClickNoCoupon();
                    }
                    break;
                }
            }
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCouponBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCouponBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPurchaseCouponBinding)android.databinding.DataBindingUtil.<ActivityPurchaseCouponBinding>inflate(inflater, R.layout.activity_purchase_coupon, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCouponBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCouponBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return bind(inflater.inflate(R.layout.activity_purchase_coupon, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCouponBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCouponBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding places on this layout's root; a view
        // without a tag, or with any other tag, throws.
        if (!"layout/activity_purchase_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseCouponBinding(bindingComponent, view);
    }
}
