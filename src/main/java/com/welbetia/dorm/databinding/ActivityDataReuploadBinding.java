/*
 * Binds the data re-upload screen's layout to a request object, an auth-status object, a reason
 * string and a presenter, and sends the screen's clicks back to that presenter. Setters and change
 * notices only OR bits into a shared dirty mask under the object lock and then ask for a rebind.
 * executeBindings later copies and clears that mask, rereads only the values whose bits are set,
 * and pushes them into the views. Nineteen click listeners share one dispatch method that picks
 * the action by source id, and the six image slots each show one URL read from the auth status.
 * Instances come from the static inflate and bind factories, which require the root view to carry
 * this layout's tag.
 */
package com.welbetia.dorm.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.welbetia.dorm.R;

/**
 * Holds the bound views of one inflated layout and implements the click callback interface, so one
 * method handles every listener created in the constructor.
 */
public class ActivityDataReuploadBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings gets null here and finds every view in this
     * layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the number stored for each is its
     * index in the array mapBindings returns, which is how the constructor finds toolbar at 21 and
     * tvTips at 22.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * mboundView1 shows the formatted reason. mboundView2 to mboundView19 form six groups of
     * RelativeLayout, TextView and ImageView, one group per image slot. mboundView20 is the button
     * whose click calls the presenter's postCreditcardApplyOpenDialog.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView16;
    private final android.widget.RelativeLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.ImageView mboundView19;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.Button mboundView20;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Only these two views are public; no expression binds them, so the caller sets them up
     * directly.
     */
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvTips;
    // variables
    private com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest mRequest;
    /**
     * mRequest and mAuthStatus are registered through updateRegistration in local slots 0 and 1,
     * so their change notices come back through onFieldChange. mReason and mPresenter have no
     * listener and only change when their setters run again.
     */
    private com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus mAuthStatus;
    private java.lang.String mReason;
    private com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback99;
    /**
     * Each listener carries a fixed source id from 1 to 19 and forwards to
     * _internalCallbackOnClick. They are built once and attached once, and they read the current
     * presenter and request only when a click arrives, so replacing the presenter later needs no
     * new listener.
     */
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback100;

    /**
     * Builds the binding over a root that is already inflated; the 2 passed to super is the number
     * of observable local slots, used by setRequest and setAuthStatus.
     */
    public ActivityDataReuploadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree and returns 23 views indexed by binding slot: 0 to 20
        // for bound views, and 21 and 22 for the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[21];
        this.tvTips = (android.widget.TextView) bindings[22];
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 15);
        mCallback98 = new OnClickListener(this, 14);
        mCallback95 = new OnClickListener(this, 11);
        mCallback94 = new OnClickListener(this, 10);
        mCallback97 = new OnClickListener(this, 13);
        mCallback96 = new OnClickListener(this, 12);
        mCallback91 = new OnClickListener(this, 7);
        mCallback90 = new OnClickListener(this, 6);
        mCallback93 = new OnClickListener(this, 9);
        mCallback92 = new OnClickListener(this, 8);
        mCallback88 = new OnClickListener(this, 4);
        mCallback87 = new OnClickListener(this, 3);
        mCallback89 = new OnClickListener(this, 5);
        mCallback86 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 19);
        mCallback102 = new OnClickListener(this, 18);
        mCallback101 = new OnClickListener(this, 17);
        mCallback100 = new OnClickListener(this, 16);
        // Marks everything dirty and schedules the first binding pass, which is the pass that
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so one pass refreshes all views and attaches the listeners. The lower bits
                // are 0x1 request, 0x2 authStatus, 0x4 presenter and 0x8 reason; 0x10 to 0x200
                // each stand for one URL property of authStatus.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x4, which no view reads, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends a binding variable id to its typed setter. An id this layout doesn't declare
        // returns false and changes nothing. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 228 :
                setRequest((com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest) variable);
                break;
            case 23 :
                setAuthStatus((com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus) variable);
                break;
            case 219 :
                setReason((java.lang.String) variable);
                break;
            case 210 :
                setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRequest(com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request) {
        // Moves the change listener in slot 0 from the old request to the new one, so notices from
        // the old object no longer mark this binding dirty; a null request just drops the
        // registration.
        updateRegistration(0, request);
        this.mRequest = request;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new request refreshes no view; the
            // click handlers read mRequest at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged with this variable's id lets observers of the binding react; it is
        // the same id that setVariable matches.
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest getRequest() {
        return mRequest;
    }
    public void setAuthStatus(com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus authStatus) {
        // Registers the auth status in slot 1, so its property notices arrive in
        // onChangeAuthStatus.
        updateRegistration(1, authStatus);
        this.mAuthStatus = authStatus;
        synchronized(this) {
            // 0x2 is part of every image mask, so a new auth status reloads all six images on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus getAuthStatus() {
        return mAuthStatus;
    }
    public void setReason(java.lang.String reason) {
        // No listener is registered for the reason, so mboundView1's text only updates when this
        // setter runs.
        this.mReason = reason;
        synchronized(this) {
            // 0x8 together with 0x400 forms the 0x408 mask, which reformats mboundView1's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public java.lang.String getReason() {
        return mReason;
    }
    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter) {
        // The presenter is read only in the click handler, so bit 0x4 starts a pass that updates
        // no view; while the presenter is null, every click does nothing.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles a change from a registered observable by the slot it was registered under: 0 for
        // the request, 1 for the auth status. Returning true makes the caller schedule a rebind;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest) object, fieldId);
            case 1 :
                return onChangeAuthStatus((com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequest(com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest Request, int fieldId) {
        // Only field id 0, a notice that the whole object changed, marks the request dirty;
        // notices about single request properties return false, because no view shows them.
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
    private boolean onChangeAuthStatus(com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus AuthStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole auth status changed, so bit 0x2 rereads all six URLs.
            // Each specific id below sets one bit, which reloads only its own image.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // id_card_back_url
            case 117: {
                synchronized(this) {
                    // Example: a notice for id 117 sets 0x20. In executeBindings only the 0x422
                    // image mask matches it, so only idCardBackUrl is reread and only mboundView7
                    // is reloaded.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // id_card_direct_url
            case 118: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // id_card_handheld_url
            case 119: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // manager_photo_url
            case 160: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // school_roll_back_url
            case 232: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // school_roll_direct_url
            case 233: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Any other field id returns false and schedules no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock before reading any value. A setter or notice
        // that arrives while views are being updated then sets new bits and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals lets the whole pass work on one set of values, even if a
        // setter runs on another thread in the meantime.
        com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
        java.lang.String managerPhotoUrl = null;
        java.lang.String idCardHandheldUrl = null;
        com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;
        java.lang.String stringReason = null;
        java.lang.String reason = mReason;
        boolean reasonObjectnull = false;
        java.lang.String reasonObjectnullStri = null;
        com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus authStatus = mAuthStatus;
        java.lang.String schoolRollBackUrl = null;
        java.lang.String idCardDirectUrl = null;
        java.lang.String idCardBackUrl = null;
        java.lang.String schoolRollDirectUrl = null;

        // 0x408 matches when the reason changed or on a full refresh; a null reason is replaced by
        // an empty string, so the format call below always gets one argument.
        if ((dirtyFlags & 0x408L) != 0) {
            reasonObjectnull = (reason) == (null);
            if (reason != null) {
                reasonObjectnullStri = reason;
            } else {
                reasonObjectnullStri = "";
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (reasonObjectnull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x7f2 is the union of the six image masks (0x2, 0x10 to 0x200, and 0x400), so this block
        // is skipped when only the reason, request or presenter changed.
        if ((dirtyFlags & 0x7f2L) != 0) {

                if ((dirtyFlags & 0x502L) != 0) {

                        // With a null auth status every URL stays null, and imageLoader below
                        // still receives that null for each slot whose mask matched.
                        if (authStatus != null) {
                            // read authStatus.school_roll_back_url
                            schoolRollBackUrl = authStatus.getSchool_roll_back_url();
                        }
                }
                if ((dirtyFlags & 0x412L) != 0) {

                        if (authStatus != null) {
                            // read authStatus.id_card_direct_url
                            idCardDirectUrl = authStatus.getId_card_direct_url();
                        }
                }
                if ((dirtyFlags & 0x422L) != 0) {

                        if (authStatus != null) {
                            // read authStatus.id_card_back_url
                            idCardBackUrl = authStatus.getId_card_back_url();
                        }
                }
                if ((dirtyFlags & 0x482L) != 0) {

                        if (authStatus != null) {
                            // read authStatus.school_roll_direct_url
                            schoolRollDirectUrl = authStatus.getSchool_roll_direct_url();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (authStatus != null) {
                            // read authStatus.manager_photo_url
                            managerPhotoUrl = authStatus.getManager_photo_url();
                        }
                }
                if ((dirtyFlags & 0x442L) != 0) {

                        if (authStatus != null) {
                            // read authStatus.id_card_handheld_url
                            idCardHandheldUrl = authStatus.getId_card_handheld_url();
                        }
                }
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // Formats through mboundView1's resources, so the text follows that view's
            // configuration.
            stringReason = this.mboundView1.getResources().getString(R.string.back_reason, reasonObjectnullStri);
        }
        // Listeners are attached only on a full refresh. They are final and read the presenter and
        // request when clicked, so later passes don't need to touch them.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each group of three views shares one request code in the click handler: views 2 to 4
            // use 5001, 5 to 7 use 5002, 8 to 10 use 5003, 11 to 13 use 5004, 14 to 16 use 5005
            // and 17 to 19 use 5006.
            this.mboundView10.setOnClickListener(mCallback93);
            this.mboundView11.setOnClickListener(mCallback94);
            this.mboundView12.setOnClickListener(mCallback95);
            this.mboundView13.setOnClickListener(mCallback96);
            this.mboundView14.setOnClickListener(mCallback97);
            this.mboundView15.setOnClickListener(mCallback98);
            this.mboundView16.setOnClickListener(mCallback99);
            this.mboundView17.setOnClickListener(mCallback100);
            this.mboundView18.setOnClickListener(mCallback101);
            this.mboundView19.setOnClickListener(mCallback102);
            this.mboundView2.setOnClickListener(mCallback85);
            this.mboundView20.setOnClickListener(mCallback103);
            this.mboundView3.setOnClickListener(mCallback86);
            this.mboundView4.setOnClickListener(mCallback87);
            this.mboundView5.setOnClickListener(mCallback88);
            this.mboundView6.setOnClickListener(mCallback89);
            this.mboundView7.setOnClickListener(mCallback90);
            this.mboundView8.setOnClickListener(mCallback91);
            this.mboundView9.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // This write uses the same 0x408 mask that computed stringReason; under any other mask
            // the local is still null, and writing it would blank the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringReason);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Each image view shows the URL of its own group: mboundView4 id_card_direct_url,
            // mboundView7 id_card_back_url, mboundView10 id_card_handheld_url, mboundView13
            // school_roll_direct_url, mboundView16 school_roll_back_url and mboundView19
            // manager_photo_url.
            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.mboundView10, idCardHandheldUrl);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.mboundView13, schoolRollDirectUrl);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.mboundView16, schoolRollBackUrl);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.mboundView19, managerPhotoUrl);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.mboundView4, idCardDirectUrl);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.mboundView7, idCardBackUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Picks the action by the listener's source id. Ids 1 to 18 call makePhoto with the root's
        // context, the current request and their group's request code; id 19 calls
        // postCreditcardApplyOpenDialog. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                // Reading mPresenter once into a local means the null check and the call see the
                // same object; if no presenter has been set, the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // request may still be null here and is passed on unchanged; ids 1 to 3 belong
                    // to mboundView2 to mboundView4, the id_card_direct_url slot.
                    presenter.makePhoto(getRoot().getContext(), request, 5001);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5001);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5001);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Ids 4 to 6 (mboundView5 to mboundView7, the id_card_back_url slot) pass
                    // 5002.
                    presenter.makePhoto(getRoot().getContext(), request, 5002);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5002);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5002);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Ids 7 to 9 (mboundView8 to mboundView10, the id_card_handheld_url slot) pass
                    // 5003.
                    presenter.makePhoto(getRoot().getContext(), request, 5003);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5003);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5003);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Ids 10 to 12 (mboundView11 to mboundView13, the school_roll_direct_url slot)
                    // pass 5004.
                    presenter.makePhoto(getRoot().getContext(), request, 5004);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5004);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5004);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Ids 13 to 15 (mboundView14 to mboundView16, the school_roll_back_url slot)
                    // pass 5005.
                    presenter.makePhoto(getRoot().getContext(), request, 5005);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5005);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5005);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Ids 16 to 18 (mboundView17 to mboundView19, the manager_photo_url slot) pass
                    // 5006.
                    presenter.makePhoto(getRoot().getContext(), request, 5006);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5006);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // request
                com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest request = mRequest;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.makePhoto(getRoot().getContext(), request, 5006);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The button passes only the context: no request and no request code.
                    presenter.postCreditcardApplyOpenDialog(getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot decide whether the inflated
     * layout is added to root or only uses it for layout params.
     */
    public static ActivityDataReuploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDataReuploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the layout and creates its binding; the cast holds only because
        // activity_data_reupload maps to this class.
        return (ActivityDataReuploadBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbetia.dorm.R.layout.activity_data_reupload, root, attachToRoot, component);
    }
    public static ActivityDataReuploadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDataReuploadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the XML root's layout params are not applied. It then goes
        // through bind, which checks the tag.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.activity_data_reupload, null, false), component);
    }
    public static ActivityDataReuploadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDataReuploadBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        // The root of this layout carries the tag "layout/activity_data_reupload_0". Any other
        // view is rejected with a RuntimeException that names the tag it found.
        if (!"layout/activity_data_reupload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor calls invalidateAll, so the first full pass is scheduled as soon as the
        // binding exists.
        return new ActivityDataReuploadBinding(component, view);
    }
}
