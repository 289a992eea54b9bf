/*
 * Binds one Coupon to a coupon row of ten views: an icon, seven texts and an expiry mark under a
 * LinearLayout root. A caller gets the binding through inflate or bind, which check the root's
 * layout tag and run the constructor. The constructor caches the views and marks everything dirty.
 * setCoupon stores the coupon, raises a dirty bit and asks for a rebind. executeBindings later
 * consumes the dirty bits, reads the coupon's getters and pushes the texts, the drawable and the
 * visibility into the views. mDirtyFlags is the state shared by the setters and the binding pass,
 * and it is only touched inside synchronized(this).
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
import com.welbetia.dorm.bean.purchase.Coupon;
import com.welbetia.dorm.utilty.StringHelper;

public class ItemPurchaseCouponBinding extends ViewDataBinding  {

    /**
     * There are no included layouts and no id-only views, so every slot that mapBindings fills is
     * a bound view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    // variables
    private Coupon mCoupon;

    public ItemPurchaseCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills ten slots. Slot 0 is the root, and slots 1 to 9 match mboundView1 to
        // mboundView9.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is captured. Only the root keeps a
        // tag, which setRootTag sets below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set. This call replaces that with just 0x4, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind all. executeBindings tests it through mask 0x5, so a full
                // invalidate refreshes every view even when no coupon is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from setCoupon or from invalidateAll, means executeBindings still
            // has work to do.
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
            // Id 13 is accepted and reported as set, but nothing is stored. Id 60 routes to
            // setCoupon. Every other id returns false, which tells the caller this layout has no
            // such variable.
            case 13 :
                break;
            case 60 :
                setCoupon((com.welbetia.dorm.bean.purchase.Coupon) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps nothing; getAdapter below returns null whatever was passed here.
     */
    public void setAdapter(com.welbetia.dorm.module.purchasing.ui.adapter.SelectCouponAdapter Adapter) {

    }

    public com.welbetia.dorm.module.purchasing.ui.adapter.SelectCouponAdapter getAdapter() {
        return null;
    }

    /**
     * The coupon bit is set before requestRebind so the scheduled pass sees it. Null is allowed,
     * and the views then get the defaults traced in executeBindings.
     */
    public void setCoupon(Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 60 that setVariable routes to this setter.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and starts another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float couponCoupon_discount = 0f;
        java.lang.String couponActive_date = null;
        java.lang.String couponExpire_date = null;
        java.lang.String couponUse_description1 = null;
        java.lang.String couponUse_description2 = null;
        java.lang.String couponUse_description3 = null;
        java.lang.String couponCoupon_type_name = null;
        java.lang.String couponCoupon_name = null;
        boolean couponIs_expire = false;
        java.lang.String discountText = null;
        java.lang.String dateRangeText = null;
        int expireMarkVisibility = 0;
        android.graphics.drawable.Drawable couponIconDrawable = null;
        com.welbetia.dorm.bean.purchase.Coupon coupon = mCoupon;

        // Mask 0x5 joins the coupon bit 0x1 and the rebind-all bit 0x4. For example, setCoupon
        // alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the coupon is read.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null coupon the locals keep their defaults: discount 0f, is_expire false
                // and null strings.
                if (coupon != null) {
                    // read coupon.coupon_discount
                    couponCoupon_discount = coupon.getCoupon_discount();
                    // read coupon.use_description2
                    couponUse_description2 = coupon.getUse_description2();
                    // read coupon.expire_date
                    couponExpire_date = coupon.getExpire_date();
                    // read coupon.use_description1
                    couponUse_description1 = coupon.getUse_description1();
                    // read coupon.is_expire
                    couponIs_expire = coupon.isIs_expire();
                    // read coupon.coupon_name
                    couponCoupon_name = coupon.getCoupon_name();
                    // read coupon.use_description3
                    couponUse_description3 = coupon.getUse_description3();
                    // read coupon.active_date
                    couponActive_date = coupon.getActive_date();
                    // read coupon.coupon_type_name
                    couponCoupon_type_name = coupon.getCoupon_type_name();
                }
            // These bits only record, on the local copy, which branch of is_expire was taken.
            // mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(couponIs_expire) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            discountText = StringHelper.lsAmount(couponCoupon_discount);
            // expired coupons show the expiry mark and a gray icon
            expireMarkVisibility = (couponIs_expire) ? 0 : 8;
            // The drawable is resolved against mboundView1's context. The 0 and 8 used for the
            // mark above are the values of View.VISIBLE and View.GONE.
            couponIconDrawable = (couponIs_expire) ? DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.gray_icon) : DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.blue_icon);
            // Java concatenation renders a null date as the text null. Active "A" and expire "B"
            // give "A-B", and a null coupon gives "null-null".
            java.lang.String activeDateWithDash = couponActive_date + "-";
            dateRangeText = activeDateWithDash + couponExpire_date;
        }
        // Same mask as above, so the views are written only on a pass that computed the values.
        // Otherwise they keep their last content.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, couponIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, discountText);
            TextViewBindingAdapter.setText(this.mboundView3, couponCoupon_type_name);
            TextViewBindingAdapter.setText(this.mboundView4, couponCoupon_name);
            TextViewBindingAdapter.setText(this.mboundView5, couponUse_description1);
            TextViewBindingAdapter.setText(this.mboundView6, couponUse_description2);
            TextViewBindingAdapter.setText(this.mboundView7, couponUse_description3);
            TextViewBindingAdapter.setText(this.mboundView8, dateRangeText);
            this.mboundView9.setVisibility(expireMarkVisibility);
        }
    }

    /**
     * Uses the default DataBindingComponent. The layout is attached to root only when attachToRoot
     * is true.
     */
    public static ItemPurchaseCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPurchaseCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPurchaseCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_purchase_coupon, root, attachToRoot, bindingComponent);
    }

    public static ItemPurchaseCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * below still applies.
     */
    public static ItemPurchaseCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_purchase_coupon, null, false), bindingComponent);
    }

    public static ItemPurchaseCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPurchaseCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_purchase_coupon_0". Any other tag, or none,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/item_purchase_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseCouponBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
