/*
 * Connects the emergency-contact screen to its data. The screen has six ClearEditText inputs for
 * the parents', roommate's and classmates' names and phones, three contact-picker images and a
 * submit button. These are bound to an EmergencyPresenter, a queried contact result
 * (mEmergencyResult) and an editable update request (mEmergency). Setters and onFieldChange record
 * what changed as bits in mDirtyFlags, always under synchronized(this), and then ask for a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the texts, watchers and
 * submit-button state they cover. Clicks come back through _internalCallbackOnClick, which
 * forwards them to the presenter.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.mvp.presenter.EmergencyPresenter;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact;

public class ActivityEmergencyContactLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies the views that mapBindings finds by id rather than by binding tag: the toolbar and
     * the label TextViews, in slots 11 and up of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_name_text, 12);
        sViewsWithIds.put(R.id.tv_phone_number_text, 13);
        sViewsWithIds.put(R.id.tv_name_text, 14);
        sViewsWithIds.put(R.id.tv_phone_number_text, 15);
        sViewsWithIds.put(R.id.tv_name_text, 16);
        sViewsWithIds.put(R.id.tv_phone_number_text, 17);
    }
    // views
    public final android.widget.ImageView ivContact;
    /**
     * The public contact-picker images sit in slots 3, 6 and 9 of the bindings array. ivContact1
     * sends click source id 2 and ivContact2 sends id 3.
     */
    public final android.widget.ImageView ivContact1;
    public final android.widget.ImageView ivContact2;
    /**
     * The private views are the root ScrollView (slot 0), the six inputs (slots 1, 2, 4, 5, 7 and
     * 8) and the submit button (slot 10). Only executeBindings writes to them.
     */
    private final android.widget.ScrollView mboundView0;
    private final com.welbetia.dorm.ui.widget.ClearEditText mboundView1;
    private final android.widget.Button mboundView10;
    private final com.welbetia.dorm.ui.widget.ClearEditText mboundView2;
    private final com.welbetia.dorm.ui.widget.ClearEditText mboundView4;
    private final com.welbetia.dorm.ui.widget.ClearEditText mboundView5;
    private final com.welbetia.dorm.ui.widget.ClearEditText mboundView7;
    private final com.welbetia.dorm.ui.widget.ClearEditText mboundView8;
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.widget.TextView tvNameText;
    public final android.widget.TextView tvNameText1;
    public final android.widget.TextView tvNameText2;
    public final android.widget.TextView tvPhoneNumberText;
    public final android.widget.TextView tvPhoneNumberText1;
    public final android.widget.TextView tvPhoneNumberText2;
    // variables
    private com.welbetia.dorm.module.business_loans.mvp.presenter.EmergencyPresenter mPresenter;
    /**
     * Contact data returned by a query. For each input, a non-null value here is shown in
     * preference to the matching mEmergency value.
     */
    private com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact mEmergencyResult;
    /**
     * The request being filled in. It decides whether submit is enabled, it is handed to each text
     * watcher, and it is sent to the presenter on submit.
     */
    private com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest mEmergency;
    // listeners
    private final View.OnClickListener mCallback77;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on. The numeric
     * suffixes do not follow that order: mCallback75 carries id 1 (ivContact) and mCallback78
     * carries id 4 (the submit button).
     */
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback75;

    public ActivityEmergencyContactLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, used by updateRegistration(0, ...) for the result
        // and updateRegistration(1, ...) for the request.
        super(bindingComponent, root, 2);
        // Builds an array of 18 views: slots 0 to 10 found by their binding tags, slots 11 to 17
        // found by id through sViewsWithIds. The casts below rely on this slot layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivContact = (android.widget.ImageView) bindings[3];
        // Each tagged view has its binding tag cleared once it has been captured into a field.
        this.ivContact.setTag(null);
        this.ivContact1 = (android.widget.ImageView) bindings[6];
        this.ivContact1.setTag(null);
        this.ivContact2 = (android.widget.ImageView) bindings[9];
        this.ivContact2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[11];
        this.tvNameText = (android.widget.TextView) bindings[12];
        this.tvNameText1 = (android.widget.TextView) bindings[14];
        this.tvNameText2 = (android.widget.TextView) bindings[16];
        this.tvPhoneNumberText = (android.widget.TextView) bindings[13];
        this.tvPhoneNumberText1 = (android.widget.TextView) bindings[15];
        this.tvPhoneNumberText2 = (android.widget.TextView) bindings[17];
        // Attaches this binding to the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 3);
        mCallback76 = new OnClickListener(this, 2);
        mCallback78 = new OnClickListener(this, 4);
        mCallback75 = new OnClickListener(this, 1);
        // Replaces the initial all-ones value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask that executeBindings tests against the raw flags,
                // so this bit alone refreshes everything. Plain assignment drops earlier bits,
                // which is harmless because they are all covered.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all means a rebind is still pending, including bits set while the last
            // executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The ids 210, 89 and 88 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and leaves every variable unchanged.
        boolean variableSet = true;
        if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.EmergencyPresenter) variable);
        }
        else if (89 == variableId) {
            setEmergencyResult((com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact) variable);
        }
        else if (88 == variableId) {
            setEmergency((com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.welbetia.dorm.module.business_loans.mvp.presenter.EmergencyPresenter Presenter) {
        // The presenter is not registered for property changes, so only this setter triggers a
        // rebind for it. Bit 0x4 is left out of the 0xfffb text mask but included in 0x8006, so a
        // new presenter rebuilds the text watchers without rereading any field.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.mvp.presenter.EmergencyPresenter getPresenter() {
        return mPresenter;
    }

    public void setEmergencyResult(com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact EmergencyResult) {
        // Registering slot 0 means later property changes on this object reach onFieldChange with
        // localFieldId 0. Passing null drops the listener, and the getters below then fall back to
        // null.
        updateRegistration(0, EmergencyResult);
        this.mEmergencyResult = EmergencyResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact getEmergencyResult() {
        return mEmergencyResult;
    }

    public void setEmergency(com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest Emergency) {
        // Slot 1 covers the request, so its property changes reach onFieldChange with localFieldId
        // 1.
        updateRegistration(1, Emergency);
        this.mEmergency = Emergency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest getEmergency() {
        return mEmergency;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot number: 0 for the result, 1 for the request. Anything else is not ours
        // and yields false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmergencyRes((com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact) object, fieldId);
            case 1 :
                return onChangeEmergency((com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmergencyRes(com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact EmergencyRes, int fieldId) {
        // A whole-object change (fieldId 0) sets the same bit as setEmergencyResult. Each of the
        // six known field ids sets its own bit, from 0x8 to 0x100, and each such bit appears in
        // only one input's text mask. Returning true asks for a rebind; an unknown field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmergency(com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest Emergency, int fieldId) {
        // Same scheme as for the result, using bits 0x2 and 0x200 to 0x4000. All of these bits lie
        // inside 0xfe02, so a change to any request field reruns the whole filled-in chain and the
        // submit state, while only the matching input gets new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the flags inside the lock means any change made while this
            // method runs sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emergencyResParentsPhone = null;
        boolean emergencyResParentsPhoneNull = false;
        String emergencyParentsPhone = null;
        String parentsPhoneText = null;
        String emergencyResParentsName = null;
        boolean emergencyResParentsNameNull = false;
        String emergencyParentsName = null;
        String parentsNameText = null;
        String emergencyResRoommatePhone = null;
        boolean emergencyResRoommatePhoneNull = false;
        String emergencyRoommatePhone = null;
        String roommatePhoneText = null;
        String emergencyResRoommateName = null;
        boolean emergencyResRoommateNameNull = false;
        String emergencyRoommateName = null;
        String roommateNameText = null;
        String emergencyResClassmatesPhone = null;
        boolean emergencyResClassmatesPhoneNull = false;
        String emergencyClassmatesPhone = null;
        String classmatesPhoneText = null;
        String emergencyResClassmatesName = null;
        boolean emergencyResClassmatesNameNull = false;
        String emergencyClassmatesName = null;
        String classmatesNameText = null;
        boolean parentsNameFilled = false;
        boolean parentsPhoneFilled = false;
        boolean parentsFilled = false;
        boolean roommateNameFilled = false;
        boolean upToRoommateNameFilled = false;
        boolean roommatePhoneFilled = false;
        boolean upToRoommatePhoneFilled = false;
        boolean classmatesNameFilled = false;
        boolean upToClassmatesNameFilled = false;
        boolean classmatesPhoneFilled = false;
        boolean allFilled = false;
        int submitTextColor = 0;
        EmergencyPresenter presenter = mPresenter;
        TextWatcher parentsNameWatcher = null;
        TextWatcher parentsPhoneWatcher = null;
        TextWatcher roommateNameWatcher = null;
        TextWatcher roommatePhoneWatcher = null;
        TextWatcher classmatesNameWatcher = null;
        TextWatcher classmatesPhoneWatcher = null;
        CreditCardQueryEmergencyContact emergencyResult = mEmergencyResult;
        CreditCardEmergencyContactsUpdateRequest emergency = mEmergency;

        // 0xfffb is every low bit except the presenter's 0x4. Swapping only the presenter
        // therefore never rereads the contact fields.
        if ((dirtyFlags & 0xfffbL) != 0) {
                // Each result field is read only when its mask matches: both object bits, the
                // full-refresh bit, or the one result bit and one request bit tied to that input.
                // Whether the value was null is saved as a high bit in the local copy, so the
                // fallback request value is read below only when it is actually needed.
                if ((dirtyFlags & 0x8413L) != 0) {
                        // read emergencyResult.parents_phone
                        emergencyResParentsPhone = (emergencyResult != null) ? emergencyResult.getParents_phone() : null;
                    emergencyResParentsPhoneNull = (emergencyResParentsPhone) == (null);
                if((dirtyFlags & 0x8413L) != 0) {
                    if(emergencyResParentsPhoneNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                }
                if ((dirtyFlags & 0xc103L) != 0) {
                        // read emergencyResult.classmates_phone
                        emergencyResClassmatesPhone = (emergencyResult != null) ? emergencyResult.getClassmates_phone() : null;
                    emergencyResClassmatesPhoneNull = (emergencyResClassmatesPhone) == (null);
                if((dirtyFlags & 0xc103L) != 0) {
                    if(emergencyResClassmatesPhoneNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                }
                if ((dirtyFlags & 0x8823L) != 0) {
                        // read emergencyResult.roommate_name
                        emergencyResRoommateName = (emergencyResult != null) ? emergencyResult.getRoommate_name() : null;
                    emergencyResRoommateNameNull = (emergencyResRoommateName) == (null);
                if((dirtyFlags & 0x8823L) != 0) {
                    if(emergencyResRoommateNameNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                }
                if ((dirtyFlags & 0x9043L) != 0) {
                        // read emergencyResult.roommate_phone
                        emergencyResRoommatePhone = (emergencyResult != null) ? emergencyResult.getRoommate_phone() : null;
                    emergencyResRoommatePhoneNull = (emergencyResRoommatePhone) == (null);
                if((dirtyFlags & 0x9043L) != 0) {
                    if(emergencyResRoommatePhoneNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                }
                if ((dirtyFlags & 0x820bL) != 0) {
                        // read emergencyResult.parents_name
                        emergencyResParentsName = (emergencyResult != null) ? emergencyResult.getParents_name() : null;
                    emergencyResParentsNameNull = (emergencyResParentsName) == (null);
                if((dirtyFlags & 0x820bL) != 0) {
                    if(emergencyResParentsNameNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                }
                if ((dirtyFlags & 0xa083L) != 0) {
                        // read emergencyResult.classmates_name
                        emergencyResClassmatesName = (emergencyResult != null) ? emergencyResult.getClassmates_name() : null;
                    emergencyResClassmatesNameNull = (emergencyResClassmatesName) == (null);
                if((dirtyFlags & 0xa083L) != 0) {
                    if(emergencyResClassmatesNameNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                }
        }
        // 0xfe06 covers the request, the presenter, the six request-field bits and a full refresh.
        // The result object's bits play no part in the filled-in chain or the watchers.
        if ((dirtyFlags & 0xfe06L) != 0) {
                if ((dirtyFlags & 0xfe02L) != 0) {
                        // read emergency.parents_name
                        emergencyParentsName = (emergency != null) ? emergency.getParents_name() : null;
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing request
                    // object counts as unfilled. When the name is filled, bit 0x20000 is set, and
                    // that bit is what allows the parents' phone to be read further down.
                    parentsNameFilled = !TextUtils.isEmpty(emergencyParentsName);
                if((dirtyFlags & 0xfe02L) != 0) {
                    if(parentsNameFilled) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                }
            // When the presenter is null, all six watchers stay null. The 0x8006 block below still
            // passes them to addTextChangedListener.
            if ((dirtyFlags & 0x8006L) != 0 && presenter != null) {
                        // one text watcher per input field, numbered 1 to 6 in layout order
                        classmatesPhoneWatcher = presenter.textChangeListnerByEmergencyContact(getRoot().getContext(), emergency, 6);
                        classmatesNameWatcher = presenter.textChangeListnerByEmergencyContact(getRoot().getContext(), emergency, 5);
                        roommatePhoneWatcher = presenter.textChangeListnerByEmergencyContact(getRoot().getContext(), emergency, 4);
                        roommateNameWatcher = presenter.textChangeListnerByEmergencyContact(getRoot().getContext(), emergency, 3);
                        parentsPhoneWatcher = presenter.textChangeListnerByEmergencyContact(getRoot().getContext(), emergency, 2);
                        parentsNameWatcher = presenter.textChangeListnerByEmergencyContact(getRoot().getContext(), emergency, 1);
            }
        }
        // This mask joins the derived bits set above. Each read inside it runs only when the
        // matching result value was null, or, for the parents' phone, when the parents' name is
        // filled.
        if ((dirtyFlags & 0x2228a20000L) != 0) {
                if ((dirtyFlags & 0x200000L) != 0) {
                        // read emergency.classmates_name
                        emergencyClassmatesName = (emergency != null) ? emergency.getClassmates_name() : null;
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                        // read emergency.parents_name
                        emergencyParentsName = (emergency != null) ? emergency.getParents_name() : null;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                        // read emergency.classmates_phone
                        emergencyClassmatesPhone = (emergency != null) ? emergency.getClassmates_phone() : null;
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                        // read emergency.roommate_name
                        emergencyRoommateName = (emergency != null) ? emergency.getRoommate_name() : null;
                }
                // The parents' phone is needed for two separate reasons: as a fallback for the
                // first phone input (bit 0x2000000000), and for the filled-in check (bit 0x20000).
                if ((dirtyFlags & 0x2000020000L) != 0) {
                        // read emergency.parents_phone
                        emergencyParentsPhone = (emergency != null) ? emergency.getParents_phone() : null;
                    if((dirtyFlags & 0x20000L) != 0) {
                        parentsPhoneFilled = !TextUtils.isEmpty(emergencyParentsPhone);
                    }
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                        // read emergency.roommate_phone
                        emergencyRoommatePhone = (emergency != null) ? emergency.getRoommate_phone() : null;
                }
        }

        if ((dirtyFlags & 0xfe02L) != 0) {
                // The filled-in chain short-circuits. Each step is true only if every earlier
                // field is non-empty, and each later field is read only when that step is true.
                parentsFilled = ((parentsNameFilled) ? (parentsPhoneFilled) : (false));
                if((dirtyFlags & 0xfe02L) != 0) {
                    if(parentsFilled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }
        // show the queried value, falling back to the one being edited when it is missing
        if ((dirtyFlags & 0xa083L) != 0) {
                classmatesNameText = ((emergencyResClassmatesNameNull) ? (emergencyClassmatesName) : (emergencyResClassmatesName));
        }
        if ((dirtyFlags & 0x8823L) != 0) {
                roommateNameText = ((emergencyResRoommateNameNull) ? (emergencyRoommateName) : (emergencyResRoommateName));
        }
        if ((dirtyFlags & 0xc103L) != 0) {
                classmatesPhoneText = ((emergencyResClassmatesPhoneNull) ? (emergencyClassmatesPhone) : (emergencyResClassmatesPhone));
        }
        if ((dirtyFlags & 0x820bL) != 0) {
                parentsNameText = ((emergencyResParentsNameNull) ? (emergencyParentsName) : (emergencyResParentsName));
        }
        if ((dirtyFlags & 0x9043L) != 0) {
                roommatePhoneText = ((emergencyResRoommatePhoneNull) ? (emergencyRoommatePhone) : (emergencyResRoommatePhone));
        }
        if ((dirtyFlags & 0x8413L) != 0) {
                parentsPhoneText = ((emergencyResParentsPhoneNull) ? (emergencyParentsPhone) : (emergencyResParentsPhone));
        }
        // The roommate name is fetched here only when parentsFilled set bit 0x80000000. Otherwise
        // roommateNameFilled stays false without being read.
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read emergency.roommate_name
                emergencyRoommateName = (emergency != null) ? emergency.getRoommate_name() : null;
                roommateNameFilled = !TextUtils.isEmpty(emergencyRoommateName);
        }

        if ((dirtyFlags & 0xfe02L) != 0) {
                upToRoommateNameFilled = ((parentsFilled) ? (roommateNameFilled) : (false));
            if((dirtyFlags & 0xfe02L) != 0) {
                if(upToRoommateNameFilled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Reached only when every step through the roommate name is true (bit 0x80000), so the
        // roommate phone is never checked while an earlier field is empty.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read emergency.roommate_phone
                emergencyRoommatePhone = (emergency != null) ? emergency.getRoommate_phone() : null;
                roommatePhoneFilled = !TextUtils.isEmpty(emergencyRoommatePhone);
        }

        if ((dirtyFlags & 0xfe02L) != 0) {
                upToRoommatePhoneFilled = ((upToRoommateNameFilled) ? (roommatePhoneFilled) : (false));
            if((dirtyFlags & 0xfe02L) != 0) {
                if(upToRoommatePhoneFilled) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
                // read emergency.classmates_name
                emergencyClassmatesName = (emergency != null) ? emergency.getClassmates_name() : null;
                classmatesNameFilled = !TextUtils.isEmpty(emergencyClassmatesName);
        }

        if ((dirtyFlags & 0xfe02L) != 0) {
                // Worked example: parents and roommate fields all filled, classmates' name empty.
                // upToRoommatePhoneFilled is true and sets 0x8000000000, so the name is read and
                // found empty. upToClassmatesNameFilled is then false and sets 0x1000000, so the
                // classmates' phone is never read and allFilled stays false.
                upToClassmatesNameFilled = ((upToRoommatePhoneFilled) ? (classmatesNameFilled) : (false));
            if((dirtyFlags & 0xfe02L) != 0) {
                if(upToClassmatesNameFilled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read emergency.classmates_phone
                emergencyClassmatesPhone = (emergency != null) ? emergency.getClassmates_phone() : null;
                classmatesPhoneFilled = !TextUtils.isEmpty(emergencyClassmatesPhone);
        }

        if ((dirtyFlags & 0xfe02L) != 0) {
                // allFilled is true only when all six request fields are non-empty. It drives both
                // the button colour and whether the button can be clicked.
                allFilled = ((upToClassmatesNameFilled) ? (classmatesPhoneFilled) : (false));
                if((dirtyFlags & 0xfe02L) != 0) {
                    if(allFilled) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // The colour comes from resource color_ffffffff when every field is filled and
                // from color_ff6acbfc otherwise, resolved through the button's own context.
                submitTextColor = ((allFilled) ? (DynamicUtil.getColorFromResource(mboundView10, R.color.color_ffffffff)) : (DynamicUtil.getColorFromResource(mboundView10, R.color.color_ff6acbfc)));
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            // The picker images only need their listeners once, so this runs only on a full
            // refresh. Each image is tied to a fixed slot number that the presenter receives.
            this.ivContact.setOnClickListener(mCallback75);
            this.ivContact1.setOnClickListener(mCallback76);
            this.ivContact2.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x8006L) != 0) {
            // Each input receives the watcher created for its own slot number. This happens again
            // on every presenter change, request swap or full refresh.
            this.mboundView1.addTextChangedListener(parentsNameWatcher);
            this.mboundView2.addTextChangedListener(parentsPhoneWatcher);
            this.mboundView4.addTextChangedListener(roommateNameWatcher);
            this.mboundView5.addTextChangedListener(roommatePhoneWatcher);
            this.mboundView7.addTextChangedListener(classmatesNameWatcher);
            this.mboundView8.addTextChangedListener(classmatesPhoneWatcher);
        }
        if ((dirtyFlags & 0x820bL) != 0) {
            // Each input is written only when one of the bits in its own mask changed, so editing
            // one field does not reset the text of the other five.
            TextViewBindingAdapter.setText(this.mboundView1, parentsNameText);
        }
        if ((dirtyFlags & 0xfe02L) != 0) {
            // the submit button is only clickable once every contact field is filled in
            this.mboundView10.setTextColor(submitTextColor);
            ViewBindingAdapter.setOnClick(this.mboundView10, mCallback78, allFilled);
        }
        if ((dirtyFlags & 0x8413L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, parentsPhoneText);
        }
        if ((dirtyFlags & 0x8823L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, roommateNameText);
        }
        if ((dirtyFlags & 0x9043L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, roommatePhoneText);
        }
        if ((dirtyFlags & 0xa083L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, classmatesNameText);
        }
        if ((dirtyFlags & 0xc103L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, classmatesPhoneText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids 1 to 3 come from the three picker images and id 4 from the submit button. Any
        // other id does nothing.
        switch (sourceId) {
            case 1: {
                EmergencyPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    // mPresenter is read at click time, not captured at bind time, so a presenter
                    // set later takes effect without rebinding. A click with no presenter is
                    // ignored.
                    presenter.selectContacts(getRoot().getContext(), 1);
                }
                break;
            }
            case 2: {
                EmergencyPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.selectContacts(getRoot().getContext(), 2);
                }
                break;
            }
            case 3: {
                EmergencyPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.selectContacts(getRoot().getContext(), 3);
                }
                break;
            }
            case 4: {
                // The request is read at click time and passed on exactly as it is, including
                // null.
                CreditCardEmergencyContactsUpdateRequest emergency = mEmergency;
                EmergencyPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.requestCreditCardEmergencyContactsUpdate(getRoot().getContext(), emergency);
                }
                break;
            }
            default:
                break;
        }
    }

    public static ActivityEmergencyContactLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmergencyContactLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally under root, and returns this binding
        // type for it.
        return (ActivityEmergencyContactLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_emergency_contact_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivityEmergencyContactLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmergencyContactLayoutBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not applied, and
        // then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_emergency_contact_layout, null, false), bindingComponent);
    }

    public static ActivityEmergencyContactLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmergencyContactLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as the root of this layout is accepted; any other view,
        // including one with a null tag, throws a RuntimeException.
        if (!"layout/activity_emergency_contact_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmergencyContactLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
