/*
 * Moves a view's bottom margin linearly from start to end over the given duration, re-laying it
 * out each frame and showing it if it is gone. The view must sit in a LinearLayout.
 */
package com.welbetia.dorm.utilty;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * 延展动画
 */
public class DormMiddleAnimation extends Animation {
    private int mEnd;
    private View mAnimatedView;
    private LinearLayout.LayoutParams mViewLayoutParams;
    private int mStart;

    public DormMiddleAnimation(View view, int start, int end, int duration) {//View要进行动画的视图
        setDuration(duration);//动画执行时间
        mAnimatedView = view;
        // The cast requires LinearLayout params, so a view in another parent fails here at
        // construction.
        mViewLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        mStart = start;
        mEnd = end;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // For start 0 and end -200 at time 0.5, the margin is -100.
        mViewLayoutParams.bottomMargin = mStart + (int)
                ((mEnd - mStart)//固定
                        * interpolatedTime);//这个值是不断变动的
        mAnimatedView.requestLayout();
        if(mAnimatedView.getVisibility() == View.GONE) {
            mAnimatedView.setVisibility(View.VISIBLE);
        }
    }
}
