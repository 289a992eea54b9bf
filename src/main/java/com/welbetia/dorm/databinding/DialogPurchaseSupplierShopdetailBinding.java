/*
 * Binds a shop-detail dialog layout to a supplier item, a favourite flag and a click handler, and
 * turns each change into the text, icon and visibility updates on its views. The setters and
 * observed-field callbacks only record which inputs changed as bits in a shared dirty mask and
 * request a rebind. executeBindings later takes and clears that mask under a lock and refreshes
 * only the views whose inputs changed. Four click listeners route through one dispatch method to
 * the handler, which is read at click time, so the handler can be set before or after inflation.
 */
package com.welbetia.dorm.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.StringHelper;

public class DialogPurchaseSupplierShopdetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets no include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have resource ids are mapped here to their slots in the bindings array (11 and
     * 12); the other views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_view, 11);
        sViewsWithIds.put(R.id.llayout_cart, 12);
    }
    // views
    public final android.widget.ImageView close;
    public final android.widget.ImageView hot;
    public final android.widget.ImageButton ibtnJia;
    public final android.widget.ImageButton ibtnJian;
    public final android.widget.LinearLayout llayoutCart;
    /**
     * The mboundView fields are bound views with no resource id, so this class is the only path to
     * them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView7;
    public final com.welbetia.dorm.module.purchasing.ui.view.CycleViewPager shopView;
    public final android.widget.TextView tvNum;
    // variables
    private com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder mHanlder;
    /**
     * Stored for executeBindings, which reads it into a local at the start of each pass.
     */
    private boolean mIscollection;
    /**
     * Observed through local field slot 1, so changes inside the object also reach the views, not
     * only replacement of the object.
     */
    private com.welbetia.dorm.bean.purchase.SupplierShop mSuppliershop;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One listener per clickable view, each carrying the source id that _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Wires the view fields from the inflated root, creates the listeners and schedules the first
     * full bind.
     */
    public DialogPurchaseSupplierShopdetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable field slots: slot 0 for the collection images and slot
        // 1 for the supplier item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the hierarchy once and places 13 views at their indexes; the casts below depend on
        // the layout giving those indexes the matching view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[9];
        // Each tagged view has its tag cleared after it is located, so the tag is free for other
        // uses; llayoutCart and shopView were found by id and keep their tags.
        this.close.setTag(null);
        this.hot = (android.widget.ImageView) bindings[8];
        this.hot.setTag(null);
        this.ibtnJia = (android.widget.ImageButton) bindings[6];
        this.ibtnJia.setTag(null);
        this.ibtnJian = (android.widget.ImageButton) bindings[4];
        this.ibtnJian.setTag(null);
        this.llayoutCart = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shopView = (com.welbetia.dorm.module.purchasing.ui.view.CycleViewPager) bindings[11];
        this.tvNum = (android.widget.TextView) bindings[5];
        this.tvNum.setTag(null);
        // Marks the root as belonging to this binding, which is how the view is later associated
        // with it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Schedules the first bind with only bit 0x20 set; every section of executeBindings tests
        // a mask that includes 0x20, so the first pass fills all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone, which still covers every section, then schedules
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from a setter, a field change or invalidateAll, until
     * executeBindings clears the mask.
     */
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
     * Maps the layout's variable ids to setters: 108 handler, 143 favourite flag, 268 supplier
     * item. Any other id returns false so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 52 still counts as set and returns true, so callers do not treat it as unknown.
        if (52 == variableId) {
            // collection is accepted but not bound
        }
        else if (108 == variableId) {
            setHanlder((com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder) variable);
        }
        else if (143 == variableId) {
            // The unboxing cast throws NullPointerException if the value passed is null.
            setIscollection((Boolean) variable);
        }
        else if (268 == variableId) {
            setSuppliershop((com.welbetia.dorm.bean.purchase.SupplierShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither method stores or returns a collection object.
     */
    public void setCollection(com.welbetia.dorm.bean.purchase.CollectionImgs Collection) {
    }
    public com.welbetia.dorm.bean.purchase.CollectionImgs getCollection() {
        return null;
    }

    /**
     * Sets bit 0x4, which no section of executeBindings tests; no view depends on the handler,
     * because the click dispatch reads mHanlder only when a click happens.
     */
    public void setHanlder(com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder Hanlder) {
        this.mHanlder = Hanlder;
        synchronized(this) {
            // The mask is shared with the rebind pass, so every update is made under the binding's
            // lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder getHanlder() {
        return mHanlder;
    }

    /**
     * Bit 0x8 together with 0x20 forms mask 0x28, which reruns only the favourite text and icon
     * section.
     */
    public void setIscollection(boolean Iscollection) {
        this.mIscollection = Iscollection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public boolean getIscollection() {
        return mIscollection;
    }

    /**
     * Bit 0x2 reruns both the item section (mask 0x22) and the selected-count section (mask 0x32).
     */
    public void setSuppliershop(com.welbetia.dorm.bean.purchase.SupplierShop Suppliershop) {
        // Moves observation in slot 1 to the new object before storing it, so later property
        // changes from it arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, Suppliershop);
        this.mSuppliershop = Suppliershop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.SupplierShop getSuppliershop() {
        return mSuppliershop;
    }

    /**
     * Called when an observed object reports a change; the local field slot picks the handler, and
     * a false return means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollection((com.welbetia.dorm.bean.purchase.CollectionImgs) object, fieldId);
            case 1 :
                return onChangeSuppliershop((com.welbetia.dorm.bean.purchase.SupplierShop) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1; any other field id is ignored.
     */
    private boolean onChangeCollection(com.welbetia.dorm.bean.purchase.CollectionImgs Collection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed, so it gets the same bit as replacing the item
     * (0x2). Field id 235 sets 0x10, which only the 0x32 section tests, so it refreshes just the
     * selected count and its visibility.
     */
    private boolean onChangeSuppliershop(com.welbetia.dorm.bean.purchase.SupplierShop Suppliershop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // For example, a change with field id 235 leaves the mask at 0x10, so only tvNum's
            // text and the visibility of the minus button and tvNum are updated.
            case 235: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots the mask and the variables, computes the
     * values for each dirty section, then writes to the views in the same order of masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared at once, so a setter that runs during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suppliershopSelectnumString = null;
        java.lang.String iscollectionText = null;
        java.lang.String StringHelperLsAmountSuppliershopRepoPrice = null;
        int suppliershopBaseQuantity = 0;
        int suppliershopIsHotVisibility = 0;
        android.graphics.drawable.Drawable iscollectionDrawable = null;
        boolean iscollection = mIscollection;
        float suppliershopRepoPrice = 0;
        java.lang.String suppliershopStockText = null;
        java.lang.String suppliershopRepoName = null;
        java.lang.String suppliershopUnitName = null;
        // A null item leaves every derived value at its default, such as count 0 and empty text.
        com.welbetia.dorm.bean.purchase.SupplierShop suppliershop = mSuppliershop;
        boolean suppliershopIsHot = false;
        int suppliershopSelectnum = 0;
        int suppliershopStock = 0;
        java.lang.String suppliershopBaseQuantityText = null;
        int suppliershopSelectnumVisibility = 0;

        // The favourite flag picks a string and a left drawable from the resources of the view
        // that shows them.
        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(iscollection) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // iscollection ? purchase_shop_iscollection : purchase_shop_nocollection
                iscollectionText = ((iscollection) ? (mboundView10.getResources().getString(R.string.purchase_shop_iscollection)) : (mboundView10.getResources().getString(R.string.purchase_shop_nocollection)));

                // iscollection ? shoucang_red_icon : shoucang_gray_icon
                iscollectionDrawable = ((iscollection) ? (android.databinding.DynamicUtil.getDrawableFromResource(mboundView10, R.drawable.shoucang_red_icon)) : (android.databinding.DynamicUtil.getDrawableFromResource(mboundView10, R.drawable.shoucang_gray_icon)));
        }
        // Mask 0x32 covers item replacement (0x2), field 235 (0x10) and a full bind (0x20); the
        // inner 0x22 block skips the wider item fields when only field 235 changed.
        if ((dirtyFlags & 0x32L) != 0) {
                if ((dirtyFlags & 0x22L) != 0) {

                    // Example: base_quantity 10, unit_name "kg" and stock 5 give "进货基数 10kg" and
                    // "我的库存：5". The price goes through StringHelper.lsAmount, and is_hot true
                    // shows the hot icon while false hides it with GONE.
                    if (suppliershop != null) {
                        // read suppliershop.base_quantity
                        suppliershopBaseQuantity = suppliershop.getBase_quantity();
                        // read suppliershop.repo_price
                        suppliershopRepoPrice = suppliershop.getRepo_price();
                        // read suppliershop.repo_name
                        suppliershopRepoName = suppliershop.getRepo_name();
                        // read suppliershop.unit_name
                        suppliershopUnitName = suppliershop.getUnit_name();
                        // read suppliershop.is_hot
                        suppliershopIsHot = suppliershop.getIs_hot();
                        // read suppliershop.stock
                        suppliershopStock = suppliershop.getStock();
                    }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(suppliershopIsHot) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // "进货基数 " + suppliershop.base_quantity + suppliershop.unit_name
                    suppliershopBaseQuantityText = ("进货基数 " + suppliershopBaseQuantity + suppliershopUnitName);
                    // read StringHelper.lsAmount(suppliershop.repo_price)
                    StringHelperLsAmountSuppliershopRepoPrice = StringHelper.lsAmount(suppliershopRepoPrice);

                    // suppliershop.is_hot ? View.VISIBLE : View.GONE
                    suppliershopIsHotVisibility = ((suppliershopIsHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // "我的库存：" + suppliershop.stock
                    suppliershopStockText = ("我的库存：" + suppliershopStock);
                }

                // Example: selectnum 3 gives the text "3" and shows the minus button and count;
                // selectnum 0, or a null item, gives "0" and hides both with GONE, since the test
                // is selectnum > 0.
                if (suppliershop != null) {
                    // read suppliershop.selectnum
                    suppliershopSelectnum = suppliershop.getSelectnum();
                }

                // suppliershop.selectnum + ""
                suppliershopSelectnumString = (suppliershopSelectnum + "");

                // suppliershop.selectnum > 0
                boolean suppliershopSelectnumPositive = suppliershopSelectnum > 0;
                if((dirtyFlags & 0x32L) != 0) {
                    if(suppliershopSelectnumPositive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // suppliershop.selectnum > 0 ? View.VISIBLE : View.GONE
                suppliershopSelectnumVisibility = ((suppliershopSelectnumPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full bind; they never change, so later passes leave
        // them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.close.setOnClickListener(mCallback3);
            this.ibtnJia.setOnClickListener(mCallback2);
            this.ibtnJian.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback4);
        }
        // Writes the values computed in the 0x22 block; when only field 235 changed, this block is
        // skipped and those views keep their old text.
        if ((dirtyFlags & 0x22L) != 0) {

            this.hot.setVisibility(suppliershopIsHotVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, suppliershopRepoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, suppliershopBaseQuantityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StringHelperLsAmountSuppliershopRepoPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, suppliershopStockText);
        }
        // The minus button and the count share one visibility, so a count of zero hides both.
        if ((dirtyFlags & 0x32L) != 0) {

            this.ibtnJian.setVisibility(suppliershopSelectnumVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, suppliershopSelectnumString);
            this.tvNum.setVisibility(suppliershopSelectnumVisibility);
        }
        // Sets the drawable before the text on the same view the favourite click listener is
        // attached to.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView10, iscollectionDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, iscollectionText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // hanlder != null
                boolean hanlderJavaLangObjectNull = false;
                // hanlder.onClickMin()
                com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder hanlder = mHanlder;


                // Each case does nothing when no handler has been set, so a click before
                // setHanlder is ignored.
                hanlderJavaLangObjectNull = (hanlder) != (null);
                if (hanlderJavaLangObjectNull) {



                    hanlder.onClickMin();
                }
                break;
            }
            case 3: {
                // hanlder != null
                boolean hanlderJavaLangObjectNull = false;
                // hanlder.onClickClose()
                com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder hanlder = mHanlder;


                hanlderJavaLangObjectNull = (hanlder) != (null);
                if (hanlderJavaLangObjectNull) {



                    hanlder.onClickClose();
                }
                break;
            }
            case 2: {
                // hanlder != null
                boolean hanlderJavaLangObjectNull = false;
                // hanlder.onClickPlus()
                com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder hanlder = mHanlder;


                hanlderJavaLangObjectNull = (hanlder) != (null);
                if (hanlderJavaLangObjectNull) {



                    hanlder.onClickPlus();
                }
                break;
            }
            case 4: {
                // hanlder != null
                boolean hanlderJavaLangObjectNull = false;
                // hanlder.onClickCollection()
                com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder hanlder = mHanlder;


                hanlderJavaLangObjectNull = (hanlder) != (null);
                if (hanlderJavaLangObjectNull) {



                    hanlder.onClickCollection();
                }
                break;
            }
        }
    }

    /**
     * The inflate overloads without a component fall back to the default data binding component.
     */
    public static DialogPurchaseSupplierShopdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which may attach the layout to root depending on
     * attachToRoot.
     */
    public static DialogPurchaseSupplierShopdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogPurchaseSupplierShopdetailBinding>inflate(inflater, R.layout.dialog_purchase_supplier_shopdetail, root, attachToRoot, bindingComponent);
    }
    public static DialogPurchaseSupplierShopdetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPurchaseSupplierShopdetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_purchase_supplier_shopdetail, null, false), bindingComponent);
    }
    public static DialogPurchaseSupplierShopdetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view whose tag is the layout's root tag is accepted; any other tag, including null,
     * throws RuntimeException with that tag in the message.
     */
    public static DialogPurchaseSupplierShopdetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_purchase_supplier_shopdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPurchaseSupplierShopdetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
