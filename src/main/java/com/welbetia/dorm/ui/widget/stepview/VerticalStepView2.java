package com.welbetia.dorm.ui.widget.stepview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;
import com.welbetia.dorm.module.business_loans.net.result.sub.RepaymentPlan;

import java.util.List;

/**
 * 垂直的还款计划：左边步骤指示器，右边每期的还款日期和金额
 */
public class VerticalStepView2 extends LinearLayout implements VerticalStepViewIndicator2.OnDrawIndicatorListener {

    private VerticalStepViewIndicator2 mStepsIndicator;
    private RelativeLayout mTextContainer;
    private FinanceLoandetails mFinanceLoandetails;
    /**
     * The draw callback fires on every draw. This flag makes the texts get added once per setData.
     */
    private boolean mTextsPlaced;

    public VerticalStepView2(Context context) {
        this(context, null);
    }

    public VerticalStepView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mStepsIndicator = new VerticalStepViewIndicator2(context);
        mStepsIndicator.setOnDrawListener(this);
        addView(mStepsIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextContainer = new RelativeLayout(context);
        // Zero width with weight 1 lets the texts fill whatever width the indicator leaves.
        addView(mTextContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setData(FinanceLoandetails financeLoandetails) {
        mFinanceLoandetails = financeLoandetails;
        // financeLoandetails must not be null. A null plan list gives zero steps.
        List<RepaymentPlan> plans = financeLoandetails.getRepaymentPlan();
        int stepNum = plans == null ? 0 : plans.size();
        int current = 0;
        if (!TextUtils.isEmpty(financeLoandetails.getCurrentPeriod())) {
            // The period is 1-based, so "3" becomes index 2. Empty keeps 0. A non-numeric value
            // throws NumberFormatException.
            current = Integer.valueOf(financeLoandetails.getCurrentPeriod()) - 1;
        }
        mStepsIndicator.setFinanceLoandetails(financeLoandetails);
        mStepsIndicator.setComplectingPosition(current);
        mStepsIndicator.setStepNum(stepNum);
        // The flag is cleared and old texts removed before the relayout, so the next indicator
        // draw places the new texts.
        mTextsPlaced = false;
        mTextContainer.removeAllViews();
        mStepsIndicator.requestLayout();
    }

    @Override
    public void ondrawIndicator() {
        if (mTextsPlaced || mFinanceLoandetails == null) {
            return;
        }
        List<Float> centers = mStepsIndicator.getCircleCenterPointPositionList();
        List<RepaymentPlan> plans = mFinanceLoandetails.getRepaymentPlan();
        // Waits until the indicator has one centre per plan. It returns without setting the flag,
        // so a later draw retries.
        if (plans == null || centers.size() != plans.size()) {
            return;
        }
        mTextsPlaced = true;
        float radius = mStepsIndicator.getCircleRadius();
        for (int i = 0; i < plans.size(); i++) {
            RepaymentPlan plan = plans.get(i);
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setHeight((int) (radius * 2));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.dorm_text_black_color));
            textView.setText(getContext().getString(R.string.repayment_plan_item, plan.getPeriod(),
                    plan.getPlanRepayDate(), plan.getRealRepayment()));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The text is 2×radius high with its top at centre − radius, so it centres on the
            // circle. With centre 60 and radius 12, top is 48 and height 24.
            lp.topMargin = (int) (centers.get(i) - radius);
            mTextContainer.addView(textView, lp);
        }
    }
}
