/*
 * Vertical step view that pairs a drawn indicator with one data-bound text row per FollowerList
 * entry. setData copies the list and passes it to the indicator, marks the last index as the
 * completing position and sets the step count. When the indicator reports that it has drawn,
 * ondrawIndicator inflates one row per entry and centres it vertically on that step's circle
 * centre. The setters mostly forward to the indicator and return this so calls can be chained.
 */
package com.welbetia.dorm.module.buinour.custom.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.databinding.LayoutDevelopedDetail;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 最外层 包含步骤view Indicator 和 显示文字的 text容器
 */
public class DevelopedDetailStepView extends LinearLayout implements DevelopedDetailStepViewIndicator.OnDrawIndicatorListener {
    protected LayoutInflater inflater;
    /**
     * Holds a copy, so later changes to the caller's list do not affect the rows built here.
     */
    protected List<FollowerList> mDataList = new ArrayList<FollowerList>();
    /**
     * 绘制indicator的控件
     */
    private DevelopedDetailStepViewIndicator mStepsViewIndicator;
    /**
     * 显示文字的容器
     */
    private RelativeLayout mTextContainer;
    /**
     * Only its size is used, as the indicator's step count.
     */
    private List<String> mTexts;
    /**
     * 未完成任务的字体颜色
     */
    private int mUnComplectedTextColor = ContextCompat.getColor(getContext(), R.color.uncompleted_text_color);
    /**
     * 完成任务的字体颜色
     */
    private int mComplectedTextColor = ContextCompat.getColor(getContext(), android.R.color.white);
    /**
     * //完成进度必须从0开始 例如 0，1，2  不能是 1，3，4,
     */
    private int mComplectingPosition;

    public DevelopedDetailStepView(Context context) {
        this(context, null);
    }

    public DevelopedDetailStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DevelopedDetailStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflater = LayoutInflater.from(getContext());
        View mRootView = inflater.inflate(R.layout.widget_vertical_stepsview3, this);
        mStepsViewIndicator = (DevelopedDetailStepViewIndicator) mRootView.findViewById(R.id.steps_indicator);
        mStepsViewIndicator.setOnDrawListener(this);
        mTextContainer = (RelativeLayout) mRootView.findViewById(R.id.rl_text_container);
        // Clears the inflated container; text rows are added only when the indicator finishes
        // drawing.
        mTextContainer.removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public DevelopedDetailStepView setStepViewTexts(List<String> texts) {
        mTexts = texts;
        mStepsViewIndicator.setStepNum(mTexts.size());
        return this;
    }

    public void setData(List<FollowerList> mDataList) {
        // A null or empty list leaves the earlier data and indicator state as they were.
        if (mDataList != null && mDataList.size() != 0) {
            this.mDataList.clear();
            this.mDataList.addAll(mDataList);
            mStepsViewIndicator.setFinanceLoandetails(mDataList);
            setStepsViewIndicatorComplectingPosition(mDataList.size() - 1);
            mStepsViewIndicator.setStepNum(mDataList.size());
        }
    }

    public DevelopedDetailStepView setStepsViewIndicatorComplectingPosition(int complectingPosition) {
        mComplectingPosition = complectingPosition;
        mStepsViewIndicator.setComplectingPosition(complectingPosition);
        return this;
    }

    public DevelopedDetailStepView setStepViewUnComplectedTextColor(int unComplectedTextColor) {
        mUnComplectedTextColor = unComplectedTextColor;
        return this;
    }

    public DevelopedDetailStepView setStepViewComplectedTextColor(int complectedTextColor) {
        mComplectedTextColor = complectedTextColor;
        return this;
    }

    /**
     * 设置完成线的颜色
     *
     * @param completedLineColor
     * @return
     */
    public DevelopedDetailStepView setStepsViewIndicatorCompletedLineColor(int completedLineColor) {
        mStepsViewIndicator.setCompletedLineColor(completedLineColor);
        return this;
    }

    /**
     * 设置默认图标
     *
     * @param defaultIcon
     * @return
     */
    public DevelopedDetailStepView setStepsViewIndicatorDefaultIcon(Drawable defaultIcon) {
        mStepsViewIndicator.setDefaultIcon(defaultIcon);
        return this;
    }

    /**
     * 是否从后往前画
     *
     * @param isReverSe
     * @return
     */
    public DevelopedDetailStepView reverseDraw(boolean isReverSe) {
        mStepsViewIndicator.reverseDraw(isReverSe);
        return this;
    }

    /**
     * 设置Indicator线距离图标 线段宽
     *
     * @param linePaddingProportion
     * @return
     */
    public DevelopedDetailStepView setLinePaddingProportion(float linePaddingProportion) {
        mStepsViewIndicator.setIndicatorLinePaddingProportion(linePaddingProportion);

        return this;
    }

    /**
     * indicator绘制完毕
     */
    @Override
    public void ondrawIndicator() {
        // Circle centre i positions row i, so the indicator must report at least one centre per
        // data item.
        List<Float> complectedXPosition = mStepsViewIndicator.getCircleCenterPointPositionList();
        if (mDataList == null || mDataList.size() == 0) return;
        for (int i = 0; i < mDataList.size(); i++) {
            KLog.a();

            FollowerList followerList = mDataList.get(i);
            LayoutDevelopedDetail itemFollowerStatusBinding = LayoutDevelopedDetail.inflate(inflater);
            itemFollowerStatusBinding.setData(followerList);
            LinearLayout textLayout = (LinearLayout) itemFollowerStatusBinding.getRoot();
            // Measuring with UNSPECIFIED gives the row's natural height before it is laid out.
            int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            textLayout.measure(wrap, wrap);
            int height = textLayout.getMeasuredHeight();
            // Integer halving of the height centres the row on its step; a centre at 120 with
            // height 40 gives y = 100.
            textLayout.setY(complectedXPosition.get(i) - height / 2);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            textLayout.setLayoutParams(layoutParams);
            mTextContainer.addView(textLayout);
        }
    }

}
