/*
 * Binds a shop-item detail layout to three variables (a handler, a shop item and a menu name) and
 * refreshes only the views whose inputs changed. Setters and the shop's field-change callbacks set
 * bits in a shared dirty mask under this object's lock and request a rebind. executeBindings later
 * snapshots and clears that mask, reads the shop's getters, formats prices through
 * StringHelper.lsAmount, and pushes the text into TextViews. Two click listeners and the switch
 * listener send user actions back to the handler. Instances come from the static inflate and bind
 * factories, which check the root view's tag first.
 */
package com.welbetia.dorm.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.welbetia.dorm.R;

public class ActivityPurchaseShopmanageShopinfoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 12 to 16 come after the bound views, which fill slots 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.rl_stock, 13);
        sViewsWithIds.put(R.id.iv_arrow_stock, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.iv_arrowbox, 16);
    }
    // views
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivArrowStock;
    public final android.widget.ImageView ivArrowbox;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvBoxPrice;
    private final android.widget.TextView tvMenuName;
    private final android.widget.TextView tvRid;
    private final android.widget.TextView tvStock;
    private final android.widget.TextView tvPurchasePrice;
    private final android.widget.TextView tvSuggestPrice;
    private final android.widget.RelativeLayout rlCatPrice;
    private final android.widget.TextView tvYemaoPrice;
    private final android.widget.RelativeLayout rlBoxPrice;
    public final android.widget.RelativeLayout rlStock;
    public final com.welbetia.dorm.ui.view.SwitchView switchView;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    // variables
    private com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder mHandler;
    private com.welbetia.dorm.bean.purchase.ManageShopItem mShop;
    private java.lang.String mMenuName;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPurchaseShopmanageShopinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observed-field slot. setShop fills it through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Fills 17 slots. Slots 0 to 11 come from the layout's tagged views and 12 to 16 from
        // sViewsWithIds, which is why the casts below use those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivArrow = (android.widget.ImageView) bindings[15];
        this.ivArrowStock = (android.widget.ImageView) bindings[14];
        this.ivArrowbox = (android.widget.ImageView) bindings[16];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvBoxPrice = (android.widget.TextView) bindings[10];
        this.tvBoxPrice.setTag(null);
        this.tvMenuName = (android.widget.TextView) bindings[2];
        this.tvMenuName.setTag(null);
        this.tvRid = (android.widget.TextView) bindings[3];
        this.tvRid.setTag(null);
        this.tvStock = (android.widget.TextView) bindings[4];
        this.tvStock.setTag(null);
        this.tvPurchasePrice = (android.widget.TextView) bindings[5];
        this.tvPurchasePrice.setTag(null);
        this.tvSuggestPrice = (android.widget.TextView) bindings[6];
        this.tvSuggestPrice.setTag(null);
        this.rlCatPrice = (android.widget.RelativeLayout) bindings[7];
        this.rlCatPrice.setTag(null);
        this.tvYemaoPrice = (android.widget.TextView) bindings[8];
        this.tvYemaoPrice.setTag(null);
        this.rlBoxPrice = (android.widget.RelativeLayout) bindings[9];
        this.rlBoxPrice.setTag(null);
        this.rlStock = (android.widget.RelativeLayout) bindings[13];
        this.switchView = (com.welbetia.dorm.ui.view.SwitchView) bindings[11];
        this.switchView.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[12];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Without this first invalidation no view would get text and the click listeners would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is never set by a setter or a field change. Every mask tested in
                // executeBindings includes it (0x42, 0x79, 0x61, 0x41, 0x49, 0x51, 0x44, 0x40), so
                // this single bit makes the next pass refresh all views and attach the click
                // listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder) variable);
        }
        else if (241 == variableId) {
            setShop((com.welbetia.dorm.bean.purchase.ManageShopItem) variable);
        }
        else if (165 == variableId) {
            setMenuName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 only re-reads handler.clickSwitch() and re-attaches the switch listener. The
            // click listeners read mHandler at click time, so they need no bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder getHandler() {
        return mHandler;
    }
    public void setShop(com.welbetia.dorm.bean.purchase.ManageShopItem Shop) {
        // Moves the observer from the previous item to this one, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Shop);
        this.mShop = Shop;
        synchronized(this) {
            // Bit 0x1 is part of every shop-related mask, so replacing the item refreshes every
            // view that shows shop data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.ManageShopItem getShop() {
        return mShop;
    }
    public void setMenuName(java.lang.String MenuName) {
        this.mMenuName = MenuName;
        synchronized(this) {
            // Only tvMenuName depends on this bit (mask 0x44).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public java.lang.String getMenuName() {
        return mMenuName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShop((com.welbetia.dorm.bean.purchase.ManageShopItem) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a shop property id into a dirty bit; returning true makes the base class request a
     * rebind. Id 0 marks the whole item, and 39, 261 and 293 mark box, suggest and yemao price, as
     * in the flag mapping below. A change reported under any other id returns false and leaves
     * name, rid, stock and purchase price as they are until the item is set again or reports id 0.
     */
    private boolean onChangeShop(com.welbetia.dorm.bean.purchase.ManageShopItem Shop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 293) {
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
        // Reads and clears the mask in one locked step. A setter that runs during this pass then
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuName = mMenuName;
        int shopStock = 0;
        com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder handler = mHandler;
        java.lang.String stringShopStock = null;
        java.lang.String stringShopSuggest_price = null;
        java.lang.String stringShopPurchase_price = null;
        java.lang.String stringShopYemao_price = null;
        java.lang.String stringShopBox_price = null;
        float shopSuggest_price = 0;
        int shopRid = 0;
        com.welbetia.dorm.ui.view.SwitchView.OnSwitchStateChangeListener handlerClickSwitch = null;
        float shopPurchase_price = 0;
        float shopYemao_price = 0;
        java.lang.String shopName = null;
        float shopBox_price = 0;
        java.lang.String stringShopRid = null;
        com.welbetia.dorm.bean.purchase.ManageShopItem shop = mShop;

        // When the handler is null, handlerClickSwitch stays null and that null is what gets
        // passed to the switch view below.
        if ((dirtyFlags & 0x42L) != 0) {
                if (handler != null) {
                    // read handler.clickSwitch()
                    handlerClickSwitch = handler.clickSwitch();
                }
        }
        // 0x79 covers the shop bit, the three price bits and the initial bit. When shop is null,
        // the numbers stay 0 and shopName stays null, yet the string conversions below still run
        // on those defaults.
        if ((dirtyFlags & 0x79L) != 0) {
            if (shop != null) {
                // Example: a box-price change (field 39) leaves dirty = 0x20. 0x20 & 0x61 is
                // nonzero, so the box price is re-read, while 0x20 & 0x41 is zero, so name, stock,
                // rid and purchase price are not touched.
                if((dirtyFlags & 0x61L) != 0) {
                    // read shop.box_price
                    shopBox_price = shop.getBox_price();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    // read shop.purchase_price
                    shopPurchase_price = shop.getPurchase_price();
                    // read shop.stock
                    shopStock = shop.getStock();
                    // read shop.rid
                    shopRid = shop.getRid();
                    // read shop.name
                    shopName = shop.getName();
                }
                // Bit 0x8 comes from field id 261, so a suggested-price change re-reads only this
                // value.
                if((dirtyFlags & 0x49L) != 0) {
                    // read shop.suggest_price
                    shopSuggest_price = shop.getSuggest_price();
                }
                // Bit 0x10 comes from field id 293 and limits the re-read to the yemao price.
                if((dirtyFlags & 0x51L) != 0) {
                    // read shop.yemao_price
                    shopYemao_price = shop.getYemao_price();
                }
            }

            if((dirtyFlags & 0x61L) != 0) {
                // read (shop.box_price)
                stringShopBox_price = com.welbetia.dorm.utilty.StringHelper.lsAmount(shopBox_price);
            }
            if((dirtyFlags & 0x41L) != 0) {
                // read (shop.purchase_price)
                stringShopPurchase_price = com.welbetia.dorm.utilty.StringHelper.lsAmount(shopPurchase_price);
                // read (shop.stock) + ("")
                stringShopStock = (shopStock) + ("");
                // read (shop.rid) + ("")
                stringShopRid = (shopRid) + ("");
            }
            if((dirtyFlags & 0x49L) != 0) {
                // read (shop.suggest_price)
                stringShopSuggest_price = com.welbetia.dorm.utilty.StringHelper.lsAmount(shopSuggest_price);
            }
            if((dirtyFlags & 0x51L) != 0) {
                // read (shop.yemao_price)
                stringShopYemao_price = com.welbetia.dorm.utilty.StringHelper.lsAmount(shopYemao_price);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // tvName receives shopName directly, so a null shop gives it null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, shopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRid, stringShopRid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stringShopStock);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchasePrice, stringShopPurchase_price);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxPrice, stringShopBox_price);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menuName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestPrice, stringShopSuggest_price);
        }
        // Attached only on the full pass. The listeners look up mHandler when clicked, so a later
        // setHandler takes effect without re-attaching them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rlCatPrice.setOnClickListener(mCallback1);
            this.rlBoxPrice.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYemaoPrice, stringShopYemao_price);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Runs whenever the handler changes, so the switch always holds the listener from the
            // current handler's clickSwitch().
            this.switchView.setOnSwitchStateChangeListener(handlerClickSwitch);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler.onClickEditCatPrice()
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder handler = mHandler;


        // Source 1 is rlCatPrice's listener and calls onClickEditCatPrice; source 2 is
        // rlBoxPrice's listener and calls onClickEditBoxPrice. A null handler makes either click
        // do nothing.
        if (handler != null) {
            handlerJavaLangObjectNull = true;
        }
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onClickEditCatPrice();
                }
                break;
            }
            case 2: {

                // handler.onClickEditBoxPrice()
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder handler1 = mHandler;


                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler1.onClickEditBoxPrice();
                }
                break;
            }
        }
    }
    public static ActivityPurchaseShopmanageShopinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this behaves like the four-argument overload with
        // DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseShopmanageShopinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for the root.
        return (ActivityPurchaseShopmanageShopinfoBinding)android.databinding.DataBindingUtil.<ActivityPurchaseShopmanageShopinfoBinding>inflate(inflater, com.welbetia.dorm.R.layout.activity_purchase_shopmanage_shopinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityPurchaseShopmanageShopinfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseShopmanageShopinfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root-tag
        // check below still applies.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.activity_purchase_shopmanage_shopinfo, null, false), bindingComponent);
    }
    public static ActivityPurchaseShopmanageShopinfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseShopmanageShopinfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_purchase_shopmanage_shopinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseShopmanageShopinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): handler
        flag 2 (0x4L): menuName
        flag 3 (0x8L): shop.suggest_price
        flag 4 (0x10L): shop.yemao_price
        flag 5 (0x20L): shop.box_price
        flag 6 (0x40L): null
    flag mapping end*/
}
