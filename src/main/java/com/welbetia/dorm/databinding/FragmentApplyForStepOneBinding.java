/*
 * Binds a form of three ClearEditText inputs and a submit button in a LinearLayout to four
 * variables: handler, info, presenter and step1Request. Setters and field-change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them
 * and recomputes only the branches whose masks overlap them. Text from info's account_base_info
 * fills the inputs, watchers from the handler are attached to them, and step1Request's fields set
 * the button's text color and clickability. A click passes step1Request to the presenter, and
 * instances come from the static inflate and bind factories.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.welbetia.dorm.R;

public class FragmentApplyForStepOneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id table and works from
     * the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.welbetia.dorm.ui.widget.ClearEditText nameInput;
    @NonNull
    private final com.welbetia.dorm.ui.widget.ClearEditText idCardInput;
    @NonNull
    private final com.welbetia.dorm.ui.widget.ClearEditText emailInput;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    @Nullable
    private com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler mHandler;
    @Nullable
    private com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo mInfo;
    @Nullable
    private com.welbetia.dorm.module.business_loans.mvp.presenter.Step1Presenter mPresenter;
    @Nullable
    private com.welbetia.dorm.module.business_loans.net.request.Step1Request mStep1Request;
    /**
     * Starts with every bit set. Setters and observed changes OR in these bits: 0x1 account base
     * info object, 0x2 info, 0x4 step1Request, 0x8 handler, 0x10 presenter, 0x20/0x40/0x80 account
     * base info fields, 0x100/0x200/0x400 step1Request fields, and 0x800 full invalidation. Bits
     * above 0x800 exist only in the local copy inside executeBindings. All access goes through
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public FragmentApplyForStepOneBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observation slots 0 to 2, which updateRegistration uses and onFieldChange
        // switches on.
        super(bindingComponent, root, 3);
        // Maps five views, and the casts below depend on their indexes 0 to 4, so a change to the
        // layout's view order needs them updated.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[1];
        this.nameInput.setTag(null);
        this.idCardInput = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[2];
        this.idCardInput.setTag(null);
        this.emailInput = (com.welbetia.dorm.ui.widget.ClearEditText) bindings[3];
        this.emailInput.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, since the first pass hands mCallback1 to the
        // submit button. Setting 0x800 makes that first pass run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask below, so whatever else was
                // pending is covered anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // collapse into one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unknown id returns false and changes nothing,
        // and an object of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler) variable);
        }
        else if (126 == variableId) {
            setInfo((com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo) variable);
        }
        else if (210 == variableId) {
            setPresenter((com.welbetia.dorm.module.business_loans.mvp.presenter.Step1Presenter) variable);
        }
        else if (250 == variableId) {
            setStep1Request((com.welbetia.dorm.module.business_loans.net.request.Step1Request) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not observed, so there is no updateRegistration. Bit 0x8 is only in mask
     * 0x80c, so a new handler leads to new watchers being fetched and attached.
     */
    public void setHandler(@Nullable com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Nullable
    public com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler getHandler() {
        return mHandler;
    }
    public void setInfo(@Nullable com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo Info) {
        // Moves observation slot 1 onto the new info so its property changes reach onChangeInfo.
        // Passing null just drops the observation.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x2 lies in the text masks 0x8e3, 0x823, 0x843 and 0x883, so all three inputs are
            // refilled from the new info.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Nullable
    public com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo getInfo() {
        return mInfo;
    }
    /**
     * Bit 0x10 appears in no mask in executeBindings, so this triggers no view updates. The
     * presenter is read only when the button is clicked.
     */
    public void setPresenter(@Nullable com.welbetia.dorm.module.business_loans.mvp.presenter.Step1Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Nullable
    public com.welbetia.dorm.module.business_loans.mvp.presenter.Step1Presenter getPresenter() {
        return mPresenter;
    }
    public void setStep1Request(@Nullable com.welbetia.dorm.module.business_loans.net.request.Step1Request Step1Request) {
        // Slot 2 observes step1Request, so its field changes come back through
        // onChangeStep1Request.
        updateRegistration(2, Step1Request);
        this.mStep1Request = Step1Request;
        synchronized(this) {
            // 0x4 is in both 0xf04 (button state) and 0x80c (watchers), so both are rebuilt for
            // the new request.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Nullable
    public com.welbetia.dorm.module.business_loans.net.request.Step1Request getStep1Request() {
        return mStep1Request;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBaseInfo((com.welbetia.dorm.module.business_loans.net.result.sub.AccountBaseInfo) object, fieldId);
            case 1 :
                return onChangeInfo((com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo) object, fieldId);
            case 2 :
                return onChangeStep1Request((com.welbetia.dorm.module.business_loans.net.request.Step1Request) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountBaseInfo(com.welbetia.dorm.module.business_loans.net.result.sub.AccountBaseInfo AccountBaseInfo, int fieldId) {
        // Field id 0 is the data binding "all properties changed" id, so the whole account base
        // info counts as dirty, and 0x1 reaches every text mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // 0x80 is in mask 0x883 only, so this change refreshes just the email input.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // 0x40 is in mask 0x843 only, so only the id card input is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // 0x20 is in mask 0x823 only, so only the name input is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // Reuses bit 0x1, the account base info bit, so the next pass re-reads info's
            // account_base_info and re-registers slot 0 on whatever object it now holds.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep1Request(com.welbetia.dorm.module.business_loans.net.request.Step1Request Step1Request, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 makes the next pass recheck the button and also rebuild the watchers
                    // through 0x80c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    // 0x400, like 0x200 and 0x100 below, falls only inside 0xf04. A step1Request
                    // field change therefore reruns the button validation but never touches the
                    // input texts.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means changes made during this pass set fresh
            // bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean step1RequestNameNotEmpty = false;
        boolean step1RequestEmailNotEmpty = false;
        com.welbetia.dorm.module.business_loans.net.result.sub.AccountBaseInfo infoAccountBaseInfo = null;
        java.lang.String step1RequestIdCardNo = null;
        android.text.TextWatcher emailTextWatcher = null;
        android.text.TextWatcher nameTextWatcher = null;
        android.text.TextWatcher idCardTextWatcher = null;
        java.lang.String nameText = null;
        int submitButtonTextColor = 0;
        // The fields are copied to locals once, so a setter running concurrently cannot swap an
        // object halfway through the pass.
        com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler handler = mHandler;
        com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo info = mInfo;
        java.lang.String emailText = null;
        boolean allFieldsNotEmpty = false;
        boolean step1RequestIdCardNoNotEmpty = false;
        boolean infoIsNotNull = false;
        boolean step1RequestEmailContainsAt = false;
        java.lang.String accountBaseInfoIdCardNo = null;
        java.lang.String accountBaseInfoName = null;
        java.lang.String accountBaseInfoEmail = null;
        java.lang.String step1RequestName = null;
        java.lang.String step1RequestEmail = null;
        boolean nameAndIdCardNotEmpty = false;
        boolean accountBaseInfoIsNotNull = false;
        boolean inputValid = false;
        java.lang.String idCardText = null;
        boolean hasAccountBaseInfo = false;
        com.welbetia.dorm.module.business_loans.net.request.Step1Request step1Request = mStep1Request;

        // 0x8e3 is 0x1, 0x2, 0x20, 0x40, 0x80 and 0x800: anything that can affect the three input
        // texts.
        if ((dirtyFlags & 0x8e3L) != 0) {
            // read info != null
            infoIsNotNull = (info) != (null);
            if ((dirtyFlags & 0x8e3L) != 0) {
                if (infoIsNotNull) {
                        // Bits from 0x1000 up are markers added to the local copy only. They
                        // record which side of a condition was taken, so later blocks perform only
                        // the reads that side needs.
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0xf0cL) != 0) {
            // Runs on a handler or step1Request change or on full invalidation. With a null
            // handler all three watchers stay null.
            if ((dirtyFlags & 0x80cL) != 0 && handler != null) {
                // watchers that copy the typed text into step1Request
                emailTextWatcher = handler.textChangeListnerByStepOne(getRoot().getContext(), step1Request, 3);
                nameTextWatcher = handler.textChangeListnerByStepOne(getRoot().getContext(), step1Request, 1);
                idCardTextWatcher = handler.textChangeListnerByStepOne(getRoot().getContext(), step1Request, 2);
            }
            // 0xf04 leaves out the handler bit, so a new handler alone does not revalidate the
            // form.
            if ((dirtyFlags & 0xf04L) != 0) {
                if (step1Request != null) {
                    step1RequestName = step1Request.getName();
                }
                // read !TextUtils.isEmpty(step1Request.name)
                step1RequestNameNotEmpty = !TextUtils.isEmpty(step1RequestName);
                if ((dirtyFlags & 0xf04L) != 0) {
                    if (step1RequestNameNotEmpty) {
                            // 0x200000 gates the id card read below, so an empty name leaves
                            // step1RequestIdCardNoNotEmpty false without reading the id card.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (info != null) {
                // read info.account_base_info
                infoAccountBaseInfo = info.getAccount_base_info();
            }
            // Keeps slot 0 observing whichever account base info info currently holds. A null
            // value drops the observation.
            updateRegistration(0, infoAccountBaseInfo);
            accountBaseInfoIsNotNull = (infoAccountBaseInfo) != (null);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (step1Request != null) {
                step1RequestIdCardNo = step1Request.getId_card_no();
            }
            step1RequestIdCardNoNotEmpty = !TextUtils.isEmpty(step1RequestIdCardNo);
        }
        if ((dirtyFlags & 0xf04L) != 0) {
            // Short-circuits. For example, name "" gives false without using the id card result,
            // and name "Li" with id card "" also gives false.
            nameAndIdCardNotEmpty = (step1RequestNameNotEmpty) ? (step1RequestIdCardNoNotEmpty) : (false);
            if ((dirtyFlags & 0xf04L) != 0) {
                if (nameAndIdCardNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x8e3L) != 0) {
            // read (info != null) ? (info.account_base_info != null) : false
            hasAccountBaseInfo = (infoIsNotNull) ? (accountBaseInfoIsNotNull) : (false);
            if ((dirtyFlags & 0x823L) != 0) {
                if (hasAccountBaseInfo) {
                        // Each input gets its own marker pair (0x2000/0x1000 name, 0x20000/0x10000
                        // email, 0x2000000/0x1000000 id card), so only inputs whose mask fired
                        // call their getter.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x883L) != 0) {
                if (hasAccountBaseInfo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x843L) != 0) {
                if (hasAccountBaseInfo) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // 0x2022000 combines the three "has data and needs refresh" markers. Each getter below
        // runs only under its own marker and with a non-null object.
        if ((dirtyFlags & 0x2022000L) != 0) {
            if (info != null) {
                infoAccountBaseInfo = info.getAccount_base_info();
            }
            updateRegistration(0, infoAccountBaseInfo);
            if ((dirtyFlags & 0x2000000L) != 0 && infoAccountBaseInfo != null) {
                accountBaseInfoIdCardNo = infoAccountBaseInfo.getId_card_no();
            }
            if ((dirtyFlags & 0x2000L) != 0 && infoAccountBaseInfo != null) {
                accountBaseInfoName = infoAccountBaseInfo.getName();
            }
            if ((dirtyFlags & 0x20000L) != 0 && infoAccountBaseInfo != null) {
                accountBaseInfoEmail = infoAccountBaseInfo.getEmail();
            }
        }
        // Set only when name and id card are both non-empty, so the email is read only then.
        // Otherwise step1RequestEmailNotEmpty stays false.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (step1Request != null) {
                step1RequestEmail = step1Request.getEmail();
            }
            step1RequestEmailNotEmpty = !TextUtils.isEmpty(step1RequestEmail);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            // Uses the same mask, 0x823, as the setText call for the name input, so the value is
            // computed exactly when it is applied.
            nameText = (hasAccountBaseInfo) ? (accountBaseInfoName) : (null);
        }
        if ((dirtyFlags & 0x883L) != 0) {
            emailText = (hasAccountBaseInfo) ? (accountBaseInfoEmail) : (null);
        }
        if ((dirtyFlags & 0xf04L) != 0) {
            // Completes the chain name, then id card, then email. Any empty field leaves this
            // false.
            allFieldsNotEmpty = (nameAndIdCardNotEmpty) ? (step1RequestEmailNotEmpty) : (false);
            if ((dirtyFlags & 0xf04L) != 0) {
                if (allFieldsNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x843L) != 0) {
            // The id card text follows the same rule as name and email, under mask 0x843.
            idCardText = (hasAccountBaseInfo) ? (accountBaseInfoIdCardNo) : (null);
        }
        // Reached only when all three fields are non-empty, so the "@" test below always sees a
        // non-empty email.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (step1Request != null) {
                step1RequestEmail = step1Request.getEmail();
            }
            if (step1RequestEmail != null) {
                // read step1Request.email.contains("@")
                step1RequestEmailContainsAt = step1RequestEmail.contains("@");
            }
        }
        if ((dirtyFlags & 0xf04L) != 0) {
            // the submit button is only active once every field is filled and the email contains "@"
            inputValid = (allFieldsNotEmpty) ? (step1RequestEmailContainsAt) : (false);
            if ((dirtyFlags & 0xf04L) != 0) {
                if (inputValid) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (inputValid) {
                    // DynamicUtil resolves the color resource through the button's own context.
                    submitButtonTextColor = DynamicUtil.getColorFromResource(submitButton, R.color.color_ffffffff);
            }
            else {
                    submitButtonTextColor = DynamicUtil.getColorFromResource(submitButton, R.color.color_ff6acbfc);
            }
        }

        if ((dirtyFlags & 0x80cL) != 0) {
            // Attaches the watchers built above under the same 0x80c mask.
            this.nameInput.addTextChangedListener(nameTextWatcher);
            this.idCardInput.addTextChangedListener(idCardTextWatcher);
            this.emailInput.addTextChangedListener(emailTextWatcher);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            // TextViewBindingAdapter.setText leaves the input untouched when the new text equals
            // the current one, so the cursor is not reset while the user types.
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((dirtyFlags & 0x843L) != 0) {
            TextViewBindingAdapter.setText(this.idCardInput, idCardText);
        }
        if ((dirtyFlags & 0x883L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0xf04L) != 0) {
            this.submitButton.setTextColor(submitButtonTextColor);
            // The listener is always set, but the button is clickable only when inputValid is
            // true, so an invalid form ignores taps.
            ViewBindingAdapter.setOnClick(this.submitButton, mCallback1, inputValid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads presenter and step1Request at click time rather than when the view was bound.
        // sourceId is not checked because mCallback1 is the only callback. A null presenter makes
        // the click do nothing, while a null step1Request is passed on as is.
        com.welbetia.dorm.module.business_loans.mvp.presenter.Step1Presenter presenter = mPresenter;
        boolean presenterIsNotNull = false;
        com.welbetia.dorm.module.business_loans.net.request.Step1Request step1Request = mStep1Request;

        presenterIsNotNull = (presenter) != (null);
        if (presenterIsNotNull) {


            presenter.requestCreditCardAddIdentityInfo(getRoot().getContext(), step1Request);
        }
    }
    @NonNull
    public static FragmentApplyForStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplyForStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_apply_for_step_one and returns the binding for its
        // root, which is cast to this type.
        return (FragmentApplyForStepOneBinding)android.databinding.DataBindingUtil.<FragmentApplyForStepOneBinding>inflate(inflater, com.welbetia.dorm.R.layout.fragment_apply_for_step_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentApplyForStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplyForStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.fragment_apply_for_step_one, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentApplyForStepOneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplyForStepOneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view throws a
        // RuntimeException that shows the tag it actually has.
        if (!"layout/fragment_apply_for_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplyForStepOneBinding(bindingComponent, view);
    }
}
