package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Shows the pay result, the order details and the banner, and sends the action button click to the
 * presenter. Bits: 0x1 isPaySuccess, 0x2 presenter, 0x4 dateRegular, 0x8 superPayInfo, 0x10
 * superDormRegister, 0x20 slide, 0x40 full refresh.
 */
public class ActivitySuperPayResult1Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at index 7. It has no bound value and keeps its tag.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    public final android.widget.Button btnAction;
    public final android.widget.ImageView ivBanner;
    private final android.widget.LinearLayout mboundView0;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvOrderNum;
    public final android.widget.TextView tvOrderTime;
    public final android.widget.TextView tvPayAmount;
    public final android.widget.TextView tvResult;
    // variables
    private boolean mIsPaySuccess;
    private com.welbetia.dorm.module.buinour.mvp.presenter.SuperPayResultPresenter mPresenter;
    private java.lang.String mDateRegular;
    private com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo mSuperPayInfo;
    private com.welbetia.dorm.module.buinour.net.result.SuperDormRegister mSuperDormRegister;
    private com.welbetia.dorm.bean.result.Slides mSlide;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySuperPayResult1Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: 0 is superPayInfo and 1 is slide. onFieldChange turns their field
        // changes into bits 0x8 and 0x20.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAction = (android.widget.Button) bindings[5];
        this.btnAction.setTag(null);
        this.ivBanner = (android.widget.ImageView) bindings[6];
        this.ivBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[7];
        this.tvOrderNum = (android.widget.TextView) bindings[3];
        this.tvOrderNum.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[4];
        this.tvOrderTime.setTag(null);
        this.tvPayAmount = (android.widget.TextView) bindings[2];
        this.tvPayAmount.setTag(null);
        this.tvResult = (android.widget.TextView) bindings[1];
        this.tvResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7f sets all seven bits, so every text, the banner and the click listener are
                // bound again.
                mDirtyFlags = 0x7fL;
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
        if (137 == variableId) {
            setIsPaySuccess((java.lang.Boolean) variable);
        }
        else if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.buinour.mvp.presenter.SuperPayResultPresenter) variable);
        }
        else if (67 == variableId) {
            setDateRegular((java.lang.String) variable);
        }
        else if (263 == variableId) {
            setSuperPayInfo((com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo) variable);
        }
        else if (262 == variableId) {
            setSuperDormRegister((com.welbetia.dorm.module.buinour.net.result.SuperDormRegister) variable);
        }
        else if (244 == variableId) {
            setSlide((com.welbetia.dorm.bean.result.Slides) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsPaySuccess(boolean IsPaySuccess) {
        this.mIsPaySuccess = IsPaySuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public boolean getIsPaySuccess() {
        return mIsPaySuccess;
    }
    public void setPresenter(com.welbetia.dorm.module.buinour.mvp.presenter.SuperPayResultPresenter Presenter) {
        // Bit 0x2 feeds no bound value. Presenter and superDormRegister are read only at click
        // time, so replacing them needs no redraw.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.buinour.mvp.presenter.SuperPayResultPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * The pattern is not observed. It matters only through bit 0x4, which recomputes the order
     * texts together with the pay info.
     */
    public void setDateRegular(java.lang.String DateRegular) {
        this.mDateRegular = DateRegular;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public java.lang.String getDateRegular() {
        return mDateRegular;
    }
    public void setSuperPayInfo(com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo SuperPayInfo) {
        updateRegistration(0, SuperPayInfo);
        this.mSuperPayInfo = SuperPayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo getSuperPayInfo() {
        return mSuperPayInfo;
    }
    public void setSuperDormRegister(com.welbetia.dorm.module.buinour.net.result.SuperDormRegister SuperDormRegister) {
        this.mSuperDormRegister = SuperDormRegister;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.buinour.net.result.SuperDormRegister getSuperDormRegister() {
        return mSuperDormRegister;
    }
    public void setSlide(com.welbetia.dorm.bean.result.Slides Slide) {
        updateRegistration(1, Slide);
        this.mSlide = Slide;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
        boolean isPaySuccess = mIsPaySuccess;
        com.welbetia.dorm.module.buinour.mvp.presenter.SuperPayResultPresenter presenter = mPresenter;
        java.lang.String dateRegular = mDateRegular;
        com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo superPayInfo = mSuperPayInfo;
        com.welbetia.dorm.module.buinour.net.result.SuperDormRegister superDormRegister = mSuperDormRegister;
        com.welbetia.dorm.bean.result.Slides slide = mSlide;

        java.lang.String resultText = null;
        java.lang.String actionText = null;
        int superPayInfoPay_amount = 0;
        java.lang.String superPayInfoOrder_num = null;
        long superPayInfoOrder_time = 0;
        java.lang.String payAmountText = null;
        java.lang.String orderNumText = null;
        java.lang.String orderTimeText = null;
        java.lang.String slideImage = null;

        // 0x41 is isPaySuccess plus full refresh. The result label and the button label come from
        // the same flag, so they always agree.
        if ((dirtyFlags & 0x41L) != 0) {
                // read isPaySuccess ? "支付成功" : "支付失败"
                resultText = ((isPaySuccess) ? ("支付成功") : ("支付失败"));
                // read isPaySuccess ? "查看我的推广码" : "重新支付"
                actionText = ((isPaySuccess) ? ("查看我的推广码") : ("重新支付"));
        }
        // 0x4c combines dateRegular, superPayInfo and full refresh, because the order time text
        // needs both the timestamp and the pattern.
        if ((dirtyFlags & 0x4cL) != 0) {
                if (superPayInfo != null) {
                    // read superPayInfo.pay_amount
                    superPayInfoPay_amount = superPayInfo.getPay_amount();
                    // read superPayInfo.order_num
                    superPayInfoOrder_num = superPayInfo.getOrder_num();
                    // read superPayInfo.order_time
                    superPayInfoOrder_time = superPayInfo.getOrder_time();
                }
                // The amount is in hundredths, so 2500 shows as 25.0 before formatting. With a
                // null superPayInfo the amount is 0, the order number text ends in "null" through
                // string concatenation, and a timestamp of 0 goes to getFormatDateSecond.
                payAmountText = ("支付金额：") + (com.welbetia.dorm.utilty.StringHelper.lsAmount((superPayInfoPay_amount) * (0.01f)));
                orderNumText = ("订单编号：") + (superPayInfoOrder_num);
                // read DateUtil.getFormatDateSecond(superPayInfo.order_time, dateRegular)
                orderTimeText = ("下单时间：") + (com.welbetia.dorm.utilty.DateUtil.getFormatDateSecond(superPayInfoOrder_time, dateRegular));
        }
        // 0x60 is slide plus full refresh. A null slide passes a null image to imageLoader.
        if ((dirtyFlags & 0x60L) != 0) {
                if (slide != null) {
                    // read slide.image
                    slideImage = slide.getImage();
                }
        }
        // The click listener is set once per full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, actionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultText);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, orderNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmount, payAmountText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.ivBanner, slideImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // These values are read at click time, so the click uses the latest success flag
                // and register even if no rebind has run yet.
                boolean isPaySuccess = mIsPaySuccess;
                com.welbetia.dorm.module.buinour.mvp.presenter.SuperPayResultPresenter presenter = mPresenter;
                com.welbetia.dorm.module.buinour.net.result.SuperDormRegister superDormRegister = mSuperDormRegister;
                // Without a presenter the click is ignored.
                if (presenter != null) {
                    presenter.clickRePayOrViewPackage(getRoot().getContext(), isPaySuccess, superDormRegister);
                }
                break;
            }
        }
    }

    public static ActivitySuperPayResult1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws.
        if (!"layout/activity_super_pay_result1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperPayResult1Binding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPaySuccess
        flag 1 (0x2L): presenter
        flag 2 (0x4L): dateRegular
        flag 3 (0x8L): superPayInfo
        flag 4 (0x10L): superDormRegister
        flag 5 (0x20L): slide
        flag 6 (0x40L): null
    flag mapping end*/
}
