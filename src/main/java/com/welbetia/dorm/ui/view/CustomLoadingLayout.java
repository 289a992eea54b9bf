/*
 * Replaces the pull-to-refresh header pictures: a smile while pulling, a laugh once released, and
 * a looping three-frame animation while refreshing, with the header texts fading in as the pull
 * deepens. The library calls the Impl hooks as the header moves between pull, release, refreshing
 * and reset; each works on the header image and progress fields inherited from FlipLoadingLayout.
 */
package com.welbetia.dorm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;
import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.welbetia.dorm.R;

public class CustomLoadingLayout extends FlipLoadingLayout {
    private final Drawable mPullDrawable;
    private final Drawable mReleaseDrawable;
    /**
     * Pull scale at which the header text becomes fully opaque; deeper pulls are capped at this
     * value.
     */
    final private static float MAX_SCALE_SIZE = 1.2f;
    private final AnimationDrawable mLoadingAnimationDrawable;

    public CustomLoadingLayout(Context context, Mode mode, Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);

        // Each of the three frames lasts 300 ms and the animation loops, so one cycle takes 900
        // ms.
        final int[] imgs = new int[]{
                R.drawable.tongue1,
                R.drawable.tongue2,
                R.drawable.tongue3
        };
        mLoadingAnimationDrawable = new AnimationDrawable();
        for (int fram : imgs) {
            Drawable frame = context.getResources().getDrawable(fram);
            mLoadingAnimationDrawable.addFrame(frame, 300);
        }
        mLoadingAnimationDrawable.setOneShot(false);
        mPullDrawable = getResources().getDrawable(R.drawable.smile);
        mReleaseDrawable = getResources().getDrawable(R.drawable.laugh);



    }

    @Override
    protected int getDefaultDrawableResId() {
        return R.drawable.smile;
    }

    /**
     * The base class handles its own pull drawing first; the text colour is then recomputed for
     * the current scale.
     */
    @Override
    protected void onPullImpl(float scaleOfLayout) {
        super.onPullImpl(scaleOfLayout);
        int color = getHeaderTextColorBy(scaleOfLayout);
        mHeaderText.setTextColor(color);
        mSubHeaderText.setTextColor(color);

    }
    /**
     * Alpha grows linearly with the scale and goes into the top byte of a fixed RGB value: a scale
     * of 0.6 gives (0.6/1.2)*255 = 127.5, truncated to 127; 1.5 is capped to 1.2 and gives 255; 0
     * gives transparent text.
     */
    private int getHeaderTextColorBy(float value){
        if (value>MAX_SCALE_SIZE){
            value = MAX_SCALE_SIZE;
        }
        int alpha = (int)((value/MAX_SCALE_SIZE)*255);
        return 0x736357|(alpha<<24);
    }

    @Override
    protected String loadPullLabel(Context context, TypedArray attrs, Mode mode) {
        return super.loadPullLabel(context, attrs, mode);
    }

    @Override
    protected String loadRefreshingLabel(Context context, TypedArray attrs, Mode mode) {
        return super.loadRefreshingLabel(context, attrs, mode);
    }

    @Override
    protected String loadReleaseLabel(Context context, TypedArray attrs, Mode mode) {
        return super.loadReleaseLabel(context, attrs, mode);

    }

    @Override
    protected void pullToRefreshImpl() {
        mHeaderImage.setImageDrawable(mPullDrawable);
    }

    @Override
    protected void refreshingImpl() {
        // Any animation left on the image is cleared and the progress view hidden, so only the
        // frame animation shows while refreshing.
        mHeaderImage.clearAnimation();
        mHeaderImage.setVisibility(View.VISIBLE);
        if (mLoadingAnimationDrawable!=null){
            mHeaderImage.setImageDrawable(mLoadingAnimationDrawable);
            mLoadingAnimationDrawable.start();
        }
        mHeaderProgress.setVisibility(View.GONE);
    }

    @Override
    protected void releaseToRefreshImpl() {
        mHeaderImage.setImageDrawable(mReleaseDrawable);
    }

    @Override
    protected void resetImpl() {
        // Back to idle: the pull picture replaces whatever was shown and the progress view stays
        // hidden.
        mHeaderImage.clearAnimation();
        mHeaderImage.setImageDrawable(mPullDrawable);
        mHeaderProgress.setVisibility(View.GONE);
    }
}
