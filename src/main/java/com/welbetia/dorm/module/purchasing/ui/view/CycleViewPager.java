package com.welbetia.dorm.module.purchasing.ui.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片轮播：多于一张时自动循环翻页，底部圆点指示当前页
 */
public class CycleViewPager extends FrameLayout {

    /**
     * Milliseconds between automatic page turns.
     */
    private static final int CYCLE_DELAY = 3000;

    private ViewPager mViewPager;
    private LinearLayout mIndicator;
    private List<View> mViews = new ArrayList<>();
    private Handler mHandler = new Handler();

    private Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            // With one page or none, the task stops rescheduling itself, so no loop runs.
            if (mViews.size() > 1) {
                // The modulo wraps the last page back to the first, e.g. with 3 pages, page 2
                // moves to (2 + 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size(), true);
                mHandler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Gives the pager an id so its state can be saved and restored with the view hierarchy.
        mViewPager.setId(R.id.cycle_view_pager);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * @param views     每张图片的页面（含 id 为 iv_shop_image 的 ImageView）
     * @param imageUrls 图片地址，与 views 一一对应
     */
    public void setData(List<View> views, List<String> imageUrls) {
        // Any pending turn is cancelled first so that setting data again never leaves two loops
        // running.
        mHandler.removeCallbacks(mCycleTask);
        mViews.clear();
        mViews.addAll(views);
        for (int i = 0; i < views.size(); i++) {
            View image = views.get(i).findViewById(R.id.iv_shop_image);
            // A page without an ImageView, or without a matching URL, keeps its current content.
            if (image instanceof ImageView && i < imageUrls.size()) {
                ImageUtil.displayImage(imageUrls.get(i), (ImageView) image);
            }
        }
        mViewPager.setAdapter(new CyclePagerAdapter());
        mIndicator.removeAllViews();
        // Dots and auto cycling appear only when there is more than one page.
        if (mViews.size() > 1) {
            for (int i = 0; i < mViews.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                mIndicator.addView(dot, lp);
            }
            selectDot(0);
            mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
        }
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setBackgroundColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.main_color : R.color.text_normal_gray_color));
        }
    }

    /**
     * Converts dp to pixels, rounded to nearest, e.g. 6 dp at density 2.0 gives 6 * 2 + 0.5 =
     * 12.5, truncated to 12 px.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from queuing a second loop.
        mHandler.removeCallbacks(mCycleTask);
        if (mViews.size() > 1) {
            mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting task so it does not keep turning pages while detached.
        mHandler.removeCallbacks(mCycleTask);
        super.onDetachedFromWindow();
    }

    private class CyclePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View objects are reused each time a new adapter is set, and a View can have
            // only one parent, so it is detached before adding.
            View view = mViews.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
