package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the price-edit screen. The toolbar's right button passes the current shop to the handler's
 * save callback.
 */
public class ActivityPurchaseShopmanageEditpriceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnRightMenuClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id is also bound, so there are no id-only slots; 4 covers views 0–3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.welbetia.dorm.ui.widget.ClearEditText editprice;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvPriceTitle;
    // variables
    private com.welbetia.dorm.module.purchasing.event.EditPriceHanlder mHandler;
    private com.welbetia.dorm.module.purchasing.event.EditTextHandler mEditHandler;
    private int mType;
    private com.welbetia.dorm.bean.purchase.ManageShopItem mShop;
    // listeners
    private final com.welbetia.dorm.ui.widget.DesignToolbar.OnRightMenuClickListener mCallback1;

    public ActivityPurchaseShopmanageEditpriceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editprice = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[3];
        this.editprice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.tvPriceTitle = (android.widget.TextView) bindings[2];
        this.tvPriceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnRightMenuClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f covers the four variables (0x1–0x8) plus the one-shot initial flag 0x10.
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
        if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.EditPriceHanlder) variable);
        }
        else if (82 == variableId) {
            setEditHandler((com.welbetia.dorm.module.purchasing.event.EditTextHandler) variable);
        }
        else if (277 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (241 == variableId) {
            setShop((com.welbetia.dorm.bean.purchase.ManageShopItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(com.welbetia.dorm.module.purchasing.event.EditPriceHanlder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.EditPriceHanlder getHandler() {
        return mHandler;
    }
    public void setEditHandler(com.welbetia.dorm.module.purchasing.event.EditTextHandler EditHandler) {
        this.mEditHandler = EditHandler;
        synchronized(this) {
            // No binding block tests the editHandler flag; the value is only stored and returned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.EditTextHandler getEditHandler() {
        return mEditHandler;
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    public void setShop(com.welbetia.dorm.bean.purchase.ManageShopItem Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.ManageShopItem getShop() {
        return mShop;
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
        com.welbetia.dorm.module.purchasing.event.EditPriceHanlder handler = mHandler;
        com.welbetia.dorm.module.purchasing.event.EditTextHandler editHandler = mEditHandler;
        int type = mType;
        com.welbetia.dorm.bean.purchase.ManageShopItem shop = mShop;

        java.lang.String priceTitleText = null;

        // 0x14 means type changed or this is the initial pass. Type 0 selects the first title; any
        // other value selects the second.
        if ((dirtyFlags & 0x14L) != 0) {
                // read type == 0 ? "夜猫店售价" : "零食盒售价"
                priceTitleText = ((type) == (0)) ? ("夜猫店售价") : ("零食盒售价");
        }
        // The toolbar's title, right button and listener are set only on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbar.setTitleText("修改价格");
            this.toolbar.setShowRightButton(true);
            this.toolbar.setRightButtonText("保存");
            this.toolbar.setOnRightMenuClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitle, priceTitleText);
        }
        // 0x1c fires when type, shop or the initial flag changes. Shop and type always reach the
        // adapter together, and shop is still null if it was never set.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.setSelectionPositionPrice(this.editprice, shop, type);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRightClick(int sourceId ) {
        switch(sourceId) {
            case 1: {
                com.welbetia.dorm.module.purchasing.event.EditPriceHanlder handler = mHandler;
                // The shop is read at click time and passed even when null; only a null handler
                // skips the call.
                com.welbetia.dorm.bean.purchase.ManageShopItem shop = mShop;
                if (handler != null) {
                    handler.onClickSavePrice(shop);
                }
                break;
            }
        }
    }

    /**
     * Only a root tagged for this layout, variant 0, is accepted; any other view throws.
     */
    public static ActivityPurchaseShopmanageEditpriceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_purchase_shopmanage_editprice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseShopmanageEditpriceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): editHandler
        flag 2 (0x4L): type
        flag 3 (0x8L): shop
        flag 4 (0x10L): null
    flag mapping end*/
}
