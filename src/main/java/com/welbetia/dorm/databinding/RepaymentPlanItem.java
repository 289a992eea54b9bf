/*
 * Binds one row of a repayment schedule, using a RepaymentPlan and an Integer curRepay to fill an
 * amount text, a planned date, a status label with its icon, the overdue icon's visibility and the
 * text colours. Setters and plan property callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, calls only the plan getters they need, and
 * writes only to the views they affect. Bit 0x1 stands for the plan, 0x2 for curRepay, 0x4 to 0x40
 * for single plan properties and 0x80 for a full refresh.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.net.result.sub.RepaymentPlan;

public class RepaymentPlanItem extends ViewDataBinding {

    /**
     * Both tables stay null, so mapBindings gets no include or id table for this layout.
     */
    private final static ViewDataBinding.IncludedLayouts sIncludes;

    private final static SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Filled from the bindings array in the constructor; only tvStatus is visible to callers.
     */
    private final RelativeLayout rootLayout;

    private final TextView tvRepayment;

    private final TextView tvRepayDate;

    private final ImageView ivOverdue;

    public final TextView tvStatus;

    /**
     * Compared with the plan's parsed period to decide whether this row is highlighted.
     */
    private Integer mCurRepay;

    private RepaymentPlan mPlan;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public RepaymentPlanItem(DataBindingComponent bindingComponent, View root) {

        // The 1 reserves one observable slot, which setPlan fills with updateRegistration(0,
        // plan).
        super(bindingComponent, root, 1);

        // Five views are mapped: the root in slot 0 and the four bound children in slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.rootLayout = (RelativeLayout)bindings[0];

        this.rootLayout.setTag(null);

        this.tvRepayment = (TextView)bindings[1];

        this.tvRepayment.setTag(null);

        this.tvRepayDate = (TextView)bindings[2];

        this.tvRepayDate.setTag(null);

        this.ivOverdue = (ImageView)bindings[4];

        this.ivOverdue.setTag(null);

        this.tvStatus = (TextView)bindings[3];

        this.tvStatus.setTag(null);

        // Attaches this binding to the root view.
        setRootTag(root);

        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 128 is 0x80, and 0x80 is part of every mask executeBindings tests (0x85, 0x9b, 0xa1,
            // 0x91, 0xc1), so every view is refreshed. Overwriting the pending bits instead of
            // ORing them loses nothing.
            mDirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // True while any change bit has not yet been consumed by executeBindings.
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // An unknown id leaves this false, so the caller can tell the variable was not taken.
        boolean variableSet = true;

        switch (variableId) {

            // curRepay
            case 62:

                setCurRepay((Integer)variable);

                break;

            // plan
            case 201:

                setPlan((RepaymentPlan)variable);

                break;

            default:

                variableSet = false;
        }

        return variableSet;
    }

    public void setPlan(RepaymentPlan plan) {

        // Moves the slot 0 listener onto the new plan, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, plan);

        this.mPlan = plan;

        synchronized (this) {

            // 0x1 is in every plan-derived mask, so a new plan refreshes all five outputs.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(201);

        super.requestRebind();
    }

    public RepaymentPlan getPlan() {

        return mPlan;
    }

    public void setCurRepay(Integer curRepay) {

        this.mCurRepay = curRepay;

        synchronized (this) {

            // 0x2 appears only in mask 0x9b, so a new curRepay recomputes the highlight and the
            // text colours but leaves the texts, icon and visibility alone.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(62);

        super.requestRebind();
    }

    public Integer getCurRepay() {

        return mCurRepay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                // Only slot 0 is registered, so any other slot reports no change.
                return onChangePlan((RepaymentPlan)object, fieldId);
        }

        return false;
    }

    private boolean onChangePlan(RepaymentPlan plan, int fieldId) {

        // Each known property id sets its own bit. Returning true tells the base class the binding
        // is dirty. Unknown ids return false and cause no rebind.
        switch (fieldId) {

            // whole object
            case 0:

                synchronized (this) {

                    mDirtyFlags |= 0x1L;
                }

                return true;

            // isExceed
            case 136:

                synchronized (this) {

                    mDirtyFlags |= 0x40L;
                }

                return true;

            // period
            case 196:

                synchronized (this) {

                    mDirtyFlags |= 0x8L;
                }

                return true;

            // planRepayDate
            case 202:

                synchronized (this) {

                    mDirtyFlags |= 0x20L;
                }

                return true;

            // realRepayment
            case 218:

                synchronized (this) {

                    mDirtyFlags |= 0x4L;
                }

                return true;

            // repaymentStatus
            case 225:

                synchronized (this) {

                    mDirtyFlags |= 0x10L;
                }

                return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Takes a snapshot of the bits and clears them under the lock, so changes made while this
        // pass runs set fresh bits and schedule another pass.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;
        }

        String period = null;

        RepaymentPlan plan = mPlan;

        Integer planPeriod = null;

        int isExceedGONE = 0;

        int colorAccent0 = 0;

        int colorAccent1 = 0;

        String realRepayment = null;

        boolean planRepaymentStatusInt0int01 = false;

        boolean curRepayON = false;

        String planIsExceed = null;

        Integer curRepay = mCurRepay;

        String planRepaymentStatusOverdue = null;

        int colorAccent2 = 0;

        String planRepaymentStatus = null;

        String textRepayment = null;

        Drawable ivOverdueAndroidDrawableOverdueAndroidDrawableOverdueGray = null;

        String planPlanRepayDate = null;

        // 0xff covers all eight input bits.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x9b is full refresh, repaymentStatus, period, curRepay or plan: any change that can
            // alter the highlight.
            if ((dirtyFlags & 0x9bL) != 0) {

                if (plan != null) {

                    period = plan.getPeriod();
                }

                // period must be a decimal integer string here. Integer.valueOf throws
                // NumberFormatException for anything else, including the null left when plan is
                // null.
                planPeriod = Integer.valueOf(period);
            }

            if ((dirtyFlags & 0x85L) != 0) {

                if (plan != null) {

                    // read plan.realRepayment
                    realRepayment = plan.getRealRepayment();
                }

                // Formats the repayment_holder string with realRepayment as its argument.
                textRepayment = this.tvRepayment.getResources().getString(R.string.repayment_holder, realRepayment);
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                if (plan != null) {
                    // read plan.isExceed
                    planIsExceed = plan.getIsExceed();
                }

                boolean planIsExceedInt0int01 = Integer.valueOf(planIsExceed) == 0;

                if ((dirtyFlags & 0xc1L) != 0) {

                    if (planIsExceedInt0int01) {

                        dirtyFlags |= 0x200L;
                    }

                    else {

                        dirtyFlags |= 0x100L;
                    }
                }

                // The value 4 is View.INVISIBLE, which keeps the icon's space, and 0 is
                // View.VISIBLE. For example, isExceed "0" hides the icon and "1" shows it.
                isExceedGONE = planIsExceedInt0int01 ? 0x4 : 0x0;
            }

            if ((dirtyFlags & 0x91L) != 0) {

                if (plan != null) {
                    // read plan.repaymentStatus
                    planRepaymentStatus = plan.getRepaymentStatus();
                }

                // A status of 0 selects the first label and the overdue drawable; any other number
                // selects the second label and overdue_gray.
                planRepaymentStatusInt0int01 = Integer.valueOf(planRepaymentStatus) == 0;

                if ((dirtyFlags & 0x91L) != 0) {

                    if (planRepaymentStatusInt0int01) {

                        dirtyFlags |= 0x20000L;

                        dirtyFlags |= 0x200000L;
                    }

                    else {

                        dirtyFlags |= 0x10000L;

                        dirtyFlags |= 0x100000L;
                    }
                }

                planRepaymentStatusOverdue = planRepaymentStatusInt0int01 ? "待还款" : "已还款";

                ivOverdueAndroidDrawableOverdueAndroidDrawableOverdueGray = planRepaymentStatusInt0int01 ?
                        DynamicUtil.getDrawableFromResource(ivOverdue, R.drawable.overdue) :
                        DynamicUtil.getDrawableFromResource(ivOverdue, R.drawable.overdue_gray);
            }

            // 0xa1 is full refresh, planRepayDate or plan; the date is used as read, so it is null
            // when there is no plan.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (plan != null) {

                    // read plan.planRepayDate
                    planPlanRepayDate = plan.getPlanRepayDate();
                }
            }
        }

        if ((dirtyFlags & 0x9bL) != 0) {

            // curRepayON marks this row as the current period. The 0x800 bit recorded for it is
            // read by the next block.
            curRepayON = planPeriod == curRepay;

            if ((dirtyFlags & 0x9bL) != 0) {

                if (curRepayON) {

                    dirtyFlags |= 0x800L;
                }

                else {

                    dirtyFlags |= 0x400L;
                }
            }
        }

        // The status is read again here because the 0x91 block may not have run. For example,
        // after only setCurRepay the bits are 0x2: the 0x9b block parses the period, but the
        // status is read only here, once curRepayON has set 0x800.
        if ((dirtyFlags & 0x800L) != 0) {

            if (plan != null) {

                planRepaymentStatus = plan.getRepaymentStatus();
            }

            planRepaymentStatusInt0int01 = Integer.valueOf(planRepaymentStatus) == 0;

            if ((dirtyFlags & 0x91L) != 0) {

                if (planRepaymentStatusInt0int01) {

                    dirtyFlags |= 0x20000L;

                    dirtyFlags |= 0x200000L;
                }

                else {

                    dirtyFlags |= 0x10000L;

                    dirtyFlags |= 0x100000L;
                }
            }
        }

        if ((dirtyFlags & 0x9bL) != 0) {

            // highlighted when this is the current, still unpaid period
            boolean curRepayPending = false;

            if (curRepayON) {

                curRepayPending = planRepaymentStatusInt0int01;
            }

            if ((dirtyFlags & 0x9bL) != 0) {

                if (curRepayPending) {

                    dirtyFlags |= 0x2000L;

                    dirtyFlags |= 0x8000L;

                    dirtyFlags |= 0x80000L;
                }

                else {

                    dirtyFlags |= 0x1000L;

                    dirtyFlags |= 0x4000L;

                    dirtyFlags |= 0x40000L;
                }
            }

            // All three texts follow the same choice; each colour is resolved through its own
            // view.
            colorAccent0 = curRepayPending ?
                    DynamicUtil.getColorFromResource(tvRepayment, R.color.color_ff07a9fa) :
                    DynamicUtil.getColorFromResource(tvRepayment, R.color.color_ff9b9b9b);

            colorAccent1 = curRepayPending ?
                    DynamicUtil.getColorFromResource(tvRepayDate, R.color.color_ff07a9fa) :
                    DynamicUtil.getColorFromResource(tvRepayDate, R.color.color_ff9b9b9b);

            colorAccent2 = curRepayPending ?
                    DynamicUtil.getColorFromResource(tvStatus, R.color.color_ff07a9fa) :
                    DynamicUtil.getColorFromResource(tvStatus, R.color.color_ff9b9b9b);
        }

        // Every write is guarded by the same mask that computed its value, so views whose inputs
        // did not change keep what they show.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvRepayment, textRepayment);
        }

        if ((dirtyFlags & 0x9bL) != 0) {
            this.tvRepayment.setTextColor(colorAccent0);
            this.tvRepayDate.setTextColor(colorAccent1);
            this.tvStatus.setTextColor(colorAccent2);
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvRepayDate, planPlanRepayDate);
        }

        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOverdue, ivOverdueAndroidDrawableOverdueAndroidDrawableOverdueGray);
            TextViewBindingAdapter.setText(this.tvStatus, planRepaymentStatusOverdue);
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // Applies the 0 or 4 visibility derived from isExceed.
            this.ivOverdue.setVisibility(isExceedGONE);
        }
    }

    /**
     * These overloads fill in the default DataBindingComponent and inflate
     * layout_repayment_plan_item.
     */
    public static RepaymentPlanItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepaymentPlanItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {

        return (RepaymentPlanItem)DataBindingUtil.inflate(inflater, R.layout.layout_repayment_plan_item, root, attachToRoot, bindingComponent);
    }

    public static RepaymentPlanItem inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepaymentPlanItem inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and does not attach, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.layout_repayment_plan_item, null, false), bindingComponent);
    }

    public static RepaymentPlanItem bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepaymentPlanItem bind(View view, DataBindingComponent bindingComponent) {

        // Only a root carrying this layout's tag is accepted; any other view gets a
        // RuntimeException naming the tag it found.
        if ("layout/layout_repayment_plan_item_0".equals(view.getTag())) {

            return new RepaymentPlanItem(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
