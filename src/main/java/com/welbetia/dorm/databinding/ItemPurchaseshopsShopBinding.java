package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds one supplier-shop row: name, price and stock text, plus a row click that passes position,
 * item and menu to the handler.
 */
public class ItemPurchaseshopsShopBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvStock;
    // variables
    private java.lang.String mMenu;
    private com.welbetia.dorm.bean.purchase.ManageShopItem mManageshop;
    private com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter mAdapter;
    private com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter.OnItemClickListener mHandler;
    private int mPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemPurchaseshopsShopBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 to 3 are name, price and stock. The count must stay one
        // more than the highest slot index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvStock = (android.widget.TextView) bindings[3];
        this.tvStock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets all six bits (0 to 5). This includes bit 5 (0x20), which alone
                // triggers the one-time click-listener setup.
                mDirtyFlags = 0x3fL;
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. Id 107 also means the handler in ViewOrderHeadBinding.
        if (163 == variableId) {
            setMenu((java.lang.String) variable);
        }
        else if (161 == variableId) {
            setManageshop((com.welbetia.dorm.bean.purchase.ManageShopItem) variable);
        }
        else if (13 == variableId) {
            setAdapter((com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter) variable);
        }
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter.OnItemClickListener) variable);
        }
        else if (204 == variableId) {
            // The value is cast to Integer and unboxed, so a null position throws
            // NullPointerException here.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenu(java.lang.String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // The bit is set before the rebind is requested, so executeBindings sees it when it
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public java.lang.String getMenu() {
        return mMenu;
    }
    public void setManageshop(com.welbetia.dorm.bean.purchase.ManageShopItem Manageshop) {
        this.mManageshop = Manageshop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.ManageShopItem getManageshop() {
        return mManageshop;
    }
    public void setAdapter(com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter getAdapter() {
        return mAdapter;
    }
    public void setHandler(com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter.OnItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter.OnItemClickListener getHandler() {
        return mHandler;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs meanwhile sets its bit
        // again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menu = mMenu;
        com.welbetia.dorm.bean.purchase.ManageShopItem manageshop = mManageshop;
        com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter adapter = mAdapter;
        com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter.OnItemClickListener handler = mHandler;
        int position = mPosition;

        java.lang.String manageshopName = null;
        float manageshopYemao_price = 0f;
        int manageshopStock = 0;
        java.lang.String priceText = null;
        java.lang.String stockText = null;

        // 0x22 is the manageshop bit (0x2) or the full-invalidate bit (0x20). Menu, adapter,
        // handler or position changes alone leave the texts untouched.
        if ((dirtyFlags & 0x22L) != 0) {
                // With a null item the texts still bind: name null, price "¥" plus
                // convertMoney(0f), stock "库存 0".
                if (manageshop != null) {
                    // read manageshop.name
                    manageshopName = manageshop.getName();
                    // read manageshop.yemao_price
                    manageshopYemao_price = manageshop.getYemao_price();
                    // read manageshop.stock
                    manageshopStock = manageshop.getStock();
                }
                // read "¥" + StringHelper.convertMoney(manageshop.yemao_price)
                priceText = ("¥") + (com.welbetia.dorm.utilty.StringHelper.convertMoney(manageshopYemao_price));
                // read "库存 " + manageshop.stock
                stockText = ("库存 ") + (manageshopStock);
        }
        // The listener is attached only on full invalidation. It reads the fields at click time,
        // so later handler or position changes need no rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, manageshopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stockText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Values are read when the click happens, not when the row was bound. A null
                // handler makes the click a no-op.
                java.lang.String menu = mMenu;
                com.welbetia.dorm.bean.purchase.ManageShopItem manageshop = mManageshop;
                com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter.OnItemClickListener handler = mHandler;
                int position = mPosition;
                if (handler != null) {
                    handler.onItemClick(position, manageshop, menu);
                }
                break;
            }
        }
    }

    public static ItemPurchaseshopsShopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, or none, throws RuntimeException.
        if (!"layout/item_purchaseshops_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseshopsShopBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): manageshop
        flag 2 (0x4L): adapter
        flag 3 (0x8L): handler
        flag 4 (0x10L): position
        flag 5 (0x20L): null
    flag mapping end*/
}
