/*
 * Connects the upload-photo screen's views to three variables: an auth status, an upload request
 * and a presenter. Setters and observed field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, calls only the getters whose inputs changed, and
 * pushes three image URLs, the submit label's colour and its clickable state into the views. Each
 * image prefers the auth status URL and falls back to the upload URL only when the auth value is
 * null. Submit is enabled only when front and back photos are each present in either source. All
 * ten click listeners funnel into _internalCallbackOnClick, which forwards each click to the
 * presenter read at click time.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus;
import com.welbetia.dorm.module.business_loans.utils.BindingUtils;

/**
 * A single OnClickListener.Listener serves all ten callbacks; each callback is told apart by the
 * source id it was built with.
 */
public class ActivityUploadPhotoBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 11 of the mapped view array is reserved for the toolbar, which is found by its id;
        // indexes 0 to 10 are the tagged views captured in the constructor.
        sViewsWithIds.put(R.id.tool_bar, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    /**
     * This is the only public view, and executeBindings never writes to it.
     */
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolBar;
    // variables
    private com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus mAuthStatus;
    /**
     * Observed in local slot 1. Its URLs fill in an image only when the matching auth status URL
     * is null.
     */
    private com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest mUpload;
    /**
     * Not registered as an observable, and its bit 0x4 appears in no mask that executeBindings
     * tests. A new presenter therefore changes no view; it only matters when a click reads it.
     */
    private com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter mPresenter;
    /**
     * Bits 0x1 and 0x2 mark the whole auth status and upload objects, and 0x4 the presenter. Bits
     * 0x8, 0x10 and 0x20 mark single auth status fields, 0x40, 0x80 and 0x100 single upload
     * fields, and 0x200 a full invalidation. Higher bits are derived only inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener field number is seven above the source id it passes: mCallback8 carries id 1
     * and mCallback17 carries id 10.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;

    public ActivityUploadPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, which setAuthStatus and setUpload fill through
        // updateRegistration 0 and 1.
        super(bindingComponent, root, 2);
        // Collects the 12 views of the layout into an array by index. Each setTag(null) below
        // clears a view's binding tag once that view has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolBar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[11];
        // Links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 5);
        mCallback15 = new OnClickListener(this, 8);
        mCallback14 = new OnClickListener(this, 7);
        mCallback17 = new OnClickListener(this, 10);
        mCallback16 = new OnClickListener(this, 9);
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listeners and loads every image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. 0x200 alone is enough because every
                // top-level mask in executeBindings includes it, and it is the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since invalidateAll leaves 0x200 set until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 23, 280 and 210 route to the typed setters, and any other id returns false. A
            // value of the wrong type fails the cast with a ClassCastException.
            if (variableId == 23) {
                setAuthStatus((com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus) variable);
            }
            else if (variableId == 280) {
                setUpload((com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest) variable);
            }
            else if (variableId == 210) {
                setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marked only for completeness: no view depends on 0x4, so the rebind this triggers
            // changes nothing visible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter getPresenter() {
        return mPresenter;
    }
    public void setAuthStatus(com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus AuthStatus) {
        // Moves observable slot 0 to the new object, so later property changes on it arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, AuthStatus);
        this.mAuthStatus = AuthStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of this variable to anyone observing the binding itself.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus getAuthStatus() {
        return mAuthStatus;
    }
    public void setUpload(com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest Upload) {
        // Moves observable slot 1 to the new upload object, so its property changes arrive with
        // local id 1.
        updateRegistration(1, Upload);
        this.mUpload = Upload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest getUpload() {
        return mUpload;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the auth status and 1 is the upload, matching the updateRegistration
        // slots. Any other slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthStatus((com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus) object, fieldId);
            case 1 :
                return onChangeUpload((com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthStatus(com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus AuthStatus, int fieldId) {
        // Field id 0 means the whole object changed and is marked like a new assignment. Ids 233,
        // 232 and 160 set 0x8, 0x10 and 0x20. 0x8 is tested only by masks 0x24b (front image) and
        // 0x2db (submit state), 0x10 only by 0x293 (back image) and 0x2db, and 0x20 only by 0x323
        // (third image). Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeUpload(com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest Upload, int fieldId) {
        // Field id 0 again marks the whole object. Ids 254, 253 and 15 set 0x40, 0x80 and 0x100.
        // 0x40 feeds the front image and submit state, 0x80 the back image and submit state, and
        // 0x100 only the third image. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
                return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass and is not wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies make every read in this pass see the same two objects, even if a setter
        // runs at the same time.
        CreditCardAuthStatus authStatus = mAuthStatus;
        CreditCardUploadPictureRequest upload = mUpload;
        String authStatusSchoolRollDirectUrl = null;
        boolean authStatusSchoolRollDirectUrlNull = false;
        String authStatusManagerPhotoUrl = null;
        boolean authStatusManagerPhotoUrlNull = false;
        String authStatusSchoolRollBackUrl = null;
        boolean authStatusSchoolRollBackUrlNull = false;
        String uploadStudentIdCardFrontUrl = null;
        boolean hasUploadStudentIdCardFrontUrl = false;
        boolean hasAuthStatusSchoolRollDirectUrl = false;
        String uploadStudentIdCardBackUrl = null;
        boolean hasUploadStudentIdCardBackUrl = false;
        boolean hasAuthStatusSchoolRollBackUrl = false;
        String uploadAdditionalVouchersUrl = null;
        String frontPhotoUrl = null;
        String backPhotoUrl = null;
        String managerPhotoUrl = null;
        boolean frontPhotoPresent = false;
        boolean backPhotoPresent = false;
        boolean submitEnabled = false;
        int submitTextColor = 0;

        // 0x3fb covers every primary bit except the presenter's 0x4.
        if (((dirtyFlags & 0x3fbL) != 0)) {
                // 0x24b covers the inputs of the front image: both objects, auth field 0x8, upload
                // field 0x40 and full invalidation. The null test is stored as a derived bit,
                // 0x800 for null and 0x400 for not null, so later blocks fetch the fallback only
                // when it is needed.
                if (((dirtyFlags & 0x24bL) != 0)) {
                        if (authStatus != null) {
                            // read authStatus.schoolRollDirectUrl
                            authStatusSchoolRollDirectUrl = authStatus.getSchool_roll_direct_url();
                        }

                    authStatusSchoolRollDirectUrlNull = (authStatusSchoolRollDirectUrl) == (null);
                    if (((dirtyFlags & 0x24bL) != 0)) {
                        if (authStatusSchoolRollDirectUrlNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // 0x323 covers the inputs of the third image. A null auth URL marks 0x20000 and a
                // non-null one marks 0x10000.
                if (((dirtyFlags & 0x323L) != 0)) {
                        if (authStatus != null) {
                            // read authStatus.managerPhotoUrl
                            authStatusManagerPhotoUrl = authStatus.getManager_photo_url();
                        }

                    authStatusManagerPhotoUrlNull = (authStatusManagerPhotoUrl) == (null);
                    if (((dirtyFlags & 0x323L) != 0)) {
                        if (authStatusManagerPhotoUrlNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // 0x293 covers the inputs of the back image. A null auth URL marks 0x800000 and a
                // non-null one marks 0x400000.
                if (((dirtyFlags & 0x293L) != 0)) {
                        if (authStatus != null) {
                            // read authStatus.schoolRollBackUrl
                            authStatusSchoolRollBackUrl = authStatus.getSchool_roll_back_url();
                        }

                    authStatusSchoolRollBackUrlNull = (authStatusSchoolRollBackUrl) == (null);
                    if (((dirtyFlags & 0x293L) != 0)) {
                        if (authStatusSchoolRollBackUrlNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
        }
        // 0x2db covers every input to the submit state. A null or empty upload front URL sets
        // 0x1000, so the auth status front URL is checked next; otherwise 0x2000 is set and the
        // front counts as present.
        if (((dirtyFlags & 0x2dbL) != 0)) {
                if (upload != null) {
                    // read upload.studentIdCardFrontUrl
                    uploadStudentIdCardFrontUrl = upload.getStudentIdCardFrontUrl();
                }

                // read !TextUtils.isEmpty(upload.studentIdCardFrontUrl)
                hasUploadStudentIdCardFrontUrl = !TextUtils.isEmpty(uploadStudentIdCardFrontUrl);
                if (((dirtyFlags & 0x2dbL) != 0)) {
                        if (hasUploadStudentIdCardFrontUrl) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
        }
        // The auth front URL is read again here because the read above runs only under 0x24b. For
        // example, a pass triggered by 0x80 alone reaches 0x1000 without that earlier read.
        // hasAuthStatusSchoolRollDirectUrl is computed only when the upload front URL was empty.
        if (((dirtyFlags & 0x401400L) != 0)) {
                if (((dirtyFlags & 0x1400L) != 0)) {
                        if (authStatus != null) {
                            // read authStatus.schoolRollDirectUrl
                            authStatusSchoolRollDirectUrl = authStatus.getSchool_roll_direct_url();
                        }
                        if (((dirtyFlags & 0x1000L) != 0)) {
                            // read !TextUtils.isEmpty(authStatus.schoolRollDirectUrl)
                            hasAuthStatusSchoolRollDirectUrl = !TextUtils.isEmpty(authStatusSchoolRollDirectUrl);
                        }
                }
                if (((dirtyFlags & 0x400000L) != 0) && authStatus != null) {
                        // read authStatus.schoolRollBackUrl
                        authStatusSchoolRollBackUrl = authStatus.getSchool_roll_back_url();
                }
        }
        // The upload fallbacks are fetched only when the matching auth status URL was null:
        // 0x800000 for the back and 0x20000 for the third image.
        if (((dirtyFlags & 0x820000L) != 0)) {
                if (((dirtyFlags & 0x800000L) != 0) && upload != null) {
                            // read upload.studentIdCardBackUrl
                            uploadStudentIdCardBackUrl = upload.getStudentIdCardBackUrl();
                }
                if (((dirtyFlags & 0x20000L) != 0) && upload != null) {
                            // read upload.additionalVouchersUrl
                            uploadAdditionalVouchersUrl = upload.getAdditionalVouchersUrl();
                }
        }
        // Example: a null auth URL and an upload front URL of "f" give "f". A non-null auth URL
        // wins even when it is empty, because only null selects the fallback.
        if (((dirtyFlags & 0x24bL) != 0)) {
                    // read (authStatus.schoolRollDirectUrl) == (null) ? (upload.studentIdCardFrontUrl) : (authStatus.schoolRollDirectUrl)
                    frontPhotoUrl = ((authStatusSchoolRollDirectUrlNull) ? (uploadStudentIdCardFrontUrl) : (authStatusSchoolRollDirectUrl));
        }
        if (((dirtyFlags & 0x2dbL) != 0)) {
                    // the front photo counts if it was uploaded now or is already known to the auth status
                    frontPhotoPresent = ((hasUploadStudentIdCardFrontUrl) ? (true) : (hasAuthStatusSchoolRollDirectUrl));
                    // 0x8000 records that the front is present. Only in that case does the back
                    // check below run.
                    if (((dirtyFlags & 0x2dbL) != 0)) {
                            if (frontPhotoPresent) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }
        }
        // Uses the same null-only fallback as the other images, taking the upload's additional
        // vouchers URL when the auth manager URL is null.
        if (((dirtyFlags & 0x323L) != 0)) {
                    // read (authStatus.managerPhotoUrl) == (null) ? (upload.additionalVouchersUrl) : (authStatus.managerPhotoUrl)
                    managerPhotoUrl = ((authStatusManagerPhotoUrlNull) ? (uploadAdditionalVouchersUrl) : (authStatusManagerPhotoUrl));
        }
        if (((dirtyFlags & 0x293L) != 0)) {
                    // read (authStatus.schoolRollBackUrl) == (null) ? (upload.studentIdCardBackUrl) : (authStatus.schoolRollBackUrl)
                    backPhotoUrl = ((authStatusSchoolRollBackUrlNull) ? (uploadStudentIdCardBackUrl) : (authStatusSchoolRollBackUrl));
        }
        // Back presence is evaluated only when the front is present, because submit needs both.
        // With no front, backPhotoPresent stays false and these getters are skipped. Presence
        // checks the upload URL first, the reverse of the image URL order.
        if (((dirtyFlags & 0x8000L) != 0)) {
                if (upload != null) {
                    // read upload.studentIdCardBackUrl
                    uploadStudentIdCardBackUrl = upload.getStudentIdCardBackUrl();
                }

                // read !TextUtils.isEmpty(upload.studentIdCardBackUrl)
                hasUploadStudentIdCardBackUrl = !TextUtils.isEmpty(uploadStudentIdCardBackUrl);
                if (((dirtyFlags & 0x8000L) != 0)) {
                        if (hasUploadStudentIdCardBackUrl) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
        }
        // 0x100000 means the upload back URL was null or empty. Only then does the auth status
        // back URL decide presence.
        if (((dirtyFlags & 0x100000L) != 0)) {
                    if (authStatus != null) {
                        // read authStatus.schoolRollBackUrl
                        authStatusSchoolRollBackUrl = authStatus.getSchool_roll_back_url();
                    }

                // read !TextUtils.isEmpty(authStatus.schoolRollBackUrl)
                hasAuthStatusSchoolRollBackUrl = !TextUtils.isEmpty(authStatusSchoolRollBackUrl);
        }
        if (((dirtyFlags & 0x8000L) != 0)) {
                // Reached only under 0x8000, so an absent front leaves this false.
                backPhotoPresent = ((hasUploadStudentIdCardBackUrl) ? (true) : (hasAuthStatusSchoolRollBackUrl));
        }
        if (((dirtyFlags & 0x2dbL) != 0)) {
                // submitting needs both the front and the back photo
                submitEnabled = ((frontPhotoPresent) ? (backPhotoPresent) : (false));
                if (((dirtyFlags & 0x2dbL) != 0)) {
                        if (submitEnabled) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                // Example: the front comes from the upload and the back is empty in both sources,
                // so submitEnabled is false and the label uses color_ff6acbfc. With both photos
                // present it uses color_ffffffff.
                submitTextColor = ((submitEnabled) ? (DynamicUtil.getColorFromResource(this.mboundView10, R.color.color_ffffffff)) : (DynamicUtil.getColorFromResource(this.mboundView10, R.color.color_ff6acbfc)));
        }
        // The listener objects are final, so they are attached once, on a full invalidation. Rows
        // 1 to 3, 4 to 6 and 7 to 9 each hold a container, a label and the image loaded below, and
        // every view in a row reports its own source id.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
            this.mboundView8.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
        // setOnClick also sets the label's clickable state to submitEnabled. The label keeps
        // mCallback17 but ignores taps until both photos are present.
        if ((dirtyFlags & 0x2dbL) != 0) {
            this.mboundView10.setTextColor(submitTextColor);
            ViewBindingAdapter.setOnClick(this.mboundView10, mCallback17, submitEnabled);
        }
        if ((dirtyFlags & 0x24bL) != 0) {
            // frontPhotoUrl is null when neither source has a front URL; BindingUtils.imageLoader
            // receives it as it is.
            BindingUtils.imageLoader(this.mboundView3, frontPhotoUrl);
        }
        if ((dirtyFlags & 0x293L) != 0) {
            // Updated only when back image inputs changed, so a change to the front alone leaves
            // this image untouched.
            BindingUtils.imageLoader(this.mboundView6, backPhotoUrl);
        }
        if ((dirtyFlags & 0x323L) != 0) {
            // Driven by 0x323, the only mask that tests upload field 0x100 and auth field 0x20.
            BindingUtils.imageLoader(this.mboundView9, managerPhotoUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Uses the same request code as ids 2 and 3, which cover the row whose image
                    // shows frontPhotoUrl.
                    presenter.makePhoto(getRoot().getContext(), upload, 5001);
                }
                break;
            }
            case 10: {
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // User taps reach this case only while the last bind left submitEnabled true,
                    // because the label's clickable state follows it.
                    presenter.postCreditCardAddSchoolRollNew(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.makePhoto(getRoot().getContext(), upload, 5001);
                }
                break;
            }
            case 4: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Uses the same code as ids 5 and 6, which cover the row whose image shows
                    // backPhotoUrl.
                    presenter.makePhoto(getRoot().getContext(), upload, 5002);
                }
                break;
            }
            case 5: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.makePhoto(getRoot().getContext(), upload, 5002);
                }
                break;
            }
            case 6: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.makePhoto(getRoot().getContext(), upload, 5002);
                }
                break;
            }
            case 7: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Uses the same code as ids 8 and 9, which cover the row whose image shows
                    // managerPhotoUrl.
                    presenter.makePhoto(getRoot().getContext(), upload, 5003);
                }
                break;
            }
            case 8: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.makePhoto(getRoot().getContext(), upload, 5003);
                }
                break;
            }
            case 9: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.makePhoto(getRoot().getContext(), upload, 5003);
                }
                break;
            }
            case 2: {
                // upload
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest upload = mUpload;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.makePhoto(getRoot().getContext(), upload, 5001);
                }
                break;
            }
        }
    }

    public static ActivityUploadPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the root; the
        // cast assumes that layout maps to this class.
        return (ActivityUploadPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_upload_photo, root, attachToRoot, bindingComponent);
    }
    public static ActivityUploadPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container; bind then
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_upload_photo, null, false), bindingComponent);
    }
    public static ActivityUploadPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view with no tag or with a tag from
        // another layout throws a RuntimeException instead of being bound.
        if (!"layout/activity_upload_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadPhotoBinding(bindingComponent, view);
    }
}
