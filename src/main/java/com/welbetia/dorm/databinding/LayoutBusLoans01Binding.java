/*
 * Binds four data-binding variables (a page flag, a loan-details object, an account-info object
 * and a presenter) to three TextViews inside a RelativeLayout inflated from layout_bus_loans_01.
 * Setters and observable-field callbacks only record which inputs changed, as bits in mDirtyFlags,
 * and then request a rebind. executeBindings later takes and clears those bits, asks the presenter
 * for the three texts, and derives the money text color and the visibility of the second tip from
 * the page flag and the account status. The two observable inputs are watched through listener
 * slots 0 and 1, so their property changes reach onFieldChange without a setter call.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansFragmentPresenter;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;

public class LayoutBusLoans01Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    public final TextView tvMoney;
    public final TextView tvTipsOpenBusLoansText;
    public final TextView tvTipsOpenText;
    private boolean mIsRightPage;
    private FinanceLoandetails mFinanceLoandetails;
    private CreditcardWholeInfo mInfo;
    private BusinessLoansFragmentPresenter mPresenter;
    /**
     * Bits: 0x1 loan details, 0x2 info, 0x4 page flag, 0x8 presenter, 0x10 the info property
     * change with field id 74, and 0x20 full invalidation; starting at -1 marks every bit, so the
     * first pass refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public LayoutBusLoans01Binding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves listener slots 0 (loan details) and 1 (info), which updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 2);
        // Four views are collected by their binding tags: index 0 is the root, 1 the first tip, 2
        // the money text and 3 the second tip; each tag is cleared after its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvTipsOpenBusLoansText = (TextView) bindings[3];
        this.tvTipsOpenBusLoansText.setTag(null);
        this.tvTipsOpenText = (TextView) bindings[1];
        this.tvTipsOpenText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so this forces all
                // views to refresh on the next pass.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setIsRightPage((boolean) variable);
        }
        else if (97 == variableId) {
            setFinanceLoandetails((FinanceLoandetails) variable);
        }
        else if (126 == variableId) {
            setInfo((CreditcardWholeInfo) variable);
        }
        else if (210 == variableId) {
            setPresenter((BusinessLoansFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The page flag and the presenter are plain values that are not observed, so a change to
     * either reaches the views only through these setters.
     */
    public void setIsRightPage(boolean IsRightPage) {
        this.mIsRightPage = IsRightPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public boolean getIsRightPage() {
        return mIsRightPage;
    }
    public void setFinanceLoandetails(FinanceLoandetails FinanceLoandetails) {
        // Moves the listener in slot 0 to the new object so that its later property changes arrive
        // in onFieldChange; passing null drops the listener.
        updateRegistration(0, FinanceLoandetails);
        this.mFinanceLoandetails = FinanceLoandetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public FinanceLoandetails getFinanceLoandetails() {
        return mFinanceLoandetails;
    }
    public void setInfo(CreditcardWholeInfo Info) {
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public CreditcardWholeInfo getInfo() {
        return mInfo;
    }
    public void setPresenter(BusinessLoansFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public BusinessLoansFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFinanceLoand((FinanceLoandetails) object, fieldId);
            case 1 :
                return onChangeInfo((CreditcardWholeInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification (field id 0) counts; a change to a single property of the
     * loan details returns false and redraws nothing.
     */
    private boolean onChangeFinanceLoand(FinanceLoandetails FinanceLoand, int fieldId) {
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
    /**
     * Field id 0 redoes everything that reads info. Field id 74 sets 0x10, which masks 0x36 and
     * 0x32 include but 0x2f and 0x2e do not, so only the money color and the second tip's
     * visibility are recomputed, not the three texts.
     */
    private boolean onChangeInfo(CreditcardWholeInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being updated sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRightPage = mIsRightPage;
        FinanceLoandetails financeLoand = mFinanceLoandetails;
        CreditcardWholeInfo info = mInfo;
        BusinessLoansFragmentPresenter presenter = mPresenter;
        String presenterTop1Text = null;
        String presenterTop2Text = null;
        String presenterTop3Text = null;
        int infoDormAccountStatus = 0;
        boolean infoDormAccountStatus6 = false;
        boolean infoDormAccountStatus4 = false;
        int tipsOpenBusLoansTextVisibility = 0;
        int tvMoneyStatusColor = 0;
        int tvMoneyTextColor = 0;

        // Masks: 0x36 (info, page, property 74, invalidate) drives the money color, 0x32 (info,
        // property 74, invalidate) the second tip's visibility, 0x2f the money text and 0x2e the
        // two tip texts.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x36L) != 0) {
                // Adds the derived bit 0x2000 for the right page or 0x1000 otherwise; 0x1000 then
                // gates the status-dependent color below.
                if (isRightPage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // A null info leaves the status at 0, which is neither 4 nor 6, so the second tip
                // is hidden.
                if (info != null) {
                    infoDormAccountStatus = info.getDorm_account_status();
                }
                infoDormAccountStatus6 = infoDormAccountStatus == 6;

                if ((dirtyFlags & 0x32L) != 0) {
                    if (infoDormAccountStatus6) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: status 6 gives View.VISIBLE; any other status gives View.GONE.
                tipsOpenBusLoansTextVisibility = ((infoDormAccountStatus6) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            if (presenter != null) {
                // Only the money text uses the loan details, so a loan-details change (0x1) alone
                // refreshes it; with a null presenter the texts stay null.
                presenterTop2Text = presenter.top2Text(info, financeLoand, isRightPage);
            }
            // The two tip texts do not take the loan details, so mask 0x2e leaves out 0x1.
            if ((dirtyFlags & 0x2eL) != 0 && presenter != null) {
                presenterTop3Text = presenter.top3Text(info, isRightPage);
                presenterTop1Text = presenter.top1Text(info, isRightPage);
            }
        }
        // 0x1000L: not the right page, so the money color depends on the account status
        if ((dirtyFlags & 0x1000L) != 0) {
            // Reads the status again because the block above runs only for 0x32, while 0x1000 can
            // also follow from a page-flag change alone.
            if (info != null) {
                infoDormAccountStatus = info.getDorm_account_status();
            }
            infoDormAccountStatus4 = infoDormAccountStatus == 4;

            if ((dirtyFlags & 0x1000L) != 0) {
                if (infoDormAccountStatus4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Status 6 is evaluated here when the status is not 4, which covers a pass where the
            // 0x32 block did not run.
            infoDormAccountStatus6 = infoDormAccountStatus == 6;

            if ((dirtyFlags & 0x32L) != 0) {
                if (infoDormAccountStatus6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: on the left page, status 4 or 6 selects color_99ffffff; any other status,
            // including a null info, selects color_ffffffff.
            boolean infoDormAccountStatus4Or6 = ((infoDormAccountStatus4) || (infoDormAccountStatus6));

            if ((dirtyFlags & 0x1000L) != 0) {
                if (infoDormAccountStatus4Or6) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            tvMoneyStatusColor = ((infoDormAccountStatus4Or6) ? (DynamicUtil.getColorFromResource(this.tvMoney, R.color.color_99ffffff)) : (DynamicUtil.getColorFromResource(this.tvMoney, R.color.color_ffffffff)));
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // On the right page the money text always gets color_ffffffff whatever the status;
            // otherwise it takes the status color computed above.
            tvMoneyTextColor = ((isRightPage) ? (DynamicUtil.getColorFromResource(this.tvMoney, R.color.color_ffffffff)) : (tvMoneyStatusColor));
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, presenterTop2Text);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.tvMoney.setTextColor(tvMoneyTextColor);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.tvTipsOpenBusLoansText, presenterTop3Text);
            TextViewBindingAdapter.setText(this.tvTipsOpenText, presenterTop1Text);
        }
        // Visibility is written only when info, property 74 or a full invalidation is pending, so
        // a page or presenter change keeps the current visibility.
        if ((dirtyFlags & 0x32L) != 0) {
            this.tvTipsOpenBusLoansText.setVisibility(tipsOpenBusLoansTextVisibility);
        }
    }

    /**
     * Inflates layout_bus_loans_01 under the given parent using the default component.
     */
    public static LayoutBusLoans01Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBusLoans01Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBusLoans01Binding>inflate(inflater, R.layout.layout_bus_loans_01, root, attachToRoot, bindingComponent);
    }
    public static LayoutBusLoans01Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBusLoans01Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.layout_bus_loans_01, null, false), bindingComponent);
    }
    public static LayoutBusLoans01Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBusLoans01Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root of layout_bus_loans_01 must carry this tag; any other view, including one with
        // a null tag, makes bind throw.
        if (!"layout/layout_bus_loans_01_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusLoans01Binding(bindingComponent, view);
    }
}
