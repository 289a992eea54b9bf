/*
 * Binds the purchase-cart layout's views to the shared SupplierShopManage instance and to a
 * CartListHanlder click handler. Changes arrive either through setHandler or, for the observed
 * shop object, through onFieldChange. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The checkout button's colors, text and clickability follow
 * leftAmount, tvNum follows totalCount, and tvAmount follows totalAmount, while clicks are routed
 * by listener id through _internalCallbackOnClick to whatever handler is current at click time.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.StringHelper;

/**
 * Implements the generated click-listener interface so both listeners built in the constructor
 * call back into _internalCallbackOnClick, each with its own id.
 */
public class ActivityPurchaseCartBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id but no binding expression to its slot in the bindings array;
     * slots 0 to 4 are taken by the views that carry binding tags.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rlayout_bottom, 6);
        sViewsWithIds.put(R.id.rlayout_car, 7);
        sViewsWithIds.put(R.id.iv_car, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.purchase_cart_shoplist, 10);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnCheckout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCar;
    /**
     * These two views carry binding tags but have no id, so they are kept private and are reached
     * only through slots 0 and 4.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    public final com.welbetia.dorm.ui.view.ListViewForScrollView purchaseCartShoplist;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlayoutBottom;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlayoutCar;
    @android.support.annotation.NonNull
    public final android.widget.ScrollView scrollview;
    @android.support.annotation.NonNull
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAmount;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNum;
    // variables
    @android.support.annotation.Nullable
    private com.welbetia.dorm.module.purchasing.event.CartListHanlder mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Listener id 1 (mCallback138) goes on the checkout button and id 2 (mCallback139) on
     * mboundView4; the id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback138;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPurchaseCartBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the number of observable local fields; the shop instance is registered as field
        // 0 in executeBindings.
        super(bindingComponent, root, 1);
        // Fills 11 slots: tagged views by the index in their tag, the rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCheckout = (android.widget.Button) bindings[1];
        // Tagged views have their binding tag cleared once mapped; id-only views such as ivCar are
        // left untouched.
        this.btnCheckout.setTag(null);
        this.ivCar = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.purchaseCartShoplist = (com.welbetia.dorm.ui.view.ListViewForScrollView) bindings[10];
        this.rlayoutBottom = (android.widget.RelativeLayout) bindings[6];
        this.rlayoutCar = (android.widget.RelativeLayout) bindings[7];
        this.scrollview = (android.widget.ScrollView) bindings[9];
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[5];
        this.tvAmount = (android.widget.TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[2];
        this.tvNum.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback138 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks all views dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, included in every group mask in executeBindings.
                // The other bits are 0x1 for the whole shop object, 0x2 for handler, 0x4 for
                // leftAmount, 0x8 for totalCount and 0x10 for totalAmount.
                mDirtyFlags = 0x20L;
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
        // 107: handler
        if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.CartListHanlder) variable);
        }
        else {
            // Any other variable id is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@android.support.annotation.Nullable com.welbetia.dorm.module.purchasing.event.CartListHanlder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks in executeBindings, so a new handler changes no
            // view; the click callbacks read mHandler only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.welbetia.dorm.module.purchasing.event.CartListHanlder getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the shop instance registered in executeBindings; any other local
                // field id is ignored.
                return onChangeSupplierShop((com.welbetia.dorm.module.purchasing.control.SupplierShopManage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplierShop(com.welbetia.dorm.module.purchasing.control.SupplierShopManage SupplierShop, int fieldId) {
        // Each known property id sets its own dirty bit and returns true so a rebind follows;
        // unknown ids return false and leave the flags unchanged.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // leftAmount
            case 147: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // totalAmount
            case 274: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // totalCount
            case 275: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rlayoutBottomJavaLangStringFormatBtnCheckoutCheckoutCouponString = null;
        double shopManageLeftAmount = 0.0;
        boolean shopManageLeftAmountRoot = false;
        int btnCheckoutAndroidColorWhiteBtnCheckoutAndroidColorFF757575 = 0;
        boolean shopManageTotalCountInt0 = false;
        java.lang.String javaLangStringFormatTvNumGetTextInt0 = null;
        java.lang.String StringHelperLsAmountDoubleShopManageTotalAmount = null;
        double shopManageTotalAmount = 0.0;
        int btnCheckoutAndroidColor63aaf8BtnCheckoutAndroidColorWhite = 0;
        int shopManageTotalCountInt0RlayoutBottomAndroidVisible = 0;
        com.welbetia.dorm.module.purchasing.event.CartListHanlder handler = mHandler;
        int shopManageTotalCount = 0;
        com.welbetia.dorm.module.purchasing.control.SupplierShopManage SupplierShop = null;
        java.lang.String btnCheckoutCheckoutCouponString = null;

        // 0x3d is every input bit except the handler's 0x2, so the shop is read only when shop
        // data changed or a full refresh is pending.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read SupplierShopManage.getInstance()
                SupplierShop = com.welbetia.dorm.module.purchasing.control.SupplierShopManage.getInstance();
                // Registers the instance as observable field 0 so its property notifications come
                // back through onFieldChange; repeating this each pass keeps the registration on
                // the instance getInstance currently returns.
                updateRegistration(0, SupplierShop);

                // 0x25 covers the whole shop, leftAmount and full refresh. With a null shop,
                // leftAmount stays 0.0 and so takes the 0.0-or-less side.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (SupplierShop != null) {
                        // read SupplierShop.leftAmount
                        shopManageLeftAmount = SupplierShop.getLeftAmount();
                    }
                    // read SupplierShop.leftAmount <= 0.0
                    shopManageLeftAmountRoot = (shopManageLeftAmount) <= (0.0);
                    if((dirtyFlags & 0x25L) != 0) {
                        // Of these branch bits, only 0x400 (leftAmount above 0.0) is read below,
                        // to build the remaining-amount text. For leftAmount 12.5 the button gets
                        // gray text on a white background; for 0.0 it gets white text on
                        // purchase_btntext.
                        if(shopManageLeftAmountRoot) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read SupplierShop.leftAmount <= 0.0 ? @color/white : @color/text_normal_gray_color
                    btnCheckoutAndroidColorWhiteBtnCheckoutAndroidColorFF757575 = ((shopManageLeftAmountRoot) ? (DynamicUtil.getColorFromResource(btnCheckout, R.color.white)) : (DynamicUtil.getColorFromResource(btnCheckout, R.color.text_normal_gray_color)));
                    // read SupplierShop.leftAmount <= 0.0 ? @color/purchase_btntext : @color/white
                    btnCheckoutAndroidColor63aaf8BtnCheckoutAndroidColorWhite = ((shopManageLeftAmountRoot) ? (DynamicUtil.getColorFromResource(btnCheckout, R.color.purchase_btntext)) : (DynamicUtil.getColorFromResource(btnCheckout, R.color.white)));
                }
                // 0x29 covers the whole shop, totalCount and full refresh; a null shop leaves the
                // count at 0.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (SupplierShop != null) {
                        // read SupplierShop.totalCount
                        shopManageTotalCount = SupplierShop.getTotalCount();
                    }
                    // read SupplierShop.totalCount == 0
                    shopManageTotalCountInt0 = (shopManageTotalCount) == (0);
                    // read SupplierShop.totalCount + ""
                    javaLangStringFormatTvNumGetTextInt0 = (shopManageTotalCount) + ("");
                    if((dirtyFlags & 0x29L) != 0) {
                        // For example, totalCount 0 gives tvNum the text "0" and hides it with
                        // GONE, while totalCount 3 shows it with the text "3".
                        if(shopManageTotalCountInt0) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read SupplierShop.totalCount == 0 ? View.GONE : View.VISIBLE
                    shopManageTotalCountInt0RlayoutBottomAndroidVisible = ((shopManageTotalCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x31 covers the whole shop, totalAmount and full refresh; a null shop formats
                // 0.0 with StringHelper.lsAmount.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (SupplierShop != null) {
                        // read SupplierShop.totalAmount
                        shopManageTotalAmount = SupplierShop.getTotalAmount();
                    }

                    // read com.welbetia.dorm.utilty.StringHelper.lsAmount(SupplierShop.totalAmount)
                    StringHelperLsAmountDoubleShopManageTotalAmount = StringHelper.lsAmount(shopManageTotalAmount);
                }
        }
        // Runs only when leftAmount is above 0.0. It places StringHelper.convertMoney of the
        // remaining amount between two fixed literals, so leftAmount 12.5 yields the prefix,
        // convertMoney(12.5), then the suffix.
        if ((dirtyFlags & 0x400L) != 0) {

                // read "还差" + com.welbetia.dorm.utilty.StringHelper.convertMoney(SupplierShop.leftAmount)
                rlayoutBottomJavaLangStringFormatBtnCheckoutCheckoutCouponString = "还差" + com.welbetia.dorm.utilty.StringHelper.convertMoney(shopManageLeftAmount);

                // read ("还差" + com.welbetia.dorm.utilty.StringHelper.convertMoney(SupplierShop.leftAmount)) + "起送"
                rlayoutBottomJavaLangStringFormatBtnCheckoutCheckoutCouponString = (rlayoutBottomJavaLangStringFormatBtnCheckoutCheckoutCouponString) + ("起送");
        }

        // A leftAmount of 0.0 or less selects the fixed checkout literal; otherwise the string
        // built above is used.
        if ((dirtyFlags & 0x25L) != 0) {

                // read SupplierShop.leftAmount <= 0.0 ? "去结算" : ("还差" + com.welbetia.dorm.utilty.StringHelper.convertMoney(SupplierShop.leftAmount)) + "起送"
                btnCheckoutCheckoutCouponString = ((shopManageLeftAmountRoot) ? ("去结算") : (rlayoutBottomJavaLangStringFormatBtnCheckoutCheckoutCouponString));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The chosen color is converted to a drawable to serve as the button background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCheckout, android.databinding.adapters.Converters.convertColorToDrawable(btnCheckoutAndroidColor63aaf8BtnCheckoutAndroidColorWhite));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckout, btnCheckoutCheckoutCouponString);
            this.btnCheckout.setTextColor(btnCheckoutAndroidColorWhiteBtnCheckoutAndroidColorFF757575);
            // Sets mCallback138 as listener and makes the button clickable only when leftAmount is
            // 0.0 or less, so onClickToPay cannot fire while an amount is still missing.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCheckout, mCallback138, shopManageLeftAmountRoot);
        }
        // Only the full-refresh bit attaches this listener, so it is set after construction or
        // invalidateAll and not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the string formatted earlier in this pass, so tvAmount changes only when one of
            // the 0x31 bits is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, StringHelperLsAmountDoubleShopManageTotalAmount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Text and visibility come from the same totalCount read, so they always agree within
            // a pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringFormatTvNumGetTextInt0);
            this.tvNum.setVisibility(shopManageTotalCountInt0RlayoutBottomAndroidVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            // sourceId is the id given to each listener in the constructor: 1 for the checkout
            // button, 2 for mboundView4.
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;
                    // handler
                    com.welbetia.dorm.module.purchasing.event.CartListHanlder handler = mHandler;


                    // mHandler is copied to a local and null-checked, so a click before
                    // setHandler, or after it is set to null, does nothing.
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {


                        handler.onClickToPay();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;
                    // handler
                    com.welbetia.dorm.module.purchasing.event.CartListHanlder handler = mHandler;


                    // Same local copy and null check as case 1, here before onClickClear.
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {


                        handler.onClickClear();
                    }
                    break;
                }
            }
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPurchaseCartBinding)android.databinding.DataBindingUtil.<ActivityPurchaseCartBinding>inflate(inflater, R.layout.activity_purchase_cart, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return bind(inflater.inflate(R.layout.activity_purchase_cart, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCartBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPurchaseCartBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding places on this layout's root; a view
        // without a tag, or with any other tag, throws.
        if (!"layout/activity_purchase_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseCartBinding(bindingComponent, view);
    }
}
