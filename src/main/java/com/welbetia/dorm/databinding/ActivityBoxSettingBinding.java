package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the box settings layout to a BusinessInfo and a BizSettingHandler. It also receives the
 * clicks from its six row listeners, which are routed back by source id.
 */
public class ActivityBoxSettingBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding expression. They take slots after the
        // expression-bound ones (0 to 11), so each number here must be distinct and lower than the
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_building, 13);
        sViewsWithIds.put(R.id.rlayout_box_apply, 14);
    }
    // views
    public final com.welbetia.dorm.ui.view.CircleImageView ivPortrait;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlayoutBoxApply;
    public final android.widget.RelativeLayout rlayoutNotice;
    public final android.widget.RelativeLayout rlayoutPortrait;
    public final android.widget.RelativeLayout rlayoutPrice;
    public final android.widget.RelativeLayout rlayoutQrCode;
    public final android.widget.RelativeLayout rlayoutRegion;
    public final android.widget.RelativeLayout rlayoutShopName;
    public final com.welbetia.dorm.ui.view.SwitchView switchView;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvBuilding;
    public final android.widget.TextView tvNotice;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvShopName;
    // variables
    private com.welbetia.dorm.bean.business.BusinessInfo mBusiness;
    private com.welbetia.dorm.module.business.action.BizSettingHandler mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityBoxSettingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 15 is the total slot count, covering 0 through 14. A slot above 14 would index past the
        // array unless this count is raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivPortrait = (com.welbetia.dorm.ui.view.CircleImageView) bindings[2];
        // Clearing the tag removes the marker the layout used to find this view, which leaves the
        // tag free for other use.
        this.ivPortrait.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is found by id only and carries no binding marker, so its tag is left as it
        // is.
        this.rlayoutBoxApply = (android.widget.RelativeLayout) bindings[14];
        this.rlayoutNotice = (android.widget.RelativeLayout) bindings[9];
        this.rlayoutNotice.setTag(null);
        this.rlayoutPortrait = (android.widget.RelativeLayout) bindings[1];
        this.rlayoutPortrait.setTag(null);
        this.rlayoutPrice = (android.widget.RelativeLayout) bindings[6];
        this.rlayoutPrice.setTag(null);
        this.rlayoutQrCode = (android.widget.RelativeLayout) bindings[5];
        this.rlayoutQrCode.setTag(null);
        this.rlayoutRegion = (android.widget.RelativeLayout) bindings[8];
        this.rlayoutRegion.setTag(null);
        this.rlayoutShopName = (android.widget.RelativeLayout) bindings[3];
        this.rlayoutShopName.setTag(null);
        this.switchView = (com.welbetia.dorm.ui.view.SwitchView) bindings[11];
        this.switchView.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[12];
        this.tvBuilding = (android.widget.TextView) bindings[13];
        this.tvNotice = (android.widget.TextView) bindings[10];
        this.tvNotice.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[4];
        this.tvShopName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each id here, 1 to 6, is the sourceId handed back to _internalCallbackOnClick and must
        // match a case there.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty so the first pass writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 is business (0x1) | handler (0x2) | 0x4, the bit for bindings that read no
                // variable. Only this method sets 0x4.
                mDirtyFlags = 0x7L;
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
        // 40 selects setBusiness and 107 selects setHandler. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (40 == variableId) {
            setBusiness((com.welbetia.dorm.bean.business.BusinessInfo) variable);
        }
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.business.action.BizSettingHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBusiness(com.welbetia.dorm.bean.business.BusinessInfo Business) {
        this.mBusiness = Business;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // This only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.business.BusinessInfo getBusiness() {
        return mBusiness;
    }
    public void setHandler(com.welbetia.dorm.module.business.action.BizSettingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business.action.BizSettingHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a BusinessInfo already set stay
        // invisible until setBusiness or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass marks a new flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbetia.dorm.bean.business.BusinessInfo business = mBusiness;
        com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;

        java.lang.String businessLogo = null;
        java.lang.String businessName = null;
        double businessFreeship_amount = 0.0;
        java.lang.String businessNotice = null;
        java.lang.String priceText = null;
        boolean switchOn = false;
        com.welbetia.dorm.ui.view.SwitchView.OnSwitchStateChangeListener handlerOnSwitchChanged = null;

        // 0x5 means business changed or a full invalidation happened.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null business the views get a null logo, name and notice, the switch
                // turned off, and price text built from 0.0. The switch is on only when status is
                // exactly 1.
                if (business != null) {
                    // read business.logo
                    businessLogo = business.getLogo();
                    // read business.name
                    businessName = business.getName();
                    // read business.freeship_amount
                    businessFreeship_amount = business.getFreeship_amount();
                    // read business.notice
                    businessNotice = business.getNotice();
                    // read business.status == 1
                    switchOn = business.getStatus() == 1;
                }
                // read StringHelper.lsAmount(business.freeship_amount)
                priceText = com.welbetia.dorm.utilty.StringHelper.lsAmount(businessFreeship_amount);
        }
        // 0x6 means handler changed or a full invalidation happened. A null handler leaves the
        // listener null, which then replaces any listener the switch had.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    // read handler.onSwitchChanged()
                    handlerOnSwitchChanged = handler.onSwitchChanged();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.ivPortrait, businessLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, businessNotice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, businessName);
            this.switchView.setOn(switchOn);
        }
        // The click listeners are the same objects every time, so they are set only on a full
        // invalidation, not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlayoutPortrait.setOnClickListener(mCallback1);
            this.rlayoutShopName.setOnClickListener(mCallback2);
            this.rlayoutQrCode.setOnClickListener(mCallback3);
            this.rlayoutPrice.setOnClickListener(mCallback4);
            this.rlayoutRegion.setOnClickListener(mCallback5);
            this.rlayoutNotice.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchView.setOnSwitchStateChangeListener(handlerOnSwitchChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six rows call the same onItemClick with the clicked view, so the handler must tell
        // rows apart by that view. mHandler is read at click time, so a handler set later works
        // without a pass, and with no handler the click is dropped.
        switch(sourceId) {
            case 1: {
                com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityBoxSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view inflated from any other
        // layout fails here with a RuntimeException.
        if (!"layout/activity_box_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBoxSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): business
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
