/*
 * Binds a Supplier to a supplier row: an image chosen by supplier type, the name and a
 * minimum-amount text. The layout also holds three views that only have ids, which are exposed as
 * fields but never written here. setSupplier raises bit 0x2 and requests a rebind. executeBindings
 * then consumes the bits under synchronized(this), reads the supplier and writes the image and
 * both texts. inflate and bind check the root tag before constructing the binding.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.Supplier;
import com.welbetia.dorm.utilty.StringHelper;

public class ItemPurchaseSuplierBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to mapBindings slots 4 to 6, for views that carry an id but have no bound
     * value.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_detail, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
    }
    // views
    public final com.welbetia.dorm.module.box.ui.widget.XCRoundRectImageView boxApplicanthearderImg;
    public final android.widget.LinearLayout llDetail;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvNotice;
    public final android.view.View viewDivider;
    // variables
    private Supplier mSupplier;

    public ItemPurchaseSuplierBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 image, 2 name, 3 minimum amount, then the three id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.boxApplicanthearderImg = (com.welbetia.dorm.module.box.ui.widget.XCRoundRectImageView) bindings[1];
        this.boxApplicanthearderImg.setTag(null);
        // Only views with bound values have their tags cleared. llDetail, tvNotice and viewDivider
        // are kept as found.
        this.llDetail = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNotice = (android.widget.TextView) bindings[6];
        this.viewDivider = (android.view.View) bindings[5];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, which lies inside mask 0x6, so the first
        // pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 13 is accepted and ignored, 265 routes to setSupplier, and any other id returns
            // false.
            case 13 :
                break;
            case 265 :
                setSupplier((com.welbetia.dorm.bean.purchase.Supplier) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps nothing; getAdapter returns null.
     */
    public void setAdapter(com.welbetia.dorm.module.purchasing.ui.adapter.SupplierAdapter Adapter) {

    }

    public com.welbetia.dorm.module.purchasing.ui.adapter.SupplierAdapter getAdapter() {
        return null;
    }

    /**
     * The bit is set before requestRebind so the next pass picks it up. notifyPropertyChanged uses
     * the same id 265 that setVariable routes here.
     */
    public void setSupplier(Supplier Supplier) {
        this.mSupplier = Supplier;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    public Supplier getSupplier() {
        return mSupplier;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a concurrent setSupplier sets a new bit and
            // triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable supplierTypeDrawable = null;
        byte supplierSupplier_type = 0;
        java.lang.String minAmountText = null;
        java.lang.String supplierName = null;
        float supplierMin_amount = 0f;
        com.welbetia.dorm.bean.purchase.Supplier supplier = mSupplier;

        // Mask 0x6 is the supplier bit 0x2 plus the rebind-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null supplier leaves type 0, min amount 0f and a null name. The row then shows
                // the type-0 image.
                if (supplier != null) {
                    // read supplier.supplier_type
                    supplierSupplier_type = supplier.getSupplier_type();
                    // read supplier.name
                    supplierName = supplier.getName();
                    // read supplier.min_amount
                    supplierMin_amount = supplier.getMin_amount();
                }
                // read supplier.supplier_type == 0
            boolean isWarehouseSupplier = supplierSupplier_type == 0;
                // convertIntMoney runs on every pass through this branch, including with the
                // default 0f when there is no supplier.
                java.lang.String stringConvertIntMoneySupplier_min_amount2 = StringHelper.convertIntMoney(supplierMin_amount);
            if((dirtyFlags & 0x6L) != 0) {
                if(isWarehouseSupplier) {
                        // These bits record the chosen branch only in the local copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // supplier type 0 shows the warehouse image, any other type the distributor image
            supplierTypeDrawable = (isWarehouseSupplier) ? DynamicUtil.getDrawableFromResource(this.boxApplicanthearderImg, R.drawable.dacang_image) : DynamicUtil.getDrawableFromResource(this.boxApplicanthearderImg, R.drawable.jingxiaoshang_image);
            // The fixed suffix is appended directly to the string convertIntMoney returned.
            minAmountText = stringConvertIntMoneySupplier_min_amount2 + "元起送";
        }
        // Same mask, so the image and texts are written only on supplier or full passes.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.boxApplicanthearderImg, supplierTypeDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, supplierName);
            TextViewBindingAdapter.setText(this.mboundView3, minAmountText);
        }
    }

    public static ItemPurchaseSuplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPurchaseSuplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPurchaseSuplierBinding) DataBindingUtil.inflate(inflater, R.layout.item_purchase_suplier, root, attachToRoot, bindingComponent);
    }

    public static ItemPurchaseSuplierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, then checked by bind.
     */
    public static ItemPurchaseSuplierBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_purchase_suplier, null, false), bindingComponent);
    }

    public static ItemPurchaseSuplierBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPurchaseSuplierBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_purchase_suplier_0". Otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/item_purchase_suplier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseSuplierBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
