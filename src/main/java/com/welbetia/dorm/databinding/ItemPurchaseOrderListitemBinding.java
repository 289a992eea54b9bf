/*
 * Binds an OrderOneShop and a boolean flag to an order line under a RelativeLayout root. The line
 * has an image, a name, a baseline, a price, a count and a final-quantity text. Each of the two
 * setters raises its own dirty bit, and executeBindings splits its work by those bits. A flag
 * change refreshes only the visibility of orderitemShifa, while a shop change refreshes the texts
 * and the image. Creation goes through inflate or bind, which check the root tag and run the
 * constructor. mDirtyFlags is shared by the setters and the binding pass and is guarded by
 * synchronized(this).
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.OrderOneShop;
import com.welbetia.dorm.module.business_loans.utils.BindingUtils;
import com.welbetia.dorm.module.purchasing.ui.adapter.OrderDetailAdapter;
import com.welbetia.dorm.utilty.StringHelper;

public class ItemPurchaseOrderListitemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views are public so callers can reach them directly. Each takes its mapBindings slot
     * in layout order, not in declaration order.
     */
    public final android.widget.TextView orderitemBaseline;
    public final android.widget.TextView orderitemCount;
    public final android.widget.ImageView orderitemImg;
    public final android.widget.TextView orderitemName;
    public final android.widget.TextView orderitemPrice;
    public final android.widget.TextView orderitemShifa;
    // variables
    private boolean mShifa;
    private OrderOneShop mShop;

    public ItemPurchaseOrderListitemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 image, 2 name, 3 baseline, 4 price, 5 count, 6 final-quantity
        // text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderitemBaseline = (android.widget.TextView) bindings[3];
        this.orderitemBaseline.setTag(null);
        this.orderitemCount = (android.widget.TextView) bindings[5];
        this.orderitemCount.setTag(null);
        this.orderitemImg = (android.widget.ImageView) bindings[1];
        this.orderitemImg.setTag(null);
        this.orderitemName = (android.widget.TextView) bindings[2];
        this.orderitemName.setTag(null);
        this.orderitemPrice = (android.widget.TextView) bindings[4];
        this.orderitemPrice.setTag(null);
        this.orderitemShifa = (android.widget.TextView) bindings[6];
        this.orderitemShifa.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8. That bit lies in both masks of
        // executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind all and belongs to both masks, 0xa and 0xc.
                mDirtyFlags = 0x8L;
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
        switch(variableId) {
            // Id 13 is accepted and ignored, 240 routes to setShifa, 241 routes to setShop, and
            // any other id returns false.
            case 13 :
                break;
            case 240 :
                // The value is cast to Boolean and unboxed into setShifa's boolean parameter, so
                // passing null throws NullPointerException.
                setShifa((Boolean) variable);
                break;
            case 241 :
                setShop((OrderOneShop) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps nothing; getAdapter returns null whatever was passed.
     */
    public void setAdapter(OrderDetailAdapter Adapter) {

    }

    public OrderDetailAdapter getAdapter() {
        return null;
    }

    /**
     * Bit 0x2 lies only in mask 0xa, so changing the flag reruns only the visibility step.
     */
    public void setShifa(boolean Shifa) {
        this.mShifa = Shifa;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    public boolean getShifa() {
        return mShifa;
    }

    /**
     * Bit 0x4 lies only in mask 0xc, so a new shop rewrites the texts and the image but leaves
     * orderitemShifa's visibility alone.
     */
    public void setShop(OrderOneShop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    public OrderOneShop getShop() {
        return mShop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs mid-pass starts
            // another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopUnit_name = null;
        java.lang.String shopRepo_image = null;
        java.lang.String shopRepo_name = null;
        float shopRepo_price = 0f;
        int shopBase_quantity = 0;
        int shopRepo_num = 0;
        int shopRepo_final_num = 0;
        java.lang.String baselineText = null;
        java.lang.String countText = null;
        java.lang.String priceText = null;
        java.lang.String finalNumText = null;
        int shifaVisibility = 0;
        boolean shifa = mShifa;
        com.welbetia.dorm.bean.purchase.OrderOneShop shop = mShop;

        // Mask 0xa is the flag bit 0x2 plus 0x8. For example, setShifa(true) alone gives 0x2,
        // which passes here but gives 0 against 0xc.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(shifa) {
                        // These bits mark the branch only on the local copy. mDirtyFlags is
                        // untouched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read shifa ? View.VISIBLE : View.GONE
            shifaVisibility = (shifa) ? 0 : 8;
        }
        // Mask 0xc is the shop bit 0x4 plus the rebind-all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null shop the numbers stay 0 and the strings stay null. The concatenation
                // below renders those nulls as the text null.
                if (shop != null) {
                    // read shop.unit_name
                    shopUnit_name = shop.getUnit_name();
                    // read shop.base_quantity
                    shopBase_quantity = shop.getBase_quantity();
                    // read shop.repo_price
                    shopRepo_price = shop.getRepo_price();
                    // read shop.repo_name
                    shopRepo_name = shop.getRepo_name();
                    // read shop.repo_image
                    shopRepo_image = shop.getRepo_image();
                    // read shop.repo_num
                    shopRepo_num = shop.getRepo_num();
                    // read shop.repo_final_num
                    shopRepo_final_num = shop.getRepo_final_num();
                }
            java.lang.String baseQuantityText = "进货基数 " + shopBase_quantity;
            priceText = StringHelper.lsAmount(shopRepo_price);
            // repo_num 3 gives "×3". repo_final_num 2 gives the fixed prefix followed by 2.
            countText = "×" + shopRepo_num;
            finalNumText = "实发：×" + shopRepo_final_num;
            java.lang.String baseQuantityWithUnit = baseQuantityText + shopUnit_name;
            // Base quantity 10 with unit "box" gives "进货基数 10box/份", with the unit placed directly
            // after the number.
            baselineText = baseQuantityWithUnit + "/份";
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.orderitemBaseline, baselineText);
                TextViewBindingAdapter.setText(this.orderitemCount, countText);
                // The image string goes to BindingUtils.imageLoader, which receives null when
                // there is no shop.
                BindingUtils.imageLoader(this.orderitemImg, shopRepo_image);
                TextViewBindingAdapter.setText(this.orderitemName, shopRepo_name);
                TextViewBindingAdapter.setText(this.orderitemPrice, priceText);
                TextViewBindingAdapter.setText(this.orderitemShifa, finalNumText);
        }
        // Visibility is written only on flag or full passes. A value of 0 shows the final-quantity
        // text, and 8 removes it from the layout.
        if ((dirtyFlags & 0xaL) != 0) {
                this.orderitemShifa.setVisibility(shifaVisibility);
        }
    }

    public static ItemPurchaseOrderListitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPurchaseOrderListitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPurchaseOrderListitemBinding) DataBindingUtil.inflate(inflater, R.layout.item_purchase_order_listitem, root, attachToRoot, bindingComponent);
    }

    public static ItemPurchaseOrderListitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, then checked by bind.
     */
    public static ItemPurchaseOrderListitemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_purchase_order_listitem, null, false), bindingComponent);
    }

    public static ItemPurchaseOrderListitemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPurchaseOrderListitemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag "layout/item_purchase_order_listitem_0" throws a RuntimeException
        // that reports the tag found.
        if (!"layout/item_purchase_order_listitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseOrderListitemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
