/*
 * Binds a form of bank name, card number, telephone, verification code and an agreement toggle to
 * an ApplyForStep3 request, an ApplyForEventHandler and a Step3Presenter. Setters and observed
 * request fields each OR one bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the request fields whose bits are set, works out button
 * states and pushes text, colors, drawables and listeners to the views. Clicks on eight views all
 * go through _internalCallbackOnClick, which uses a source id to call the handler, the presenter
 * or a toggle on the request. The static inflate and bind methods build instances from the
 * fragment_apply_for_step_three layout.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler;
import com.welbetia.dorm.module.business_loans.mvp.presenter.Step3Presenter;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.pojo.ApplyForStep3;
import com.welbetia.dorm.ui.widget.ClearEditText;

import java.util.List;

/**
 * Implements OnClickListener.Listener so each wrapped click listener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentApplyForStepThreeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_verify_code_left is found by its view id and stored at index 12 of the bindings
        // array, after the twelve tagged views at indexes 0 to 11.
        sViewsWithIds.put(R.id.tv_verify_code_left, 12);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The number in each mboundView name is that view's index in the bindings array from
     * mapBindings; index 0 is the root layout.
     */
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final Button mboundView11;
    private final TextView mboundView2;
    private final ClearEditText mboundView3;
    private final ImageView mboundView4;
    private final ClearEditText mboundView5;
    private final ClearEditText mboundView6;
    private final ClearEditText mboundView7;
    private final ImageView mboundView9;
    /**
     * tvVerifyCodeLeft is only exposed, and executeBindings never writes to it; tvVerifyCodeRight,
     * at index 8, is the verification code button whose background, text color, text and
     * clickability follow the request.
     */
    public final TextView tvVerifyCodeLeft;
    public final TextView tvVerifyCodeRight;
    // variables
    private String mDealUrl;
    /**
     * Raw list passed as the choices to handler.selectBankName in click cases 1 to 4; no view
     * displays it.
     */
    private List mPickerList;
    /**
     * The request is observed through local field slot 0, so its property changes arrive in
     * onFieldChange.
     */
    private ApplyForStep3 mRequest;
    private ApplyForEventHandler mHandler;
    private Step3Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback33;
    /**
     * Source ids: mCallback26 to mCallback33 carry ids 1 to 8 in order, and the id chooses the
     * branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback27;
    // each bit marks a variable or request property that changed since the last binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super gets 2 as the number of observable slots: slot 0 for the request and slot 1 for info.
     * mapBindings walks the root and collects 13 views, by layout tag and by the id map.
     */
    public FragmentApplyForStepThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are used only to find the views during mapBindings, so they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ClearEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ClearEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvVerifyCodeLeft = (TextView) bindings[12];
        this.tvVerifyCodeRight = (TextView) bindings[8];
        this.tvVerifyCodeRight.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 8);
        mCallback32 = new OnClickListener(this, 7);
        mCallback31 = new OnClickListener(this, 6);
        mCallback30 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 3);
        mCallback27 = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit alone and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every field-based guard mask in executeBindings, so this one bit
                // refreshes every view and also runs the one-time wiring of static listeners.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the dealUrl, pickerList and presenter bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are the binding property ids of the layout variables. Returning false for an unknown
        // id tells the caller that this layout has no such variable.
        if (69 == variableId) {
            setDealUrl((String) variable);
        }
        else if (107 == variableId) {
            setHandler((ApplyForEventHandler) variable);
        }
        else if (126 == variableId) {
            // info is accepted but not bound
        }
        else if (200 == variableId) {
            setPickerList((List) variable);
        }
        else if (210 == variableId) {
            setPresenter((Step3Presenter) variable);
        }
        else if (228 == variableId) {
            setRequest((ApplyForStep3) variable);
        }
        else {
            variableSet = false;
        }
            // Id 126 also returns true, even though nothing is stored for it.
            return variableSet;
    }

    public void setInfo(CreditcardWholeInfo Info) {
    }
    public CreditcardWholeInfo getInfo() {
        return null;
    }
    /**
     * Stores the url, marks bit 0x4 and notifies property 69. The url is read only when click case
     * 7 runs, and no guard in executeBindings tests 0x4.
     */
    public void setDealUrl(String DealUrl) {
        this.mDealUrl = DealUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public String getDealUrl() {
        return mDealUrl;
    }
    /**
     * Marks bit 0x8; the list is read only by click cases 1 to 4, at the time of the click.
     */
    public void setPickerList(List PickerList) {
        this.mPickerList = PickerList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public List getPickerList() {
        return mPickerList;
    }
    public void setRequest(ApplyForStep3 Request) {
        // Moves the observer on slot 0 from the old request to the new one, so later field changes
        // reach onChangeRequest. A null request leaves the slot with nothing to observe.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x1 is in every request-reading mask, so a new request refreshes every view that
            // is fed from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public ApplyForStep3 getRequest() {
        return mRequest;
    }
    /**
     * Marks 0x10, which, through mask 0x2011, rebuilds the three text watchers on the next pass.
     * The click cases read the handler again at click time.
     */
    public void setHandler(ApplyForEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public ApplyForEventHandler getHandler() {
        return mHandler;
    }
    /**
     * Marks 0x20; the presenter is used only inside click cases 5, 7 and 8.
     */
    public void setPresenter(Step3Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public Step3Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the library that
     * a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((ApplyForStep3) object, fieldId);
            case 1 :
                return onChangeInfo((CreditcardWholeInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed request property id to its own dirty bit. Field 0 means the whole object
     * changed and marks 0x1, the same as setting a new request. Any other id returns false and
     * causes no rebind.
     */
    private boolean onChangeRequest(ApplyForStep3 Request, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // is_check_deal
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // is_vertify_clickable
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // bank_name
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // card_no
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 269) {
            // telephone
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 287) {
            // verify_code
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 289) {
            // vertify_btn_content
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field 0) of the info object marks bit 0x2.
     */
    private boolean onChangeInfo(CreditcardWholeInfo Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change made during this pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dealUrl = mDealUrl;
        int isVerifyClickableViewColor1 = 0;
        String requestVertify_btn_content = null;
        boolean requestTelephoneLengthEqualTo11 = false;
        List pickerList = mPickerList;
        ApplyForStep3 request = mRequest;
        boolean isVerifyClickable = false;
        boolean requestIs_vertify_clickable = false;
        boolean bankNameNotEmpty = false;
        int isVerifyClickableViewColor2 = 0;
        boolean bankNameAndCardNoNotEmpty = false;
        Drawable requestIs_check_dealAgree = null;
        ApplyForEventHandler handler = mHandler;
        boolean telephoneNotEmpty = false;
        TextWatcher handlerTextChangeListnerByStepThreeInRootContextAndRequestTelAndId = null;
        boolean isCanNext = false;
        TextWatcher handlerTextChangeListnerByStepThreeInRootContextAndRequestCardAndId = null;
        TextWatcher handlerTextChangeListnerByStepThreeInRootContextAndRequestVerifyCodeAndId = null;
        String requestCard_no = null;
        boolean requestIs_check_deal = false;
        Step3Presenter presenter = mPresenter;
        boolean bankCardAndTelephoneNotEmpty = false;
        int colorDoneButtonTextColor = 0;
        String requestTelephone = null;
        String requestVerify_code = null;
        String verifyButtonText = null;
        boolean cardNoNotEmpty = false;
        boolean verifyCodeNotEmpty = false;
        String requestBank_name = null;
        boolean requestVertify_btn_contentIsEmpty = false;
        int requestTelephoneLength = 0;

        // Outer guard: any change to the request, one of its fields, the handler, or a full
        // refresh.
        if ((dirtyFlags & 0x3fd1L) != 0) {
                // Mask 0x2801 is a full refresh, vertify_btn_content or a new request; it decides
                // the verification button text.
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (request != null) {
                            // read request.vertify_btn_content
                            requestVertify_btn_content = request.getVertify_btn_content();
                        }
                    // read TextUtils.isEmpty(request.vertify_btn_content)
                    requestVertify_btn_contentIsEmpty = TextUtils.isEmpty(requestVertify_btn_content);
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(requestVertify_btn_contentIsEmpty) {
                                // High bits record which branch of a condition was taken, for use
                                // later in this pass only; they never reach mDirtyFlags.
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // Mask 0x2501 adds telephone (0x100) to is_vertify_clickable (0x400), because the
                // button state depends on both.
                if ((dirtyFlags & 0x2501L) != 0) {

                        if (request != null) {
                            // read request.is_vertify_clickable
                            requestIs_vertify_clickable = request.is_vertify_clickable();
                        }
                    if((dirtyFlags & 0x2501L) != 0) {
                        if(requestIs_vertify_clickable) {
                                // Bit 0x20000 marks the true branch and is the only thing that
                                // lets the telephone-length step run.
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // Card number read for the card field text; mask 0x2081 holds only card_no, a new
                // request and a full refresh.
                if ((dirtyFlags & 0x2081L) != 0) {

                        if (request != null) {
                            // read request.card_no
                            requestCard_no = request.getCard_no();
                        }
                }
                // A true is_check_deal picks btn_agree and a false one picks btn_disagree, both
                // loaded through mboundView9's resources.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (request != null) {
                            // read request.is_check_deal
                            requestIs_check_deal = request.is_check_deal();
                        }
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(requestIs_check_deal) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if(requestIs_check_deal) {
                            requestIs_check_dealAgree = DynamicUtil.getDrawableFromResource(mboundView9, R.drawable.btn_agree);
                    }
                    else {
                            requestIs_check_dealAgree = DynamicUtil.getDrawableFromResource(mboundView9, R.drawable.btn_disagree);
                    }
                }
                if ((dirtyFlags & 0x2101L) != 0) {

                        if (request != null) {
                            // read request.telephone
                            requestTelephone = request.getTelephone();
                        }
                }
                if ((dirtyFlags & 0x2201L) != 0) {

                        if (request != null) {
                            // read request.verify_code
                            requestVerify_code = request.getVerify_code();
                        }
                }
                // Mask 0x23c1 covers all four form fields, since bank name starts the chain that
                // decides whether the next button is enabled.
                if ((dirtyFlags & 0x23c1L) != 0) {

                        if (request != null) {
                            // read request.bank_name
                            requestBank_name = request.getBank_name();
                        }
                    // read !TextUtils.isEmpty(request.bank_name)
                    bankNameNotEmpty = !TextUtils.isEmpty(requestBank_name);
                    if((dirtyFlags & 0x23c1L) != 0) {
                        if(bankNameNotEmpty) {
                                // 0x200000, set only when the bank name is non-empty, lets the
                                // card-number check below run; with an empty bank name that check
                                // is skipped.
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
        }
        // Builds three watchers with the root context and the current request, using ids 3, 2 and
        // 4 for telephone, card and verify code. If handler is null all three stay null.
        if ((dirtyFlags & 0x2011L) != 0) {

                if (handler != null) {
                    // read handler.textChangeListnerByStepThree(context, request, 3)
                    handlerTextChangeListnerByStepThreeInRootContextAndRequestTelAndId = handler.textChangeListnerByStepThree(getRoot().getContext(), request, 3);
                    // read handler.textChangeListnerByStepThree(context, request, 2)
                    handlerTextChangeListnerByStepThreeInRootContextAndRequestCardAndId = handler.textChangeListnerByStepThree(getRoot().getContext(), request, 2);
                    // read handler.textChangeListnerByStepThree(context, request, 4)
                    handlerTextChangeListnerByStepThreeInRootContextAndRequestVerifyCodeAndId = handler.textChangeListnerByStepThree(getRoot().getContext(), request, 4);
                }
        }
        // The card number is read again here, because the read above runs only under mask 0x2081,
        // and a bank_name-only change would have left it null.
        if ((dirtyFlags & 0x200000L) != 0) {

            if (request != null) {
                // read request.card_no
                requestCard_no = request.getCard_no();
            }
            // read !TextUtils.isEmpty(request.card_no)
            cardNoNotEmpty = !TextUtils.isEmpty(requestCard_no);
        }
        // Runs only when is_vertify_clickable is true. A null telephone leaves the length at 0, so
        // the test is false; for example "13800000000" has 11 characters and passes, while a
        // 10-character number fails.
        if ((dirtyFlags & 0x20000L) != 0) {

            if (request != null) {
                // read request.telephone
                requestTelephone = request.getTelephone();
            }
            if (requestTelephone != null) {
                // read (request.telephone).length()
                requestTelephoneLength = requestTelephone.length();
            }

            // read (request.telephone.length()) == (11)
            requestTelephoneLengthEqualTo11 = (requestTelephoneLength) == (11);
        }
        // An empty or null vertify_btn_content shows the string user_edit_phone_vcode_get; any
        // other value is shown as it is.
        if ((dirtyFlags & 0x2801L) != 0) {

            if(requestVertify_btn_contentIsEmpty) {
                    verifyButtonText = tvVerifyCodeRight.getResources().getString(R.string.user_edit_phone_vcode_get);
            }
            else {
                    verifyButtonText = requestVertify_btn_content;
            }
        }
        // Example: is_vertify_clickable true and an 11-character telephone give true; if either
        // fails, the result is false and the button is drawn disabled and not clickable.
        if ((dirtyFlags & 0x2501L) != 0) {

            // read (is_vertify_clickable) ? (telephone.length() == 11) : (false)
            isVerifyClickable = ((requestIs_vertify_clickable) ? (requestTelephoneLengthEqualTo11) : (false));
            if((dirtyFlags & 0x2501L) != 0) {
                if(isVerifyClickable) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // True uses color_ffdaf5ff for the background and color_ff07a9fa for the text; false
            // uses color_ffe1e2e3 and color_ffffffff.
            if(isVerifyClickable) {
                isVerifyClickableViewColor1 = DynamicUtil.getColorFromResource(tvVerifyCodeRight, R.color.color_ffdaf5ff);
            }
            else {
                isVerifyClickableViewColor1 = DynamicUtil.getColorFromResource(tvVerifyCodeRight, R.color.color_ffe1e2e3);
            }
            if(isVerifyClickable) {
                isVerifyClickableViewColor2 = DynamicUtil.getColorFromResource(tvVerifyCodeRight, R.color.color_ff07a9fa);
            }
            else {
                isVerifyClickableViewColor2 = DynamicUtil.getColorFromResource(tvVerifyCodeRight, R.color.color_ffffffff);
            }
        }
        // Each step of this chain reads the next field only when every field before it is
        // non-empty, using the branch bits as gates.
        if ((dirtyFlags & 0x23c1L) != 0) {

            // read bankNameNotEmpty ? cardNoNotEmpty : false
            bankNameAndCardNoNotEmpty = ((bankNameNotEmpty) ? (cardNoNotEmpty) : (false));
            if((dirtyFlags & 0x23c1L) != 0) {
                if(bankNameAndCardNoNotEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Telephone is read again here, because its earlier read needs mask 0x2101, which a
        // bank-name or card-only change does not set.
        if ((dirtyFlags & 0x8000000L) != 0) {

            if (request != null) {
                // read request.telephone
                requestTelephone = request.getTelephone();
            }
            // read !TextUtils.isEmpty(request.telephone)
            telephoneNotEmpty = !TextUtils.isEmpty(requestTelephone);
        }
        if ((dirtyFlags & 0x23c1L) != 0) {

            bankCardAndTelephoneNotEmpty = ((bankNameAndCardNoNotEmpty) ? (telephoneNotEmpty) : (false));
            if((dirtyFlags & 0x23c1L) != 0) {
                if(bankCardAndTelephoneNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Reached only when bank name, card number and telephone are all non-empty.
        if ((dirtyFlags & 0x2000000L) != 0) {

            if (request != null) {
                // read request.verify_code
                requestVerify_code = request.getVerify_code();
            }
            // read !TextUtils.isEmpty(request.verify_code)
            verifyCodeNotEmpty = !TextUtils.isEmpty(requestVerify_code);
        }
        if ((dirtyFlags & 0x23c1L) != 0) {

            // the next button is enabled once bank name, card number, telephone and verify code are all filled in
            isCanNext = ((bankCardAndTelephoneNotEmpty) ? (verifyCodeNotEmpty) : (false));
            if((dirtyFlags & 0x23c1L) != 0) {
                if(isCanNext) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Example: bank name and card filled, telephone empty: the chain stops with isCanNext
            // false, the verify code is never read, and the text color is color_ff6acbfc; with all
            // four filled it is color_ffffffff.
            if(isCanNext) {
                colorDoneButtonTextColor = DynamicUtil.getColorFromResource(mboundView11, R.color.color_ffffffff);
            }
            else {
                colorDoneButtonTextColor = DynamicUtil.getColorFromResource(mboundView11, R.color.color_ff6acbfc);
            }
        }
        // Runs only on a full refresh: these listeners and the agreement text don't depend on any
        // variable, so they are set once.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView10.setOnClickListener(mCallback32);
            // Html.fromHtml turns markup in the agree_open_business_loans string into styled text.
            TextViewBindingAdapter.setText(this.mboundView10, Html.fromHtml(this.mboundView10.getResources().getString(R.string.agree_open_business_loans)));
            this.mboundView2.setOnClickListener(mCallback27);
            this.mboundView3.setOnClickListener(mCallback28);
            this.mboundView4.setOnClickListener(mCallback29);
            this.mboundView9.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x23c1L) != 0) {

            this.mboundView11.setTextColor(colorDoneButtonTextColor);
            // The listener stays attached, but the clickable flag is isCanNext, so the next button
            // responds only when all four fields are filled.
            ViewBindingAdapter.setOnClick(this.mboundView11, mCallback33, isCanNext);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, requestBank_name);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // Card field gets the id-2 watcher, telephone the id-3 watcher, and the verify code
            // field the id-4 watcher.
            this.mboundView5.addTextChangedListener(handlerTextChangeListnerByStepThreeInRootContextAndRequestCardAndId);
            this.mboundView6.addTextChangedListener(handlerTextChangeListnerByStepThreeInRootContextAndRequestTelAndId);
            this.mboundView7.addTextChangedListener(handlerTextChangeListnerByStepThreeInRootContextAndRequestVerifyCodeAndId);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, requestCard_no);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, requestTelephone);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, requestVerify_code);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The drawable was already chosen above under the same mask 0x3001.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, requestIs_check_dealAgree);
        }
        if ((dirtyFlags & 0x2501L) != 0) {

            // The color becomes a ColorDrawable background; clickability follows
            // isVerifyClickable, so getVerifyCode (case 5) can only be triggered while it is true.
            ViewBindingAdapter.setBackground(this.tvVerifyCodeRight, Converters.convertColorToDrawable(isVerifyClickableViewColor1));
            this.tvVerifyCodeRight.setTextColor(isVerifyClickableViewColor2);
            ViewBindingAdapter.setOnClick(this.tvVerifyCodeRight, mCallback30, isVerifyClickable);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // Uses the text chosen under the same mask, either the request's content or the
            // default string.
            TextViewBindingAdapter.setText(this.tvVerifyCodeRight, verifyButtonText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the variables when the click happens, not the values from the last
        // binding pass, and does nothing if the object it needs is null.
        switch(sourceId) {
            // Source ids 1 to 4 come from views 1, 2, 3 and 4. Each one calls selectBankName with
            // the current request and pickerList.
            case 1: {
                // request
                ApplyForStep3 request = mRequest;
                // pickerList
                List pickerList = mPickerList;
                // handler
                ApplyForEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectBankName(getRoot().getContext(), request, pickerList);
                }
                break;
            }
            case 2: {
                // request
                ApplyForStep3 request = mRequest;
                // pickerList
                List pickerList = mPickerList;
                // handler
                ApplyForEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectBankName(getRoot().getContext(), request, pickerList);
                }
                break;
            }
            case 3: {
                // request
                ApplyForStep3 request = mRequest;
                // pickerList
                List pickerList = mPickerList;
                // handler
                ApplyForEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectBankName(getRoot().getContext(), request, pickerList);
                }
                break;
            }
            case 4: {
                // request
                ApplyForStep3 request = mRequest;
                // pickerList
                List pickerList = mPickerList;
                // handler
                ApplyForEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectBankName(getRoot().getContext(), request, pickerList);
                }
                break;
            }
            // Fired by tvVerifyCodeRight; asks the presenter for a verification code for the
            // current request.
            case 5: {
                // request
                ApplyForStep3 request = mRequest;
                // presenter
                Step3Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.getVerifyCode(getRoot().getContext(), request);
                }
                break;
            }
            // Fired by mboundView9. If setIs_check_deal notifies field 5, onChangeRequest marks
            // 0x1000 and the next pass swaps the agree drawable.
            case 6: {
                // request
                ApplyForStep3 request = mRequest;
                // request != null
                boolean requestJavaLangObjectNull = false;

                requestJavaLangObjectNull = (request) != (null);
                if (requestJavaLangObjectNull) {

                    request.setIs_check_deal(!request.is_check_deal());
                }
                break;
            }
            // Fired by the agreement text mboundView10; passes the url from the last setDealUrl
            // call, which may be null.
            case 7: {
                // dealUrl
                String dealUrl = mDealUrl;
                // presenter
                Step3Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.agreeOpenLoansDeel(getRoot().getContext(), dealUrl);
                }
                break;
            }
            // Fired by mboundView11, which is clickable only while isCanNext holds.
            case 8: {
                // request
                ApplyForStep3 request = mRequest;
                // presenter
                Step3Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.clickNext2Four(getRoot().getContext(), request);
                }
                break;
            }
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    public static FragmentApplyForStepThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentApplyForStepThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed straight to the layout inflation, so the view is
        // attached to the parent only if attachToRoot is true.
        return (FragmentApplyForStepThreeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbetia.dorm.R.layout.fragment_apply_for_step_three, root, attachToRoot, bindingComponent);
    }
    public static FragmentApplyForStepThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentApplyForStepThreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.fragment_apply_for_step_three, null, false), bindingComponent);
    }
    public static FragmentApplyForStepThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentApplyForStepThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout, so a view from another layout throws a RuntimeException
        // showing the tag it found instead of being cast.
        if (!"layout/fragment_apply_for_step_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplyForStepThreeBinding(bindingComponent, view);
    }
}
