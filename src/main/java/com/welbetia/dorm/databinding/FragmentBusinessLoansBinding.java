/*
 * Binds a fragment layout to a set of loan and account objects, and keeps its views and four
 * included child bindings in step with them. Setters and change callbacks only set bits in a
 * shared dirty mask and request a rebind. executeBindings later reads and clears that mask and
 * recomputes only the expressions whose bits are set. The account status, loan details and
 * repayment plan decide which views show and how the button looks. A click on the button is routed
 * back through a numbered callback to the fragment presenter.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansFragmentPresenter;
import com.welbetia.dorm.module.business_loans.mvp.presenter.CustomBusLoans03Presenter;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;
import com.welbetia.dorm.module.business_loans.net.result.sub.RepaymentPlan;
import com.welbetia.dorm.module.business_loans.pojo.CustomBusLoans03Bean;
import com.welbetia.dorm.module.business_loans.pojo.UploadPhotoBean;

import java.util.List;

public class FragmentBusinessLoansBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes the included layouts: parent slot 1 holds two includes at slots 5 and 8, slot 2
     * holds one at slot 6 and slot 3 holds one at slot 7, out of 9 slots in all; the constructor's
     * casts rely on these slot numbers.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final LayoutBusLoans01Binding customView01;
    @NonNull
    public final RelativeLayout customView02;
    @NonNull
    public final RelativeLayout customView0201;
    @Nullable
    public final LayoutBusLoans03Binding customView03;
    @Nullable
    public final LayoutBusLoans02Binding layoutBusLoans02;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutBusLoans0201Binding mboundView3;
    @NonNull
    public final TextView tvOk;

    /**
     * Bit mask of what must be rebound; each low bit stands for one input (0x1 bean03, 0x4 finance
     * details, 0x8 info, 0x80 isRightPage, 0x100 presenter, 0x200 presenter03, 0x1000 everything).
     * Guarded by synchronized(this), since setters may run on another thread than the rebind.
     */
    private long mDirtyFlags = -1L;
    private boolean mIsRightPage;
    @Nullable
    private CustomBusLoans03Bean mBean03;
    @Nullable
    private FinanceLoandetails mFinanceLoandetails;
    @Nullable
    private CreditcardWholeInfo mInfo;
    @Nullable
    private BusinessLoansFragmentPresenter mPresenter;
    @Nullable
    private CustomBusLoans03Presenter mPresenter03;
    /**
     * Created with id 1, so a click on the button arrives in _internalCallbackOnClick with
     * sourceId 1.
     */
    private final View.OnClickListener mCallback124;

    static {
        // Each setIncludes call gives the parent slot, the included layout names, the
        // binding-array slots they fill and their layout resources, in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"layout_bus_loans_0201"}, new int[]{7}, new int[]{R.layout.layout_bus_loans_0201});
        sIncludes.setIncludes(2, new String[]{"layout_bus_loans_02"}, new int[]{6}, new int[]{R.layout.layout_bus_loans_02});
        sIncludes.setIncludes(1, new String[]{"layout_bus_loans_01", "layout_bus_loans_03"}, new int[]{5, 8}, new int[]{R.layout.layout_bus_loans_01, R.layout.layout_bus_loans_03});
        sViewsWithIds = null;
    }

    public void setUploadPhotoBean(@Nullable final UploadPhotoBean uploadPhotoBean) {
    }

    @Nullable
    public UploadPhotoBean getUploadPhotoBean() {
        return null;
    }

    /**
     * Maps the inflated view tree into a 9-slot array and casts each slot to a typed field; the
     * third super argument, 7, is the number of local field ids handled in onFieldChange.
     */
    public FragmentBusinessLoansBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, FragmentBusinessLoansBinding.sIncludes, FragmentBusinessLoansBinding.sViewsWithIds);
        this.customView01 = (LayoutBusLoans01Binding) bindings[5];
        this.customView02 = (RelativeLayout) bindings[2];
        // Clears the tag that mapBindings used to locate this view, once the view has been found.
        this.customView02.setTag((Object) null);
        this.customView0201 = (RelativeLayout) bindings[3];
        this.customView0201.setTag((Object) null);
        this.customView03 = (LayoutBusLoans03Binding) bindings[8];
        this.layoutBusLoans02 = (LayoutBusLoans02Binding) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (LayoutBusLoans0201Binding) bindings[7];
        this.tvOk = (TextView) bindings[4];
        this.tvOk.setTag((Object) null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        this.setRootTag(root);
        // Must exist before the first rebind, because executeBindings passes it to the button's
        // click adapter.
        this.mCallback124 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets every view, not only those whose inputs
        // were set later.
        this.invalidateAll();
    }

    /**
     * Resets the mask to the single all-dirty bit 0x1000; every expression mask in executeBindings
     * includes 0x1000, so the next pass recomputes everything. The child bindings are invalidated
     * too, so they redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        this.customView01.invalidateAll();
        this.layoutBusLoans02.invalidateAll();
        this.mboundView3.invalidateAll();
        this.customView03.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports work as soon as this binding's own mask is non-zero; otherwise it asks each child in
     * turn and stops at the first with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.customView01.hasPendingBindings() || this.layoutBusLoans02.hasPendingBindings() || this.mboundView3.hasPendingBindings() || this.customView03.hasPendingBindings();
    }

    /**
     * Routes a numeric variable id to its typed setter and returns whether the id belongs to this
     * layout, so a caller can tell when a variable was not accepted. An object of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 37: {
                this.setBean03((CustomBusLoans03Bean) variable);
                // A null argument fails when it is unboxed to the primitive boolean of
                // setIsRightPage.
                break;
            }
            case 97: {
                this.setFinanceLoandetails((FinanceLoandetails) variable);
                break;
            }
            case 210: {
                this.setPresenter((BusinessLoansFragmentPresenter) variable);
                break;
            }
            case 126: {
                this.setInfo((CreditcardWholeInfo) variable);
                break;
            }
            case 138: {
                this.setIsRightPage((Boolean) variable);
                break;
            }
            case 211: {
                this.setPresenter03((CustomBusLoans03Presenter) variable);
                break;
            }
            case 281: {
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * A plain boolean, not observed, so no registration is made; only bit 0x80 is set, and that
     * drives customView0201 visibility and the isRightPage value passed to two children.
     */
    public void setIsRightPage(final boolean IsRightPage) {
        this.mIsRightPage = IsRightPage;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    public boolean getIsRightPage() {
        return this.mIsRightPage;
    }

    /**
     * Registration comes first, so later property changes inside the bean reach onFieldChange
     * under local id 0; passing null drops the earlier listener.
     */
    public void setBean03(@Nullable final CustomBusLoans03Bean Bean03) {
        this.updateRegistration(0, Bean03);
        this.mBean03 = Bean03;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public CustomBusLoans03Bean getBean03() {
        return this.mBean03;
    }

    /**
     * Observed under local id 2; setting it dirties 0x4, which feeds the day text, customView02
     * visibility and the values pushed to two children.
     */
    public void setFinanceLoandetails(@Nullable final FinanceLoandetails FinanceLoandetails) {
        this.updateRegistration(2, FinanceLoandetails);
        this.mFinanceLoandetails = FinanceLoandetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Nullable
    public FinanceLoandetails getFinanceLoandetails() {
        return this.mFinanceLoandetails;
    }

    /**
     * Observed under local id 3; bit 0x8 reaches almost every derived value, as the account
     * status, the click flag and the day text all read info.
     */
    public void setInfo(@Nullable final CreditcardWholeInfo Info) {
        this.updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Nullable
    public CreditcardWholeInfo getInfo() {
        return this.mInfo;
    }

    /**
     * Not observed, so only replacing the presenter triggers a rebind; changes inside it are not
     * tracked.
     */
    public void setPresenter(@Nullable final BusinessLoansFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Nullable
    public BusinessLoansFragmentPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Only pushed on to customView03 during the rebind; nothing else in this binding reads it.
     */
    public void setPresenter03(@Nullable final CustomBusLoans03Presenter Presenter03) {
        this.mPresenter03 = Presenter03;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Nullable
    public CustomBusLoans03Presenter getPresenter03() {
        return this.mPresenter03;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, and each handler turns the property id into a dirty bit. A true result
     * means a rebind will be requested.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeBean03((CustomBusLoans03Bean) object, fieldId);
            }
            case 1: {
                return this.onChangeUploadPhotoB((UploadPhotoBean) object, fieldId);
            }
            case 2: {
                return this.onChangeFinanceLoand((FinanceLoandetails) object, fieldId);
            }
            case 3: {
                return this.onChangeInfo((CreditcardWholeInfo) object, fieldId);
            }
            case 4: {
                return this.onChangeLayoutBusLoa((LayoutBusLoans02Binding) object, fieldId);
            }
            case 5: {
                return this.onChangeCustomView01((LayoutBusLoans01Binding) object, fieldId);
            }
            case 6: {
                return this.onChangeCustomView03((LayoutBusLoans03Binding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Any property change of the bean other than id 0 is ignored, because no expression here reads
     * a single field of it.
     */
    private boolean onChangeBean03(final CustomBusLoans03Bean object, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return variableSet;
                }
            }
            default: {
                variableSet = false;
                return variableSet;
            }
        }
    }

    private boolean onChangeUploadPhotoB(final UploadPhotoBean object, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return variableSet;
                }
            }
            default: {
                variableSet = false;
                return variableSet;
            }
        }
    }

    /**
     * Id 0 marks the whole object as changed (bit 0x4); one property id gets its own bit, 0x400,
     * which is only in the 0x1c0c mask for customView02 visibility, so that change skips the day
     * text.
     */
    private boolean onChangeFinanceLoand(final FinanceLoandetails object, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return variableSet;
                }
            }
            case 224: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                    return variableSet;
                }
            }
            default: {
                variableSet = false;
                return variableSet;
            }
        }
    }

    /**
     * Besides whole-object changes (0x8), one property id sets 0x800, which is in masks 0x1808 and
     * 0x1c0c, so it refreshes the button look and customView02 but not the click flag or day text.
     */
    private boolean onChangeInfo(final CreditcardWholeInfo object, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return variableSet;
                }
            }
            case 74: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                    return variableSet;
                }
            }
            default: {
                variableSet = false;
                return variableSet;
            }
        }
    }

    /**
     * The three child-binding handlers set their own bits, 0x10, 0x20 and 0x40, which no mask in
     * executeBindings tests.
     */
    private boolean onChangeLayoutBusLoa(final LayoutBusLoans02Binding object, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return variableSet;
                }
            }
            default: {
                variableSet = false;
                return variableSet;
            }
        }
    }

    private boolean onChangeCustomView01(final LayoutBusLoans01Binding object, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return variableSet;
                }
            }
            default: {
                variableSet = false;
                return variableSet;
            }
        }
    }

    private boolean onChangeCustomView03(final LayoutBusLoans03Binding object, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    return variableSet;
                }
            }
            default: {
                variableSet = false;
                return variableSet;
            }
        }
    }

    /**
     * Recomputes the changed expressions and then pushes them to views and children; every value
     * is guarded by a mask made of the input bits it reads plus 0x1000. Bits above 0x1000 are set
     * only in the local copy and record which branch of a conditional is taken, so a
     * sub-expression is computed only when its branch is used.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the mask under the lock means that a change arriving during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean isRightPage = this.mIsRightPage;
        String presenterCalcDay = null;
        int tvOkVISIBLE = 0;
        boolean statusNot4 = false;
        final CustomBusLoans03Bean bean03 = this.mBean03;
        final FinanceLoandetails financeLoandetails = this.mFinanceLoandetails;
        List<RepaymentPlan> repaymentPlan = null;
        boolean presenterCalcCanClick = false;
        final CreditcardWholeInfo info = this.mInfo;
        boolean repaymentPlanNotNull = false;
        boolean status6 = false;
        boolean status5 = false;
        boolean status0Or1 = false;
        boolean status0Or1Or5 = false;
        boolean status0 = false;
        boolean status1 = false;
        int repaymentPlanSize = 0;
        boolean financeLoandetailsNotNull = false;
        int customView0201VISIBLE = 0;
        boolean hasRepaymentPlan = false;
        final BusinessLoansFragmentPresenter Presenter = this.mPresenter;
        int accountStatus = 0;
        boolean hasFinanceLoandetails = false;
        int tvOkTextColor = 0;
        int customView02VISIBLE = 0;
        final CustomBusLoans03Presenter Presenter2 = this.mPresenter03;
        boolean repaymentPlanNotEmpty = false;
        // 0 and 8 are View.VISIBLE and View.GONE, so customView0201 shows only when isRightPage is
        // true.
        if ((0x1080L & dirtyFlags) != 0L) {
            if ((0x1080L & dirtyFlags) != 0L) {
                if (isRightPage) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if (isRightPage) {
                customView0201VISIBLE = 0;
            } else {
                customView0201VISIBLE = 8;
            }
        }
        // Outer guard is the union of the masks below, so none of them is evaluated when only
        // unrelated bits are set.
        if ((0x1d0cL & dirtyFlags) != 0L) {
            // With no presenter, the text stays null and the click flag stays false.
            if ((0x110cL & dirtyFlags) != 0L && Presenter != null) {
                presenterCalcDay = Presenter.calcDay(info, financeLoandetails);
            }
            if ((0x1108L & dirtyFlags) != 0L && Presenter != null) {
                presenterCalcCanClick = Presenter.calcCanClick(info);
            }
            if ((0x1c0cL & dirtyFlags) != 0L) {
                // With no info, accountStatus stays 0, so it counts as status 0: the button is
                // then shown with the first color.
                if (info != null) {
                    accountStatus = info.getDorm_account_status();
                }
                // The branch bit records whether status differs from 4; only then is
                // financeLoandetails checked for null, through bit 0x40000000.
                statusNot4 = (accountStatus != 4);
                if ((0x1c0cL & dirtyFlags) != 0L) {
                    if (statusNot4) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((0x1808L & dirtyFlags) != 0L) {
                    status0 = (accountStatus == 0);
                    if ((0x1808L & dirtyFlags) != 0L) {
                        if (status0) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
        }
        if ((0x40000000L & dirtyFlags) != 0L) {
            financeLoandetailsNotNull = (financeLoandetails != null);
        }
        // Bit 0x20000 is set only when status is not 0, so status 1 is tested only when the
        // shortcut for status 0 did not already decide.
        if ((0x20000L & dirtyFlags) != 0L) {
            status1 = (accountStatus == 1);
        }
        // status0Or1 chooses bits that decide whether status 6 (0x80000) and status 5 (0x200000)
        // need testing at all.
        if ((0x1808L & dirtyFlags) != 0L) {
            if (status0) {
                status0Or1 = true;
            } else {
                status0Or1 = status1;
            }
            if ((0x1808L & dirtyFlags) != 0L) {
                if (status0Or1) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                }
            }
        }
        // Example: status 4 gives false whatever the loan details are, and leaves customView02
        // hidden; status 2 with non-null details gives true.
        if ((0x1c0cL & dirtyFlags) != 0L) {
            if (statusNot4) {
                hasFinanceLoandetails = financeLoandetailsNotNull;
            } else {
                hasFinanceLoandetails = false;
            }
            if ((0x1c0cL & dirtyFlags) != 0L) {
                if (hasFinanceLoandetails) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // The repayment plan is read only when details exist and status is not 4.
        if ((0x4000000L & dirtyFlags) != 0L) {
            if (financeLoandetails != null) {
                repaymentPlan = financeLoandetails.getRepaymentPlan();
            }
            repaymentPlanNotNull = (repaymentPlan != null);
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            status6 = (accountStatus == 6);
        }
        if ((0x200000L & dirtyFlags) != 0L) {
            status5 = (accountStatus == 5);
        }
        // textWhite is true for status 0, 1 or 6, picking the first color resource; status0Or1Or5
        // is true for status 0, 1 or 5. Example: status 5 gives false for the first and true for
        // the second, so the button shows with the second color.
        if ((0x1808L & dirtyFlags) != 0L) {
            boolean textWhite;
            if (status0Or1) {
                textWhite = true;
            } else {
                textWhite = status6;
            }
            if (status0Or1) {
                status0Or1Or5 = true;
            } else {
                status0Or1Or5 = status5;
            }
            if ((0x1808L & dirtyFlags) != 0L) {
                if (textWhite) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((0x1808L & dirtyFlags) != 0L) {
                if (status0Or1Or5) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if (textWhite) {
                tvOkTextColor = DynamicUtil.getColorFromResource(this.tvOk, R.color.color_ffffffff);
            } else {
                tvOkTextColor = DynamicUtil.getColorFromResource(this.tvOk, R.color.color_99ffffff);
            }
        }
        // hasRepaymentPlan needs status not 4, non-null details and a non-null plan.
        if ((0x1c0cL & dirtyFlags) != 0L) {
            if (hasFinanceLoandetails) {
                hasRepaymentPlan = repaymentPlanNotNull;
            } else {
                hasRepaymentPlan = false;
            }
            if ((0x1c0cL & dirtyFlags) != 0L) {
                if (hasRepaymentPlan) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // The plan is read again here because the earlier read happens only under bit 0x4000000; a
        // null plan leaves the size at 0.
        if ((0x4000L & dirtyFlags) != 0L) {
            if (financeLoandetails != null) {
                repaymentPlan = financeLoandetails.getRepaymentPlan();
            }
            if (repaymentPlan != null) {
                repaymentPlanSize = repaymentPlan.size();
            }
            repaymentPlanNotEmpty = (repaymentPlanSize > 0);
        }
        // Status 6 is tested here again when status0Or1Or5 is false, because the earlier test ran
        // only under a different branch bit.
        if ((0x8000000L & dirtyFlags) != 0L) {
            status6 = (accountStatus == 6);
        }
        // customView02 shows only for a non-empty plan. Example: a plan of 3 entries gives size 3
        // > 0, so VISIBLE; an empty list gives GONE.
        if ((0x1c0cL & dirtyFlags) != 0L) {
            boolean showCustomView02;
            if (hasRepaymentPlan) {
                showCustomView02 = repaymentPlanNotEmpty;
            } else {
                showCustomView02 = false;
            }
            if ((0x1c0cL & dirtyFlags) != 0L) {
                if (showCustomView02) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if (showCustomView02) {
                customView02VISIBLE = 0;
            } else {
                customView02VISIBLE = 8;
            }
        }
        // The button is shown for status 0, 1, 5 or 6; any other status uses 4, View.INVISIBLE,
        // which keeps its space in the layout, unlike GONE.
        if ((0x1808L & dirtyFlags) != 0L) {
            boolean showTvOk;
            if (status0Or1Or5) {
                showTvOk = true;
            } else {
                showTvOk = status6;
            }
            if ((0x1808L & dirtyFlags) != 0L) {
                if (showTvOk) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (showTvOk) {
                tvOkVISIBLE = 0;
            } else {
                tvOkVISIBLE = 4;
            }
        }
        // Values are pushed to the child bindings, which rebind themselves when
        // executePendingBindings runs at the end of this pass.
        if ((0x1004L & dirtyFlags) != 0L) {
            this.customView01.setFinanceLoandetails(financeLoandetails);
            this.layoutBusLoans02.setFinanceLoandetails(financeLoandetails);
        }
        if ((0x1008L & dirtyFlags) != 0L) {
            this.customView01.setInfo(info);
            this.mboundView3.setInfo(info);
        }
        if ((0x1080L & dirtyFlags) != 0L) {
            this.customView01.setIsRightPage(isRightPage);
            this.customView0201.setVisibility(customView0201VISIBLE);
            this.customView03.setIsRightPage(isRightPage);
        }
        if ((0x1100L & dirtyFlags) != 0L) {
            this.customView01.setPresenter(Presenter);
        }
        if ((0x1c0cL & dirtyFlags) != 0L) {
            this.customView02.setVisibility(customView02VISIBLE);
        }
        if ((0x1001L & dirtyFlags) != 0L) {
            this.customView03.setBean03(bean03);
        }
        if ((0x1200L & dirtyFlags) != 0L) {
            this.customView03.setPresenter03(Presenter2);
        }
        // The background comes from a fixed color resource and has no input, so it is set only on
        // a full rebind.
        if ((0x1000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.tvOk, Converters.convertColorToDrawable(DynamicUtil.getColorFromResource(this.tvOk, R.color.color_fff5a623)));
        }
        if ((0x110cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvOk, presenterCalcDay);
        }
        if ((0x1808L & dirtyFlags) != 0L) {
            this.tvOk.setTextColor(tvOkTextColor);
            this.tvOk.setVisibility(tvOkVISIBLE);
        }
        // Sets the listener together with a clickable flag from calcCanClick, so the button
        // ignores taps while the presenter reports false.
        if ((0x1108L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setOnClick(this.tvOk, this.mCallback124, presenterCalcCanClick);
        }
        // Children are flushed last, after every value has been pushed, so each child rebinds once
        // with the new data.
        this.customView01.executePendingBindings();
        this.layoutBusLoans02.executePendingBindings();
        this.mboundView3.executePendingBindings();
        this.customView03.executePendingBindings();
    }

    /**
     * Reads the current presenter and info at click time, not when bound; with no presenter the
     * click does nothing, and info may be passed as null.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
        final BusinessLoansFragmentPresenter Presenter = this.mPresenter;
        final CreditcardWholeInfo info = this.mInfo;
        boolean presenter = false;
        if (Presenter != null) {
            presenter = true;
        }
        if (presenter) {
            Presenter.clickNowOpen(callbackArg0, info);
        }
    }

    /**
     * Inflates through DataBindingUtil, which builds this binding for the layout and may attach
     * the view to root.
     */
    @NonNull
    public static FragmentBusinessLoansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessLoansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentBusinessLoansBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_business_loans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBusinessLoansBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then binds the resulting root view.
     */
    @NonNull
    public static FragmentBusinessLoansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_business_loans, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBusinessLoansBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag check makes sure the view was inflated from this layout; any other view, or one
     * with no tag, raises a RuntimeException that names the tag it found.
     */
    @NonNull
    public static FragmentBusinessLoansBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/fragment_business_loans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBusinessLoansBinding(bindingComponent, view);
    }
}
