package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Shows the banner and the amount, and routes the pay button click to the view. Bits: 0x1 view,
 * 0x2 payInfo, 0x4 slide, 0x8 full refresh.
 */
public class ActivitySuperPayBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and list_view are found by id at indices 4 and 5. They have no bound values, so
        // their tags are never cleared.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }
    // views
    public final android.widget.Button btnPay;
    public final android.widget.ImageView ivBanner;
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvPayAmount;
    // variables
    private com.welbetia.dorm.module.buinour.mvp.view.SuperPayView mView;
    private com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo mPayInfo;
    private com.welbetia.dorm.bean.result.Slides mSlide;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySuperPayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: 0 is payInfo and 1 is slide. onFieldChange maps them to bits 0x2
        // and 0x4 and must stay in step with the updateRegistration calls.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnPay = (android.widget.Button) bindings[3];
        this.btnPay.setTag(null);
        this.ivBanner = (android.widget.ImageView) bindings[1];
        this.ivBanner.setTag(null);
        this.listView = (android.widget.ListView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[4];
        this.tvPayAmount = (android.widget.TextView) bindings[2];
        this.tvPayAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0xfL;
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
        if (290 == variableId) {
            setView((com.welbetia.dorm.module.buinour.mvp.view.SuperPayView) variable);
        }
        else if (192 == variableId) {
            setPayInfo((com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo) variable);
        }
        else if (244 == variableId) {
            setSlide((com.welbetia.dorm.bean.result.Slides) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(com.welbetia.dorm.module.buinour.mvp.view.SuperPayView View) {
        // No bound value depends on bit 0x1. The view is read only when the button is clicked, so
        // a new view takes effect on the next click without a redraw.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.buinour.mvp.view.SuperPayView getView() {
        return mView;
    }
    public void setPayInfo(com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo PayInfo) {
        updateRegistration(0, PayInfo);
        this.mPayInfo = PayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo getPayInfo() {
        return mPayInfo;
    }
    public void setSlide(com.welbetia.dorm.bean.result.Slides Slide) {
        updateRegistration(1, Slide);
        this.mSlide = Slide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.result.Slides getSlide() {
        return mSlide;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbetia.dorm.module.buinour.mvp.view.SuperPayView view = mView;
        com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo payInfo = mPayInfo;
        com.welbetia.dorm.bean.result.Slides slide = mSlide;

        int payInfoPay_amount = 0;
        java.lang.String payAmountText = null;
        java.lang.String slideImage = null;

        // 0xa is payInfo plus full refresh. pay_amount is in hundredths: 1999 becomes about 19.99
        // as a float before lsAmount formats it. A null payInfo leaves the amount at 0, and the
        // text is still set.
        if ((dirtyFlags & 0xaL) != 0) {
                if (payInfo != null) {
                    // read payInfo.pay_amount
                    payInfoPay_amount = payInfo.getPay_amount();
                }
                // read "¥" + StringHelper.lsAmount(payInfo.pay_amount * 0.01f)
                payAmountText = (com.welbetia.dorm.utilty.StringHelper.lsAmount((payInfoPay_amount) * (0.01f)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (slide != null) {
                    // read slide.image
                    slideImage = slide.getImage();
                }
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnPay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.ivBanner, slideImage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmount, payAmountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.welbetia.dorm.module.buinour.mvp.view.SuperPayView view = mView;
                // With no view set, a click does nothing.
                if (view != null) {
                    view.pay();
                }
                break;
            }
        }
    }

    public static ActivitySuperPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_super_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperPayBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): payInfo
        flag 2 (0x4L): slide
        flag 3 (0x8L): null
    flag mapping end*/
}
