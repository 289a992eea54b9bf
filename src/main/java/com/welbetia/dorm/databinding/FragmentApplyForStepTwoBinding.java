package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the step-two form. The three ClearEditTexts get watchers from the handler. The Submit
 * button is recolored and made clickable only when all five request fields are non-empty.
 */
public class FragmentApplyForStepTwoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button btnSubmit;
    public final com.welbetia.dorm.ui.widget.ClearEditText etDormAddress;
    public final com.welbetia.dorm.ui.widget.ClearEditText etMajorName;
    public final com.welbetia.dorm.ui.widget.ClearEditText etSiteName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvEduDegree;
    public final android.widget.TextView tvEntranceYear;
    // variables
    private com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler mHandler;
    private com.welbetia.dorm.module.business_loans.net.request.Step2Request mRequest;
    private com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo mInfo;
    private com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter mPresenter;
    private java.lang.String[] mEduDegreeList;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentApplyForStepTwoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The one observable slot holds the Step2Request. A change the request reports reruns the
        // empty-field checks and refreshes the texts.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[6];
        this.btnSubmit.setTag(null);
        this.etDormAddress = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[5];
        this.etDormAddress.setTag(null);
        this.etMajorName = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[4];
        this.etMajorName.setTag(null);
        this.etSiteName = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[1];
        this.etSiteName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEduDegree = (android.widget.TextView) bindings[3];
        this.tvEduDegree.setTag(null);
        this.tvEntranceYear = (android.widget.TextView) bindings[2];
        this.tvEntranceYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets bits 0 to 5. Bit 5 has no variable and is set only here, so the click
                // listeners are wired only on a full invalidation.
                mDirtyFlags = 0x3fL;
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
        if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler) variable);
        }
        else if (228 == variableId) {
            setRequest((com.welbetia.dorm.module.business_loans.net.request.Step2Request) variable);
        }
        else if (126 == variableId) {
            setInfo((com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo) variable);
        }
        else if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter) variable);
        }
        else if (84 == variableId) {
            setEduDegreeList((java.lang.String[]) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler getHandler() {
        return mHandler;
    }
    public void setRequest(com.welbetia.dorm.module.business_loans.net.request.Step2Request Request) {
        // Moves the change listener in slot 0 to the new request before storing it. Once the
        // request is swapped, the old one no longer triggers a rebind.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.Step2Request getRequest() {
        return mRequest;
    }
    /**
     * Bit 2 (info) and bit 4 (eduDegreeList) are never tested in executeBindings, so setting them
     * changes no view.
     */
    public void setInfo(com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo getInfo() {
        return mInfo;
    }
    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter Presenter) {
        // Bit 3 is not tested either; the presenter is read only when Submit or the degree field
        // is clicked.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter getPresenter() {
        return mPresenter;
    }
    public void setEduDegreeList(java.lang.String[] EduDegreeList) {
        this.mEduDegreeList = EduDegreeList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public java.lang.String[] getEduDegreeList() {
        return mEduDegreeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 0 is the request. A change on it sets bit 1 so validation, button
                        // color and texts are recomputed.
                        mDirtyFlags |= 0x2L;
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
        com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler handler = mHandler;
        com.welbetia.dorm.module.business_loans.net.request.Step2Request request = mRequest;
        com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo info = mInfo;
        com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter presenter = mPresenter;
        java.lang.String[] eduDegreeList = mEduDegreeList;

        android.text.TextWatcher siteNameTextWatcher = null;
        android.text.TextWatcher majorNameTextWatcher = null;
        android.text.TextWatcher dormAddressTextWatcher = null;
        java.lang.String requestSite_name = null;
        java.lang.String requestEntrance_year = null;
        java.lang.String requestEdu_degree_str = null;
        java.lang.String requestMajor_name = null;
        java.lang.String requestDorm_address = null;
        boolean inputValid = false;
        int submitButtonTextColor = 0;

        // 0x21 is the handler bit plus bit 5. The watchers are built from the request held at that
        // moment; replacing only the request sets bit 1, which does not rebuild them.
        if ((dirtyFlags & 0x21L) != 0) {
                if (handler != null) {
                    // watchers that copy the typed text into request
                    siteNameTextWatcher = handler.textChangeListnerByStepTwo(getRoot().getContext(), request, 1);
                    majorNameTextWatcher = handler.textChangeListnerByStepTwo(getRoot().getContext(), request, 4);
                    dormAddressTextWatcher = handler.textChangeListnerByStepTwo(getRoot().getContext(), request, 5);
                }
        }
        // 0x22 is the request bit plus bit 5. With a null request all five strings stay null, so
        // inputValid is false and the button stays inactive.
        if ((dirtyFlags & 0x22L) != 0) {
                if (request != null) {
                    // read request.site_name
                    requestSite_name = request.getSite_name();
                    // read request.entrance_year
                    requestEntrance_year = request.getEntrance_year();
                    // read request.edu_degree_str
                    requestEdu_degree_str = request.getEdu_degree_str();
                    // read request.major_name
                    requestMajor_name = request.getMajor_name();
                    // read request.dorm_address
                    requestDorm_address = request.getDorm_address();
                }
                // the submit button is only active once every field is filled
                inputValid = !android.text.TextUtils.isEmpty(requestSite_name) && !android.text.TextUtils.isEmpty(requestEntrance_year)
                        && !android.text.TextUtils.isEmpty(requestEdu_degree_str) && !android.text.TextUtils.isEmpty(requestMajor_name)
                        && !android.text.TextUtils.isEmpty(requestDorm_address);
                // The white color marks a ready button; the other color marks one that is waiting
                // for input.
                if (inputValid) {
                        submitButtonTextColor = android.databinding.DynamicUtil.getColorFromResource(btnSubmit, R.color.color_ffffffff);
                }
                else {
                        submitButtonTextColor = android.databinding.DynamicUtil.getColorFromResource(btnSubmit, R.color.color_ff6acbfc);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.etSiteName.addTextChangedListener(siteNameTextWatcher);
            this.etMajorName.addTextChangedListener(majorNameTextWatcher);
            this.etDormAddress.addTextChangedListener(dormAddressTextWatcher);
        }
        // Entrance year and degree are chosen by click rather than typed, so they get click
        // listeners instead of watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvEntranceYear.setOnClickListener(mCallback1);
            this.tvEduDegree.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // value. Text the user just typed is not reset here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSiteName, requestSite_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntranceYear, requestEntrance_year);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEduDegree, requestEdu_degree_str);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMajorName, requestMajor_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDormAddress, requestDorm_address);
            this.btnSubmit.setTextColor(submitButtonTextColor);
            // Sets the listener and the clickable state together. While inputValid is false the
            // Submit button ignores taps.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSubmit, mCallback3, inputValid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 depends on the handler, while cases 2 and 3 depend on the presenter. Each is
            // a no-op while its own object is null.
            case 1: {
                com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler handler = mHandler;
                com.welbetia.dorm.module.business_loans.net.request.Step2Request request = mRequest;
                if (handler != null) {
                    handler.selectSchoolYears(getRoot().getContext(), request);
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.business_loans.net.request.Step2Request request = mRequest;
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setlectAcademicLevel(getRoot().getContext(), request);
                }
                break;
            }
            case 3: {
                com.welbetia.dorm.module.business_loans.net.request.Step2Request request = mRequest;
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.requestCreditCardAddSchoolRoll(getRoot().getContext(), request);
                }
                break;
            }
        }
    }

    public static FragmentApplyForStepTwoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is not this layout's marker, so the casts in the constructor
        // never run against another layout's views.
        if (!"layout/fragment_apply_for_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplyForStepTwoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): request
        flag 2 (0x4L): info
        flag 3 (0x8L): presenter
        flag 4 (0x10L): eduDegreeList
        flag 5 (0x20L): null
    flag mapping end*/
}
