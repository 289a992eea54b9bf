/*
 * Binds one cart row to a SupplierShop and two flags, edit and expired: it shows the shop's name,
 * image, formatted price, a base-quantity label and the selected count, and the two flags decide
 * which of three views is visible. Each setter stores its value, sets a bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose bit group changed. The shop is registered as an observable, so its own change
 * notices also set bits. The minus and plus buttons reach the current handler's onClickMin or
 * onClickPlus through _internalCallbackOnClick.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.module.purchasing.event.CartHanlder;
import com.welbetia.dorm.module.purchasing.ui.adapter.CartAdapter;

/**
 * Implementing the callback Listener lets both click listeners call back into
 * _internalCallbackOnClick with their own source id.
 */
public class ItemPurchaseshopsShopCartBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Both are null, so every view is found by its index in the array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageButton ibtnJia;
    public final android.widget.ImageButton ibtnJian;
    public final android.widget.LinearLayout llayoutCart;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.ImageView purchaseGoodImg;
    public final android.widget.TextView purchaseGoodName;
    public final android.widget.TextView purchaseGoodPrice;
    public final android.widget.TextView tvNum;
    // variables
    private boolean mEdit;
    private boolean mExpired;
    /**
     * The handler is read only when a click fires, not in executeBindings.
     */
    private CartHanlder mHanlder;
    private SupplierShop mSuppliershop;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public ItemPurchaseshopsShopCartBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; the shop is the only one, at local id 0.
        super(bindingComponent, root, 1);
        // The 11 is the count of bound views, and indices 0 through 10 are each used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ibtnJia = (android.widget.ImageButton) bindings[10];
        // Each view's tag is cleared once that view has been picked up from the bindings array.
        this.ibtnJia.setTag(null);
        this.ibtnJian = (android.widget.ImageButton) bindings[8];
        this.ibtnJian.setTag(null);
        this.llayoutCart = (android.widget.LinearLayout) bindings[7];
        this.llayoutCart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.purchaseGoodImg = (android.widget.ImageView) bindings[1];
        this.purchaseGoodImg.setTag(null);
        this.purchaseGoodName = (android.widget.TextView) bindings[2];
        this.purchaseGoodName.setTag(null);
        this.purchaseGoodPrice = (android.widget.TextView) bindings[4];
        this.purchaseGoodPrice.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[9];
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that executeBindings tests, so this one bit
                // forces every update, including the listener setup that runs only under this bit.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 13 is accepted and reported as set, but nothing is stored.
            if (13 == variableId) {
                // adapter is accepted but not used
            }
            else if (108 == variableId) {
                setHanlder((CartHanlder) variable);
            }
            else if (80 == variableId) {
                setEdit((Boolean) variable);
            }
            else if (95 == variableId) {
                setExpired((Boolean) variable);
            }
            else if (268 == variableId) {
                setSuppliershop((SupplierShop) variable);
            }
            else {
                // Returning false tells the caller that this binding has no variable with the
                // given id.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The adapter is discarded, and getAdapter always returns null.
     */
    public void setAdapter(CartAdapter Adapter) {
        // not used, ignore
    }
    public CartAdapter getAdapter() {
        return null;
    }

    public void setHanlder(CartHanlder Hanlder) {
        this.mHanlder = Hanlder;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new handler changes no view; clicks
            // still use it because the callback reads mHanlder when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public CartHanlder getHanlder() {
        return mHanlder;
    }

    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x4c, which recomputes the three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public boolean getEdit() {
        return mEdit;
    }

    public void setExpired(boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            // Bit 0x8 is also part of mask 0x4c, so changing expired recomputes the same three
            // visibilities as edit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public boolean getExpired() {
        return mExpired;
    }

    public void setSuppliershop(SupplierShop Suppliershop) {
        // Moves the observer from the previous shop to this one, so the shop's change notices
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Suppliershop);
        this.mSuppliershop = Suppliershop;
        synchronized(this) {
            // Bit 0x1 falls in masks 0x41 and 0x61, so every text and the image derived from the
            // shop are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    public SupplierShop getSuppliershop() {
        return mSuppliershop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuppliershop((SupplierShop) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuppliershop(SupplierShop Suppliershop, int fieldId) {
        // Field id 0 signals that the whole object changed, which sets the same bit as
        // setSuppliershop.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change made while bindings run
            // sets fresh bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suppliershopSelectnumTvNumAndroidInt0 = null;
        java.lang.String suppliershopSelectnumTvNumAndroidInt01 = null;
        com.welbetia.dorm.module.purchasing.event.CartHanlder hanlder = mHanlder;
        java.lang.String hanlderSuppliershopRepoPriceSStringHelperLsAmount = null;
        boolean edit = mEdit;
        boolean notEdit = false;
        int suppliershopBaseQuantityInt = 0;
        boolean expired = mExpired;
        boolean notExpired = false;
        float floatSuppliershopRepoPrice = 0;
        java.lang.String suppliershopBaseQuantity = null;
        int notEditNotExpiredVisibility = 0;
        int editNotExpiredVisibility = 0;
        java.lang.String suppliershopRepoName = null;
        java.lang.String suppliershopUnitName = null;
        int notEditExpiredVisibility = 0;
        com.welbetia.dorm.bean.purchase.SupplierShop suppliershop = mSuppliershop;
        java.lang.String suppliershopRepoImage = null;
        int selectnumInt1 = 0;

        // Mask 0x4c is edit, expired or a full rebind. Bits 0x80 and higher exist only in this
        // local copy and record which branch was chosen.
        if ((dirtyFlags & 0x4cL) != 0) {
                if ((dirtyFlags & 0x4cL) != 0) {
                        if(edit) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // read !edit
                notEdit = !edit;
                if ((dirtyFlags & 0x4cL) != 0) {
                        if(notEdit) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                }
        }
        // Mask 0x61 covers the shop bit, the count-change bit and a full rebind.
        if ((dirtyFlags & 0x61L) != 0) {


                if ((dirtyFlags & 0x41L) != 0) {
                        // With a null shop the quantity and price stay 0 and the name, unit and
                        // image stay null.
                        if(suppliershop != null) {
                                // read suppliershop.baseQuantity
                                suppliershopBaseQuantityInt = suppliershop.getBase_quantity();
                                // read suppliershop.repoPrice
                                floatSuppliershopRepoPrice = suppliershop.getRepo_price();
                                // read suppliershop.repoName
                                suppliershopRepoName = suppliershop.getRepo_name();
                                // read suppliershop.unitName
                                suppliershopUnitName = suppliershop.getUnit_name();
                                // read suppliershop.repoImage
                                suppliershopRepoImage = suppliershop.getRepo_image();
                        }


                        // read ("进货基数 ") + (suppliershop.baseQuantity)
                        java.lang.String suppliershopBaseQuantity1 = ("进货基数 ") + (suppliershopBaseQuantityInt);
                        // The float price is turned into display text by StringHelper.lsAmount.
                        hanlderSuppliershopRepoPriceSStringHelperLsAmount = com.welbetia.dorm.utilty.StringHelper.lsAmount(floatSuppliershopRepoPrice);
                        // read ((("进货基数 ") + (suppliershop.baseQuantity)) + (suppliershop.unitName)) + ("/份")
                        suppliershopBaseQuantity = (((suppliershopBaseQuantity1) + (suppliershopUnitName)) + ("/份"));
                }
                // The count is read for both the shop bit and the 0x20 count bit; with a null shop
                // it stays 0, giving "0" and "×0".
                if(suppliershop != null) {
                        // read suppliershop.selectnum
                        selectnumInt1 = suppliershop.getSelectnum();
                }

                // read ((suppliershop.selectnum) + (""))
                suppliershopSelectnumTvNumAndroidInt0 = ((selectnumInt1) + (""));
                // read (("×") + (suppliershop.selectnum))
                suppliershopSelectnumTvNumAndroidInt01 = (("×") + (selectnumInt1));
        }
        // Because the 0x4c branch always sets 0x1000 (edit) or 0x40000 (not edit), notExpired is
        // computed whenever edit, expired or a full rebind is dirty.
        if ((dirtyFlags & 0x45000L) != 0) {
                if ((dirtyFlags & 0x41000L) != 0) {
                        // read !expired
                        notExpired = !expired;
                }
        }
        // Example: edit true and expired false shows only llayoutCart; edit false and expired
        // false shows only mboundView5; edit false and expired true shows only mboundView6; edit
        // true and expired true hides all three.
        if ((dirtyFlags & 0x4cL) != 0) {
                // read edit && !expired
                boolean editNotExpired = edit ? notExpired : false;
                // read !edit && expired
                boolean notEditExpired = notEdit ? expired : false;
                // read !edit && !expired
                boolean notEditNotExpired = notEdit ? notExpired : false;
                if ((dirtyFlags & 0x4cL) != 0) {
                        if(editNotExpired) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        if(notEditExpired) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        if(notEditNotExpired) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                // Hidden views use GONE, so they take no space in the row.
                editNotExpiredVisibility = ((editNotExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                notEditExpiredVisibility = ((notEditExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                notEditNotExpiredVisibility = ((notEditNotExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full rebind; they read the handler at click time, so
        // they need no reattaching when it changes.
        if ((dirtyFlags & 0x40L) != 0) {
                this.ibtnJia.setOnClickListener(mCallback4);
                this.ibtnJian.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                this.llayoutCart.setVisibility(editNotExpiredVisibility);
                this.mboundView5.setVisibility(notEditNotExpiredVisibility);
                this.mboundView6.setVisibility(notEditExpiredVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // For base quantity 12 and unit name "kg", the label is the fixed prefix, then
                // "12kg", then the fixed "/份" suffix.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, suppliershopBaseQuantity);
                com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.purchaseGoodImg, suppliershopRepoImage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseGoodName, suppliershopRepoName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseGoodPrice, hanlderSuppliershopRepoPriceSStringHelperLsAmount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // For a selected count of 3, mboundView5 shows "×3" and tvNum shows "3".
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, suppliershopSelectnumTvNumAndroidInt01);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, suppliershopSelectnumTvNumAndroidInt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hanlder != null
        boolean hanlderJavaLangObjectNull = false;
        // suppliershop
        com.welbetia.dorm.bean.purchase.SupplierShop suppliershop = mSuppliershop;
        // hanlder
        com.welbetia.dorm.module.purchasing.event.CartHanlder hanlder = mHanlder;



        // Source id 1 comes from mCallback3 on ibtnJian, and id 2 comes from mCallback4 on
        // ibtnJia.
        switch(sourceId) {
            case 1: {
                hanlderJavaLangObjectNull = (hanlder) != (null);
                if (hanlderJavaLangObjectNull) {
                    hanlder.onClickMin(suppliershop);
                }
                break;
            }
            case 2: {

                hanlderJavaLangObjectNull = (hanlder) != (null);
                if (hanlderJavaLangObjectNull) {
                    hanlder.onClickPlus(suppliershop);
                }
                break;
            }
        }
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component.
     */
    public static ItemPurchaseshopsShopCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseshopsShopCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding.
        return DataBindingUtil.<ItemPurchaseshopsShopCartBinding>inflate(inflater, R.layout.item_purchaseshops_shop_cart, root, attachToRoot, bindingComponent);
    }
    public static ItemPurchaseshopsShopCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseshopsShopCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated and detached, and then passed to bind, which
        // checks its root tag.
        return bind(inflater.inflate(R.layout.item_purchaseshops_shop_cart, null, false), bindingComponent);
    }
    public static ItemPurchaseshopsShopCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseshopsShopCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the exact layout tag; any other view, including one with a null
        // tag, throws a RuntimeException.
        if (!"layout/item_purchaseshops_shop_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseshopsShopCartBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
