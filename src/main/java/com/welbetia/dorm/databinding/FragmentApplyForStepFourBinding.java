package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the step-four layout to a Step4Presenter, six request objects and a CreditCardAuthStatus.
 * Each setter sets one bit in mDirtyFlags, and executeBindings touches only the views whose bits
 * are set. The nine click listeners all route back through _internalCallbackOnClick by their id.
 */
public class FragmentApplyForStepFourBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button btnNext;
    public final android.widget.ImageView ivBackId;
    public final android.widget.ImageView ivFrontId;
    public final android.widget.ImageView ivHandleId;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlContacts;
    public final android.widget.RelativeLayout rlEmergency;
    public final android.widget.RelativeLayout rlPosition;
    public final android.widget.RelativeLayout rlRecords;
    public final android.widget.RelativeLayout rlSesame;
    public final android.widget.TextView tvContactsStatus;
    public final android.widget.TextView tvEmergencyStatus;
    public final android.widget.TextView tvPositionStatus;
    public final android.widget.TextView tvRecordsStatus;
    public final android.widget.TextView tvSesameStatus;
    // variables
    private com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter mPresenter;
    private com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest mContacts;
    private com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest mRecord;
    private com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest mPosition;
    private com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest mEmergency;
    private com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest mUpload;
    private com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest mSesame;
    private com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus mAuthStatus;
    private com.welbetia.dorm.module.business_loans.mvp.view.Step4View mStep4view;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentApplyForStepFourBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot. Slot 0 holds the auth status registered in
        // setAuthStatus, so changes reported by that object reach onFieldChange.
        super(bindingComponent, root, 1);
        // 15 is the count of bound views. The casts below depend on each index matching the
        // layout, e.g. index 14 is the Next button and index 0 the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[14];
        this.btnNext.setTag(null);
        this.ivBackId = (android.widget.ImageView) bindings[12];
        this.ivBackId.setTag(null);
        this.ivFrontId = (android.widget.ImageView) bindings[11];
        this.ivFrontId.setTag(null);
        this.ivHandleId = (android.widget.ImageView) bindings[13];
        this.ivHandleId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContacts = (android.widget.RelativeLayout) bindings[1];
        this.rlContacts.setTag(null);
        this.rlEmergency = (android.widget.RelativeLayout) bindings[7];
        this.rlEmergency.setTag(null);
        this.rlPosition = (android.widget.RelativeLayout) bindings[5];
        this.rlPosition.setTag(null);
        this.rlRecords = (android.widget.RelativeLayout) bindings[3];
        this.rlRecords.setTag(null);
        this.rlSesame = (android.widget.RelativeLayout) bindings[9];
        this.rlSesame.setTag(null);
        this.tvContactsStatus = (android.widget.TextView) bindings[2];
        this.tvContactsStatus.setTag(null);
        this.tvEmergencyStatus = (android.widget.TextView) bindings[8];
        this.tvEmergencyStatus.setTag(null);
        this.tvPositionStatus = (android.widget.TextView) bindings[6];
        this.tvPositionStatus.setTag(null);
        this.tvRecordsStatus = (android.widget.TextView) bindings[4];
        this.tvRecordsStatus.setTag(null);
        this.tvSesameStatus = (android.widget.TextView) bindings[10];
        this.tvSesameStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        // Sets every bit so the first binding pass wires all listeners and fills every status text
        // and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3ff sets bits 0 to 9: the nine variables plus bit 9, which has no variable.
                // Bit 9 is set only here, so listener wiring happens only on a full invalidation.
                mDirtyFlags = 0x3ffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter) variable);
        }
        else if (54 == variableId) {
            setContacts((com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest) variable);
        }
        else if (221 == variableId) {
            setRecord((com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest) variable);
        }
        else if (204 == variableId) {
            setPosition((com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest) variable);
        }
        else if (88 == variableId) {
            setEmergency((com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest) variable);
        }
        else if (280 == variableId) {
            setUpload((com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest) variable);
        }
        else if (238 == variableId) {
            setSesame((com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest) variable);
        }
        else if (23 == variableId) {
            setAuthStatus((com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus) variable);
        }
        else if (251 == variableId) {
            setStep4view((com.welbetia.dorm.module.business_loans.mvp.view.Step4View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0 gates no view update in executeBindings, because the click handlers read mPresenter
     * when the click happens. A presenter set later takes effect on the next click without a
     * rebind.
     */
    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Like the presenter, the bits for contacts, record, position, emergency, upload, sesame and
     * step4view are never tested in executeBindings. These objects are read only inside the click
     * callbacks.
     */
    public void setContacts(com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest Contacts) {
        this.mContacts = Contacts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest getContacts() {
        return mContacts;
    }
    public void setRecord(com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest getRecord() {
        return mRecord;
    }
    public void setPosition(com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest getPosition() {
        return mPosition;
    }
    public void setEmergency(com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest Emergency) {
        this.mEmergency = Emergency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest getEmergency() {
        return mEmergency;
    }
    public void setUpload(com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest Upload) {
        this.mUpload = Upload;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest getUpload() {
        return mUpload;
    }
    public void setSesame(com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest Sesame) {
        this.mSesame = Sesame;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest getSesame() {
        return mSesame;
    }
    public void setAuthStatus(com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus AuthStatus) {
        // Registration comes before the field is stored. It moves the change listener in slot 0
        // from the previous status object to this one, or drops it on null, so only the current
        // object can trigger onFieldChange.
        updateRegistration(0, AuthStatus);
        this.mAuthStatus = AuthStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus getAuthStatus() {
        return mAuthStatus;
    }
    public void setStep4view(com.welbetia.dorm.module.business_loans.mvp.view.Step4View Step4view) {
        this.mStep4view = Step4view;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.view.Step4View getStep4view() {
        return mStep4view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the auth status. Any property change on it sets bit 7, so the status
        // texts and ID images are recomputed. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter running during this pass sets
        // a fresh bit that the next pass picks up, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // objects.
        com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
        com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest contacts = mContacts;
        com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest record = mRecord;
        com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest position = mPosition;
        com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest emergency = mEmergency;
        com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
        com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest sesame = mSesame;
        com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus authStatus = mAuthStatus;
        com.welbetia.dorm.module.business_loans.mvp.view.Step4View step4view = mStep4view;

        java.lang.String contactsText = null;
        java.lang.String recordsText = null;
        java.lang.String positionText = null;
        java.lang.String emergencyText = null;
        java.lang.String sesameText = null;
        java.lang.String authStatusId_card_direct_url = null;
        java.lang.String authStatusId_card_back_url = null;
        java.lang.String authStatusId_card_handheld_url = null;

        // 0x280 is bit 7 (authStatus) plus bit 9 (full invalidation). With a null authStatus every
        // text and URL stays null, so the status views are emptied and imageLoader receives null.
        if ((dirtyFlags & 0x280L) != 0) {
                if (authStatus != null) {
                    // read authStatus.xxx_status == 1 ? "已认证" : "未认证"
                    contactsText = ((authStatus.getContacts_auth_status()) == (1)) ? ("已认证") : ("未认证");
                    recordsText = ((authStatus.getCall_records_status()) == (1)) ? ("已认证") : ("未认证");
                    positionText = ((authStatus.getPosition_status()) == (1)) ? ("已认证") : ("未认证");
                    emergencyText = ((authStatus.getEmergency_contacts_status()) == (1)) ? ("已认证") : ("未认证");
                    sesameText = ((authStatus.getZhima_auth_status()) == (1)) ? ("已认证") : ("未认证");
                    // read authStatus.id_card_direct_url / id_card_back_url / id_card_handheld_url
                    authStatusId_card_direct_url = authStatus.getId_card_direct_url();
                    authStatusId_card_back_url = authStatus.getId_card_back_url();
                    authStatusId_card_handheld_url = authStatus.getId_card_handheld_url();
                }
        }
        // The listeners are final and never replaced, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnNext.setOnClickListener(mCallback9);
            this.ivBackId.setOnClickListener(mCallback7);
            this.ivFrontId.setOnClickListener(mCallback6);
            this.ivHandleId.setOnClickListener(mCallback8);
            this.rlContacts.setOnClickListener(mCallback1);
            this.rlEmergency.setOnClickListener(mCallback4);
            this.rlPosition.setOnClickListener(mCallback3);
            this.rlRecords.setOnClickListener(mCallback2);
            this.rlSesame.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The back view takes the back URL, the front view the "direct" URL, and the handle
            // view the handheld URL. Callbacks 6, 7 and 8 follow the same front/back/handle order.
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.ivBackId, authStatusId_card_back_url);
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.ivFrontId, authStatusId_card_direct_url);
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.ivHandleId, authStatusId_card_handheld_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsStatus, contactsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmergencyStatus, emergencyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionStatus, positionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordsStatus, recordsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSesameStatus, sesameText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Every case reads the presenter at click time and does nothing while it is null.
                // The request object may be null and is passed on as is.
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest contacts = mContacts;
                if (presenter != null) {
                    presenter.clickContacts(getRoot().getContext(), contacts);
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest record = mRecord;
                if (presenter != null) {
                    presenter.clickCallRecords(getRoot().getContext(), record);
                }
                break;
            }
            case 3: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest position = mPosition;
                if (presenter != null) {
                    presenter.clickPosition(getRoot().getContext(), position);
                }
                break;
            }
            case 4: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest emergency = mEmergency;
                if (presenter != null) {
                    presenter.clickEmergency(getRoot().getContext(), emergency);
                }
                break;
            }
            case 5: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest sesame = mSesame;
                if (presenter != null) {
                    presenter.clickSesame(getRoot().getContext(), sesame);
                }
                break;
            }
            case 6: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                if (presenter != null) {
                    // Cases 6 to 8 differ only in the Step4Fragment constant, which tells
                    // makePhoto which ID picture is being taken. No Context is passed here, unlike
                    // the other cases.
                    presenter.makePhoto(upload, com.welbetia.dorm.module.business_loans.fragment.Step4Fragment.FRONT_ID);
                }
                break;
            }
            case 7: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                if (presenter != null) {
                    presenter.makePhoto(upload, com.welbetia.dorm.module.business_loans.fragment.Step4Fragment.BACK_ID);
                }
                break;
            }
            case 8: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                if (presenter != null) {
                    presenter.makePhoto(upload, com.welbetia.dorm.module.business_loans.fragment.Step4Fragment.HANDLE_ID);
                }
                break;
            }
            case 9: {
                com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.clickNext(getRoot().getContext());
                }
                break;
            }
        }
    }

    public static FragmentApplyForStepFourBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is not this layout's marker, so the casts in the constructor
        // never run against another layout's views.
        if (!"layout/fragment_apply_for_step_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplyForStepFourBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): contacts
        flag 2 (0x4L): record
        flag 3 (0x8L): position
        flag 4 (0x10L): emergency
        flag 5 (0x20L): upload
        flag 6 (0x40L): sesame
        flag 7 (0x80L): authStatus
        flag 8 (0x100L): step4view
        flag 9 (0x200L): null
    flag mapping end*/
}
