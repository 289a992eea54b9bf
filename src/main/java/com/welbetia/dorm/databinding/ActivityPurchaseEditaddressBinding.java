/*
 * Binds the purchase edit-address layout to a TakeShopAddress, an EditTextHandler and an
 * EditAddressHanlder. Setters and observed property changes set bits in mDirtyFlags (mapped at the
 * end of the class) and request a rebind. executeBindings then snapshots and clears those bits and
 * pushes only the affected address fields into the three ClearEditText views and the area
 * TextView. The address and the text handler are observed in local slots 1 and 0 and routed
 * through onFieldChange, while the save handler is read only when the toolbar's right menu is
 * clicked. The static bind and inflate methods build an instance from the layout.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.module.business_loans.utils.BindingUtils;
import com.welbetia.dorm.ui.widget.DesignToolbar;

/**
 * Implementing the right-menu listener interface lets the toolbar click arrive in
 * _internalCallbackOnRightClick, with source id 1.
 */
public class ActivityPurchaseEditaddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnRightMenuClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra id-mapped views, so
     * mapBindings locates every view by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.welbetia.dorm.ui.widget.ClearEditText addressEdit;
    private final com.welbetia.dorm.ui.widget.ClearEditText nameEdit;
    private final com.welbetia.dorm.ui.widget.ClearEditText phoneEdit;
    private final android.widget.LinearLayout rootLayout;
    /**
     * The toolbar is the only public view, so the host can reach it directly; the other views are
     * private and are changed only by executeBindings.
     */
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    private final android.widget.TextView areaText;
    // variables
    private TakeShopAddress mEditAddress;
    /**
     * The save handler is never passed to updateRegistration, so only setHandler ever sets its
     * flag.
     */
    private com.welbetia.dorm.module.purchasing.event.EditAddressHanlder mHandler;
    private com.welbetia.dorm.module.purchasing.event.EditTextHandler mEdithandler;
    // listeners
    private final DesignToolbar.OnRightMenuClickListener rightMenuCallback;

    public ActivityPurchaseEditaddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-object slots: local field id 0 for edithandler and 1 for
        // editAddress.
        super(bindingComponent, root, 2);
        // Collects the 6 tagged views into an array (0 root, 1 toolbar, 2 to 5 the inputs and area
        // text), and the casts below depend on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addressEdit = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[5];
        this.addressEdit.setTag(null);
        this.nameEdit = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.phoneEdit = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.areaText = (android.widget.TextView) bindings[4];
        this.areaText.setTag(null);
        setRootTag(root);
        // listeners
        rightMenuCallback = new android.databinding.generated.callback.OnRightMenuClickListener(this, 1);
        // Sets the full-rebind flag, so the first executeBindings fills every view and attaches
        // the toolbar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed because 0x80 alone matches every mask
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x4, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown variable id returns false so the caller can tell the value was not applied;
        // known ids are cast unchecked, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
            switch (variableId) {
            case 81 :
                setEditAddress((TakeShopAddress) variable);
                break;
            case 107 :
                setHandler((com.welbetia.dorm.module.purchasing.event.EditAddressHanlder) variable);
                break;
            case 83 :
                setEdithandler((com.welbetia.dorm.module.purchasing.event.EditTextHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.welbetia.dorm.module.purchasing.event.EditAddressHanlder Handler) {
        // Flag 0x4 matches none of the masks in executeBindings; the new handler takes effect when
        // the toolbar click reads mHandler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.EditAddressHanlder getHandler() {
        return mHandler;
    }
    public void setEdithandler(com.welbetia.dorm.module.purchasing.event.EditTextHandler Edithandler) {
        // Observing the handler in slot 0 sends its later property changes to onFieldChange case
        // 0.
        updateRegistration(0, Edithandler);
        this.mEdithandler = Edithandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.EditTextHandler getEdithandler() {
        return mEdithandler;
    }
    public void setEditAddress(TakeShopAddress EditAddress) {
        // Observing the address in slot 1 lets onChangeEditAddress turn each of its property ids
        // into a single-field flag.
        updateRegistration(1, EditAddress);
        this.mEditAddress = EditAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public TakeShopAddress getEditAddress() {
        return mEditAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEdithandler((com.welbetia.dorm.module.purchasing.event.EditTextHandler) object, fieldId);
            case 1 :
                return onChangeEditAddress((TakeShopAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdithandler(com.welbetia.dorm.module.purchasing.event.EditTextHandler Edithandler, int fieldId) {
        switch (fieldId) {
            // Property id 0 stands for the whole handler and marks 0x1, which rebuilds and
            // reattaches the three text watchers.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEditAddress(TakeShopAddress EditAddress, int fieldId) {
        // Each id maps to one field flag per the mapping below. For example, id 170 sets 0x8,
        // which falls only inside masks 0xfb and 0x8a, so the next pass resets only nameEdit's
        // text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 170: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 197: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Unlisted property ids leave the flags untouched and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String editAddressName = null;
            // Copying the fields to locals keeps every step of this pass on the same objects even
            // if a setter runs meanwhile.
            com.welbetia.dorm.module.purchasing.event.EditAddressHanlder handler = mHandler;
            java.lang.String editAddressArea = null;
            java.lang.String editAddressAddress = null;
            android.text.TextWatcher edithandlerEditAddressAddressEditUseAddressTextAddressAttrChanged = null;
            java.lang.String editAddressPhone = null;
            com.welbetia.dorm.module.purchasing.event.EditTextHandler edithandler = mEdithandler;
            android.text.TextWatcher edithandlerEditAddressPhoneEditUsePhoneTextAddressAttrChanged = null;
            android.text.TextWatcher edithandlerEditAddressNameEditUseNameTextAddressAttrChanged = null;
            TakeShopAddress editAddress = mEditAddress;

        // 0xfb is every flag except the handler bit 0x4, which no view depends on.
        if ((dirtyFlags & 0xfbL) != 0) {
            // 0x8a covers a full rebind, a new editAddress or a name change; with a null address
            // the name stays null and nameEdit gets null text.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (editAddress != null) {
                    // read editAddress.name
                    editAddressName = editAddress.getName();
                }
            }
            // 0x83 covers a full rebind, a new editAddress or a new edithandler; the watchers are
            // rebuilt whenever either input changes, and editAddress is passed even when null.
            if ((dirtyFlags & 0x83L) != 0) {
                if (edithandler != null) {
                    // field index: 1 name, 2 phone, 3 address
                    edithandlerEditAddressPhoneEditUsePhoneTextAddressAttrChanged = edithandler.editAddress(editAddress, 2);
                    edithandlerEditAddressNameEditUseNameTextAddressAttrChanged = edithandler.editAddress(editAddress, 1);
                    edithandlerEditAddressAddressEditUseAddressTextAddressAttrChanged = edithandler.editAddress(editAddress, 3);
                }
            }
            // The reads below follow one pattern: the full-rebind bit, the editAddress bit, plus
            // that field's own bit (0x40 address here, 0x20 area, 0x10 phone).
            if ((dirtyFlags & 0xc2L) != 0) {
                if (editAddress != null) {
                    // read editAddress.address
                    editAddressAddress = editAddress.getAddress();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (editAddress != null) {
                    // read editAddress.area
                    editAddressArea = editAddress.getArea();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (editAddress != null) {
                    // read editAddress.phone
                    editAddressPhone = editAddress.getPhone();
                }
            }
        }
        // This uses the same mask as the watcher creation, so the views receive the watchers built
        // in this pass, before any text is set below.
        if ((dirtyFlags & 0x83L) != 0) {
                this.nameEdit.addTextChangedListener(edithandlerEditAddressNameEditUseNameTextAddressAttrChanged);
                this.phoneEdit.addTextChangedListener(edithandlerEditAddressPhoneEditUsePhoneTextAddressAttrChanged);
                this.addressEdit.addTextChangedListener(edithandlerEditAddressAddressEditUseAddressTextAddressAttrChanged);
        }
        // Runs only on a full rebind or a new address object, not when a single field changes.
        if ((dirtyFlags & 0x82L) != 0) {
                BindingUtils.setSelectionPositionAddress(this.nameEdit, editAddress);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, editAddressName);
        }
        if ((dirtyFlags & 0x92L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, editAddressPhone);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, editAddressArea);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, editAddressAddress);
        }
        // The toolbar listener is attached only on a full rebind because rightMenuCallback never
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
                this.toolbar.setOnRightMenuClickListener(rightMenuCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnRightClick(int sourceId ) {
        // editAddress
        TakeShopAddress editAddress = mEditAddress;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.welbetia.dorm.module.purchasing.event.EditAddressHanlder handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Both fields are read at click time. With no handler the click does nothing, while a null
        // editAddress is still passed to onClickSaveAddress.
        if (handlerJavaLangObjectNull) {
            handler.onClickSaveAddress(editAddress);
        }
    }

    /**
     * Uses the default binding component; the view is attached to root only when attachToRoot is
     * true.
     */
    public static ActivityPurchaseEditaddressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchaseEditaddressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout, and the cast assumes it maps to
        // this class.
        return (ActivityPurchaseEditaddressBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_purchase_editaddress, root, attachToRoot, bindingComponent);
    }

    public static ActivityPurchaseEditaddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchaseEditaddressBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly through bind.
        return bind(inflater.inflate(R.layout.activity_purchase_editaddress, null, false), bindingComponent);
    }

    public static ActivityPurchaseEditaddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchaseEditaddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from; a view from any other layout is
        // rejected before the constructor casts its children.
        if (!"layout/activity_purchase_editaddress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseEditaddressBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edithandler
        flag 1 (0x2L): editAddress
        flag 2 (0x4L): handler
        flag 3 (0x8L): editAddress.name
        flag 4 (0x10L): editAddress.phone
        flag 5 (0x20L): editAddress.area
        flag 6 (0x40L): editAddress.address
        flag 7 (0x80L): all
    flag mapping end*/
}
