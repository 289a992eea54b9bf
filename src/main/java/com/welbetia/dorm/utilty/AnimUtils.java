/*
 * Shared, lazily created helper with two view animations. One is a 200 ms parallel 10% scale-up on
 * both axes. The other is a shake in which two opposite rotations restart each other on
 * completion, so it swings without end. A per-instance counter picks the next of five swing angles
 * for each shake call.
 */
package com.welbetia.dorm.utilty;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class AnimUtils {
    /**
     * Length in milliseconds of each half swing.
     */
    private static final int ANIMATION_DURATION = 100;

    /**
     * Swing angles in degrees, used in this order one shake call after another.
     */
    private static final float DEGREE_0 = 1.0f;
    private static final float DEGREE_1 = -1.0f;
    private static final float DEGREE_2 = 1.1f;
    private static final float DEGREE_3 = -1.2f;
    private static final float DEGREE_4 = 1.2f;

    /**
     * Shared through the single instance, so the angle sequence runs across all shake calls.
     */
    private int mCount = 0;
    private static AnimUtils sInstance;



    private AnimUtils() {
    }


    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static AnimUtils getInstance() {
        if (sInstance == null) {
            synchronized (AnimUtils.class) {
                sInstance = new AnimUtils();
            }
            return sInstance;
        } else {
            return sInstance;
        }
    }

    public void zoomBig(final View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f).setDuration(200),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f).setDuration(200));
        // The set's 200 ms duration overrides the children's, with the same value.
        set.setDuration(200).start();
    }

    private void shakeAnimation(final View view) {
        // 依次循环使用五个摆动角度
        int index = mCount++ % 5;
        float degree;
        if (index == 0) {
            degree = DEGREE_0;
        } else if (index == 1) {
            degree = DEGREE_1;
        } else if (index == 2) {
            degree = DEGREE_2;
        } else if (index == 3) {
            degree = DEGREE_3;
        } else {
            degree = DEGREE_4;
        }
        // The pivot (30, 30) is in absolute pixels from the view's top-left. mra swings from
        // +degree to -degree and mrb swings back.
        final RotateAnimation mra = new RotateAnimation(degree, -degree,
                30, 30);
        final RotateAnimation mrb = new RotateAnimation(-degree, degree,
                30, 30);
        mra.setDuration(ANIMATION_DURATION);
        mrb.setDuration(ANIMATION_DURATION);
        mra.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each half resets itself and starts the other; nothing here ends the loop.
                mra.reset();
                view.startAnimation(mrb);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mrb.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mrb.reset();
                view.startAnimation(mra);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(mra);
    }
}
