/*
 * Binds one supplier-shop row (a SupplierShop) to its views: name, price, image, hot badge,
 * base-quantity and stock labels, and a selected-count control with minus and plus buttons.
 * Setters store the bean or callbacks, set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and refreshes only the view groups whose
 * inputs changed. Clicks on the image, minus and plus buttons come back through
 * _internalCallbackOnClick, which reads the current handler, listener and bean at click time.
 * Changes the bean reports through observation slot 0 arrive in onFieldChange and mark the
 * matching bits.
 */
package com.welbetia.dorm.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.utils.BindingUtils;
import com.welbetia.dorm.utilty.StringHelper;

/**
 * Implementing the callback Listener interface lets each click wrapper built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ItemPurchaseshopsShopEditBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 10 is the only view found by its resource id instead of a binding tag, which is why
     * llayoutCart is the one view whose tag is not cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llayout_cart, 10);
    }
    // views
    public final android.widget.ImageButton ibtnJia;
    public final android.widget.ImageButton ibtnJian;
    public final android.widget.LinearLayout llayoutCart;
    /**
     * mboundView0 is the root layout and mboundView1 is the image whose visibility follows is_hot;
     * neither is exposed publicly.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.TextView purchaseGoodBaseline;
    public final android.widget.ImageView purchaseGoodImg;
    public final android.widget.TextView purchaseGoodName;
    public final android.widget.TextView purchaseGoodPrice;
    public final android.widget.TextView purchaseGoodUserStock;
    public final android.widget.TextView tvNum;
    // variables
    private com.welbetia.dorm.module.purchasing.event.CartHanlder mListener;
    private com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter.OnItemClickListener mHandler;
    private com.welbetia.dorm.bean.purchase.SupplierShop mSuppliershop;
    /**
     * Bits: 0x1 bean replaced or fully changed, 0x2 listener, 0x8 handler, 0x10 bean field 235,
     * 0x20 full invalidation. Starting at -1 makes hasPendingBindings true before the constructor
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public ItemPurchaseshopsShopEditBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot; slot 0 is used for the SupplierShop bean in
        // setSuppliershop and onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings fills an array of 11 views from the layout's binding tags and from
        // sViewsWithIds; the indexes below must match that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ibtnJia = (android.widget.ImageButton) bindings[8];
        this.ibtnJia.setTag(null);
        this.ibtnJian = (android.widget.ImageButton) bindings[6];
        this.ibtnJian.setTag(null);
        this.llayoutCart = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.purchaseGoodBaseline = (android.widget.TextView) bindings[4];
        this.purchaseGoodBaseline.setTag(null);
        this.purchaseGoodImg = (android.widget.ImageView) bindings[2];
        this.purchaseGoodImg.setTag(null);
        this.purchaseGoodName = (android.widget.TextView) bindings[3];
        this.purchaseGoodName.setTag(null);
        this.purchaseGoodPrice = (android.widget.TextView) bindings[5];
        this.purchaseGoodPrice.setTag(null);
        this.purchaseGoodUserStock = (android.widget.TextView) bindings[9];
        this.purchaseGoodUserStock.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[7];
        this.tvNum.setTag(null);
        // Tagging the root lets bind and DataBindingUtil find this binding object again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the individual bits, but 0x20 is part of every
                // mask in executeBindings, so all view groups are still refreshed.
                mDirtyFlags = 0x20L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter; an unknown id returns false and changes
        // nothing. A wrong object type for a known id throws ClassCastException.
        if (13 == variableId) {
            setAdapter((com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter) variable);
        }
        else if (154 == variableId) {
            setListener((com.welbetia.dorm.module.purchasing.event.CartHanlder) variable);
        }
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter.OnItemClickListener) variable);
        }
        else if (268 == variableId) {
            setSuppliershop((com.welbetia.dorm.bean.purchase.SupplierShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the adapter variable is not used by this layout
    public void setAdapter(com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter Adapter) {
    }
    public com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter getAdapter() {
        return null;
    }
    /**
     * No view update tests bit 0x2; the minus and plus callbacks read mListener when the click
     * happens, so a new listener takes effect without refreshing any views.
     */
    public void setListener(com.welbetia.dorm.module.purchasing.event.CartHanlder Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.CartHanlder getListener() {
        return mListener;
    }
    /**
     * Like the listener, the handler is read only at click time, so bit 0x8 triggers no view
     * update.
     */
    public void setHandler(com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter.OnItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter.OnItemClickListener getHandler() {
        return mHandler;
    }
    public void setSuppliershop(com.welbetia.dorm.bean.purchase.SupplierShop Suppliershop) {
        // Moves observation slot 0 to the new bean, so property changes on it reach onFieldChange
        // while changes on the old bean are no longer reported.
        updateRegistration(0, Suppliershop);
        this.mSuppliershop = Suppliershop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.SupplierShop getSuppliershop() {
        return mSuppliershop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuppliershop((com.welbetia.dorm.bean.purchase.SupplierShop) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuppliershop(com.welbetia.dorm.bean.purchase.SupplierShop Suppliershop, int fieldId) {
        // Field id 0 means the whole bean changed and refreshes every bean-driven view (bit 0x1).
        // Field 235 sets only 0x10, which reaches just the selected-count group. Any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made while this method
            // runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectnumText = null;
        java.lang.String repoPriceText = null;
        int baseQuantity = 0;
        int hotVisibility = 0;
        float repoPrice = 0f;
        java.lang.String baselineText = null;
        java.lang.String repoName = null;
        java.lang.String unitName = null;
        com.welbetia.dorm.bean.purchase.SupplierShop suppliershop = mSuppliershop;
        boolean isHot = false;
        java.lang.String stockText = null;
        java.lang.String repoImage = null;
        int selectnum = 0;
        int stock = 0;
        int selectnumVisibility = 0;

        // 0x31 covers bean changes, field 235 and full invalidation, and triggers the selection
        // group. The inner 0x21 leaves out field 235, so that change alone does not re-read or
        // redraw name, price, image, badge or stock.
        if ((dirtyFlags & 0x31L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {

                        // With a null bean every local keeps its default: 0, 0f, false or null.
                        if (suppliershop != null) {
                            // read suppliershop.base_quantity
                            baseQuantity = suppliershop.getBase_quantity();
                            // read suppliershop.repo_price
                            repoPrice = suppliershop.getRepo_price();
                            // read suppliershop.repo_name
                            repoName = suppliershop.getRepo_name();
                            // read suppliershop.unit_name
                            unitName = suppliershop.getUnit_name();
                            // read suppliershop.is_hot
                            isHot = suppliershop.getIs_hot();
                            // read suppliershop.repo_image
                            repoImage = suppliershop.getRepo_image();
                            // read suppliershop.stock
                            stock = suppliershop.getStock();
                        }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(isHot) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read StringHelper.lsAmount(suppliershop.repo_price)
                        repoPriceText = StringHelper.lsAmount(repoPrice);
                        // read (suppliershop.is_hot) ? View.VISIBLE : View.GONE
                        hotVisibility = ((isHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // Built by joining a fixed prefix, the base quantity, the unit name and a
                        // fixed suffix; for base quantity 12 and unit "kg" the middle part is
                        // "12kg".
                        baselineText = "\u8fdb\u8d27\u57fa\u6570 " + baseQuantity + unitName + "/\u4efd";
                        stockText = "\u6211\u7684\u5e93\u5b58 " + stock + unitName;
                }

                // read suppliershop.selectnum + ""
                if (suppliershop != null) {
                    selectnum = suppliershop.getSelectnum();
                }
                // Concatenating with an empty string turns the int into its decimal text, e.g. 3
                // becomes "3".
                selectnumText = selectnum + "";

                // read (suppliershop.selectnum > 0)
                boolean hasSelection = selectnum > 0;
            if((dirtyFlags & 0x31L) != 0) {
                if(hasSelection) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (suppliershop.selectnum > 0) ? View.VISIBLE : View.GONE
                selectnumVisibility = ((hasSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are attached only on full invalidation, since the wrappers stay the same
        // object for the life of this binding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ibtnJia.setOnClickListener(mCallback21);
            this.ibtnJian.setOnClickListener(mCallback20);
            this.purchaseGoodImg.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The minus button and the count share one visibility, so the minus button is only
            // available when at least one unit is selected.
            this.ibtnJian.setVisibility(selectnumVisibility);
            TextViewBindingAdapter.setText(this.tvNum, selectnumText);
            this.tvNum.setVisibility(selectnumVisibility);
        }
        // The bean-driven views are written only on 0x1 or 0x20, using the values read in the 0x21
        // block above.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setVisibility(hotVisibility);
            TextViewBindingAdapter.setText(this.purchaseGoodBaseline, baselineText);
            // read BindingUtils.imageLoader(purchaseGoodImg, suppliershop.repo_image)
            BindingUtils.imageLoader(purchaseGoodImg, repoImage);
            TextViewBindingAdapter.setText(this.purchaseGoodName, repoName);
            TextViewBindingAdapter.setText(this.purchaseGoodPrice, repoPriceText);
            TextViewBindingAdapter.setText(this.purchaseGoodUserStock, stockText);
        }
    }
    // Listener Callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 is the product image and calls handler.onItemClick, 2 is the minus button
        // and calls onClickMin, 3 is the plus button and calls onClickPlus. Each call is skipped
        // when its callback is null, but the bean passed along may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // suppliershop
                com.welbetia.dorm.bean.purchase.SupplierShop suppliershop = mSuppliershop;
                // handler
                com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopEditAdapter.OnItemClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(suppliershop);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.welbetia.dorm.module.purchasing.event.CartHanlder listener = mListener;
                // suppliershop
                com.welbetia.dorm.bean.purchase.SupplierShop suppliershop = mSuppliershop;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickMin(suppliershop);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.welbetia.dorm.module.purchasing.event.CartHanlder listener = mListener;
                // suppliershop
                com.welbetia.dorm.bean.purchase.SupplierShop suppliershop = mSuppliershop;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickPlus(suppliershop);
                }
                break;
            }
        }
    }
    public static ItemPurchaseshopsShopEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the three other factory overloads behave the same
        // way.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseshopsShopEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and attaches it to root only when
        // attachToRoot is true.
        return (ItemPurchaseshopsShopEditBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbetia.dorm.R.layout.item_purchaseshops_shop_edit, root, attachToRoot, bindingComponent);
    }
    public static ItemPurchaseshopsShopEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseshopsShopEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a parent are not applied, then binds
        // the new view.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.item_purchaseshops_shop_edit, null, false), bindingComponent);
    }
    public static ItemPurchaseshopsShopEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseshopsShopEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view from another layout, or one with no
        // tag, makes bind throw a RuntimeException.
        if (!"layout/item_purchaseshops_shop_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseshopsShopEditBinding(bindingComponent, view);
    }
}
